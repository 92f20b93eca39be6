/*
 * Compares values cast to String. Equal values, including two nulls, return 0 through zzgb.equal
 * before the null checks run, so those checks only ever see a single null.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.firebase_ml.zzcs;
import com.google.android.gms.internal.firebase_ml.zzgb;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    /**
     * The zzcs argument is neither stored nor used.
     */
    public StringComparator(zzcs parent) {
    }

    // Nulls sort first; otherwise natural string order.
    @Override
    public final int compare(Object o, Object o1) {
        String first = (String) o;
        String second = (String) o1;
        if (zzgb.equal(first, second)) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // Example: "apple" vs "banana" gives a negative result, and compare(null, "a") returns -1.
        return first.compareTo(second);
    }
}
