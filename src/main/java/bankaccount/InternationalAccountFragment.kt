package bankaccount

import com.welreren.app.welreren.data.model.Localization

/**
 * The international withdrawal bank-account form: the domestic form on the international
 * endpoints, where only the country is picked and every other field is typed.
 */
class InternationalAccountFragment : DomesticAccountFragment() {

    /**
     * Sends the view model to the international endpoints and tags the saved-account event
     * "international".
     */
    override val region = "international"

    override fun getFieldKeys(): List<String> = listOf("country")

    override fun getHeaderText(): String = Localization.t["international_bank_wire_withdrawal"].toString()
}
