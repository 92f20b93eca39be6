/*
 * Checks that ALifecycleObserver adds itself to an activity's lifecycle registry and turns pause,
 * resume and destroy into its callbacks. After destroy it must be gone from the registry again.
 */
package com.components;

import android.arch.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ALifecycleObserverTest {

    @Test
    public void forwardsPauseResumeDestroyOfAnActivity() {
        final StringBuilder events = new StringBuilder();
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        LifecycleRegistry registry = (LifecycleRegistry) controller.get().getLifecycle();
        int observersBefore = registry.getObserverCount();
        ALifecycleObserver observer = new ALifecycleObserver(controller.get(), new ALifecycleObserver.Callbacks() {
            @Override
            public void onPaused() {
                events.append("pause ");
            }

            @Override
            public void onResumed() {
                events.append("resume ");
            }

            @Override
            public void onDestroyed() {
                events.append("destroy ");
            }
        });
        // The activity is already resumed when the observer registers, so one resume arrives at
        // once.
        assertEquals("resume ", events.toString());
        assertEquals(observersBefore + 1, registry.getObserverCount());
        // stop gives no callback. After destroy the observer count returns to its value before the
        // observer was added.
        controller.pause().resume().pause().stop().destroy();
        assertEquals("resume pause resume pause destroy ", events.toString());
        assertEquals(observersBefore, registry.getObserverCount());
    }
}
