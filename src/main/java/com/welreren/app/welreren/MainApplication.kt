package com.welreren.app.welreren

import android.app.Application
import app.init.DefaultParams
import app.init.initialize
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import gd.c_2
import hd.startKoin

class MainApplication : Application(), c_2 {

    override fun onCreate() {
        super.onCreate()
        // Koin starts before the debug branch, so anything created during initialization is
        // available to both branches.
        startKoin { initialize(this@MainApplication) }
        if (DefaultParams.isDebug) {
            ee.a_2.d(ee.a_2.b_2())
        } else {
            // Analytics and crash collection only run in non-debug builds.
            FirebaseAnalytics.getInstance(this)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }
}
