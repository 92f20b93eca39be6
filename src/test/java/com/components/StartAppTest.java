/*
 * Boots MainActivity under Robolectric with native graphics. It checks that app start left the
 * context holder set to the application and both ad SDKs ready. It then drains pending work, reads
 * the texts of every visible view, and renders the decor view into a PNG. collectTexts walks the
 * tree recursively and skips hidden subtrees.
 */
package com.components;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.AdSdk;
import com.baidu.mobads.AppContextHolder;
import com.baidu.mobads.SdkStatus;

import com.talnodex.dzqsk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as the launcher does, prints the texts on screen and saves a screenshot to
 * target/screenshots/main.png. It is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherStartsWithContextHolderSet() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AppContextHolder.getContext());
        // The app's start makes both ad SDKs ready, so splash and express loads can go ahead.
        assertTrue(SdkStatus.getInstance().isReady() && AdSdk.getInstance().isReady());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the foreground scheduler and the main looper are drained, so that posted start-up
        // work runs before the view tree is read.
        Robolectric.flushForegroundThreadScheduler();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // The fragment container must exist, or the text and screenshot steps would have nothing
        // to show.
        assertNotNull(decor.findViewById(R.id.fl_container));

        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Screen texts: " + texts);
        // The launcher shows the news page, filled with the first page of the home channel.
        assertTrue(texts.contains("频道1022 第1页 第1条资讯"));

        // The decor view may have no layout size here, and createBitmap rejects a zero width or
        // height, so 480x800 is used instead.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        // mkdirs creates target/screenshots when it is missing and its result is ignored, so a
        // failure shows up only when FileOutputStream throws.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        // A non-empty file shows that compress wrote the image.
        assertTrue(out.length() > 0);
    }

    /**
     * Pre-order depth-first walk: a view that is not VISIBLE cuts off its whole subtree, so texts
     * inside a GONE parent never appear. Empty TextViews are skipped, and texts come out in
     * child-index order.
     */
    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
