package soltelor.request

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import app.dialog.supportMailText
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.dialog.currencyFlag
import app.network.ApiErrorParser
import app.repository.DocumentRepository
import app.repository.WalletRepository
import app.ui.EventBus
import app.ui.LoadingDialog
import app.ui.soltelor.CardRequestedEvent
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Personal
import com.welreren.app.welreren.data.repository.SolteLorRepository
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.core.component.inject
import ui.join.OptionListData

/**
 * View model of the three card request screens (the bindings call it GuideViewModel): checks that
 * a request is allowed, offers the wallets and PLE types, serves the guide images, uploads the
 * three documents and sends the request.
 */
class CardRequestViewModel : BaseViewModel() {
    private val solteLorService: SolteLorRepository by inject()
    private val walletService: WalletRepository by inject()
    private val documentService: DocumentRepository by inject()

    /** The approved fiat wallets, offered as the card's wallet. */
    val wallets = ArrayList<OptionListData>()

    /** A key of Localization.t: the server's refusal of a check, upload or request. */
    val messages = ObservableValue<String?>()

    private val personal = ObservableValue<Personal?>()
    private val poaGuide = ObservableValue<String>()
    private val pleGuide = ObservableValue<String>()
    private val passportGuide = ObservableValue<String>()
    /**
     * A BehaviorSubject, so a new subscriber gets the last picked type at once.
     */
    private val pleType = BehaviorSubject.create<String>()

    /** Upload paths the server returned for each document, null until its upload succeeds. */
    var poaPath: String? = null
    var plePath: String? = null
    var passportPath: String? = null

    /** The user's personal data shown (read-only) on the first step. */
    fun getPersonal(): ObservableValue<Personal?> = personal

    fun poaGuideText(): LiveData<String> = poaGuide
    fun pleGuideText(): LiveData<String> = pleGuide
    fun passportGuideText(): LiveData<String> = passportGuide

    /** The PLE type picked on the second step ("idcard", "driver"). */
    fun pleTypeSubject(): BehaviorSubject<String> = pleType

    /** Asks whether this user may request a card; a refusal comes back as a message. */
    suspend fun solteLorEnabledRequest() {
        val response = solteLorService.solteLorEnabledRequest()
        if (!response.isSuccessful) {
            // Posts null if the parser finds no error description in the response.
            messages.value = ApiErrorParser.parse(response)?.description
        }
    }

    /** Loads the approved fiat wallets into [wallets], each with its currency flag. */
    suspend fun loadCardRequest(activity: Activity) {
        val response = walletService.getWallet(null)
        // The loading dialog closes before the result is read, whatever the outcome.
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.data?.wallets?.let { list ->
                wallets.clear()
                // Only wallets with status "approved" and type "fiat" become options.
                list.filter { it.status == "approved" && it.type == "fiat" }.forEach { wallet ->
                    wallets.add(OptionListData().apply {
                        walletData = wallet
                        // A wallet with no currency code is still offered, but with no name and no
                        // flag.
                        wallet.currencyCode?.let {
                            optionName = it
                            image = currencyFlag(it, activity)
                        }
                    })
                }
            }
        } else {
            messages.value = ApiErrorParser.parse(response)?.description
        }
    }

    fun showPoaGuide() {
        poaGuide.value = guideUrl("poa")
    }

    fun showPleGuide() {
        pleGuide.value = guideUrl("ple")
    }

    fun showPassportGuide(type: String) {
        passportGuide.value = guideUrl(type)
    }

    /** The guide image of a document type, kept under "<type>_guide_url". */
    private fun guideUrl(type: String) = Localization.t["${type}_guide_url"].toString()

    /**
     * The PLE types offered in the bottom sheet (a passport is asked for separately). The screen
     * passes its activity, which is not read: the options carry no image.
     */
    fun pleTypeOptions(context: Context): ArrayList<OptionListData> = arrayListOf(
        OptionListData(optionName = Localization.t["my_number_card"].toString(), optionCode = "idcard"),
        OptionListData(optionName = Localization.t["driver_license"].toString(), optionCode = "driver"),
    )

    /**
     * The note under the document uploads: the approval text followed by the support address,
     * which opens a mail composer when tapped.
     */
    fun buildApproveText(context: Context): SpannableString = supportMailText(context, "card_approve_text")

    /**
     * Uploads one document of the request ([purpose] "stic_card", [type] "poa", "ple" or
     * "passport") and keeps the path the server gives it.
     */
    suspend fun uploadDocument(purpose: String, type: String, file: String, metadata: String) {
        val params = HashMap<String, Any>()
        params["for"] = purpose
        params["type"] = type
        params["documentFront"] = file
        params["metadata"] = metadata
        val response = documentService.documentUpload(params)
        if (response.isSuccessful) {
            // A success without a filePath leaves this document's path null.
            val path = response.body()?.data?.filePath
            // Any other type is uploaded, but its path is kept nowhere.
            when (type) {
                "poa" -> poaPath = path
                "ple" -> plePath = path
                "passport" -> passportPath = path
            }
        } else {
            messages.value = ApiErrorParser.parse(response)?.description
        }
    }

    /** Sends the card request; once accepted, the card screen is told through the event bus. */
    suspend fun requestSolteLor(params: HashMap<String, String>) {
        // Copied into the map type the repository takes, so the caller's map is left unchanged.
        val response = solteLorService.requestSolteLor(HashMap<String, Any>(params))
        if (response.isSuccessful) {
            // Dismissed only on success. A refusal leaves the loading dialog as it is.
            LoadingDialog.dismiss()
            EventBus.post(CardRequestedEvent())
        } else {
            messages.value = ApiErrorParser.parse(response)?.description
        }
    }
}
