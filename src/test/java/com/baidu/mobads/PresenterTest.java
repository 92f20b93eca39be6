/*
 * Checks the music playback controller and the kid-face controller. Each is wired to a view lambda
 * that stores what it is told in the test's fields. RxJava's io scheduler is swapped for the
 * trampoline, so background work runs at once on the calling thread, and the main looper is idled
 * to deliver results. tearDown restores the schedulers and clears ConfigStore so that a config put
 * by one test does not reach another.
 */
package com.baidu.mobads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.talnodex.dzqsk.bean.response.RingLikeBean;
import com.talnodex.dzqsk.player.Music;
import com.talnodex.server.ApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    boolean success;
    String result;
    /**
     * A value of -1 means no state has been reported yet.
     */
    int state = -1;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigStore.getInstance().configs.clear();
    }

    @Test
    public void musicPresenterPlaysRefreshesAndLooksUpLikes() {
        MusicPlaybackController presenter = new MusicPlaybackController(RuntimeEnvironment.getApplication());
        // The view stores each playback state it is given.
        presenter.attachView(s -> state = s);
        RingLikeBean liked = new RingLikeBean("7", "Spring");
        // A like stored in the player under id 7 is what getRingLike is expected to find.
        MusicPlayer.getInstance().ringLikes.put("7", liked);

        presenter.playMusic(new Music("Spring", 0, "cover.png"));
        presenter.refreshPlaybackState();

        assertEquals(MusicPlayer.STATE_PLAYING, state);
        assertSame(liked, presenter.getRingLike("7"));
    }

    private KidFaceController kidFace() {
        KidFaceController presenter = new KidFaceController(RuntimeEnvironment.getApplication());
        presenter.attachView((ok, data) -> {
            success = ok;
            result = data;
        });
        return presenter;
    }

    @Test
    public void kidFaceSendsPictureAndSettingsAndReportsResult() throws Exception {
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // Config 145 supplies the api value 3 that is sent with the request.
        ConfigStore.getInstance().putConfig(145, new ApiConfig.Entry(3));

        kidFace().loadKidFace(pic.getPath(), "female", "asian", 6);
        shadowOf(Looper.getMainLooper()).idle();

        // The request body carries the picture as Base64 with no line breaks, plus sex, ethnicity,
        // age and api. The same Base64 string comes back as the result.
        String base64 = Base64.encodeToString(new byte[]{1, 2, 3, 4}, Base64.NO_WRAP);
        JSONObject sent = new JSONObject(ApiServer.lastBody);
        assertEquals(base64 + " female asian 6 3", sent.getString("pic") + " " + sent.getString("sex") + " "
                + sent.getString("ethnicity") + " " + sent.getInt("age") + " " + sent.getInt("api"));
        assertTrue(success);
        assertEquals(base64, result);
    }

    @Test
    public void kidFaceReportsFailureWithApiZeroWithoutConfig() throws Exception {
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        empty.createNewFile();
        // Set first so the test can see the failure path overwrite it with null.
        result = "old";
        kidFace().loadKidFace(empty.getPath(), "male", "asian", 60);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(success);
        assertNull(result);
        // An empty picture leads to failure, and with no config 145 the api field is 0.
        assertEquals(0, new JSONObject(ApiServer.lastBody).getInt("api"));
    }
}
