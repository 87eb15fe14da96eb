/*
 * Declares suspending deposit queries that hand back raw Retrofit responses, so callers must check
 * success and read the body themselves; DepositRepositoryImpl runs each call on the IO dispatcher.
 */
package app.repository

import com.welreren.app.welreren.data.model.DepositDomestic
import com.welreren.app.welreren.data.model.DepositInternational
import com.welreren.app.welreren.data.model.DepositsCryptoRequest
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent
import retrofit2.Response

interface DepositRepository : KoinComponent {

    /**
     * The id is passed unchanged to the crypto deposit endpoint.
     */
    suspend fun getCryptoDepositData(id: String): Response<WelrerenResponse<DepositsCryptoRequest>>

    suspend fun getDepositSummary(): Response<WelrerenResponse<DepositDomestic>>

    suspend fun getInternationalBankWire(): Response<WelrerenResponse<DepositInternational>>
}
