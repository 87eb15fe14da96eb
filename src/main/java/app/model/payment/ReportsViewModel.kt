/*
 * Loads and saves the user's report delivery settings through accountApi. The loaded ReportSet is
 * held in reportSetData for the form, and a successful save is signalled through
 * reportUpdatedData. getReportSet has to succeed before updateReportSet will send anything; until
 * then updateReportSet only dismisses the dialog.
 */
package app.model.payment

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.welreren.app.welreren.data.model.ReportSet
import com.welreren.app.welreren.data.model.UserInfo
import app.ui.LoadingDialog
import java.io.IOException
import java.util.HashMap

class ReportsViewModel : BaseViewModel() {
    val reportSetData = MutableLiveData<ReportSet>()
    val reportUpdatedData = MutableLiveData<Unit>()

    suspend fun getReportSet() {
        // An IOException returns early and leaves reportSetData unchanged. An unsuccessful
        // response or a null body also sets nothing.
        val response = try { this.accountApi().getReportSet() } catch (e: IOException) { LoadingDialog.dismiss(); return }
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            val data = response.body()?.data
            if (data != null) {
                // Fall back to the profile e-mail when the report settings have none
                if (data.email == null) {
                    data.email = UserInfo.userInfo?.personal?.email
                }
                reportSetData.value = data
            }
        }
    }

    suspend fun updateReportSet() {
        if (reportSetData.value == null) {
            LoadingDialog.dismiss()
            return
        }

        // Each value is sent as a string, and toString on a null gives the text "null". For
        // example, a missing email is sent as "null".
        val parameters = HashMap<String, Any>()
        parameters.put("email", reportSetData.value?.email.toString())
        parameters.put("daily", reportSetData.value?.daily.toString())
        parameters.put("weekly", reportSetData.value?.weekly.toString())
        parameters.put("monthly", reportSetData.value?.monthly.toString())

        val response = try { this.accountApi().updateReportSet(parameters) } catch (e: IOException) { LoadingDialog.dismiss(); return }
        LoadingDialog.dismiss()
        // Only a successful response signals the fragment. Any failure leaves the form open with
        // no message.
        if (response.isSuccessful) {
            reportUpdatedData.value = Unit
        }
    }
}
