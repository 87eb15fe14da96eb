/*
 * Fetches an SSO URL, withdrawal limits and withdrawal summaries through injected repositories and
 * publishes each result through an observable value for the UI to watch. The region field picks
 * the local or international endpoint for limits and summaries. The summary request reads the
 * current bank and wallet selections, so those must be set first. Both withdrawal fetches dismiss
 * the loading dialog as soon as a response arrives.
 */
package app.withdrawal.action

import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.LimitRules
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.WalletData
import app.network.ApiErrorParser
import app.repository.AuthRepository
import app.repository.WithdrawalRepository
import app.ui.EventBus
import app.ui.LoadingDialog
import org.koin.core.component.inject
import app.base.BaseViewModel
import app.base.ObservableValue
import java.math.BigDecimal

class WithdrawalActionViewModel : BaseViewModel() {

    private val withdrawalApi by inject<WithdrawalRepository>()
    val api by inject<AuthRepository>()
    /**
     * Compared only with "international" before each withdrawal fetch, so it must be set before
     * those calls.
     */
    var region = ""



    val selectedBank = ObservableValue<Bank>()
    val banks = ObservableValue<ArrayList<Bank>>()
    val selectedWallet = ObservableValue<WalletData>()
    val wallets = ObservableValue<List<WalletData>>()
    val limitRules = ObservableValue<LimitRules>()
    /**
     * Emits Unit right after limitRules is set, as a signal that limits have loaded.
     */
    val limitsLoaded = ObservableValue<Unit>()
    val summary = ObservableValue<Summary?>()
    val errorMessage = ObservableValue<String?>()
    val ssoUrlResult = ObservableValue<String>()


    /**
     * Emits only on a successful response with a non-null sso_url; failures leave ssoUrlResult
     * unchanged.
     */
    suspend fun getSsoUrl(redirectUrl: String) {
        val data = HashMap<String, Any?>()
        data["access_token"] = preferences.accessToken
        data["client_id"] = "YOUR_CLIENT_ID"
        data["client_secret"] = "YOUR_CLIENT_SECRET"
        data["redirect_url"] = redirectUrl

        val response = api.getSsoUrl(data)
        if (response.isSuccessful) {
            response.body()?.sso_url?.let { url ->
                ssoUrlResult.value = url
            }
        }
    }
    suspend fun getWithdrawalLimits(
        walletCurrency: String,
        bankCurrency: String,
    ) {
        // Any region other than "international", including the empty default, uses the local
        // endpoint; the international call takes no bank currency.
        val response = if (region != "international") withdrawalApi.getWithdrawalLocalLimits(
            walletCurrency,
            bankCurrency
        )
        else withdrawalApi.getWithdrawalIntlLimits(walletCurrency)
        // Runs whether or not the call succeeded; a failed limits call changes no observable value
        // and reports no error.
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.data?.rules?.let {
                limitRules.value = it
                limitsLoaded.value = Unit

            }
        }
    }

    suspend fun getWithdrawalSummary(
        amount: BigDecimal,
    ) {
        // Sends the selected bank's code and the selected wallet's currency code along with the
        // amount.
        val response = if (region != "international") withdrawalApi.getWithdrawalLocalSummary(
            selectedBank.value?.getCd().toString(),
            selectedWallet.value?.currencyCode.toString(), amount
        ) else withdrawalApi.getWithdrawalIntlSummary(
            selectedBank.value?.getCd().toString(),
            selectedWallet.value?.currencyCode.toString(), amount
        )
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // A successful response with no body or data sets summary to null.
            summary.value = response.body()?.data?.summary
        } else {
            // Any exception from parsing the error body is ignored, leaving errorMessage as it
            // was.
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Posts the bank to the event bus; selectedBank is not changed here.
     */
    fun selectBank(item: Bank) { EventBus.post(BankSelectedEvent(item)) }
}
