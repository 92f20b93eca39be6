package com.baidu.mobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.JsonReader;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.talnodex.dzqsk.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.StringReader;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {

    static PointF parse(String json, boolean insideArray) throws Exception {
        JsonReader reader = new JsonReader(new StringReader(json));
        if (insideArray) {
            reader.beginArray();
        }
        return PointFParser.instance.parse(reader, 2f);
    }

    @Test
    public void parsesPointsAndStatusModel() throws Exception {
        assertEquals(new PointF(6, 8), parse("[3, 4]", false));
        assertEquals(new PointF(2, 4), parse("{\"x\": 1, \"y\": 2, \"z\": 9}", false));
        assertEquals(new PointF(6, 8), parse("[3, 4, 5]", true));
        try {
            parse("[\"a\"]", true);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        JsonModelFactory.JsonModel ok = new JsonModelFactory().parse(new JSONObject().put(JsonModelFactory.JsonModel.statusKey, 1));
        assertTrue(ok.isSuccess());
        assertFalse(new JsonModelFactory().parse(new JSONObject()).isSuccess());
    }

    @Test
    public void mediaUrisAndFileDescriptorFetch() throws Exception {
        assertTrue(MediaUris.isMediaVideoUri(Uri.parse("content://media/external/video/media/1")));
        assertTrue(MediaUris.isImageUri(Uri.parse("content://media/external/images/media/1")));
        assertFalse(MediaUris.isImageUri(Uri.parse("content://media/external/videos/x/video")));
        assertFalse(MediaUris.isMediaUri(Uri.parse("file:///sdcard/video/a.mp4")));
        assertTrue(MediaUris.isValidThumbnailSize(512, 384));
        assertFalse(MediaUris.isValidThumbnailSize(513, 100));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.bin");
        assertTrue(file.createNewFile() || file.exists());
        ParcelFileDescriptor[] got = new ParcelFileDescriptor[1];
        Exception[] failed = new Exception[1];
        DataFetcher.DataCallback<ParcelFileDescriptor> callback = new DataFetcher.DataCallback<ParcelFileDescriptor>() {
            public void onDataReady(ParcelFileDescriptor data) { got[0] = data; }
            public void onLoadFailed(Exception e) { failed[0] = e; }
        };
        ParcelFileDescriptorFetcher fetcher = new ParcelFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(file));
        fetcher.loadData(Priority.NORMAL, callback);
        assertNotNull(got[0]);
        new ParcelFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(new File(file.getParent(), "none")))
                .loadData(Priority.NORMAL, callback);
        assertNotNull(failed[0]);
    }

    @Test
    public void keyframeValueAndHiddenLayerBounds() {
        Keyframe<PointF> keyframe = new Keyframe<>(null, new PointF(0, 0), new PointF(8, 4), null, 0f, 10f);
        KeyframeValue<PointF, PointF> value = new PointKeyframeAnimation(Collections.singletonList(keyframe)).createAnimation();
        value.setProgress(0.25f);
        assertEquals(new PointF(2, 1), value.getValue());

        LottieDrawable drawable = new LottieDrawable();
        drawable.setBounds(0, 0, 100, 50);
        RectF bounds = new RectF(1, 1, 2, 2);
        new HiddenLayer(drawable, null).getBounds(bounds, new Matrix());
        assertEquals(new RectF(), bounds);
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    @Test
    public void selectionAdapterHighlightsTheSelectedRow() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        SelectionAdapter adapter = new SelectionAdapter(R.layout.item_selection, Arrays.asList(new ListItem("Mandarin"), new ListItem("Cantonese")));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(list, 480, 800);
        layout(root);
        int highlight = RuntimeEnvironment.getApplication().getResources().getColor(R.color.colorPrimaryLight);

        TextView first = list.getChildAt(0).findViewById(2131298230);
        assertEquals("Mandarin", first.getText().toString());
        assertEquals(highlight, first.getCurrentTextColor());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(2131298335).getVisibility());

        adapter.setSelectedPosition(1);
        layout(root);
        TextView second = list.getChildAt(1).findViewById(2131298230);
        assertEquals(highlight, second.getCurrentTextColor());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(2131298335).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(2131298335).getVisibility());
    }

    @Test
    public void osInfoEventTaskTimeoutAndNumberFormat() throws Exception {
        JSONObject json = new JSONObject();
        assertTrue(new OsInfoCollector(RuntimeEnvironment.getApplication()).collect(json));
        assertEquals("Android", json.getString("os"));
        assertEquals(Build.VERSION.SDK_INT, json.getInt("os_api"));
        assertEquals(SdkVersion.getSdkInt(), json.getInt("os_api"));

        EventVerifyTask task = new EventVerifyTask(new TaskConfig(new Handler(Looper.getMainLooper())), "launch_verify");
        task.schedule();
        assertTrue(ShadowLog.getLogsForTag(AdEntranceStats.TAG).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(task.getDelay()));
        assertEquals("launch_verify", ShadowLog.getLogsForTag(AdEntranceStats.TAG).get(0).msg);

        long[] told = {0};
        new TimeoutRunnable(3000, t -> told[0] = t).run();
        assertEquals(3000, told[0]);

        assertEquals(NumberFormatter.formatter.format(1234.5), NumberFormatter.format(1234.5));
    }
}
