/*
 * Hosts the wallet screen, a ViewPager2 with a fiat page and, when menuInfo.isCrypto is set, a
 * second crypto page, each tab titled from Localization. Wallets load through WalletHomeViewModel
 * from onCreate, from later resumes and from EventBus events. The view model's LiveData results
 * are handled here by opening a dialog, swapping in another fragment or showing a message. Four
 * RxJava subscriptions are kept in fields and disposed in onDestroyView, so they last only as long
 * as the view. Actions that start view model work show LoadingDialog first, and showMessage is the
 * only place here that dismisses it.
 */
package app.wallet.ui

import android.os.Bundle
import android.util.LruCache
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.WalletData
import app.base.BaseFragment
import app.databinding.WalletTabsBindingBase
import app.dialog.ConfirmListener
import app.dialog.logScreenView
import app.dialog.showMessageDialog
import app.dialog.showYesNoDialogWithCallback
import app.repository.ClientRepository
import app.ui.EventBus
import app.ui.LoadingDialog
import app.ui.ReceiptBottomSheet
import app.wallet.order.OrderEvent
import convert.ConvertWalletFragment
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import search.SelectCurrencyEvent

class WalletHomeFragment :
        BaseFragment<WalletTabsBindingBase>(R.layout.fragment_wallet_home) {

  private val walletViewModel: WalletHomeViewModel by viewModel()
  private val clientRepository: ClientRepository by inject()
  private val menuInfo: MenuInfo by inject()
  /**
   * Each Disposable here holds only the latest subscription made for the current view, and
   * onDestroyView disposes all four.
   */
  private var summarySubscription: Disposable? = null
  private var pageSubscription: Disposable? = null
  private var eventSubscription: Disposable? = null
  private var refreshSubscription: Disposable? = null
  // The first resume is skipped because onCreate already loads the wallets
  private var resumed = false
  /**
   * Stays true until the first onResume, so the screen view is logged once per fragment instance
   * and not on every return.
   */
  private var firstScreenLogged = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This is the only call that passes isFirst = true. Resumes use the default false.
    loadWallet(true)
  }

  override fun onResume() {
    super.onResume()
    if (resumed) {
      loadWallet()
    } else {
      resumed = true
    }
    if (firstScreenLogged) {
      logScreenView("MyWallet")
      firstScreenLogged = false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      // Binding expressions need a lifecycle owner to follow LiveData, and here that owner is the
      // fragment itself.
      lifecycleOwner = this@WalletHomeFragment
      strings = Localization.t
      viewModel = walletViewModel

      viewPager.apply {
        // Keeps up to two pages alive on each side of the current one, so neither of the at most
        // two pages is rebuilt when swiping.
        offscreenPageLimit = 2
        adapter = WalletPagerAdapter(childFragmentManager, lifecycle)
      }

      // Hiding the tabs matches getItemCount returning 1 without crypto, so the single fiat page
      // shows without a tab bar.
      tabLayout.visibility = if (menuInfo.isCrypto) View.VISIBLE else View.GONE

      // Other screens can switch this pager by posting MoveMyWallet.
      pageSubscription =
              EventBus.observeSticky(MoveMyWallet::class.java).subscribe { selectPage(binding.viewPager, it) }

      tabLayout.tabGravity = TabLayout.GRAVITY_FILL

      // The mediator calls setTabTitle for each adapter position and keeps the tabs in step with
      // the pager once attach() runs.
      TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                setTabTitle(tab, position)
              }
              .attach()
    }

    observeViewModel()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    summarySubscription?.dispose()
    pageSubscription?.dispose()
    eventSubscription?.dispose()
    refreshSubscription?.dispose()
  }

  /**
   * LiveData observers are bound to viewLifecycleOwner, so they are removed with the view. This
   * must run once per view, because each Disposable field keeps only the newest subscription.
   */
  fun observeViewModel() {
    walletViewModel.selectedWallet.observe(viewLifecycleOwner) { onWalletData(it) }
    walletViewModel.updatedWallet.observe(viewLifecycleOwner) { showCurrencyDialog(it) }
    summarySubscription =
            EventBus.observe(Summary::class.java).subscribe { onSummaryReceived(it) }
    eventSubscription =
      EventBus.observe(SelectCurrencyEvent::class.java).subscribe { onWalletEvent(it) }
    walletViewModel.newWallet.observe(viewLifecycleOwner) {confirmCancelWallet(it)}
    refreshSubscription =
            EventBus.observe(OrderEvent::class.java).subscribe { refreshEnableList(it) }
    walletViewModel.errorMessage.observe(viewLifecycleOwner) { showMessage(it) }
  }


  /**
   * The launch runs in lifecycleScope, so loadWallets is cancelled if the fragment is destroyed
   * before it returns.
   */
  private fun loadWallet(isFirst: Boolean = false) {
    lifecycleScope.launch {
      walletViewModel.loadWallets(isFirst)
    }
  }

  /**
   * Declining the dialog does nothing, and confirming sends a cancel request keyed by the wallet's
   * currency code.
   */
  private fun confirmCancelWallet(walletData: WalletData) {
    showYesNoDialogWithCallback(
            Localization.t["cancel_wallet"].toString(),
            object : ConfirmListener {
      override fun onConfirm() {
        lifecycleScope.launch {
          LoadingDialog.show(requireActivity())
          val map = HashMap<String, Any>()
          // If currencyCode is null, toString() yields the text "null" instead of throwing.
          map["currencyCode"] = walletData.currencyCode.toString()
          walletViewModel.walletRequestCancel(map)
        }
      }

      override fun cancel() {
      }
    })
  }

  // Reloads the wallets first, then reapplies the saved order to the changed list
  private fun refreshEnableList(event: OrderEvent) {
    LoadingDialog.show(requireActivity())
    lifecycleScope.launch {
      // Launching a child coroutine and joining it makes the reorder wait until loadWallets has
      // finished.
      launch {
        walletViewModel.loadWallets()
      }.join()
      // Any type other than "fiat" is handled as crypto.
      if(event.type == "fiat"){
        walletViewModel.reorderWallets(clientRepository.fiatWalletRearrange, walletViewModel.fiatWallets.value!!, event.type)
      }else{
        walletViewModel.reorderWallets(clientRepository.cryptoWalletRearrange, walletViewModel.cryptoWallets.value!!, event.type)
      }
    }
  }

  /**
   * The message is a key looked up in Localization before it is shown.
   */
  private fun showMessage(message: String) {
    LoadingDialog.dismiss()
    showMessageDialog(Localization.t[message].toString())
  }

  /**
   * Runs whenever selectedWallet emits, and the loading dialog stays up after setBaseWallet is
   * called.
   */
  private fun onWalletData(walletData: WalletData) {
    lifecycleScope.launch {
      LoadingDialog.show(requireActivity())
      walletViewModel.setBaseWallet(walletData)
    }
  }

  /**
   * Only the currency code is passed to the convert screen.
   */
  private fun showCurrencyDialog(walletData: WalletData) {
    val convertFragment = ConvertWalletFragment()
    convertFragment.setCurrencyArgument(walletData.currencyCode.toString())
    replaceFragment(fragment = convertFragment)
  }

  /**
   * When a summary arrives, the wallets are reloaded and navigateBack is called. The receipt is
   * then shown on the activity's fragment manager under the tag "df".
   */
  private fun onSummaryReceived(summary: Summary) {
    loadWallet()
    navigateBack()
    val receiptBottomSheet = ReceiptBottomSheet()
    receiptBottomSheet.summary = summary
    receiptBottomSheet.show(requireActivity().supportFragmentManager, "df")
  }

  /**
   * The wallet is created for the currency code carried by the event.
   */
  private fun onWalletEvent(event: SelectCurrencyEvent) {
    lifecycleScope.launch {
      LoadingDialog.show(requireActivity())
      walletViewModel.createWallet(event.currencyCode)
    }
  }

  /**
   * With smoothScroll set to false, the pager jumps straight to event.page without animating.
   */
  private fun selectPage(viewPager: ViewPager2, event: MoveMyWallet) {
    viewPager.setCurrentItem(event.page, false)
  }

  /**
   * Position 0 is the fiat tab, and every other position gets the crypto title, matching
   * createFragment.
   */
  private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
    tab.text =
            when (position) {
              0 -> {
                Localization.t["e_wallet"]
              }
              else -> {
                Localization.t["crypto_wallet"]
              }
            }
  }

  /**
   * An inner class, so getItemCount can read the fragment's menuInfo.
   */
  inner class WalletPagerAdapter(fm: FragmentManager, lifeCycle: Lifecycle) :
          FragmentStateAdapter(fm, lifeCycle) {
    /**
     * Holds at most two fragments keyed by position, which is one for each possible page.
     */
    private val fragmentCache = LruCache<Int, Fragment>(2)

    override fun createFragment(position: Int): Fragment {
      // A cached fragment is returned for any position that was already created.
      var fragment = fragmentCache[position]
      if (fragment == null) {
        fragment =
                when (position) {
                  0 -> FiatWalletFragment()
                  else -> CryptoWalletFragment()
                }
        fragmentCache.put(position, fragment)
      }
      return fragment
    }

    override fun getItemCount(): Int {
      // With a count of 1 only position 0 exists, so CryptoWalletFragment is never created.
      return if (menuInfo.isCrypto) 2 else 1
    }
  }
}
