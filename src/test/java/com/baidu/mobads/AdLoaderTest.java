package com.baidu.mobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    final List<String> events = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);

    @After
    public void tearDown() {
        GMMediationAdSdk.initSuccess = false;
        GMMediationAdSdk.configLoaded = false;
        GMSplashAd.stubPreEcpm = "0";
        TTAdSdk.initSuccess = false;
        TTAdNative.stubInteractionType = 2;
    }

    private SplashAdLoader splash() {
        SplashAdLoader loader = new SplashAdLoader(activity);
        loader.setListener(new BaseAdLoader.Listener() {
            public void onAdFailed(String message) { events.add("failed"); }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdDismiss() { events.add("dismiss"); }
        });
        return loader;
    }

    @Test
    public void splashFailsWhenSdkNotReadyOrLoaderDestroyed() {
        splash().loadAd("887", 5000, container);
        GMMediationAdSdk.initialize(activity);
        SplashAdLoader destroyed = splash();
        destroyed.destroy();
        destroyed.loadAd("887", 5000, container);
        assertEquals("[failed]", events.toString());
    }

    @Test
    public void splashLoadsAfterConfigShowsAndReports() {
        GMMediationAdSdk.initialize(activity);
        GMSplashAd.stubPreEcpm = "250";
        SplashAdLoader loader = splash();
        loader.loadAd("887", 5000, container);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[show, loaded]", events.toString());
        assertEquals(1, container.getChildCount());
        assertEquals(2.5, loader.ecpmValue, 1e-9);
        assertEquals("887", loader.adNetworkRitId);
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GMSplashAd.DISPLAY_MS));
        assertEquals("[show, loaded, click, dismiss]", events.toString());

        events.clear();
        splash().loadAd("", 5000, container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed]", events.toString());
    }

    private ExpressAdHolder express(String placement) {
        ExpressAdHolder holder = new ExpressAdHolder(activity);
        holder.load(placement, new AdCallback() {
            public void onAdLoaded(Object ad) { events.add("loaded"); }
            public void onAdError(String message) { events.add("error"); }
            public void onAdImpression() { events.add("impression"); }
            public void onAdClicked() { events.add("click"); }
            public void onVideoComplete() { events.add("video"); }
            public void onDownloadStart() { events.add("download"); }
            public void onAdDownloadFinished() { events.add("downloaded"); }
            public void onAdInstall() { events.add("installed"); }
        });
        return holder;
    }

    @Test
    public void expressLoadsShowsReportsAndDestroyRemovesView() {
        express("901");
        assertEquals("[error]", events.toString());
        events.clear();

        TTAdSdk.init(activity);
        TTAdNative.stubInteractionType = 4;
        ExpressAdHolder holder = express("901");
        shadowOf(Looper.getMainLooper()).idle();
        View view = holder.getView();
        assertEquals("[loaded]", events.toString());
        assertEquals(4, holder.getActionType());

        activity.setContentView(container);
        container.addView(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("[loaded, impression, click, download, downloaded, installed, video]", events.toString());

        holder.destroy();
        assertNull(view.getParent());
        assertNull(holder.getView());
        events.clear();
        express("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error]", events.toString());
    }
}
