/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.baidu.mobads;

public class AdsMarker {

}
