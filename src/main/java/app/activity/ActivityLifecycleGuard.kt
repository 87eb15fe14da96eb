/*
 * Watches activity lifecycle events across the whole application and passes only the creation and
 * destruction of one given activity to the subclass hooks. Once that activity is destroyed, the
 * guard detaches itself.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleGuard(
  targetActivity: Activity
) : Application.ActivityLifecycleCallbacks {

  private val activity = targetActivity

  abstract fun onTargetCreated()

  abstract fun onTargetDestroyed()

  override fun onActivityCreated(createdActivity: Activity, savedInstanceState: Bundle?) {
    if (activity == createdActivity) {
      onTargetCreated()
    }
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
  }

  override fun onActivityDestroyed(destroyedActivity: Activity) {
    if (activity == destroyedActivity) {
      // Unregistering before the hook runs means no further lifecycle events reach this guard,
      // even if the hook throws.
      activity.application.unregisterActivityLifecycleCallbacks(this)
      onTargetDestroyed()
    }
  }
}
