/*
 * Fetches the FAQ from the support API and publishes its data to faqLiveData.
 */
package app.faq

import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.FeesSupportApi
import com.welreren.app.welreren.data.model.Faq

class FaqViewModel : BaseViewModel() {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, and the first access resolves the API
     * from Koin.
     */
    private val apiService: FeesSupportApi by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FeesSupportApi>() }

    val faqLiveData = ObservableValue<Faq>()

    suspend fun supportFaq() {
        val apiResponse = apiService.supportFaq()
        // A failed response, or one without a body or data, leaves faqLiveData unchanged.
        if (apiResponse.isSuccessful) {
            apiResponse.body()?.data?.let { faqLiveData.setValue(it) }
        }
    }
}
