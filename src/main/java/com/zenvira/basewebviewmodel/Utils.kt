/*
 * Sends a debug-level log line under the fixed tag BaseWebView.
 */
package com.zenvira.basewebviewmodel

import android.util.Log

object Utils {

    fun log(msg: String) {
        Log.d("BaseWebView", msg)
    }
}
