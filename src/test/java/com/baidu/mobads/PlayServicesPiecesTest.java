/*
 * Checks small pieces of the Play Services and Firebase code. These are enum lookups and
 * validators keyed by number, a switch map over field types, tasks that forward work to their
 * owners, a null-first comparator and a contour's text form. Each test builds the pieces directly
 * and inspects their results; for the logger task it inspects the Robolectric log.
 */
package com.baidu.mobads;

import android.content.Context;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.internal.clearcut.zzap;
import com.google.android.gms.internal.clearcut.zzge;
import com.google.android.gms.internal.firebase_ml.zzcs;
import com.google.android.gms.internal.firebase_ml.zzih;
import com.google.android.gms.internal.firebase_ml.zzin;
import com.google.android.gms.internal.vision.zzcz;
import com.google.android.gms.internal.vision.zzdu;
import com.google.android.gms.internal.vision.zzjd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {

    @Test
    public void enumLookupsAndValidatorsGoByNumber() {
        // Every enum value round-trips: looking up its number gives back the same constant.
        for (zzap.zza.zzb value : zzap.zza.zzb.values()) {
            assertSame(value, new ClearcutEnumLookup().zzb(value.zzc()));
        }
        for (zzge.zzn.zzc value : zzge.zzn.zzc.values()) {
            assertSame(value, new ClearcutLogRegistry().zzb(value.zzc()));
        }
        // Unknown numbers give null from the lookups and false from the validators, while 1 and 2
        // are accepted.
        assertNull(new ClearcutLogRegistry().zzb(-7));
        assertTrue(ProtoEnumVerifier.instance.zzh(1));
        assertFalse(ProtoEnumVerifier.instance.zzh(99));
        assertTrue(EnumValidator.INSTANCE.zzh(2));
        assertFalse(EnumValidator.INSTANCE.zzh(-1));
        assertSame(zzcz.zzc.zzb.zzs(1), new EnumValueLookup().zzf(1));
        assertNull(new EnumValueLookup().zzf(99));

        // The map is indexed by zzjd ordinal. DOUBLE maps to case 1 and ENUM to 18, and the map
        // holds 18 distinct numbers in all.
        int[] map = WireTypeSwitchMap.FIELD_TYPE_CASES;
        assertEquals(1, map[zzjd.DOUBLE.ordinal()]);
        assertEquals(18, map[zzjd.ENUM.ordinal()]);
        assertEquals(18, Arrays.stream(map).distinct().count());
    }

    @Test
    public void tasksRunThroughTheirOwners() throws Exception {
        zzdu event = new zzdu();
        new ClearcutLogTask(new DynamiteClearcutLogger(), 5, event).run();
        // The logger task writes the event number and the event under the ClearcutLogger tag.
        assertEquals("5 " + event, ShadowLog.getLogsForTag("ClearcutLogger").get(0).msg);

        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Exception failure = new IllegalStateException("x");
        source.setException(failure);
        List<Exception> seen = new ArrayList<>();
        FailureCompletionListener[] holder = new FailureCompletionListener[1];
        holder[0] = new FailureCompletionListener(e -> {
            // The callback runs while the listener's lock is held.
            assertTrue(Thread.holdsLock(FailureCompletionListener.getLock(holder[0])));
            seen.add(e);
        });
        new FailureCallbackTask(holder[0], source.getTask()).run();
        // A listener with a null callback does nothing, so only one failure is seen.
        new FailureCallbackTask(new FailureCompletionListener(null), source.getTask()).run();
        assertEquals(Collections.singletonList(failure), seen);

        CompletionHolder completion = new CompletionHolder(null);
        // The holder's completion source takes a result of true, and its task then returns it.
        completion.getCompletionSource().setResult(true);
        assertTrue(completion.getCompletionSource().getTask().getResult());

        ProxyResultHolder result = new ProxyResultHolder();
        ProxyResponse response = new ProxyResponse(200, Collections.emptyMap(), new byte[]{1});
        // The callback stores the response in the holder's result.
        new ProxyResponseCallback(result).zza(response);
        assertSame(response, result.result.response);

        zzih owner = new zzih();
        zzin request = new zzin();
        assertEquals("done", new SequencedCallable(owner, request, () -> {
            // The callable runs only after the request has been marked ready on its owner, and its
            // value is returned as is.
            assertTrue(owner.readied.contains(request));
            return "done";
        }).call());

        Context context = RuntimeEnvironment.getApplication();
        // For a module that is not present, both version lookups give 0.
        assertEquals(0, new DynamiteVersionPolicy().getLocalVersion(context, "absent.module"));
        assertEquals(0, new DynamiteVersionPolicy().zza(context, "absent.module", false));
    }

    @Test
    public void comparatorPutsNullFirstAndContourPrints() {
        List<String> names = new ArrayList<>(Arrays.asList("b", null, "a", null));
        // Nulls sort first, then the strings in natural order.
        Collections.sort(names, new StringComparator(new zzcs()));
        assertEquals(Arrays.asList(null, null, "a", "b"), names);

        FaceContour contour = new FaceContour(2, Arrays.asList(new ContourPoint(1, 2), new ContourPoint(3, 4)));
        // The points print as (x, y) floats after the type.
        assertEquals("FirebaseVisionFaceContour{type=2, points=[(1.0, 2.0), (3.0, 4.0)]}", contour.toString());
    }
}
