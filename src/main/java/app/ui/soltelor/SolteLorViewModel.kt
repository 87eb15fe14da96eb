/*
 * Fetches the card status from SolteLorRepository and publishes it in status, which the fragment
 * observes, closing the shared loading dialog after every fetch.
 */
package app.ui.soltelor

import app.network.ApiErrorParser
import app.base.BaseViewModel
import app.base.ObservableValue
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.repository.SolteLorRepository

class SolteLorViewModel : BaseViewModel() {
    private val repository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SolteLorRepository>() }
    val status = ObservableValue<String>()

    suspend fun loadSolteLor() {
        val response = repository.loadSolteLor()
        // Dismissed before the result is checked, so failed responses also close the dialog.
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // A missing body or data yields null through the safe calls.
            status.value = response.body()?.data?.status
        } else {
            // The parsed error is not shown; the status only becomes "none" if parsing succeeds
            try {
                ApiErrorParser.parse(response)?.description
                status.value = "none"
            } catch (e: Exception) {
            }
        }
    }
}
