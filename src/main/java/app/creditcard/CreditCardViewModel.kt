/*
 * Holds the account's credit card list and the selected card, using the DocumentRepository that
 * Koin resolves on first use. fetchCreditCards fills the observable list from the response's
 * nested documents. deleteCreditCard asks the server to delete one card; on success it removes the
 * card locally and signals deleteResult. The getters expose these observables and two localized
 * labels to the UI.
 */
package app.creditcard

import app.repository.DocumentRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Documents
import org.koin.core.component.get

class CreditCardViewModel : app.base.BaseViewModel() {
    /**
     * Resolved on the first getService call, without locking, so the repository is looked up only
     * when a request is made.
     */
    private val serviceLazy = kotlin.lazy(kotlin.LazyThreadSafetyMode.NONE) {
        get<DocumentRepository>()
    }

    private val creditCards =
        app.base.ObservableValue<ArrayList<com.welreren.app.welreren.data.model.CreditCard>>()

    private val selectedCard =
        app.base.ObservableValue<com.welreren.app.welreren.data.model.CreditCard>()

    private val deleteResult = app.base.ObservableValue<kotlin.Unit>()

    /**
     * Both labels are read from Localization.t once, when the view model is built, and are null
     * when the key has no entry.
     */
    private val expirationDateLabel =
        com.welreren.app.welreren.data.model.Localization.t["document_expiration_date"]

    private val uploadDateLabel =
        com.welreren.app.welreren.data.model.Localization.t["upload_date"]

    private fun getService(): DocumentRepository = serviceLazy.value

    fun selectCard(card: com.welreren.app.welreren.data.model.CreditCard) {
        selectedCard.value = card
    }

    /**
     * The server identifies the card by metadata rather than an id: holder name, first character,
     * last four characters and expiry. For 4111222233334444 it sends 4 and 4444; a number shorter
     * than four characters makes the substring call throw.
     */
    suspend fun deleteCreditCard(card: com.welreren.app.welreren.data.model.CreditCard) {
        val jsonObject = org.json.JSONObject()
        jsonObject.put("holderName", card.holderName)
        jsonObject.put("firstNumber", card.number[0])
        jsonObject.put(
            "lastNumber",
            card.number.substring(kotlin.ranges.IntRange(card.number.length - 4, card.number.length - 1))
        )
        jsonObject.put("expirationYear", card.expirationYear)
        jsonObject.put("expirationMonth", card.expirationMonth)
        val deleteCreditCard = getService().deleteCreditCard(hashMapOf<String, Any>(Pair("type", "credit_card"), Pair("for", "account"), Pair("metadata", jsonObject.toString())))
        if (deleteCreditCard.isSuccessful) {
            creditCards.value?.remove(card)
            // Reassigns the same, now shorter list so the setter runs again after the in-place
            // removal; if no list was loaded, nothing is removed.
            creditCards.value = creditCards.value
            deleteResult.value = kotlin.Unit
            return
        }
        LoadingDialog.dismiss()
    }

    public suspend fun fetchCreditCards() {
        val getCreditCardList = getService().getCreditCardList(hashMapOf<String, Any>(Pair("type", "credit_card"), Pair("for", "account")))
        // The dialog closes before the result is checked, so it closes on success and failure
        // alike; a null at any level of the body leaves the current list unchanged.
        LoadingDialog.dismiss()
        if (getCreditCardList.isSuccessful) {
            val welrerenResponse = getCreditCardList.body()
            if (welrerenResponse != null) {
                val data: Documents? = welrerenResponse.data
                if (data != null) {
                    val documents: ArrayList<com.welreren.app.welreren.data.model.CreditCard>? = data.documents
                    if (documents != null) {
                        creditCards.value = documents
                    }
                }
            }
        }
    }

    public fun getCreditCards(): app.base.ObservableValue<java.util.ArrayList<com.welreren.app.welreren.data.model.CreditCard>> {
        return creditCards
    }

    public fun getSelectedCard(): app.base.ObservableValue<com.welreren.app.welreren.data.model.CreditCard> {
        return selectedCard
    }

    public fun getDeleteResult(): app.base.ObservableValue<kotlin.Unit> {
        return deleteResult
    }

    public fun getExpirationDateLabel(): kotlin.String? {
        return expirationDateLabel
    }

    public fun getUploadDateLabel(): kotlin.String? {
        return uploadDateLabel
    }
}
