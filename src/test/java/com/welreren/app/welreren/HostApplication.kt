package com.welreren.app.welreren

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part that Robolectric leaves out: Android creates the content providers of the
 * manifest (Firebase's init provider among them) before the application's onCreate, and binds
 * the manifest's services, and handles uncaught exceptions; Robolectric creates providers only on
 * first use and binds no service.
 * Named in robolectric.properties.
 */
class HostApplication : MainApplication() {
    override fun onCreate() {
        val manifest = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES)
        // A bound service answers bindService with the binder of its own onBind, as Android does.
        manifest.services?.forEach {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(it.name) as Class<Service>
            val component = ComponentName(this, type)
            val service = Robolectric.buildService(type, Intent().setComponent(component)).create().get()
            shadowOf(this).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
        }
        manifest.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // Android's runtime installs a default handler that logs a crash and ends the app; here the
        // JVM also runs the host, so the crash is logged and the host goes on.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> Log.e("AndroidRuntime", "FATAL EXCEPTION: ${thread.name}", e) }
        super.onCreate()
    }
}
