/*
 * Tags Crashlytics reports with the user's email as user ID and their nationality as a custom key.
 * Null users and debug builds are skipped.
 */
package crashreport

import app.init.DefaultParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welreren.app.welreren.data.model.User

object CrashUserReporter {

    fun reportUser(user: User?) {
        user ?: return
        if (DefaultParams.isDebugBuild) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setUserId(user.personal.email)
        crashlytics.setCustomKey("nationality", user.personal.nationality)
    }
}
