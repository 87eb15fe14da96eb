package app.util

import android.content.Context
import android.os.Build
import java.io.File

/** A plain check of this device for root: a test-keys build or an `su` binary in the usual places. */
object RootChecker {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        "/system/app/Superuser.apk"
    )

    /**
     * Any exception while reading the tags or probing the files comes back as a failed Result, not
     * as true or false.
     */
    fun check(context: Context): Result<Boolean> = runCatching {
        // A null Build.TAGS counts as no test-keys.
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
    }
}
