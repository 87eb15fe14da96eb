/*
 * Builds the picker's currency list from the Koin-provided Currencies collection, keeping only
 * entries with a non-blank full name. loadCurrencies or filterCurrencies sets allCurrencies and
 * copies it to searchResults. searchCurrencies then re-filters from allCurrencies, so each query
 * starts from the full list rather than the last result.
 */
package search

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.dialog.currencyFlag
import com.welreren.app.welreren.data.model.Currencies
import com.welreren.app.welreren.data.model.Currency
import com.welreren.app.welreren.data.model.WalletData

class CurrencyViewModel : BaseViewModel() {

    private val allCurrencies: MutableLiveData<List<Currency>> = MutableLiveData()
    val searchResults: MutableLiveData<List<Currency>> = MutableLiveData()
    /**
     * Resolved from Koin on first use; LazyThreadSafetyMode.NONE takes no lock, so first access is
     * expected from a single thread.
     */
    private val currencies: Currencies by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Currencies>() }
    val selectedCurrency = MutableLiveData<Currency>()

    fun loadCurrencies(type: String, currentWalletList: List<WalletData>?, activity: Activity) {
        val currencyItems = currencies
            .filter {
                val name = it.fullName
                name != null && !name.isBlank() && it.type == type
            }.toMutableList()
        // Currencies whose code matches any wallet entry are removed below; for example, with EUR
        // and USD listed and one EUR wallet, only USD remains.
        val existedWalletCurrencies = mutableListOf<Currency>()
        for (currencyItem in currencyItems) {
            // Sets flagImage on the shared Currency objects, so later filterCurrencies lists carry
            // the image too.
            currencyItem.flagImage = currencyFlag(currencyItem.code, activity)
            currentWalletList?.forEach { walletItem ->
                if(currencyItem.code == walletItem.currencyCode) {
                    existedWalletCurrencies.add(currencyItem)
                }
            }
        }
        //To remove current existed walletCurrencies from available wallet currencies list
        currencyItems.removeAll(existedWalletCurrencies)
        allCurrencies.value = currencyItems
        searchResults.value = allCurrencies.value
    }

    /**
     * Unlike loadCurrencies, this sets no flag image and excludes no wallet currencies.
     */
    fun filterCurrencies(type: String? = null) {
        allCurrencies.value =
            if (type != null) {
                val physicalCurrencies = currencies.filter {
                    val name = it.fullName
                    name != null && !name.isBlank() && it.type == type
                }
                physicalCurrencies
            } else {
                val physicalCurrencies = currencies.filter {
                    val name = it.fullName
                    name != null && !name.isBlank()
                }
                physicalCurrencies
            }
        searchResults.value = allCurrencies.value
    }
    fun selectCurrency(item: Currency) {
        selectedCurrency.value = item
    }
    fun searchCurrencies(query: String) {
        // Matches the full name or the code case-insensitively; both loaders drop entries with a
        // null fullName, so every entry in allCurrencies has one.
        searchResults.value = allCurrencies.value?.filter { item ->
            item.fullName!!.contains(query,true) || item.code.contains(query,true)
        }
    }

}
