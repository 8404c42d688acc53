/*
 * Callbacks a presenter may make on its screen: show a toast, show loading, hide loading.
 */
package com.ck.basemodel.base;

public interface BaseView {

    void showToast(String message);

    void showLoading(String message);

    void dismissLoading();
}
