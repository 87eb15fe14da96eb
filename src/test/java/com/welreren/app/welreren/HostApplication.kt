package com.welreren.app.welreren

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.util.Log
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import sun.misc.Unsafe

/**
 * The host's part that Robolectric leaves out: Android creates the content providers of the
 * manifest (Firebase's init provider among them) before the application's onCreate, and binds
 * the manifest's services, points the temp folder at the app's cache directory, handles uncaught
 * exceptions, and the device has a camera; Robolectric creates providers only on first use and
 * binds no service.
 * Named in robolectric.properties.
 */
class HostApplication : MainApplication() {
    override fun onCreate() {
        // Without GET_PROVIDERS and GET_SERVICES the package info leaves services and providers
        // null. The ?. below also covers a manifest that declares none.
        val manifest = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES)
        // A bound service answers bindService with the binder of its own onBind, as Android does
        // (Robolectric answers every bindService with one binder: a service that gives none, Firebase's
        // ComponentDiscoveryService, is never bound and leaves it).
        manifest.services?.forEach {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(it.name) as Class<Service>
            val component = ComponentName(this, type)
            // The service is built and created, so its onCreate has run before onBind is asked for
            // its binder, in the same order as Android.
            val service = Robolectric.buildService(type, Intent().setComponent(component)).create().get()
            service.onBind(Intent().setComponent(component))?.let { shadowOf(this).setComponentNameAndServiceForBindService(component, it) }
        }
        // Providers are created here, before super.onCreate, so their onCreate runs before the
        // application's.
        manifest.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // Android's runtime installs a default handler that logs a crash and ends the app; here the
        // JVM also runs the host, so the crash is logged, shown as the start shows its failures, and the host goes on.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Log.e("AndroidRuntime", "FATAL EXCEPTION: ${thread.name}", e)
            println("! the app stopped: $e at ${e.stackTrace.firstOrNull()}")
        }
        // Android's runtime sets java.io.tmpdir to the app's cache directory as the app starts. The JDK
        // reads it once per process, and here one process runs app after app: its temp folder goes there too.
        System.setProperty("java.io.tmpdir", cacheDir.path)
        // The JDK keeps the read value in the static final field File$TempDirectory.tmpdir, which
        // reflection cannot set. Unsafe writes cacheDir at the field's static base and offset.
        // Without File$TempDirectory or sun.misc.Unsafe in the JDK, this start throws.
        val tmpdir = Class.forName("java.io.File\$TempDirectory").getDeclaredField("tmpdir")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(tmpdir), unsafe.staticFieldOffset(tmpdir), cacheDir)
        // the device's camera, as the package manager and the camera service report it
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // Camera id 0 with CameraInfo's default fields: facing 0 (CAMERA_FACING_BACK) and
        // orientation 0.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // This runs last, so the app starts with its providers, services, crash handler, temp
        // folder and camera in place.
        super.onCreate()
    }
}
