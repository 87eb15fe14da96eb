/*
 * Application start-up that first starts Koin with initialize, then picks diagnostics by build
 * mode. Debug builds plant a Timber DebugTree for logging. Every other build gets the Firebase
 * Analytics instance and turns Crashlytics collection on.
 */
package com.welreren.app.welreren

import android.app.Application
import app.init.DefaultParams
import app.init.initialize
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import timber.log.Timber

open class MainApplication : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        startKoin { initialize(this@MainApplication) }
        if (DefaultParams.isDebug) {
            Timber.plant(Timber.DebugTree())
        } else {
            FirebaseAnalytics.getInstance(this)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }
}
