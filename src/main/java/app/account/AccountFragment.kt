/*
 * Shows the account's transaction history with date, status and amount sorting, search filters,
 * pull-to-refresh and scroll paging, plus fiat and crypto wallet picker sheets and an ads dialog.
 * Sort buttons, refresh, scrolling and EventBus events all end up in getTradeHistory. It keeps the
 * query state, shows the loading dialog, refreshes wallets and then asks AccountViewModel for the
 * history. LiveData observers clear the loading state when a result or an error arrives. Event
 * subscriptions are made in observeViewModel during onViewCreated and are disposed in
 * onDestroyView, so each view gets its own set.
 */
package app.account

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welreren.app.welreren.R
import app.databinding.BaseHomeBinding
import app.dialog.AdsClickListener
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showAdsDialog
import app.dialog.showMessageDialog
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import app.ui.ReceiptBottomSheet
import app.ui.SearchBottomSheet
import app.wallet.ui.MoveMyWallet
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo
import app.repository.ClientRepository
import app.base.BaseFragment
import ui.home.HomeViewModel
import com.welreren.app.welreren.ui.home.ReloadEvent
import ui.home.SummaryEvent
import ui.join.OptionListData
import ui.transactiondetail.TransactionDetailFragment
import com.welreren.app.welreren.widget.SortingBtn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : BaseFragment<BaseHomeBinding>(R.layout.fragment_account) {

    /**
     * Each of these four handles holds an EventBus subscription opened in observeViewModel, kept
     * so onDestroyView can dispose it.
     */
    private var filterEventDisposable: Disposable? = null
    private var dateEventDisposable: Disposable? = null
    private var reloadDisposable: Disposable? = null
    private var walletTypeDisposable: Disposable? = null

    private val clientRepository : ClientRepository by inject()
    /**
     * Scoped to the parent fragment, so wallet lists and base wallets are shared with the parent
     * and not owned by this fragment.
     */
    private val walletViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val accountViewModel: AccountViewModel by viewModel()

    private val menuInfo: MenuInfo by inject()

    /**
     * Index of the last page requested. It is reset to 0 by every fresh query and raised by one
     * for each extra page loaded on scroll.
     */
    var page = 0
    private var sortField: String = "date"   // 預設用日期排序
    private var sortDescending: Boolean = true
    private var firstResume = true

    /**
     * Set after a search, so the next onResume resets the sort and reloads.
     */
    var reloadPending = false

    /**
     * Blocks a second page request until historyLoaded or errorMessage reports that the current
     * one finished.
     */
    private var loadingPage = false
    /**
     * These hold the filters of the latest page-0 query, so scroll paging asks for later pages
     * under the same filter.
     */
    private var currentStartDate: Long? = null
    private var currentEndDate: Long? = null
    private var currentType: String? = null
    private var currentFilter: String? = null


    /**
     * Restores the default order (date, newest first) and shows it on the date button. It reloads
     * with no filters, so any search filter in use is dropped.
     */
    private fun resetSortingAndReload() {
        // 把所有箭頭顏色清掉
        binding.amountSort.clearArrowColors()
        binding.dataSort.clearArrowColors()
        binding.statusSort.clearArrowColors()

        // 重設為預設：日期＋新→舊
        sortDescending = true
        sortField = "date"

        // 把第一個按鈕標黑至少其中一個箭頭，UI 看起來就會是選中的
        binding.dataSort.setSortingDirection(sortDescending)


        // 再呼叫查詢
        getTradeHistory()
    }

    /**
     * Wires LiveData observers to the view lifecycle and opens the EventBus subscriptions. It must
     * run again for each new view, because onDestroyView disposes the subscriptions.
     */
    private fun observeViewModel() {

        accountViewModel.adsData.observe(viewLifecycleOwner) { ads ->
            context?.let { ctx ->
                ctx.showAdsDialog(
                    ads,
                    object : AdsClickListener {
                        override fun onCloseClick(dialog: AlertDialog) {
                            dialog.dismiss()
                        }

                        override fun onUrlClick(url: String) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }

                        // Stores today's date in the repository as yyyy-MM-dd, using the device
                        // locale, then closes the dialog.
                        override fun onBlockToday(dialog: AlertDialog) {
                            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                                Calendar.getInstance().time
                            )

                            clientRepository.adsDate = today
                            dialog.dismiss()
                        }
                    }
                )
            }
        }

        // Only a true value ends the loading state. A false value leaves the spinner and the
        // paging lock as they are.
        accountViewModel.historyLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                loadingPage = false
                LoadingDialog.dismiss()
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // An error also releases the paging lock, so scrolling can try the same page again.
        accountViewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            loadingPage = false
            LoadingDialog.dismiss()
            binding.swipeRefresh.isRefreshing = false
            showMessageDialog("${Localization.t[msg]}")
        }

        // The transaction is posted sticky before the detail screen replaces this one, so that
        // screen can pick it up after it is created.
        accountViewModel.selectedTransaction.observe(viewLifecycleOwner) { transaction ->
            EventBus.postSticky(transaction)
            replaceFragment(fragment = TransactionDetailFragment())
        }

        // 搜尋篩選條件
        filterEventDisposable = EventBus.observe(SearchEvent::class.java).subscribe { filterData ->
            getTradeHistory(filterData.startDate, filterData.endDate, filterData.type, filterData.filter)
            // The search results load at once, but the flag makes the next resume go back to the
            // default sorted, unfiltered list.
            reloadPending = true
        }

        // 收據: 重新查詢後顯示收據單
        dateEventDisposable = EventBus.observe(SummaryEvent::class.java).subscribe { dateEvent ->
            getTradeHistory()
            // The list is reloaded, this screen navigates back, and then the receipt sheet opens
            // with the event's summary.
            navigateBack()

            val receiptBottomSheet = ReceiptBottomSheet().apply {
                summary = dateEvent.summary
            }
            receiptBottomSheet.show(requireActivity().supportFragmentManager, "df")
        }

        // 用戶改變幣別時更新對應的基準錢包
        walletTypeDisposable = EventBus.observe(OptionListData::class.java).subscribe { optionData ->
            if (optionData.optionCode == "fiat") {
                // The chosen option is matched against the wallet list of its own kind. An
                // optionCode other than fiat or crypto only closes the sheet.
                walletViewModel.fiatBaseWallet.value = accountViewModel.findWallet(
                    walletViewModel.fiatWallets.value, optionData
                )
            } else if (optionData.optionCode == "crypto") {
                walletViewModel.cryptoBaseWallet.value = accountViewModel.findWallet(
                    walletViewModel.cryptoWallets.value, optionData
                )
            }
            BottomSheetList.dismiss()
        }

        // A reload event re-runs the default query with no filters, but keeps the current sort.
        reloadDisposable = EventBus.observe(ReloadEvent::class.java).subscribe {
            getTradeHistory()
        }

    }

    /**
     * Sets localized labels and marks date as the starting sort on screen, to match the sortField
     * default.
     */
    private fun bindSortButtons() = with(binding) {
        dataSort.binding.label.text = "${Localization.t["date"]}"
        statusSort.binding.label.text = "${Localization.t["status"]}"
        amountSort.binding.label.text = "${Localization.t["amount"]}"

        dataSort.highlightBottomArrow()

        dataSort.setOnClickListener {
            applySort(dataSort, "date")
        }
        statusSort.setOnClickListener {
            applySort(statusSort, "status")
        }
        amountSort.setOnClickListener {
            applySort(amountSort, "amount")
        }
    }

    /**
     * All arrows are cleared first, so only the tapped button shows a direction.
     */
    private fun applySort(btn: SortingBtn, field: String) {
        binding.amountSort.clearArrowColors()
        binding.dataSort.clearArrowColors()
        binding.statusSort.clearArrowColors()
        // 點同一欄位就切換方向
        if (sortField == field) {
            // Tapping the same field flips the direction. A new field keeps the current direction:
            // with date descending, tapping date gives date ascending, and then tapping amount
            // gives amount ascending.
            sortDescending = !sortDescending
        }
        btn.setSortingDirection(sortDescending)
        sortField = field
        getTradeHistory()
    }

    /**
     * 呼叫 ViewModel 讀取交易紀錄
     */
    private fun getTradeHistory(
        startDate: Long? = null,
        endDate: Long? = null,
        type: String? = null,
        filter: String? = null,
        page: Int = 0
    ) {
        // Only a fresh query (page 0) resets the page counter and remembers its filters. Paging
        // calls pass their own page and leave the stored filters alone.
        if (page == 0) {
            this@AccountFragment.page = 0
            currentStartDate = startDate
            currentEndDate = endDate
            currentType = type
            currentFilter = filter
        }
        LoadingDialog.show(requireActivity())

        // 在 lifecycleScope 裡呼叫 suspend
        lifecycleScope.launch {
            // Wallets are refreshed first, and the history is requested only after this suspend
            // call returns.
            walletViewModel.getWallet(true)
            // Sort settings are read after the wallet refresh, so a sort change made during it
            // still applies to this request.
            val sort   = sortField
            val sortOrder  = if (sortDescending) "desc" else "asc"
            // The page index, not a row count, is sent as the offset.
            accountViewModel.getTradeHistory(
                sortBy = sort,
                order = sortOrder,
                offset = page,
                startDate = startDate,
                endDate = endDate,
                type = type,
                filter = filter
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads when a search set the pending flag, or when the user left with a non-default
        // sort. For example, an amount sort becomes date, newest first, again on return.
        if (reloadPending || sortField != "date" || !sortDescending) {
            reloadPending = false
            resetSortingAndReload()
        }
        if (firstResume) {
            firstResume = false

            // Ads are fetched only on the first resume. If login already flagged them, the flag is
            // cleared instead and no fetch is made.
            if (!clientRepository.adsFromLogin) {
                lifecycleScope.launch { accountViewModel.getAds() }
            }else{
                clientRepository.adsFromLogin = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@AccountFragment
            this.listState = this@AccountFragment.walletViewModel
            this.viewModel = accountViewModel
            labels = Localization.t
            logScreenView("AccountBalance")
            observeViewModel()

            bindSortButtons()

            swipeRefresh.apply {
                setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.orange))
                // Pull-to-refresh also resets sorting and filters, not just the data.
                setOnRefreshListener {
                    resetSortingAndReload()
                }
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val adapter = recyclerView.adapter
                    if (adapter != null) {
                        if (lastVisibleItemPosition == adapter.itemCount - 1) {
                            // Paging only continues while every page so far came back full (30
                            // rows), so a short page, the first one included, ends the list. Only
                            // one page is requested at a time, with the filter of the current query.
                            if (adapter.itemCount >= (page + 1) * 30 && !loadingPage) {
                                loadingPage = true
                                page++
                                getTradeHistory(currentStartDate, currentEndDate, currentType, currentFilter, page = page)
                            }
                        }
                    }
                }
            })

            //點選 搜尋 篩選
            secondContainer.setThrottledClickListener(disposables = disposables) {
                // The isAdded check stops a second show of the same sheet instance.
                if (!SearchBottomSheet.isAdded) {
                    SearchBottomSheet.show(requireActivity().supportFragmentManager, "df")
                }
            }

            //選擇法定錢包選單
            transferItem.toIcon.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(MoveMyWallet(0))
            }

            //選擇加密錢包選單
            transferItem.fromIcon.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(MoveMyWallet(1))
            }

            //法定錢包清單(只顯示法定)
            transferItem.toCard.setThrottledClickListener(disposables = disposables) {
                val fiatWallets = this@AccountFragment.walletViewModel.fiatWallets.value
                // A tap toggles the sheet: it opens with fiat items if closed and closes if open.
                // It does nothing while the fiat list is still null.
                if (fiatWallets != null) {
                    if (!BottomSheetList.isAdded) {
                        BottomSheetList.showItems(accountViewModel.buildItems(fiatWallets, requireActivity()))
                        BottomSheetList.show(requireActivity().supportFragmentManager, "df")
                    } else {
                        BottomSheetList.dismiss()
                    }
                }
            }

            //加密錢包清單(只顯示加密)
            transferItem.fromCard.setThrottledClickListener(disposables = disposables) {
                val cryptoWallets = this@AccountFragment.walletViewModel.cryptoWallets.value
                if (cryptoWallets != null) {
                    if (!BottomSheetList.isAdded) {
                        // Same toggle as the fiat card, but built from the crypto list with the
                        // extra true argument.
                        BottomSheetList.showItems(accountViewModel.buildItems(cryptoWallets, requireActivity(), true))
                        BottomSheetList.show(requireActivity().supportFragmentManager, "df")
                    } else {
                        BottomSheetList.dismiss()
                    }
                }
            }

            //法定錢包清單(只顯示法定)
            detailItem.rootLayout.setThrottledClickListener(disposables = disposables) {
                val fiatWallets = this@AccountFragment.walletViewModel.fiatWallets.value
                if (fiatWallets != null) {
                    if (!BottomSheetList.isAdded) {
                        BottomSheetList.showItems(accountViewModel.buildItems(fiatWallets, requireActivity()))
                        BottomSheetList.show(requireActivity().supportFragmentManager, "df")
                    } else {
                        BottomSheetList.dismiss()
                    }
                }
            }

            //選擇法定錢包選單
            detailItem.iconView.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(MoveMyWallet(0))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first query starts in onCreate, before any view exists, so it uses the default sort
        // and no filters.
        getTradeHistory()
        accountViewModel.balanceLoaded.value = menuInfo.isCrypto
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops bus events from reaching the binding of a destroyed view.
        filterEventDisposable?.dispose()
        dateEventDisposable?.dispose()
        walletTypeDisposable?.dispose()
        reloadDisposable?.dispose()
    }
}
