package com.renrino.wifiqrcodepasswordscanner

import android.app.Application

/**
 * The application; getInstance gives the context that code without one of its own uses.
 */
open class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MyApp

        fun getInstance(): MyApp = instance
    }
}
