/*
 * Robolectric tests that a ToastHandler puts the toast's view into the current activity's window
 * and removes it when the toast's duration runs out. They also check that HandlerWrapper runs the
 * handler it wraps while keeping a window error from reaching the caller.
 */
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
        // An activity must be set up before show so the view has a window to be added to.
        Robolectric.buildActivity(Activity.class).setup();

        handler.show();
        assertNotNull(view.getParent());
        // LENGTH_SHORT lasts 2000 ms: at 1999 ms the view is still attached, and one more
        // millisecond removes it. LENGTH_LONG below works the same way at 3500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(handler.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(view.getParent());

        toast.setDuration(Toast.LENGTH_LONG);
        handler.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3499));
        assertTrue(handler.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(handler.isShowing());
    }

    @Test
    public void wrapperSwallowsWindowErrors() {
        int[] handled = {0};
        // The wrapped handler throws BadTokenException. The test passes only if it does not escape
        // handleMessage, and the count of 1 shows the handler really ran.
        new HandlerWrapper(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handled[0]++;
                throw new WindowManager.BadTokenException("gone");
            }
        }).handleMessage(new Message());
        assertEquals(1, handled[0]);
    }
}
