/*
 * Defines two distinct shared instances, FIRST and SECOND, adding nothing to SentinelBase.
 */
package com.baidu.mobads;

public final class SentinelPair extends SentinelBase {
    public static final SentinelPair FIRST = new SentinelPair();
    public static final SentinelPair SECOND = new SentinelPair();
}
