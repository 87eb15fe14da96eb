/*
 * Holds a transaction's detail and runs the detail and cancellation requests for the fragment.
 * loadTransactionDetail fills detailLiveData, and cancelWithdrawal later reads its cd from there.
 */
package ui.transactiondetail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.WalletRepository
import app.repository.WithdrawalRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.Transactions
import com.welreren.app.welreren.data.model.TransactionsDetail
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TransactionDetailViewModel : BaseViewModel(), KoinComponent {

    private val transactionApi: WalletRepository by inject()
    private val withdrawalApi: WithdrawalRepository by inject()
    val transactionLiveData: MutableLiveData<Transactions> =
        MutableLiveData()
    val detailLiveData: MutableLiveData<TransactionsDetail?> = MutableLiveData()
    val cancelEvent: ObservableValue<Unit> = ObservableValue()

    /**
     * Fetches by cd and type and closes the loading dialog before checking the result. A failed
     * call or null data leaves detailLiveData unchanged.
     */
    suspend fun loadTransactionDetail(transactions: Transactions) {
        val response = transactionApi.getTransActionDetail(transactions.cd, transactions.type)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.data?.let {
                detailLiveData.value = it
            }
        }


    }

    suspend fun cancelWithdrawal() {
        val params = HashMap<String, Any?>()
        // loadTransactionDetail must have succeeded first, because the !! throws while
        // detailLiveData is still null.
        params["cd"] = detailLiveData.value!!.cd
        params["newStatus"] = "canceled"
        val response = withdrawalApi.updateWithdrawal(params)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // Only a successful response fires the event. On failure the dialog is closed and the
            // screen stays open.
            cancelEvent.value = Unit
        }
    }


}
