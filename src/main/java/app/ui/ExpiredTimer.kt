/*
 * A countdown tied to a fragment's lifecycle: start ticks once a second, posts non-null makeText
 * output to updateUi on the main thread, and calls onExpired after the full duration. Each start
 * first calls cancel, which also runs the canceled callback.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpiredTimer(val makeText: (second: Int) -> String? = defaultFormatter, var updateUi: (String) -> Unit = {}, var onExpired: () -> Unit = {}, private val canceled: () -> Unit = {}) {
  private var job: Job? = null

  @JvmName("updateUiWith") fun setUpdateUi(updateUi: (String) -> Unit) { this.updateUi = updateUi }
  @JvmName("onExpiredWith") fun setOnExpired(onExpired: () -> Unit) { this.onExpired = onExpired }

  fun cancel() {
    job?.cancel()
    canceled()
  }

  fun expire() {
    job?.cancel()
    onExpired()
  }

  fun start(fragment: Fragment, seconds: Int) {
    cancel()
    job = fragment.lifecycleScope.launch {
      val timeTicker = launch(Dispatchers.Default) {
        for (i in 0 until Int.MAX_VALUE) {
          makeText(seconds - i)?.let { text ->
            launch(Dispatchers.Main) { updateUi(text) }
          }
          delay(1000)
        }
      }
      // The end is timed separately from the ticks, so expiry comes seconds*1000 ms after launch.
      delay(seconds * 1000L)
      timeTicker.cancel()
      launch(Dispatchers.Main) { onExpired() }
    }
  }

  companion object {
    /**
     * Shows minutes and seconds within the hour, so 3725 seconds becomes 02:05; zero or below
     * yields null.
     */
    private val defaultFormatter: (second: Int) -> String? = {
      if (it > 0) {
        val minute = (it % 3600) / 60
        val second = it % 60
        String.format("%1\$02d:%2\$02d", minute, second)
      } else
        null
    }
  }
}
