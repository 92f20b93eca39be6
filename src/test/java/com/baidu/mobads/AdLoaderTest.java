/*
 * Exercises the splash and express ad loaders under Robolectric against stub SDK classes. Static
 * flags on those stubs decide whether the SDK is ready and what it returns. Each test records
 * listener calls by method name into the shared events list through a dynamic proxy. It then
 * advances the main looper with idle so that posted callbacks fire, and compares the recorded
 * order as one string. The stub flags are reset before and after each test, so a test must
 * initialize the SDK itself before it can expect a load to succeed.
 */
package com.baidu.mobads;

import static org.junit.Assert.*;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * Shared by every proxy that recorder makes; entries are in call order, which the string
     * comparisons depend on.
     */
    final List<String> events = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);

    /** The app's start makes both SDKs ready; each test starts from neither being ready. */
    @Before
    @After
    public void resetSdks() {
        GMMediationAdSdk.initSuccess = false;
        GMMediationAdSdk.configLoaded = false;
        GMSplashAd.stubPreEcpm = "0";
        TTAdSdk.initSuccess = false;
        TTAdNative.stubInteractionType = 2;
    }

    /** A listener that notes the name of each call. */
    @SuppressWarnings("unchecked")
    <T> T recorder(Class<T> type) {
        // ArrayList.add always returns true, so the handler returns null either way. That works
        // only for listener methods that return void or an object type; a primitive return type
        // would fail when null is unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> events.add(m.getName()) ? null : null);
    }

    SplashAdLoader splash() {
        SplashAdLoader loader = new SplashAdLoader(activity);
        loader.setListener(recorder(BaseAdLoader.Listener.class));
        return loader;
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever becomes due; idle(0) runs only
     * tasks that are already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashFailsWhenSdkNotReadyOrNoAd() {
        // Before initialize the SDK is not ready, so this load fails. After initialize, an empty
        // placement id fails as well, which gives two onAdFailed.
        splash().loadAd("887", 5000, container);
        GMMediationAdSdk.initialize(activity);
        splash().loadAd("", 5000, container);
        idle(0);
        assertEquals("[onAdFailed, onAdFailed]", events.toString());
    }

    @Test
    public void splashLoadsAfterConfigShowsAndReports() {
        GMMediationAdSdk.initialize(activity);
        // A pre-eCPM of "250" is expected to come out as ecpmValue 2.5, that is, divided by 100.
        GMSplashAd.stubPreEcpm = "250";
        SplashAdLoader loader = splash();
        loader.loadAd("887", 5000, container);
        idle(0);
        // onAdShow is recorded before onAdLoaded, and the placement id is kept as adNetworkRitId.
        assertEquals("[onAdShow, onAdLoaded]", events.toString());
        assertEquals(2.5, loader.ecpmValue, 1e-9);
        assertEquals("887", loader.adNetworkRitId);
        container.getChildAt(0).performClick();
        // Waiting out the stub's display time ends the ad, which reports onAdDismiss after the
        // click.
        idle(GMSplashAd.DISPLAY_MS);
        assertEquals("[onAdShow, onAdLoaded, onAdClicked, onAdDismiss]", events.toString());
    }

    ExpressAdHolder express(String placement) {
        ExpressAdHolder holder = new ExpressAdHolder(activity);
        holder.load(placement, recorder(AdCallback.class));
        idle(0);
        return holder;
    }

    @Test
    public void expressLoadsShowsReportsAndDestroyRemovesView() {
        // TTAdSdk is not yet initialized, so this load reports only onAdError.
        express("901");
        assertEquals("[onAdError]", events.toString());
        TTAdSdk.init(activity);
        events.clear();

        // Interaction type 4 comes back as the holder's action type. As the expected event list
        // shows, a click on this type then leads to the download callbacks.
        TTAdNative.stubInteractionType = 4;
        ExpressAdHolder holder = express("901");
        View view = holder.getView();
        assertEquals(4, holder.getActionType());
        activity.setContentView(container);
        container.addView(view);
        view.performClick();
        // Fifteen seconds of looper time lets the stub's delayed download, install and
        // video-complete callbacks run.
        idle(15000);
        assertEquals("[onAdLoaded, onAdImpression, onAdClicked, onDownloadStart, onAdDownloadFinished, onAdInstall, onVideoComplete]",
                events.toString());

        holder.destroy();
        assertNull(view.getParent());
        assertNull(holder.getView());

        events.clear();
        // With zero ads returned, the load reports onAdError. The count is set back to 1 at once
        // because resetSdks does not reset it.
        TTAdNative.stubAdCount = 0;
        express("901");
        TTAdNative.stubAdCount = 1;
        assertEquals("[onAdError]", events.toString());
    }
}
