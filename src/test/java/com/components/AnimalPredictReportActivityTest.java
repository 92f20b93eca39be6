/*
 * Robolectric tests for the animal-prediction report screen. start writes a 200 x 300 PNG, opens
 * the screen through MainActivity's intent and returns a controller that has only been created, so
 * each test chooses how far the lifecycle goes. The tests check how the first image appears, the
 * seek bar's blend, ad unlocking, saving and sharing, and redrawing after a face scan. signOut
 * resets the static login and ad request that tests change.
 */
package com.components;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.baidu.mobads.AdWatchRequest;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.UserStatus;
import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.bean.face.AgeCameraFaceBean;
import com.talnodex.dzqsk.bean.face.CommonFaceBean;
import com.talnodex.dzqsk.bean.face.ScanInfo;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnimalPredictReportActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Three x, y points that give the face when one is passed in. A null face makes the screen
     * fall back to the common face.
     */
    static final CommonFaceBean FACE = new CommonFaceBean(new float[]{60, 90, 140, 90, 100, 210}, 0);

    @Before
    public void enableClicks() throws Exception {
        // Clicks are switched on before each test so an earlier test's debounce cannot swallow
        // them.
        ButterKnifeClicks.enable();
    }

    @After
    public void signOut() {
        // Login state and the pending ad request are static, so they are reset for the tests that
        // follow.
        UserStatus.setLogin(false);
        AdWatchRequest.current = null;
    }

    ActivityController<AnimalPredictReportActivity> start(CommonFaceBean face, boolean locked) throws Exception {
        File photo = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanInfo info = new ScanInfo();
        info.imgList.add(photo.getAbsolutePath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Besides the face and scan info, the launch passes scale 1f, entrance "home", function
        // "AnimalPredict" and the locked flag.
        AnimalPredictReportActivity.startActivity(main, face, info, 1f, "home", "AnimalPredict", locked);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AnimalPredictReportActivity.class, intent).create();
    }

    static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void opensWithTheFirstImageAtOnceOrAfterTheTemplatesLoad() throws Exception {
        AnimalPredictReportActivity withFace = start(FACE, false).get();
        // With a face given, the first image is ready as soon as the screen is created and no
        // loading view shows.
        assertEquals(View.GONE, withFace.mLoadingView.getVisibility());
        assertEquals(160, shown(withFace.mIvEffect).getWidth());
        assertNotNull(withFace.animalImg.getDrawable());

        // Without a face, loading stays visible and no effect image is set until start and resume
        // have loaded the templates.
        ActivityController<AnimalPredictReportActivity> controller = start(null, false);
        AnimalPredictReportActivity noFace = controller.get();
        assertEquals(View.VISIBLE, noFace.mLoadingView.getVisibility());
        assertNull(noFace.mIvEffect.getDrawable());
        controller.start().resume().visible();
        assertEquals(View.GONE, noFace.mLoadingView.getVisibility());
        assertTrue(noFace.templateLoaded);
        // The common face spans 0.26..0.74 of the 200 px photo's width.
        assertEquals(96f, noFace.faceBean.getBounds().width(), 0.01f);
        assertNotNull(noFace.mIvEffect.getDrawable());
        assertNotNull(noFace.animalImg.getDrawable());
    }

    @Test
    public void seekBarCrossfadesAndScalesTheImages() throws Exception {
        AnimalPredictReportActivity a = start(FACE, false).start().resume().visible().get();
        // At progress 50 both images are half transparent and scaled to 1.05.
        a.seekBar.setProgress(50);
        assertEquals(0.5f, a.mIvEffect.getAlpha(), 0.001f);
        assertEquals(0.5f, a.animalImg.getAlpha(), 0.001f);
        assertEquals(1.05f, a.mIvEffect.getScaleX(), 0.001f);
        assertEquals(1.05f, a.animalImg.getScaleY(), 0.001f);
    }

    @Test
    public void lockedReportUnlocksOnlyForSignedInUserWhoWatchedTheAd() throws Exception {
        AnimalPredictReportActivity a = start(FACE, true).start().resume().visible().get();
        assertEquals(View.VISIBLE, a.mReportMaskLayout.getVisibility());
        assertEquals(View.GONE, a.mSaveBtn.getVisibility());
        assertEquals(View.GONE, a.mShareBtn.getVisibility());

        // A signed-out user gets a toast and a stats log entry. No ad request is made and the mask
        // stays.
        a.mReportMaskLayout.watchAdBtn.performClick();
        assertEquals(a.getString(R.string.ad_watch_fail_for_notlogin), ShadowToast.getTextOfLatestToast());
        assertEquals("AnimalPredictWatched [FunctionEntrance, home]",
                ShadowLog.getLogsForTag("AdEntranceStats").get(1).msg);
        assertNull(AdWatchRequest.current);
        assertEquals(View.VISIBLE, a.mReportMaskLayout.getVisibility());

        UserStatus.setLogin(true);
        a.mReportMaskLayout.watchAdBtn.performClick();
        assertEquals(View.VISIBLE, a.mReportMaskLayout.getVisibility());
        // The mask goes away only once the ad request reports it was watched, and then the hidden
        // controls appear.
        AdWatchRequest.current.reportWatched();
        assertEquals(View.GONE, a.mReportMaskLayout.getVisibility());
        for (View v : new View[]{a.mSaveBtn, a.mShareBtn, a.seekBar, a.ivHuman, a.ivAnimal}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        assertFalse(a.isEmptyState(-1));
        // Four seconds let the seek bar run to 100, leaving the animal image fully opaque.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(100, a.seekBar.getProgress());
        assertEquals(1f, a.animalImg.getAlpha(), 0.001f);
    }

    @Test
    public void savesPngUnlessLoadingAndSharesThroughTheSystem() throws Exception {
        File dir = tmp.newFolder();
        AppSettings.setPhotoSaveLocation(dir.getAbsolutePath());
        AnimalPredictReportActivity a = start(FACE, false).start().resume().visible().get();

        // While loading, save writes nothing to the chosen folder.
        a.setLoading(true);
        a.mSaveBtn.performClick();
        assertEquals(0, dir.list().length);
        a.setLoading(false);
        // Idle lets clicks through again before the real save, which writes one non-empty PNG and
        // relabels the button.
        shadowOf(Looper.getMainLooper()).idle();
        a.mSaveBtn.performClick();
        String[] saved = dir.list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].endsWith(".png"));
        assertTrue(new File(dir, saved[0]).length() > 0);
        assertEquals("已保存", a.mSaveBtn.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // Sharing opens a chooser around an ACTION_SEND of image/png whose stream is a content
        // URI, not a file path.
        a.mShareBtn.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void faceScanBuildsTheFaceFromContourRollAndScaleAndRendersAgain() throws Exception {
        AnimalPredictReportActivity a = start(FACE, false).start().resume().visible().get();
        Bitmap before = shown(a.mIvEffect);
        AgeCameraFaceBean scan = new AgeCameraFaceBean();
        scan.faceContour = new float[]{20, 40, 100, 40, 60, 160};
        scan.roll_angle = 12;
        scan.imgScale = 0.5f;
        // The contour is multiplied by imgScale 0.5, so (20,40) becomes (10,20) and (60,160)
        // becomes (30,80). The roll angle and scale are copied, and a new bitmap is drawn.
        a.onFaceScanned(scan);
        assertArrayEquals(new float[]{10, 20, 50, 20, 30, 80}, a.faceBean.points, 0.001f);
        assertEquals(12f, a.faceBean.getRollAngle(), 0.001f);
        assertEquals(0.5f, a.scale, 0.001f);
        assertNotSame(before, shown(a.mIvEffect));
        // The photo is rendered at half size, 100 x 150, and the crop stays inside it.
        assertTrue(shown(a.mIvEffect).getHeight() <= 150);
    }
}
