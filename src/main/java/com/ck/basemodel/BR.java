/*
 * Declares one data-binding id constant, _all, equal to zero.
 */
package com.ck.basemodel;

public class BR {
    public static final int _all = 0;
}
