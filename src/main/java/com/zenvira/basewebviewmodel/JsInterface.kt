/*
 * Exposes one JavaScript-callable method that only logs the string it receives.
 */
package com.zenvira.basewebviewmodel

import android.webkit.JavascriptInterface

class JsInterface {

    @JavascriptInterface
    fun showToastByAndroid(log: String) {
        Utils.log("showToastByAndroid:$log")
    }
}
