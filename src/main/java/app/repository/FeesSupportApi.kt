/*
 * Declares suspend calls for currencies, support requests, FAQ, fee simulation, payment info and
 * local-bank countries. Each returns a Retrofit Response wrapping WelrerenResponse, so callers
 * check the HTTP status and body themselves.
 */
package app.repository

import com.welreren.app.welreren.data.model.CurrencyType
import com.welreren.app.welreren.data.model.Faq
import com.welreren.app.welreren.data.model.Fee
import com.welreren.app.welreren.data.model.FeeSimulate
import com.welreren.app.welreren.data.model.FeesCountries
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.util.HashMap

interface FeesSupportApi : KoinComponent {

    suspend fun currencies(): Response<WelrerenResponse<CurrencyType>>

    /**
     * Map values may be null, and the body type is Unit, so only the response status and wrapper
     * carry the outcome.
     */
    suspend fun supportRequest(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>>

    suspend fun supportFaq(): Response<WelrerenResponse<Faq>>

    /**
     * Amount is a Double, unlike the BigDecimal used for top-ups, and either currency may be null.
     */
    suspend fun feesSimulate(amount: Double, senderCurrency: String?, recipientCurrency: String?): Response<WelrerenResponse<FeeSimulate>>

    suspend fun payInfoList(localeCode: String?, logoExt: String?): Response<WelrerenResponse<Fee>>

    suspend fun countriesLocalBank(direction: String?): Response<WelrerenResponse<FeesCountries>>
}
