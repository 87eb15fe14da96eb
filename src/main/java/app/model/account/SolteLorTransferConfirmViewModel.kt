/*
 * Confirms a transfer through a chain of server calls. The first call saves a form built from
 * topupSummary. The second starts two-factor validation with the returned formGuid. The third
 * verifies a code. The last requests the transfer. The calls share state through formData, which
 * gathers formGuid, then validationGuid, then validationToken, and each step reads what an earlier
 * step stored. On failure, every step writes either the parsed error description or the key
 * "rest_api_server_error" into errorMessage. A successful request posts a navigation event that
 * carries topupSummary.
 */
package app.model.account

import androidx.lifecycle.MutableLiveData
import app.network.ApiErrorParser
import app.base.BaseViewModel
import app.base.ObservableValue
import com.welreren.app.welreren.data.model.TopupSummary
import com.welreren.app.welreren.data.model.TwoFactorData
import com.welreren.app.welreren.data.repository.SolteLorRepository
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import app.ui.soltelor.NavigationDestination
import app.ui.EventBus
import app.ui.LoadingDialog

class SolteLorTransferConfirmViewModel : BaseViewModel(), KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the repository is resolved from Koin on first
     * use without synchronization.
     */
    private val repository: SolteLorRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SolteLorRepository>() }

    val topupSummary = ObservableValue<TopupSummary>()
    /**
     * Holds the values shared between steps under the keys "formGuid", "validationGuid" and
     * "validationToken".
     */
    val formData = HashMap<String, Any>()
    val twoFactorData = ObservableValue<TwoFactorData>()
    /**
     * The value "ga" makes startFromSolteLorTransfer verify at once with verificationCode, so both
     * fields must be set before saveFromSolteLorTransfer runs. Any other value hands twoFactorData
     * to the observers instead.
     */
    var twoFactorType = ""
    var verificationCode = ""
    val smsVerified = MutableLiveData<Boolean>(false)
    val twoFactorReady = MutableLiveData<Boolean>(false)
    val inProgress = MutableLiveData<Boolean>(false)
    val errorMessage = ObservableValue<String>()

    /**
     * Called only from saveFromSolteLorTransfer, after formGuid has been stored.
     */
    private suspend fun startFromSolteLorTransfer(formGuid: String) {
        val data = HashMap<String, Any>()
        data["formGuid"] = formGuid

        val response = repository.startFromSolteLorTransfer(data)
        if (response.isSuccessful) {
            val data = response.body()?.data
            val twoFactorData = data?.twoFactorData
            // A successful response without two-factor data changes nothing: no flag is set and
            // the dialog stays open.
            if (twoFactorData != null) {
                formData["validationGuid"] = twoFactorData.validationGuid
                // With an authenticator app the code is already entered, so verify right away
                if (twoFactorType == "ga") {
                    // Verification needs validationGuid, so it can only happen after it is stored
                    // above. The dialog is then dismissed inside verifyFromSolteLorTransfer.
                    verifyFromSolteLorTransfer(verificationCode)
                } else {
                    LoadingDialog.dismiss()
                    // The prefix this. is needed because the local twoFactorData shadows the
                    // property of the same name.
                    this.twoFactorData.value = twoFactorData
                    twoFactorReady.value = true
                }
            }
        } else {
            try {
                // A failure while parsing the error body sets the generic server error instead.
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                errorMessage.value = "rest_api_server_error"
            }
        }
    }

    /**
     * Any key not yet stored in formData becomes the string "null" through toString, because the
     * map lookup returns null.
     */
    suspend fun requestSolteLorTransfer() {
        val data = HashMap<String, Any>()
        data["formGuid"] = formData["formGuid"].toString()
        data["validationGuid"] = formData["validationGuid"].toString()
        data["validationToken"] = formData["validationToken"].toString()

        val response = repository.requestSolteLorTransfer(data)
        if (response.isSuccessful) {
            LoadingDialog.dismiss()
            // Navigation happens only when topupSummary holds a value.
            topupSummary.value?.let { topupSummary ->
                EventBus.post(NavigationDestination(topupSummary))
            }
        } else {
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                errorMessage.value = "rest_api_server_error"
            }
        }
    }

    /**
     * Starts the transfer flow: saves the topup summary as form data, then uses the returned
     * formGuid to start two-factor validation. Must run before requestSolteLorTransfer, which
     * reads formGuid, validationGuid and validationToken from formData.
     */
    suspend fun saveFromSolteLorTransfer() {
        val joinData = JSONObject()
        // In org.json, putting a null value removes the key, so a missing summary field is left
        // out of the JSON instead of being written as null.
        joinData.put("cardNumber", topupSummary.value?.cardNumber)
        joinData.put("currency", topupSummary.value?.currency)
        joinData.put("amount", topupSummary.value?.amount)

        val data = HashMap<String, Any>()
        // The server receives the summary as one JSON string under "formData", not as separate
        // fields.
        data["formData"] = joinData.toString()

        val response = repository.saveFromSolteLorTransfer(data)
        if (response.isSuccessful) {
            response.body()?.data?.let { response ->
                response.let{
                    formData["formGuid"] = it.formGuid
                    startFromSolteLorTransfer(it.formGuid)
                }
            }
        } else {
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                errorMessage.value = "rest_api_server_error"
            }
        }
    }

    suspend fun verifyFromSolteLorTransfer(code: String) {
        val data = HashMap<String, Any>()
        data["code"] = code
        data["validationGuid"] = formData["validationGuid"].toString()

        val response = repository.verifyFromSolteLorTransfer(data)
        // The dialog is dismissed before the result is checked, so it closes on both success and
        // failure.
        LoadingDialog.dismiss()

        if (response.isSuccessful) {
            // Set even when the body has no token, so requestSolteLorTransfer may then send "null"
            // as the validationToken.
            smsVerified.value = true
            response.body()?.data?.let { response ->
                response.let {
                    formData["validationToken"] = it.token
                }
            }
        } else {
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
                errorMessage.value = "rest_api_server_error"
            }
        }
    }
}
