package com.welreren.app.welreren

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The host's part that Robolectric leaves out: Android creates the content providers of the
 * manifest (Firebase's init provider among them) before the application's onCreate; Robolectric
 * creates them only on first use. Named in robolectric.properties.
 */
class HostApplication : MainApplication() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
