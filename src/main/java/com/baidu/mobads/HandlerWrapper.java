/*
 * Forwards every message to a wrapped Handler and swallows BadTokenException and
 * IllegalStateException, so those two failures end quietly instead of propagating out of message
 * dispatch.
 */
package com.baidu.mobads;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public final class HandlerWrapper extends Handler {
    public Handler target;

    public HandlerWrapper(Handler target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            // ignored
        }
    }
}
