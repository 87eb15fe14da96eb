/*
 * Supplies nine pages to a ViewPager2 through FragmentStateAdapter. The listed instances only fix
 * each page's class and position, and they set the count. createFragment builds a fresh instance
 * of the listed class by reflection through its no-argument constructor, so every listed fragment
 * class must have one.
 */
package ui.home

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.AccountFragment
import app.base.BaseFragment
import app.deposit.DepositFragment
import app.exchange.ExchangeTabFragment
import app.model.approval.TransferFragment
import app.promotion.PromotionFragment
import app.qrcode.QrCodeFragment
import app.support.SupportTabFragment
import app.ui.soltelor.SolteLorFragment
import app.wallet.ui.WalletHomeFragment

class HomePagerAdapter(fm: FragmentManager, cycle: Lifecycle) : FragmentStateAdapter(fm, cycle) {
    /**
     * The order sets the page positions: 0 is AccountFragment and 8 is PromotionFragment. The
     * adapter never returns these instances; only their classes are used.
     */
    private val fragments = listOf<BaseFragment<out ViewDataBinding>>(
        AccountFragment(),
        TransferFragment(),
        DepositFragment(),
        ExchangeTabFragment(),
        QrCodeFragment(),
        WalletHomeFragment(),
        SolteLorFragment(),
        SupportTabFragment(),
        PromotionFragment()
    )
    /**
     * Returns a new instance of the listed fragment's class for a position every time, and an index
     * outside 0 until 9 throws.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].javaClass.getDeclaredConstructor().newInstance()
    /**
     * This is nine, matching the list, so the pager only asks for positions 0 through 8.
     */
    override fun getItemCount(): Int = fragments.size
}
