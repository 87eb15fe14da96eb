/*
 * Turns foreground-change listener callbacks into an Rx stream backed by a BehaviorSubject, so
 * late subscribers receive the latest state. On reset, the stream completes if anyone is
 * subscribed.
 */
package app.activity

import android.app.Activity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ForegroundStateObserver(
  activity: Activity
) : ActivityObserver(
  activity
) {
  private val subject = BehaviorSubject.create<Boolean>()

  override fun onReset() {
    super.onReset()
    if (subject.hasObservers()) {
      subject.onComplete()
    }
  }

  fun observeForeground(): Observable<Boolean> {
    addListener(
        object : Listener {
          override fun onForegroundChanged(
            isForeground: Boolean
          ) {
            subject.onNext(isForeground)
          }
        }
    )
    return subject
  }
}
