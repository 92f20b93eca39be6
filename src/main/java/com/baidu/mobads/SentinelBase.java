package com.baidu.mobads;

/**
 * Base of the sentinel values in {@link SentinelPair}.
 */
public abstract class SentinelBase {
}
