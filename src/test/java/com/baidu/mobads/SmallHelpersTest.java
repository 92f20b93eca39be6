/*
 * Checks a set of small helpers, one group per test. They are a point parser with a scale, a JSON
 * status model, media URI checks, a file-descriptor fetcher, a keyframe animation, a hidden
 * layer's bounds, a selection adapter, an OS info collector, a delayed event task and a timeout
 * runnable. Most steps build the helper directly and check its output. Robolectric supplies the
 * context, resources and main looper.
 */
package com.baidu.mobads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.JsonReader;
import android.view.View;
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

    /**
     * When insideArray is true, an outer array is opened first, so the parser starts at the first
     * element rather than at the array.
     */
    static PointF parse(String json, boolean insideArray) throws Exception {
        JsonReader reader = new JsonReader(new StringReader(json));
        if (insideArray) {
            reader.beginArray();
        }
        // A scale of 2 doubles both coordinates; for example, [3, 4] gives (6, 8).
        return PointFParser.instance.parse(reader, 2f);
    }

    @Test
    public void parsesPointsAndStatusModel() throws Exception {
        assertEquals(new PointF(6, 8), parse("[3, 4]", false));
        // An object with x and y also parses: {x: 1, y: 2} gives (2, 4).
        assertEquals(new PointF(2, 4), parse("{\"x\": 1, \"y\": 2}", false));
        // Started inside the array, the parser reads the next two numbers as x and y, so 3, 4
        // gives (6, 8). A string in that place throws IllegalArgumentException.
        assertEquals(new PointF(6, 8), parse("[3, 4, 5]", true));
        assertThrows(IllegalArgumentException.class, () -> parse("[\"a\"]", true));
        JsonModelFactory factory = new JsonModelFactory();
        // JSON with the status key set to 1 is a success; JSON without it is not.
        assertTrue(factory.parse(new JSONObject().put(JsonModelFactory.JsonModel.statusKey, 1)).isSuccess());
        assertFalse(factory.parse(new JSONObject()).isSuccess());
    }

    @Test
    public void mediaUrisAndFileDescriptorFetch() throws Exception {
        assertTrue(MediaUris.isMediaVideoUri(Uri.parse("content://media/external/video/media/1")));
        assertFalse(MediaUris.isMediaUri(Uri.parse("file:///sdcard/a.jpg")));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.bin");
        file.createNewFile();
        Object[] got = new Object[2];
        DataFetcher.DataCallback<Object> callback = new DataFetcher.DataCallback<Object>() {
            public void onDataReady(Object data) { got[0] = data; }
            public void onLoadFailed(Exception e) { got[1] = e; }
        };
        // An existing file delivers a descriptor through onDataReady, and a missing file goes to
        // onLoadFailed.
        new ParcelFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(file)).loadData(Priority.NORMAL, callback);
        assertNotNull(got[0]);
        new ParcelFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(new File(file + "x"))).loadData(Priority.NORMAL, callback);
        assertNotNull(got[1]);
    }

    @Test
    public void keyframeValueAndHiddenLayerBounds() {
        // The keyframe runs from (0, 0) to (8, 4) over frames 0 to 10 with no interpolator. At
        // progress 0.25 the value is a quarter of the way along, (2, 1).
        Keyframe<PointF> keyframe = new Keyframe<>(null, new PointF(0, 0), new PointF(8, 4), null, 0f, 10f);
        KeyframeValue<PointF, PointF> value = new PointKeyframeAnimation(Collections.singletonList(keyframe)).createAnimation();
        value.setProgress(0.25f);
        assertEquals(new PointF(2, 1), value.getValue());

        LottieDrawable drawable = new LottieDrawable();
        drawable.setBounds(0, 0, 100, 50);
        RectF bounds = new RectF();
        // The hidden layer reports empty bounds even though the drawable is 100 by 50.
        new HiddenLayer(drawable, null).getBounds(bounds, new Matrix());
        assertTrue(bounds.isEmpty());
    }

    static View row(RecyclerView list, int position, int id) {
        // Measures and lays out the list at 480 by 800 so that rows are bound before the child is
        // looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void selectionAdapterHighlightsTheSelectedRow() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        SelectionAdapter adapter = new SelectionAdapter(R.layout.item_selection, Arrays.asList(new ListItem("Mandarin"), new ListItem("Cantonese")));
        list.setAdapter(adapter);
        // The selected row's text is expected to use this color.
        int highlight = RuntimeEnvironment.getApplication().getResources().getColor(R.color.colorPrimaryLight);

        // Position 0 starts selected: its text has the highlight color, and the view with the
        // second id is invisible in row 1.
        TextView first = (TextView) row(list, 0, 2131298230);
        assertEquals("Mandarin", first.getText().toString());
        assertEquals(highlight, first.getCurrentTextColor());
        assertEquals(View.INVISIBLE, row(list, 1, 2131298335).getVisibility());
        // Selecting position 1 moves the highlight to that row and makes the second view invisible
        // in row 0.
        adapter.setSelectedPosition(1);
        assertEquals(highlight, ((TextView) row(list, 1, 2131298230)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, row(list, 0, 2131298335).getVisibility());
    }

    @Test
    public void osInfoEventTaskAndTimeout() throws Exception {
        JSONObject json = new JSONObject();
        // collect fills the JSON and returns true, with os_api equal to the SDK level.
        assertTrue(new OsInfoCollector(RuntimeEnvironment.getApplication()).collect(json));
        assertEquals(SdkVersion.getSdkInt(), json.getInt("os_api"));

        EventVerifyTask task = new EventVerifyTask(new TaskConfig(new Handler(Looper.getMainLooper())), "launch_verify");
        // Nothing is logged until the task's delay passes on the main looper; then the event name
        // is logged under AdEntranceStats.TAG.
        task.schedule();
        assertTrue(ShadowLog.getLogsForTag(AdEntranceStats.TAG).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(task.getDelay()));
        assertEquals("launch_verify", ShadowLog.getLogsForTag(AdEntranceStats.TAG).get(0).msg);

        long[] told = {0};
        // run hands its timeout value, 3000, to the callback.
        new TimeoutRunnable(3000, t -> told[0] = t).run();
        assertEquals(3000, told[0]);
    }
}
