/*
 * Drives a login screen through a login-scope token request and a multi-step form login,
 * publishing results through observable fields the UI watches. saveFormLogin starts the form
 * chain: its formGuid feeds startFormLogin, whose returned method picks validLogin with a code, an
 * immediate all-scope token request, or handing two-factor data to the UI. formParams is shared
 * across these calls and accumulates formGuid, validationGuid, code and token, so validLogin only
 * works after startFormLogin has filled it. Failures are reported in errorMessage, except in the
 * login-scope request, which uses errorResponse.
 */
package ui.login

import androidx.lifecycle.MutableLiveData
import app.repository.AuthRepository
import app.repository.MenuRepository
import app.ui.LoadingDialog
import app.base.BaseViewModel
import app.base.ObservableValue
import com.welreren.app.welreren.data.model.ErrorResponse
import com.welreren.app.welreren.data.model.MenuInfo
import com.welreren.app.welreren.data.model.TwoFactorData
import app.network.ApiErrorParser
import org.json.JSONObject
import org.koin.core.component.inject

class LoginViewModel : BaseViewModel() {
    private val authService: AuthRepository by inject()
    private val menuService: MenuRepository by inject()
    /**
     * getMenu writes the menu result into this injected instance instead of into an observable
     * field.
     */
    private val menuInfo : MenuInfo by inject()

    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val errorResponse = ObservableValue<ErrorResponse>()
    val loginType = ObservableValue<String?>()
    val twoFactorRequired = MutableLiveData(false)
    val twoFactorData = ObservableValue<TwoFactorData>()
    val verificationMethod = ObservableValue<String?>()
    /**
     * Keys are added step by step: formGuid by saveFormLogin, validationGuid and sometimes token
     * by startFormLogin, then code and token by validLogin.
     */
    val formParams = HashMap<String, Any?>()
    val errorMessage = ObservableValue<String?>()


    /**
     * Renames the accumulated camel-case keys to the form_guid, validation_guid and
     * validation_token fields of the all-scope request. method becomes verificationMethod on
     * success: startFormLogin passes "none", and validLogin relies on the default.
     */
    private suspend fun getAccessTokenAllScope(params: HashMap<String, Any?>, method: String = "method") {
        val fullParams = HashMap<String, Any?>().apply {
            put("username", username.value.toString())
            put("password", password.value.toString())
            put("client_id", "YOUR_CLIENT_ID")
            put("client_secret", "YOUR_CLIENT_SECRET")
            put("grant_type", "password")
            put("scope", "all")
            put("form_guid", params["formGuid"].toString())
            put("validation_guid", params["validationGuid"].toString())
            put("validation_token", params["token"].toString())
        }

        val response = authService.getAccessToken(fullParams)
        // Runs before the success check, so the loading dialog closes whether the request succeeds
        // or fails.
        LoadingDialog.dismiss()
        // Tokens are stored before verificationMethod changes, so an observer reacting to it finds
        // them already saved.
        if (response.isSuccessful) {
            // ✅ Simpan access token dan refresh token
            response.body()?.access_token?.let { preferences.accessToken = it }
            response.body()?.refresh_token?.let { preferences.refreshToken = it }

            // ✅ Set verification method
            verificationMethod.value = method


        } else {
            try {
                val error = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (ex: Exception) { }
        }
    }
    /**
     * Separate from the form chain: it requests the login scope and sorts the outcome into bypass,
     * no two-factor, or two-factor required.
     */
    suspend fun getAccessTokenLoginScope() {
        val params = HashMap<String, Any?>().apply {
            put("username", username.value.toString())
            put("password", password.value.toString())
            put("grant_type", "password")
            put("client_id", "YOUR_CLIENT_ID")
            put("client_secret", "YOUR_CLIENT_SECRET")
            put("scope", "login") // Scope login
        }

        val response = authService.getAccessToken(params)
        if (response.isSuccessful) {
            // ✅ Simpan access token
            response.body()?.access_token?.let { preferences.accessToken = it }

            // ✅ CEK: Apakah scope "all" (bypass)?
            val tfaType = response.body()?.tfa_type
                ?: response.body()?.scopes?.firstOrNull { it == "all" }?.let { "bypass" }

            // tfa_type wins when present; otherwise a scopes list containing "all" yields
            // "bypass". For example, tfa_type null with scopes [login, all] gives bypass. If both
            // are absent, nothing below runs, and the observable fields keep their earlier values.
            tfaType?.let {
                when (it) {
                    "bypass" -> {
                        // ✅ Simpan refresh token untuk bypass
                        response.body()?.refresh_token?.let { token ->
                            preferences.refreshToken = token

                        }

                        verificationMethod.value = it
                        twoFactorRequired.value = false
                    }
                    "none" -> {
                        // ✅ Tidak ada 2FA
                        twoFactorRequired.value = false
                    }
                    else -> {
                        // ✅ Ada 2FA
                        twoFactorRequired.value = true
                    }
                }
                // Set after twoFactorRequired for every non-null type, so loginType's observers
                // see the flag already updated.
                loginType.value = tfaType
            }
        } else {
            try {
                val error = ApiErrorParser.parse(response)
                error?.let { errorResponse.value = it }
            } catch (ex: Exception) { }
        }
    }

    /**
     * On success with data, copies the menus and the show_cryptos flag into menuInfo. An error
     * description goes to errorMessage.
     */
    suspend fun getMenu() {
        val response = menuService.getMenu()
        if (response.isSuccessful) {
            response.body()?.let { body ->
                body.data?.let { menu ->
                    menuInfo.items = menu.menus
                    menuInfo.isCrypto=  menu.show_cryptos
                }
            }
        } else {
            ApiErrorParser.parse(response)?.description?.let {
                errorMessage.value = it
            }
        }
    }

    /**
     * code is only passed through; startFormLogin uses it when the server picks the "ga" method.
     */
    suspend fun saveFormLogin(code:String? = null) {
        val jsonObject = JSONObject(
        )

        val params = HashMap<String, Any?>().apply {
            put("formData", jsonObject.toString())
        }

        val response = authService.saveFormLogin(params)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.data?.let { data ->
                    formParams["formGuid"] = data.formGuid
                    // Runs only when the save response has data, so formGuid is always set before
                    // the login starts.
                    startFormLogin(formParams,code)
                }
            }
        } else {
            try {
                val error = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (ex: Exception) { /*handle jika gagal parse*/ }
        }
    }

    /**
     * The formParams argument is the same map as this.formParams, so writes through this also
     * update the request map.
     */
    private suspend fun startFormLogin(formParams: HashMap<String, Any?>,code:String?) {
        val response = authService.startLogin(formParams)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.data?.let { data ->
                    this.formParams["validationGuid"] = data.twoFactorData.validationGuid
                    val method = data.twoFactorData.method
                    when (method) {
                        "ga" -> {
                         // With a null code this branch does nothing, so the caller must call
                         // validLogin with the user's code later.
                         code?.let { validLogin(code)}
                        }
                        "none" -> {
                            // Skips code validation: the returned validation token goes straight
                            // into the all-scope request.
                            this.formParams["token"] = data.twoFactorData.validationToken
                            getAccessTokenAllScope(this.formParams, "none")
                        }
                        else -> {
                            // Any other method is handed to the UI, which can then collect a code
                            // and call validLogin.
                            twoFactorData.value = data.twoFactorData
                        }
                    }

                }
            }
        } else {
            try {
                val error = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (ex: Exception) { /*handle jika gagal parse*/ }
        }
    }

    /**
     * Adds code to the shared map and sends the map with the formGuid and validationGuid stored
     * earlier.
     */
    suspend fun validLogin(code: String?) {
        formParams["code"] = code
        val response = authService.validLogin(formParams)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.data?.let { data ->
                    data.token?.let { token ->
                        formParams["token"] = token
                        // Omits method, so a successful exchange sets verificationMethod to the
                        // default "method".
                        getAccessTokenAllScope(formParams)
                    }
                }
            }
        } else {
            try {
                val error = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (ex: Exception) { /*handle jika gagal parse*/ }
        }
    }
}
