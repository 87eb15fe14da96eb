/*
 * Requests a single sign-on URL for a deposit redirect path and publishes it through ssoUrl; the
 * fragment sets submitEnabled to mark that deposit options exist.
 */
package app.deposit

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.AuthRepository
import org.koin.core.component.inject

class DepositViewModel : BaseViewModel() {
    val api: AuthRepository by inject()
    val submitEnabled = MutableLiveData<Boolean>(false)
    val ssoUrl = ObservableValue<String>()

    suspend fun fetchSsoUrl(redirectURL: String) {
        val options = HashMap<String, Any?>()
        options["access_token"] = preferences.accessToken
        options["client_id"] = "YOUR_CLIENT_ID"
        options["client_secret"] = "YOUR_CLIENT_SECRET"
        options["redirect_url"] = redirectURL
        val response = api.getSsoUrl(options)
        // A failed response or a missing sso_url leaves ssoUrl unchanged, so no page is opened.
        if (response.isSuccessful) response.body()?.sso_url?.let {
            ssoUrl.value = it
        }
    }


}
