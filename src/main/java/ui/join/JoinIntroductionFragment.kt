/*
 * Join introduction screen: it shows a localized estimated-time label with the time part colored
 * orange, goes back when the title is tapped, and opens account creation step 1 when the first
 * text is tapped. Status-bar styling is coordinated across instances through EventBus. Each
 * destroyed view posts JoinEvent, and every instance still subscribed reapplies the light status
 * bar if a visible JoinIntroductionFragment exists.
 */
package ui.join

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.databinding.BaseHeaderBinding
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import app.ui.EventBus
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import ui.login.JoinEvent

class JoinIntroductionFragment : BaseFragment<BaseHeaderBinding>(R.layout.fragment_join_introduction){
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLabels(Localization.t)
        binding.setLifecycleOwner(this)
        setLightStatusBar(view)

        val label =
            Localization.t["join_estimated_time"] + Localization.t["join_time"]
        val spannableString = SpannableString(label)

        val substring = Localization.t["join_time"].toString()
        // indexOf returns the first match, so the span covers the earliest occurrence of the time
        // text. For example, in "Estimated time: 5 min" the text "5 min" gives start 16 and end
        // 21.
        val startIndex = spannableString.indexOf(substring)
        val endIndex = startIndex + substring.length
        // Color the join time part of the label
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the styled text to the TextView
        binding.secondText.text = spannableString

        binding.titleText.setThrottledClickListener(disposables = disposables) {
            // The fullscreen flag is set before going back, so the screen returned to shows
            // without the status bar.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            navigateBack()
        }

        binding.firstText.setThrottledClickListener(disposables = disposables){
            replaceFragment(fragment = CreateAccountStep1Fragment())
        }

        // Every JoinIntroductionFragment posts JoinEvent from onDestroyView; this listener
        // reapplies the light status bar only when one in the manager is visible.
        disposables.add(
            EventBus.observe(JoinEvent::class.java).subscribe {
                /**
                 * Resolving status bar color when JoinIntroductionFragment need to check
                 */
                for (fragment in requireActivity().supportFragmentManager.fragments) {
                    // The loop breaks at the first match, so the status bar is restyled at most
                    // once per event, using this instance's view even when the visible fragment is
                    // another instance.
                    if(fragment.isVisible && fragment is JoinIntroductionFragment){
                        setLightStatusBar(view)
                        break
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The event is posted after the view is torn down, so a remaining visible instance can
        // restore its light status bar.
        EventBus.post(JoinEvent())
    }

    override fun onBackPressed(): Boolean {
        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            navigateBack()
        }
        // Always reports the back press as handled, whether or not navigateBack ran.
        return true;
    }
}
