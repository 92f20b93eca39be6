package com.baidu.mobads;

/**
 * Result type of {@link UnsupportedStub#unsupported()}.
 */
public class StubResult {
}
