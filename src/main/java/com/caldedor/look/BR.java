/*
 * Data-binding variable ids; 0, named _all, is the only one.
 */
package com.caldedor.look;

public class BR {
  public static final int _all = 0;
}
