/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.baidu.mobads;

public class Placeholder {
}
