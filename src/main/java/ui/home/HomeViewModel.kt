/*
 * Loads user info, account approval statuses and wallets, and each fetch dismisses LoadingDialog
 * unless keepLoading is true. User info and statuses go into the shared UserInfo and AccountStatue
 * objects, while wallets fill this model's observable fields. A failed response leaves the earlier
 * state as it was.
 */
package ui.home

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.DocumentRepository
import app.repository.WalletRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.AccountStatue
import com.welreren.app.welreren.data.model.UserInfo
import com.welreren.app.welreren.data.model.WalletData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved lazily from Koin on first use.
     */
    private val walletRepository: WalletRepository by inject()
    private val documentRepository: DocumentRepository by inject()
    /**
     * Holds only wallets whose status is "approved", and getWallet derives the four fields below
     * from it.
     */
    val wallets = ObservableValue<List<WalletData>>()
    val fiatWallets = ObservableValue<List<WalletData>>()
    val fiatBaseWallet = MutableLiveData<WalletData>()
    val cryptoWallets = ObservableValue<List<WalletData>>()
    val cryptoBaseWallet = MutableLiveData<WalletData>()

    // keepLoading leaves the loading dialog open for a following request
    suspend fun checkApprovalStatus(type: String, keepLoading: Boolean = false) {
        val response = documentRepository.checkApprovalStatus("account", type)
        // This runs before the success check, so a failed request still closes the dialog.
        if (!keepLoading) LoadingDialog.dismiss()
        if (response.isSuccessful) {
            AccountStatue.status.value = "account"
            // Any other type still sets value to "account" but writes no status field.
            when(type) {
                "credit_card" -> AccountStatue.status.creditCardStatus = response.body()?.data?.status
                "ple" -> AccountStatue.status.pleStatus = response.body()?.data?.status
                "poa" -> AccountStatue.status.poaStatus = response.body()?.data?.status
            }
        }
    }

    suspend fun getUserInfo(keepLoading: Boolean = false) {
        val response = accountApi().getUserInfo()
        if (!keepLoading) LoadingDialog.dismiss()
        // A null body or data leaves UserInfo unchanged.
        if (response.isSuccessful) response.body()?.data?.let { UserInfo.userInfoSet(it) }
    }

    suspend fun getWallet(keepLoading: Boolean = false) {
        val response = walletRepository.getWallet()
        if (!keepLoading) LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // If wallets is null, all five fields keep their previous values.
            response.body()?.data?.wallets?.let { list ->
                wallets.value = list.filter { it.status.equals("approved") }.toList()
                fiatWallets.value = wallets.value?.filter { it.type.equals("fiat") }?.toList()
                // This takes the first fiat wallet with isBase, or null if none has it. For
                // example, fiat [A, B(base)] gives B.
                fiatBaseWallet.value = fiatWallets.value?.find { it.isBase }
                cryptoWallets.value = wallets.value?.filter { it.type.equals("crypto") }?.toList()
                cryptoBaseWallet.value = cryptoWallets.value?.find { it.isBase }
            }
        }
    }

    /**
     * The calls run one after another. All four pass true, so init never dismisses the dialog; a
     * later call with the default does.
     */
    suspend fun init(){
        getUserInfo(true)
        checkApprovalStatus("poa", true)
        checkApprovalStatus("ple", true)
        checkApprovalStatus("credit_card", true)
    }
}
