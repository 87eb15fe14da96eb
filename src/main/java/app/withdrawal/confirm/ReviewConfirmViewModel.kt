/*
 * Runs a withdrawal in steps: saving the form, starting it to get a validation id, verifying a
 * code to get a token, and then requesting the withdrawal. Each step calls the international or
 * domestic endpoint for those summary types and the crypto endpoint for any other type. Each step
 * returns quietly when summary is empty. Results pass between steps through formParams, so saving
 * must come before verifying, and verifying before requesting. Failed responses only set
 * errorMessage from the parsed error body.
 */
package app.withdrawal.confirm

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.AuthRepository
import app.repository.WithdrawalRepository
import app.ui.EventBus
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.TwoFactorData
import org.json.JSONObject
import ui.home.WithdrawalRequestedEvent

class ReviewConfirmViewModel() : BaseViewModel() {
    private val withdrawalService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<WithdrawalRepository>() }
    private val formService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AuthRepository>() }
    val summary = ObservableValue<Summary>()
    /**
     * Carries formGuid, validationGuid and validationToken from one step to the next, where later
     * requests read them back.
     */
    val formParams = HashMap<String, Any?>()
    val twoFactorData = ObservableValue<TwoFactorData>()
    /**
     * Read when the form starts: the value ga makes startFormWithdrawal send gaCode at once
     * instead of asking the user for a code.
     */
    var twoFactorType: String = ""
    var gaCode: String = ""
    val codeVerified = MutableLiveData(false)
    val twoFactorRequired = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val errorMessage = ObservableValue<String?>()

    private suspend fun startFormWithdrawal(formGuid: String) {
        val request = HashMap<String, Any?>()
        request["formGuid"] = formGuid
        // A missing summary ends the call before any request, with no error shown.
        val response = when (summary.value?.type ?: return) {
            "international" -> formService.startFormWithdrawalIntl(request)
            "domestic" -> formService.startFormWithdrawalLocal(request)
            else -> formService.startFormWithdrawalCrypto(request)
        }
        if (response.isSuccessful) {
            // A reply without a body or without two-factor data leaves all state unchanged.
            response.body()?.data?.twoFactorData?.let {
                formParams["validationGuid"] = it.validationGuid
                // Authenticator codes are already known, so they are verified right away
                if (twoFactorType == "ga") {
                    verifyFormWithdrawal(gaCode)
                } else {
                    LoadingDialog.dismiss()
                    twoFactorData.value = it
                    // Flags that a code must be entered; verifyFormWithdrawal will pair it with
                    // the validationGuid stored above.
                    twoFactorRequired.value = true
                }
            }
        } else {
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                // An unreadable error body leaves the message unchanged
            }
        }
    }

    suspend fun requestWithdrawal() {
        val request = HashMap<String, Any?>()
        // Values are converted to strings, so an entry that was never set is sent as the text
        // null, for example validationToken before a successful verification.
        request["formGuid"] = formParams["formGuid"].toString()
        request["validationGuid"] = formParams["validationGuid"].toString()
        request["validationToken"] = formParams["validationToken"].toString()
        val response = when (summary.value?.type ?: return) {
            "international" -> withdrawalService.requestWithdrawalIntl(request)
            "domestic" -> withdrawalService.requestWithdrawalLocal(request)
            else -> withdrawalService.requestWithdrawalCrypto(request)
        }
        if (response.isSuccessful) {
            LoadingDialog.dismiss()
            // Here the loading dialog closes only on success; the event carries the current
            // summary.
            EventBus.post(WithdrawalRequestedEvent(summary.value!!))
        } else {
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                // An unreadable error body leaves the message unchanged
            }
        }
    }

    suspend fun saveFormWithdrawal() {
        val formData = JSONObject()
        // org.json removes a key when its value is null, so summary fields that are absent are
        // left out of formData.
        formData.put("bankAccountCd", summary.value?.bankAccountCd)
        formData.put("address", summary.value?.addressValue)
        formData.put("currency", summary.value?.currencyValue)
        formData.put("amount", summary.value?.amountValue)
        val request = HashMap<String, Any?>()
        request["formData"] = formData.toString()
        val response = when (summary.value?.type ?: return) {
            "international" -> formService.saveFormWithdrawalIntl(request)
            "domestic" -> formService.saveFormWithdrawalLocal(request)
            else -> formService.saveFormWithdrawalCrypto(request)
        }
        if (response.isSuccessful) {
            response.body()?.data?.let {
                formParams["formGuid"] = it.formGuid
                // A successful save goes straight on to start the form with the returned id.
                startFormWithdrawal(it.formGuid)
            }
        } else {
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                // An unreadable error body leaves the message unchanged
            }
        }
    }

    suspend fun verifyFormWithdrawal(code: String?) {
        val request = HashMap<String, Any?>()
        request["code"] = code
        request["validationGuid"] = formParams["validationGuid"].toString()
        val response = when (summary.value?.type ?: return) {
            "international" -> formService.verifyFormWithdrawalIntl(request)
            "domestic" -> formService.verifyFormWithdrawalLocal(request)
            else -> formService.verifyFormWithdrawalCrypto(request)
        }
        // The dialog closes before the result is checked, so it hides after both success and
        // failure.
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            codeVerified.value = true
            response.body()?.data?.let {
                // This token is what requestWithdrawal later sends as validationToken.
                formParams["validationToken"] = it.token
            }
        } else {
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                // An unreadable error body leaves the message unchanged
            }
        }
    }
}
