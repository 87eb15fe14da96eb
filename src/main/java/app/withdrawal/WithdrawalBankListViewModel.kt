/*
 * Backs a withdrawal screen that lists saved bank accounts and eligible wallets. Suspend methods
 * call the bank or wallet repository, close the shared LoadingDialog once a response arrives, and
 * on success publish results through ObservableValue fields the screen observes. The post methods
 * only forward a tapped bank as an edit, delete or select event.
 */
package app.withdrawal

import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.BankRepository
import app.repository.WalletRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.WalletData

class WithdrawalBankListViewModel: BaseViewModel() {

    /**
     * Resolved from Koin on first access; LazyThreadSafetyMode.NONE takes no lock, so first access
     * is expected from a single thread.
     */
    private val bankService: BankRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val walletService: WalletRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    val bankList: ObservableValue<ArrayList<Bank>> = ObservableValue()
    val editBankEvent: ObservableValue<Bank> = ObservableValue()
    val deleteBankEvent: ObservableValue<Bank> = ObservableValue()
    val selectBankEvent: ObservableValue<Bank> = ObservableValue()
    val walletList: ObservableValue<List<WalletData>> = ObservableValue()

    /**
     * Only the exact value "international" selects the international endpoint in deleteBank; any
     * other value, including the empty default, means local.
     */
    var bankType = ""

    suspend fun deleteBank(bankInfo: Bank) {
        val data: HashMap<String, Any> = HashMap()
        data["bankCd"] = bankInfo.getCd()
        val result = if(bankType != "international")
            bankService.deleteLocalBank(data)
        else {
            bankService.deleteInternationalBank(data)
        }

        // Dismissed before success is checked, so the dialog also closes on an unsuccessful
        // response.
        LoadingDialog.dismiss()
        if(result.isSuccessful) {
            bankList.value?.remove(bankInfo)
            // remove changes the list in place, so the same reference is assigned back to notify
            // observers.
            bankList.value = bankList.value
        }
    }

    suspend fun getBankAccountList(type: String) {
        val result = if(type != "international")
            bankService.getLocalBankAccountList()
        else {
            bankService.getInternationalBankAccountList()
        }

        LoadingDialog.dismiss()
        if(result.isSuccessful) {
            // A null body, data or banks leaves the previous bankList as it was.
            result.body()?.data?.let { data ->
                data.banks?.let { bankList.value = it }
            }
        }
    }

    /**
     * Calls the same endpoints and updates bankList exactly as getBankAccountList does.
     */
    suspend fun getBankList(type: String) {
        val result = if(type != "international")
            bankService.getLocalBankAccountList()
        else {
            bankService.getInternationalBankAccountList()
        }

        LoadingDialog.dismiss()
        if(result.isSuccessful) {
            result.body()?.data?.let { data ->
                data.banks?.let { bankList.value = it }
            }
        }
    }

    suspend fun getWallet() {
        val result = walletService.getWallet(null)

        LoadingDialog.dismiss()
        if(result.isSuccessful) {
            result.body()?.data?.let { data ->
                data.wallets?.let { wallets ->
                    // only approved fiat wallets can receive a withdrawal
                    walletList.value = wallets.filter { it.status == "approved" && it.type == "fiat" }.toList()
                }
            }
        }
    }

    fun postEditBank(bankInfo: Bank) {
        editBankEvent.value = bankInfo
    }

    fun postDeleteBank(bankInfo: Bank) {
        deleteBankEvent.value = bankInfo
    }

    fun postSelectBank(bankInfo: Bank) {
        selectBankEvent.value = bankInfo
    }
}
