/*
 * Mutable holder pairing an integer index with an enabled flag.
 */
package com.baidu.mobads;

public class IndexFlag {
  public int index;

  public boolean enabled;

  public IndexFlag(int index, boolean enabled) {
    this.index = index;
    this.enabled = enabled;
  }
}
