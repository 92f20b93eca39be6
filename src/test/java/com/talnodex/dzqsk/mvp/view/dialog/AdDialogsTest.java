/*
 * Robolectric tests for two DialogFragments shown over a real MainActivity. One covers the confirm
 * dialog's texts, pulse animation and non-cancellable window. The other covers the result dialog's
 * blurred image, its one-time guide and its listeners. setUp pauses the Choreographer and makes
 * RxJava's io scheduler run work inline; tearDown undoes both. Every show is followed by idle(),
 * which moves the clock in small steps so frames arrive and the dialog window attaches. Yes and no
 * taps are counted in a shared array across all dialogs shown in one test.
 */
package com.talnodex.dzqsk.mvp.view.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.baidu.mobads.AdPositionHelper;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.PreferenceStore;
import com.components.MainActivity;
import com.talnodex.dzqsk.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdDialogsTest {
    MainActivity host;
    FragmentManager fm;
    /**
     * calls[0] counts yes taps and calls[1] counts no taps; JUnit makes a new instance for each
     * test, so counts start at zero.
     */
    int[] calls = new int[2];

    @Before
    public void setUp() {
        // Clearing the preference cache stops values stored by earlier tests in the same JVM from
        // reaching this one.
        PreferenceStore.cache.clear();
        // Frames come only as the clock moves, so the endless pulse cannot keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // Work subscribed on Schedulers.io() runs at once on the calling thread, so its results
        // are in place before the assertions read them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = host.getSupportFragmentManager();
    }

    @After
    public void tearDown() {
        // Resetting removes the io handler, so inline scheduling does not leak into other test
        // classes.
        RxJavaPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    static void idle() {
        // A few frames: the dialog's window attaches on its first frame.
        for (int i = 0; i < 4; i++) {
            // Four steps of 20 ms move the clock 80 ms in total; with the Choreographer paused,
            // each step runs only the frames that are due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    VideoAdConfirmDialog showVideoAdConfirm() {
        VideoAdConfirmDialog dialog = new VideoAdConfirmDialog();
        // Entries 0 and 2 give the title and yes texts. The 0 entries keep the dialog's own texts,
        // which is why desc and no are compared with the default strings.
        dialog.textResIds = new int[]{R.string.about_title, 0, R.string.user_privacy, 0};
        // Listeners are plain fields set before show, so they are in place before the views bind.
        dialog.yesClickListener = () -> calls[0]++;
        dialog.noClickListener = () -> calls[1]++;
        dialog.show(fm, "ad");
        idle();
        return dialog;
    }

    @Test
    public void videoAdConfirmShowsTextsPulsesAndCannotBeCancelled() {
        VideoAdConfirmDialog dialog = showVideoAdConfirm();
        assertEquals("关于我们", dialog.mTvTitle.getText().toString());
        assertEquals(host.getString(R.string.video_ad_confirm_desc), dialog.mTvDesc.getText().toString());
        assertEquals("用户协议", dialog.mTvYes.getText().toString());
        assertEquals(host.getString(R.string.video_ad_confirm_no), dialog.mTvNo.getText().toString());
        assertTrue(dialog.pulseAnimator.isStarted());
        // Neither the back key nor a touch outside the window may close this dialog.
        assertFalse(shadowOf(dialog.getDialog()).isCancelable());
        assertFalse(shadowOf(dialog.getDialog()).isCancelableOnTouchOutside());

        // Yes removes the dialog, and a second dialog covers the no path; each listener must fire
        // exactly once.
        dialog.mTvYes.performClick();
        idle();
        assertFalse(dialog.isAdded());
        showVideoAdConfirm().mTvNo.performClick();
        idle();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void watchResultBlursImageShowsGuideOnceAndCallsListeners() throws Exception {
        // Left half black, right half white: a sharp edge at x=100 that only blurring can soften.
        Bitmap source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        for (int x = 100; x < 200; x++) for (int y = 0; y < 200; y++) source.setPixel(x, y, Color.WHITE);
        File file = new File(host.getCacheDir(), "result.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        WatchResultDialog dialog = new WatchResultDialog();
        dialog.imagePath = file.getPath();
        dialog.yesClickListener = () -> calls[0]++;
        dialog.show(fm, "watch");
        idle();
        Bitmap shown = ((BitmapDrawable) dialog.mIvResult.getDrawable()).getBitmap();
        // The shown bitmap is scaled to a 138 dp square, converted to pixels for this screen.
        int side = AdPositionHelper.dpToPx(host, 138);
        assertEquals(side, shown.getWidth());
        assertEquals(side, shown.getHeight());
        // Away from the edge between the halves, only the blur mixes black and white.
        assertNotEquals(Color.BLACK, shown.getPixel(side / 2 - 10, side / 2));
        assertNotEquals(Color.WHITE, shown.getPixel(side / 2 + 10, side / 2));
        assertEquals(View.VISIBLE, dialog.mGuideView.getVisibility());
        assertTrue(((AnimationDrawable) dialog.mGuideView.getBackground()).isRunning());
        // While the guide shows, no pulse animator is created; the second dialog, which has no
        // guide, starts one.
        assertNull(dialog.pulseAnimator);
        assertFalse(shadowOf(dialog.getDialog()).isCancelable());

        dialog.mTvYes.performClick();
        idle();
        assertEquals(1, calls[0]);
        // After the first yes the first-visit flag is false, and the next dialog shows no guide.
        assertFalse(AppSettings.isFirstToResult());

        WatchResultDialog second = new WatchResultDialog();
        second.noClickListener = () -> calls[1]++;
        second.show(fm, "watch2");
        idle();
        // No imagePath was set, so no drawable is loaded into the result view.
        assertNull(second.mIvResult.getDrawable());
        assertEquals(View.GONE, second.mGuideView.getVisibility());
        assertTrue(second.pulseAnimator.isStarted());
        // The no button is looked up by id on the fragment's view rather than through a field.
        second.getView().findViewById(R.id.tv_no).performClick();
        idle();
        assertEquals(1, calls[1]);
        assertFalse(second.isAdded());
    }
}
