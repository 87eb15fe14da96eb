/*
 * Fetches promotions for the stored locale through the repository. It exposes them, and the
 * promotion chosen with selectPromotion, as observable values.
 */
package app.promotion

import app.ui.LoadingDialog
import app.repository.PromotionRepository
import com.welreren.app.welreren.data.model.Promotion
import com.welreren.app.welreren.data.model.PromotionList
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.inject
import app.base.BaseViewModel
import app.base.ObservableValue

class PromotionViewModel : BaseViewModel() {

    private val service: PromotionRepository by inject()
    val promotions = ObservableValue<ArrayList<Promotion>>()
    val selectedPromotion = ObservableValue<Promotion>()


    suspend fun loadPromotions() {
        val response = service.getPromotionList(preferences.localeCode)
        // Dismissed before success is checked, so a failed response still closes the dialog the
        // fragment opened.
        LoadingDialog.dismiss()
        if (response.isSuccessful)
            // A failed response, or a null body, data or promotions, leaves the previous list in
            // place.
            response.body()?.data?.promotions?.let {
                promotions.value = it
            }
    }


    fun selectPromotion(promotion: Promotion) {
        selectedPromotion.value = promotion
    }
}
