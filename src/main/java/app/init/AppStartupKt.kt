/*
 * Creates the Koin container for the given Application, logs through Android, loads the app
 * modules, then builds eager instances so they exist before first use.
 */
package app.init

import android.app.Application
import app.di.modules
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

fun KoinApplication.initialize(application: Application, ) {
    androidContext(application)
    androidLogger()
    // 1. Modülleri yükle (AppModules.modules)
    koin.loadModules(modules)

    // 2. Eager tanımları oluştur
    koin.createEagerInstances()
}
