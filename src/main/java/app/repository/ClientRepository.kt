/*
 * Declares the client-side state kept across launches, such as tokens, PIN data, wallet ordering,
 * ads and locale settings and access flags, alongside two network calls: registering a device hash
 * and fetching the version list. Properties are read and written synchronously, and clearAll wipes
 * them together.
 */
package app.repository

import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.VersionList
import org.koin.core.component.KoinComponent
import retrofit2.Response

interface ClientRepository : KoinComponent {

    var adsDate: String
    var adsFromLogin: Boolean
    var fiatWalletRearrange: String
    var cryptoWalletOrder: String
    var cryptoWalletRearrange: String
    var fiatWalletOrder: String
    var firstAccess: Boolean
    var hashCode: String
    var lastUpdateTime: Int
    var localeCode: String
    var recentEmailList: String
    suspend fun registerHash(hash: String): Boolean?
    suspend fun getVersionList(): Response<WelrerenResponse<VersionList>>
    var pinCode: String
    var pinFailCount: Int
    var refreshToken: String
    var lastAccess: Int
    var authType: String
    var fingerPrint: Boolean
    var accessToken: String
    fun clearAll()
}
