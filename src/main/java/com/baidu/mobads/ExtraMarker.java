/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.baidu.mobads;

public interface ExtraMarker {

}
