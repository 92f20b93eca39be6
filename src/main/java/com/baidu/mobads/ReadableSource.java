/*
 * DataSource that also reports, through isReadable, whether it can be read.
 */
package com.baidu.mobads;

public interface ReadableSource extends DataSource {
    boolean isReadable();
}
