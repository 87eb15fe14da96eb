/*
 * Runs account requests (sign-up, email check, report and email settings, logout, user info,
 * password and phone changes, sign-up path list) against the injected WelrerenApis on
 * Dispatchers.IO. The only shared state is that API handle, resolved on first use, and the methods
 * need no particular call order. Sign-up and the email check unwrap the Retrofit Response into its
 * body or null; every other method passes the Response through unchanged.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.EmailAvailable
import com.welreren.app.welreren.data.model.EmailSet
import com.welreren.app.welreren.data.model.JoinOptionList
import com.welreren.app.welreren.data.model.Logout
import com.welreren.app.welreren.data.model.RegisterAccount
import com.welreren.app.welreren.data.model.ReportSet
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

/**
 * 회원 관련 네트워크 요청을 처리한다.
 */
class AccountRepositoryImpl : AccountApi, KoinComponent {
    /**
     * LazyThreadSafetyMode.SYNCHRONIZED locks on the first access to apis, so concurrent first
     * uses from several threads resolve it only once.
     */
    private val apis: WelrerenApis by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /** 회원가입 */
    override suspend fun registerAccount(
        params: HashMap<String, Any>,
    ): WelrerenResponse<RegisterAccount>? = withContext(Dispatchers.IO) {
        val response = apis.registerAccount(params)
        // The null check covers a call that yields no Response at all, which ends the same way as
        // an error status.
        if (response != null && response.isSuccessful) {
            response.body()
        } else {
            // An error status and a missing response both become null here, so callers cannot tell
            // them apart.
            null
        }
    }

    /** 이메일 중복 체크 */
    override suspend fun checkEmailAvailability(email: String): WelrerenResponse<EmailAvailable>? =
        withContext(Dispatchers.IO) {
            // Unlike registerAccount, no null check is made on the response, and only isSuccessful
            // decides the result.
            val response = apis.checkEmailAvailability(email)
            // A successful status can still carry a null body, so null means either an error
            // status or an empty body.
            if (response.isSuccessful) response.body() else null
        }

    /** 신고 설정 조회 */
    override suspend fun getReportSet(): Response<WelrerenResponse<ReportSet>> =
        withContext(Dispatchers.IO) {
            // Callers get the raw Response and must check isSuccessful and body themselves.
            apis.getReportSet()
        }

    /** 신고 설정 변경 */
    override suspend fun updateReportSet(
        params: HashMap<String, Any>,
    ): Response<WelrerenResponse<Unit>> = withContext(Dispatchers.IO) {
        apis.updateReportSet(params)
    }

    /** 로그아웃 */
    override suspend fun logOut(): Response<WelrerenResponse<Logout>> =
        withContext(Dispatchers.IO) {
            apis.logOut()
        }

    /** 유저 정보 조회 */
    override suspend fun getUserInfo(): Response<WelrerenResponse<User>> =
        withContext(Dispatchers.IO) {
            apis.getUserInfo()
        }

    /** 비밀번호 수정 */
    override suspend fun updatePassword(
        params: HashMap<String, Any>,
    ): Response<WelrerenResponse<Unit>> = withContext(Dispatchers.IO) {
        apis.updatePassword(params)
    }

    /** 폰 번호 수정 */
    override suspend fun updatePhoneNumber(
        params: HashMap<String, Any>,
    ): Response<WelrerenResponse<Unit>> = withContext(Dispatchers.IO) {
        apis.updatePhoneNumber(params)
    }

    /** 이메일 설정 조회 */
    override suspend fun getEmailSet(): Response<WelrerenResponse<EmailSet>> =
        withContext(Dispatchers.IO) {
            apis.getEmailSet()
        }

    /** 이메일 설정 변경 */
    override suspend fun updateEmailSet(
        params: HashMap<String, Any>,
    ): Response<WelrerenResponse<Unit>> = withContext(Dispatchers.IO) {
        apis.updateEmailSet(params)
    }

    /** 가입 경로 리스트 */
    override suspend fun getJoinOptionList(): Response<WelrerenResponse<JoinOptionList>> =
        withContext(Dispatchers.IO) {
            // Like the other pass-through calls, errors reach the caller as a Response rather than
            // null.
            apis.getJoinOptionList()
        }
}
