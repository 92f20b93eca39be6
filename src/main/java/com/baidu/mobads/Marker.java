/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.baidu.mobads;

public class Marker {
}
