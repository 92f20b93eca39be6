package com.baidu.mobads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToastHandlerTest {

    @Test
    public void showsInCurrentActivityWindowAndHidesAfterDuration() {
        Application app = RuntimeEnvironment.getApplication();
        Toast toast = new Toast(app);
        TextView view = new TextView(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        ToastHandler handler = new ToastHandler(toast, app);
        Robolectric.buildActivity(Activity.class).setup();

        handler.show();
        assertTrue(handler.isShowing());
        assertNotNull(view.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(handler.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(handler.isShowing());
        assertNull(view.getParent());

        toast.setDuration(Toast.LENGTH_LONG);
        handler.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(handler.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(handler.isShowing());
    }

    @Test
    public void wrapperSwallowsWindowErrors() {
        int[] handled = {0};
        HandlerWrapper wrapper = new HandlerWrapper(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handled[0]++;
                if (msg.what == 1) {
                    throw new WindowManager.BadTokenException("gone");
                }
                throw new IllegalStateException("detached");
            }
        });
        wrapper.handleMessage(Message.obtain(null, 1));
        wrapper.handleMessage(Message.obtain(null, 2));
        assertEquals(2, handled[0]);
    }
}
