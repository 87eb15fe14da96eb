/*
 * Holds the wallet home screen's state as observable values and fills them from an injected wallet
 * repository. loadWallets fetches every wallet, puts pending ones into per-type lists, and sends
 * approved ones through postWallets. postWallets applies either a saved JSON order
 * (reorderWallets) or saved sort settings (sortWallets), both read from preferences. createWallet,
 * setBaseWallet and walletRequestCancel each send a request, dismiss the loading dialog, then
 * update the matching lists or publish a parsed error description. The post* methods only forward
 * one chosen wallet to observers.
 */
package app.wallet.ui

import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.WalletRepository
import app.ui.LoadingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.WalletData
import org.koin.core.component.inject

class WalletHomeViewModel: BaseViewModel() {

    /**
     * Resolved lazily through Koin on first use, and used by every network call here.
     */
    private val walletApi: WalletRepository by inject()

    /**
     * Approved wallets of each type, in display order; setBaseWallet edits these lists in place,
     * so they must be loaded first.
     */
    val fiatWallets = ObservableValue<List<WalletData>>()
    val cryptoWallets = ObservableValue<List<WalletData>>()
    /**
     * Wallets awaiting approval; createWallet replaces these lists rather than appending to them.
     */
    val pendingFiatWallets = ObservableValue<List<WalletData>>()
    val pendingCryptoWallets = ObservableValue<List<WalletData>>()

    val convertLabel = Localization.t["convert"] as String?
    val baseCurrencyLabel = Localization.t["base_currency"] as String?
    val underReviewLabel = Localization.t["under_review"] as String?

    val selectedWallet = ObservableValue<WalletData>()
    val updatedWallet = ObservableValue<WalletData>()
    val newWallet = ObservableValue<WalletData>()
    val errorMessage = ObservableValue<String>()


    fun postWalletUpdate(item: WalletData) {
        updatedWallet.setValue(item)
    }

    /**
     * silent only skips the dialog dismissal after a successful fetch; the failure branch
     * dismisses it either way.
     */
    suspend fun loadWallets(silent: Boolean = false) {
        val result = walletApi.getWallet()
        if(!silent){
            LoadingDialog.dismiss()
        }

        if (result.isSuccessful) {
            // A null body, data or wallets list leaves all six lists untouched.
            result.body()?.data?.let {
                it.wallets?.let { walletList ->
                    val walletPendingFiat = mutableListOf<WalletData>()
                    // Only exact "fiat"/"crypto" types with "pending" or "approved" status land in
                    // a list; any other type or status is shown nowhere.
                    walletList.forEach { if (it.type == "fiat" && it.status == "pending") { walletPendingFiat.add(it) } }
                    pendingFiatWallets.setValue(walletPendingFiat)

                    val walletPendingCrypto = mutableListOf<WalletData>()
                    walletList.forEach { if (it.type == "crypto" && it.status == "pending") { walletPendingCrypto.add(it) } }
                    pendingCryptoWallets.setValue(walletPendingCrypto)

                    val fiat = walletList.filter { it.type == "fiat" && it.status == "approved" }.toList()
                    // The per-type rearrange string is passed first, so a saved manual order wins
                    // over sort settings inside postWallets.
                    postWallets(preferences.fiatWalletRearrange, fiat, "fiat", silent)
                    val crypto = walletList.filter { it.type == "crypto" && it.status == "approved" }.toList()
                    postWallets(preferences.cryptoWalletRearrange, crypto, "crypto", silent)
                }
            }
        } else {
            LoadingDialog.dismiss()
        }
    }


    fun postNewWallet(item: WalletData) {
        newWallet.setValue(item)
    }

    suspend fun createWallet(currencyCode: String) {
        val requestMap = HashMap<String, Any>()
        requestMap["currencyCode"] = currencyCode
        val result = walletApi.requestNewWallet(requestMap)

        LoadingDialog.dismiss()

        if (result.isSuccessful) {
            result.body()?.data?.let { suc ->
                val dataSet = mutableListOf<WalletData>()
                // Only the currency code is carried over into the new entry, and any type other
                // than "fiat" is treated as crypto.
                dataSet.add(WalletData(currencyCode = suc.currencyCode))
                if (suc.type == "fiat") {
                    pendingFiatWallets.setValue(dataSet)
                } else {
                    pendingCryptoWallets.setValue(dataSet)
                }
            }
        } else {
            // If parsing the error body throws, the exception is dropped and errorMessage keeps
            // its previous value.
            try {
                errorMessage.setValue(ApiErrorParser.parse(result)?.description)
            } catch (e: Exception) { }
        }
    }

    suspend fun setBaseWallet(item: WalletData) {
        val requestMap = HashMap<String, Any>()
        requestMap["currencyCode"] = item.currencyCode.toString()
        val result = walletApi.setBaseWallet(requestMap)

        LoadingDialog.dismiss()

        if (result.isSuccessful) {
            if (item.type == "fiat") {
                // getValue() must already be set, as after loadWallets. Comparing by cd clears
                // isBase on every other wallet, so exactly the matching ones end up marked base.
                // The same list is set again so observers are notified of the in-place change.
                fiatWallets.getValue()!!.let { list ->
                    list.forEach {
                        it.isBase = it.cd == item.cd
                    }
                    fiatWallets.setValue(list)
                }
            }
            if (item.type == "crypto") {
                cryptoWallets.getValue()!!.let { list ->
                    list.forEach {
                        it.isBase = it.cd == item.cd
                    }
                    cryptoWallets.setValue(list)
                }
            }

        } else {
            try {
                errorMessage.setValue(ApiErrorParser.parse(result)?.description)
            } catch (e: Exception) { }
        }
    }


    /**
     * Order of precedence: a non-blank saved order string, then non-blank sort settings, otherwise
     * the list as the server returned it.
     */
    private fun postWallets(savedList: String, list: List<WalletData>, type: String, silent: Boolean) {
        if (!savedList.isBlank()) {
            reorderWallets(savedList, list, type)
        } else {
            val sortSettings = if (type == "fiat") { preferences.fiatWalletOrder } else { preferences.cryptoWalletOrder }
            if (sortSettings.isBlank()) {
                if (type == "fiat") {
                    fiatWallets.setValue(list)
                } else {
                    cryptoWallets.setValue(list)
                }
            } else {
                if (type == "fiat") {
                    fiatWallets.setValue(sortWallets(sortSettings, list))
                } else {
                    cryptoWallets.setValue(sortWallets(sortSettings, list))
                }
            }
        }

        if (!silent) {
            LoadingDialog.dismiss()
        }
    }

    private fun parseWalletList(json: String): ArrayList<WalletData> = Gson().fromJson(json, object : TypeToken<ArrayList<WalletData>>() {}.type)
    /**
     * Gson reads untyped JSON into a map, so JSON booleans arrive as Boolean and strings as
     * String.
     */
    private fun parseSortSettings(json: String) = Gson().fromJson(json, HashMap::class.java) as HashMap<String, Any>

    /**
     * For example, a saved order of cd B, A with current wallets A, B, C gives B, A, C.
     */
    fun reorderWallets(rearrange: String, enableListInit: List<WalletData>, type: String) {
        val enableListResult = mutableListOf<WalletData>()

        // The result follows the saved JSON order. Wallets missing from the saved order are appended
        // after them. A cd that appears twice in the JSON adds that wallet twice.
        parseWalletList(rearrange).forEach { savedWallet ->
            enableListInit.forEach { wallet ->
                if (savedWallet.cd == wallet.cd) {
                    // adds the instance from enableListInit, not the parsed one
                    enableListResult.add(wallet)
                }
            }
        }

        val exclude = mutableListOf<WalletData>()
        enableListInit.forEach {
            // contains relies on WalletData's equals, so a wallet already placed by the saved
            // order is not appended a second time.
            if (!enableListResult.contains(it)) {
                exclude.add(it)
            }
        }
        if (exclude.isNotEmpty()) {
            for (i in 0..exclude.size - 1) {
                enableListResult.add(exclude[i])
            }
        }

        if (type == "fiat") {
            fiatWallets.setValue(enableListResult.toList())
        } else {
            cryptoWallets.setValue(enableListResult.toList())
        }
    }

    /**
     * Expects JSON with keys sortType and direction, where direction must be present as a boolean.
     * "date" sorts by mostRecentTransaction, "CREATION" by created, and any other value by
     * balance. direction true means descending.
     */
    fun sortWallets(savedList: String, enableListInit: List<WalletData>): List<WalletData> {
        val settings = parseSortSettings(savedList)
        var result: List<WalletData>
        if (settings["sortType"] == "date") {
            result = if (settings["direction"] as Boolean) {
                // Swapping a and b reverses the order: with dates 1, 3, 2 the result is 3, 2, 1.
                // compareValues places nulls first when ascending, so they come last when
                // descending.
                enableListInit.sortedWith(Comparator { a, b -> compareValues(b.mostRecentTransaction, a.mostRecentTransaction) }).toList()
            } else {
                enableListInit.sortedWith(Comparator { a, b -> compareValues(a.mostRecentTransaction, b.mostRecentTransaction) }).toList()
            }
        } else if (settings["sortType"] == "CREATION") {
            result = if (settings["direction"] as Boolean) {
                enableListInit.sortedWith(Comparator {a, b -> compareValues(b.created, a.created) }).toList()
            } else {
                enableListInit.sortedWith(Comparator {a, b -> compareValues(a.created, b.created) }).toList()
            }
        } else {
            result = if (settings["direction"] as Boolean) {
                enableListInit.sortedWith(Comparator {a, b -> compareValues(b.balance, a.balance) }).toList()
            } else {
                enableListInit.sortedWith(Comparator {a, b -> compareValues(a.balance, b.balance) }).toList()
            }
        }

        return result
    }

    fun postSelectedWallet(item: WalletData) {
        selectedWallet.setValue(item)
    }

    /**
     * On success the full list is reloaded non-silently, so the pending entry for the cancelled
     * request is removed.
     */
    suspend fun walletRequestCancel(map: HashMap<String, Any>) {
        val result = walletApi.walletRequestCancel(map)
        LoadingDialog.dismiss()
        if (result.isSuccessful) {
            loadWallets()
        } else {
            try {
                errorMessage.setValue(ApiErrorParser.parse(result)?.description)
            } catch (e: Exception) { }
        }
    }

}
