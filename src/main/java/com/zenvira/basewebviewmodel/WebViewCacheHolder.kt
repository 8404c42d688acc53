package com.zenvira.basewebviewmodel

import android.app.Application

/**
 * Keeps the application for WebViews created later; creates nothing until asked.
 */
object WebViewCacheHolder {

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }
}
