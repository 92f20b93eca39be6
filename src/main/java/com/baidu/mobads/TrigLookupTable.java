/*
 * Precomputes sine and tangent at 131072 evenly spaced angles over one turn when the class loads.
 * sin and cos then answer by table lookup, with toIndex scaling radians to table steps and masking
 * them into range.
 */
package com.baidu.mobads;

/**
 * Sine and tangent lookup tables over one full turn.
 */
public class TrigLookupTable {

    final static int INDEX_MASK = 131071;
    final static double TRIG_CONVERSION_FACTOR = 20860.756700940907;
    private final static int NUM_TRIG_ENTRIES = 131072;
    private final static double TRIG_UNIT_CONVERSION_FACTOR = 6.283185307179586 / NUM_TRIG_ENTRIES;
    private static final double HALFPI = 1.5707963267948966;
    public static double[] SIN = new double[NUM_TRIG_ENTRIES];
    public static double[] TAN = new double[NUM_TRIG_ENTRIES];
    static {
        initTables();
    }
    public static boolean initTables() {
        for (int i = 0; i < NUM_TRIG_ENTRIES; i++) {
            double rad = i * TRIG_UNIT_CONVERSION_FACTOR;
            SIN[i] = Math.sin(rad);
            TAN[i] = Math.tan(rad);
        }
        return true;
    }
    public static double sin(double radians) {
        return SIN[toIndex(radians)];
    }
    public static double cos(double radians) {
        return SIN[toIndex(HALFPI - radians)]; //equiv. SIN[toIndex(radians+HALFPI)]
    }
    public static int toIndex(double radians) {
        // The factor is 131072/(2π), so π/2 maps to 32768, where SIN holds sin(π/2)=1. Because the
        // table size is a power of two, the mask wraps negative and oversized angles into the
        // table.
        return (int) (radians * TRIG_CONVERSION_FACTOR) & INDEX_MASK;
    }
}
