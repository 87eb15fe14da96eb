/*
 * Loads account screen data through injected wallet and ads repositories and publishes it through
 * LiveData and ObservableValue fields that the UI observes. getAds requests an ad at most once per
 * calendar day and publishes it only if it has an image, title and url. getTradeHistory fetches
 * one page of transactions, fills each one's localized type, and then replaces or extends the list
 * depending on offset, so the first page (offset 0) must load before later pages. buildItems turns
 * wallet balances into option entries, and findWallet maps a chosen entry back to its wallet by
 * currency code.
 */
package app.account

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.welreren.app.welreren.data.model.Ads
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Transactions
import com.welreren.app.welreren.data.model.WalletData

import app.repository.AdsRepository
import app.repository.WalletRepository

import app.ui.LoadingDialog

import app.dialog.currencyFlag

import org.koin.core.component.inject

import app.network.ApiErrorParser

import app.base.BaseViewModel
import app.base.ObservableValue

import ui.join.OptionListData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AccountViewModel : BaseViewModel() {
    private val walletRepository: WalletRepository by inject()
    private val adsRepository: AdsRepository by inject()

    var transactions: MutableLiveData<ArrayList<Transactions>> = MutableLiveData<ArrayList<Transactions>>()
    var historyLoaded = ObservableValue<Boolean>()
    var errorMessage = ObservableValue<String>()
    val selectedTransaction: MutableLiveData<Transactions> = MutableLiveData<Transactions>()
    var balanceLoaded = ObservableValue<Boolean>()
    /**
     * Holds the list from the latest buildItems call; each call replaces it with a new list.
     */
    private var items: ArrayList<OptionListData>? = null
    var adsData = ObservableValue<Ads>()

    suspend fun getAds() {
        // The date uses the device locale and default time zone, so this string must match the
        // format used when adsDate is stored.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDateString = sdf.format(Calendar.getInstance().time)

        // No ads when the stored date is today
        if (preferences.adsDate == currentDateString) return

        val localeCode = preferences.localeCode
        // The ad request uses the stored locale code.
        val apiResponse = adsRepository.getAds(localeCode)

        // Check if the API call was successful
        if (apiResponse.code() == 200) {
            // Only an exact 200 publishes an ad; any other code leaves adsData unchanged.
            val networkResponse = apiResponse.body()
            val responseData = networkResponse?.data

            responseData?.ads?.let {
                // Check if the ad has valid (non-empty) data
                if (it.image.isNotEmpty() && it.title.isNotEmpty() && it.url.isNotEmpty()) {
                    adsData.value = it
                }
            }
        }
    }


    fun selectTransaction(item: Transactions) {
        this.selectedTransaction.value = item
    }

    fun findWallet(
        wallet: List<WalletData>?,
        item: OptionListData,
    ): WalletData? {
        // Returns the first wallet whose currencyCode equals the option's optionName, or null when
        // the list is null or nothing matches.
        var foundWallet: WalletData? = null
        if (wallet != null) {
            for (w in wallet) {
                if (w.currencyCode == item.optionName) {
                    foundWallet = w
                    break
                }
            }
        }

        return foundWallet
    }

    fun buildItems(
        balance: List<WalletData>,
        activity: Activity,
        isCrypto: Boolean = false,
    ): ArrayList<OptionListData> {
        items = ArrayList<OptionListData>()
        for (data in balance) {
            val direction = OptionListData()
            direction.optionName = data.currencyCode.toString()
            // Every entry from one call gets the same tag, "crypto" when isCrypto is true and
            // "fiat" otherwise.
            direction.optionCode = if (isCrypto) "crypto" else "fiat"
            direction.image = currencyFlag(data.currencyCode.toString(), activity)
            items!!.add(direction)
        }
        return items!!
    }

    suspend fun getTradeHistory(
        sortBy: String = "date",
        order: String = "desc",
        limit: Int = 30,
        offset: Int = 0,
        startDate: Long? = null,
        endDate: Long? = null,
        type: String? = null,
        filter: String? = null
    ) {
        val apiResponse = walletRepository.getTradeHistory(
            sortBy, order, limit, offset, startDate, endDate, type, filter
        )

        if (apiResponse.isSuccessful) {
            val networkResponse = apiResponse.body()
            val walletHist = networkResponse?.data
            walletHist?.transactions?.let { transactionsList ->
                // Æûtem typeLocal'i, transactionType deðerine göre ayarla
                for (tr in transactionsList) {
                    // Two types use different localization keys ("convert" and "reserve"); every
                    // other type is looked up under its own name.
                    tr.typeLocal = when (tr.type) {
                        "currency_exchange" -> Localization.t["convert"].toString()
                        "rolling_reserve" -> Localization.t["reserve"].toString()
                        else -> Localization.t[tr.type].toString()
                    }
                }

                // For a later page, for example offset 30 with limit 30, the new rows are appended
                // and the list is reassigned so observers are notified; if no list was loaded yet,
                // value stays null.
                if (offset > 0) {
                    var currentTransactions = transactions.value
                    currentTransactions?.addAll(transactionsList)
                    transactions.value = currentTransactions
                } else {
                    // Offset 0 replaces whatever list was shown before.
                    transactions.value = transactionsList
                }
            }

            // Runs on every successful response, even when the body or its transactions are null.
            historyLoaded.value = true
            LoadingDialog.dismiss()
        } else {
            // On failure, only a non-null description is published; historyLoaded and the loading
            // dialog are left as they were.
            val errorResponse = ApiErrorParser.parse(apiResponse)
            errorResponse?.description?.let {
                errorMessage.value = it
            }
        }
    }

}
