/*
 * Declares suspending calls for card deletion, approval status, card listing and document upload,
 * each returning the raw Retrofit response for the caller to inspect.
 */
package app.repository

import com.welreren.app.welreren.data.model.ApprovalStatus
import com.welreren.app.welreren.data.model.CreditCardDelete
import com.welreren.app.welreren.data.model.Documents
import com.welreren.app.welreren.data.model.ImageUpload
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.util.HashMap

interface DocumentRepository : KoinComponent {

    /**
     * Parameters travel as an untyped map that DocumentRepositoryImpl forwards unchanged, so its
     * keys and value types are not checked here.
     */
    suspend fun deleteCreditCard(params: HashMap<String, Any>): Response<WelrerenResponse<CreditCardDelete>>

    /**
     * Both strings are forwarded as given, id first, then type.
     */
    suspend fun checkApprovalStatus(id: String, type: String): Response<WelrerenResponse<ApprovalStatus>>

    suspend fun getCreditCardList(params: HashMap<String, Any>): Response<WelrerenResponse<Documents>>

    suspend fun documentUpload(params: HashMap<String, Any>): Response<WelrerenResponse<ImageUpload>>
}
