/*
 * Callback pair for a cancel action and a confirm action, each given an arbitrary object.
 */
package com.caldedor.look.ui.dialog;

public interface CanelConfirmListener {
    void canel(Object object);
    void confirm(Object object);
}
