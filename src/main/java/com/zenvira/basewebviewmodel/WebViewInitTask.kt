/*
 * Sets up the Tencent X5 WebView core through QbSdk, then initializes WebViewCacheHolder and
 * WebViewInterceptRequestProxy with the same application, in that order. TBS settings are applied
 * before initX5Environment starts, and that startup only logs its results.
 */
package com.zenvira.basewebviewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import com.tencent.smtt.sdk.QbSdk

object WebViewInitTask {

    private fun initWebView(context: Context) {
        // Lets the X5 core download on networks other than Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        val map = mutableMapOf<String, Any>()
        map["use_private_classloader"] = true
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        val callback = object : QbSdk.PreInitCallback {
            // isX5Core is false when the system WebView is used instead.
            override fun onViewInitFinished(isX5Core: Boolean) {
                Log.e("RobustWebView${Thread.currentThread().name}", "onViewInitFinished: $isX5Core")
            }

            override fun onCoreInitFinished() {
                Log.e("RobustWebView-${Thread.currentThread().name}", "onCoreInitFinished")
            }
        }
        QbSdk.initX5Environment(context, callback)
    }

    fun init(application: Application) {
        initWebView(application)
        WebViewCacheHolder.init(application)
        WebViewInterceptRequestProxy.init(application)
    }

}
