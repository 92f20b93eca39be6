/*
 * An empty generic interface with a type parameter T and no members.
 */
package com.baidu.mobads;

public interface ValueMarker<T>
{

}
