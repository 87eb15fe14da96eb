/*
 * Sets up a two-page pager whose tabs show a fee calculator and a fee check screen, with titles
 * taken from Books text lookups. onViewCreated sets the toolbar title, attaches the adapter, links
 * tabs to pages through TabLayoutMediator and makes the toolbar's start icon navigate back.
 * setTabTitle and createFragment must keep the same position order.
 */
package app.fees

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabsToolbarBinding
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.fees2.CheckFeesFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Books
import app.base.BaseFragment
import ui.currency.FeesCalculatorFragment

class FeesFragment : BaseFragment<TabsToolbarBinding>(R.layout.fragment_fees) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("SupportFees")
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.toolbar.binding.titleLabel.text = Books.text("fees")


        binding.pager.apply {
            // With only two pages, a limit of 2 keeps both pages created once the pager is laid
            // out, so switching tabs does not recreate either fragment.
            offscreenPageLimit = 2
            adapter = FeesPagerAdapter()

        }

        // This runs after the adapter is set because attach() needs the pager to already have an
        // adapter.
        TabLayoutMediator(
            binding.tabs, binding.pager
        ) { tab: TabLayout.Tab, position: Int -> setTabTitle(tab, position) }.attach()

        binding.toolbar.binding.imgStart.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {

        // Positions match createFragment; the else branch is not reached while getItemCount
        // returns 2.
        tab.text = when (position) {
            0 -> Books.text("fee_calculator")
            1 -> Books.text("check_fees")
            else -> null
        }
    }

    inner class FeesPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FeesCalculatorFragment()
                1 -> CheckFeesFragment()
                else -> Fragment()
            }
        }
    }
}
