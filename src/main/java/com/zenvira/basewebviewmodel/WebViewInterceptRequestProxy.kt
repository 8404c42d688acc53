package com.zenvira.basewebviewmodel

import android.app.Application

/**
 * Keeps the application for request interception; intercepts nothing yet.
 */
object WebViewInterceptRequestProxy {

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }
}
