/*
 * Keeps the full bank list and a filtered view of it. setBanks shows every name, and filterBanks
 * keeps names containing the text regardless of case, so an empty text restores all names.
 */
package app.bank

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class BankListViewModel : BaseViewModel() {
    private val banks = MutableLiveData<List<String>>()
    val filteredBanks = MutableLiveData<List<String>>()
    val selectedBank = MutableLiveData<String>()

    fun setBanks(list: List<String>) {
        banks.value = list
        filteredBanks.value = banks.value
    }

    fun selectBank(item: String) {
        selectedBank.value = item
    }

    fun filterBanks(text: String) {
        this.filteredBanks.value =
            this.banks.value?.filter { it.contains(text, true) }
    }
}
