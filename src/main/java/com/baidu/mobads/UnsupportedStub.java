/*
 * Its only method fails every time by throwing a NullPointerException.
 */
package com.baidu.mobads;

public class UnsupportedStub {
    public StubResult unsupported() {
        throw null;
    }
}
