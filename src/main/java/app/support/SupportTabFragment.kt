/*
 * Each row's root gets a throttled click listener, tied to the fragment's disposables, that swaps
 * in a new fragment on every tap; the row labels are bound from Localization.t.
 */
package app.support

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.contact.InquiryFragment
import app.databinding.SupportItemsBinding
import app.dialog.setThrottledClickListener
import app.faq.FaqFragment
import app.fees.FeesFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

/**
 * The support page of Home: three rows that open the inquiry form, the FAQ and the table of fees.
 */
class SupportTabFragment : BaseFragment<SupportItemsBinding>(R.layout.fragment_support) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Lets the binding follow this fragment's lifecycle when it refreshes bound values.
            lifecycleOwner = this@SupportTabFragment
            setLabels(Localization.t)
            inquiryItem.root.setThrottledClickListener(disposables = disposables) {
                // A new instance is built on each tap rather than reused.
                replaceFragment(fragment = InquiryFragment())
            }
            faqItem.root.setThrottledClickListener(disposables = disposables) {
                replaceFragment(fragment = FaqFragment())
            }
            feesItem.root.setThrottledClickListener(disposables = disposables) {
                replaceFragment(fragment = FeesFragment())
            }
        }
    }
}
