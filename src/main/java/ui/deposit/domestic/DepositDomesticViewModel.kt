/*
 * Holds the domestic deposit screen's data. Both suspend functions call repositories resolved
 * lazily from Koin and publish successful results into observable values that the fragment
 * observes or binds; failed responses or null bodies leave the previous value unchanged.
 */
package ui.deposit.domestic

import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.AuthRepository
import app.repository.DepositRepository
import com.welreren.app.welreren.data.model.DepositDomestic
import com.welreren.app.welreren.data.model.WelrerenResponse

class DepositDomesticViewModel : BaseViewModel() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so first access must not race across
     * threads.
     */
    private val depositApi: DepositRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    val ssoApi: AuthRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    val depositSummaryData = ObservableValue<DepositDomestic>()
    var ssoUrlData = ObservableValue<String>()

    suspend fun getDepositSummary() {
        val response = depositApi.getDepositSummary()
        if (response.isSuccessful) {
            response.body()?.data?.let { depositSummaryData.value = it }
        }
    }

    suspend fun fetchSsoUrl(redirectUrl: String) {
        // The request carries the stored access token, client credentials and the caller's
        // redirect path, such as "/money_in/domestic_transfer" from the fragment.
        val param = HashMap<String, Any?>()
        param["access_token"] = preferences.accessToken
        param["client_id"] = "YOUR_CLIENT_ID"
        param["client_secret"] = "YOUR_CLIENT_SECRET"
        param["redirect_url"] = redirectUrl
        val response = ssoApi.getSsoUrl(param)
        if (response.isSuccessful) {
            // Setting this value fires the fragment's observer, which opens the URL.
            response.body()?.sso_url?.let { ssoUrlData.value = it }
        }
    }
}
