/*
 * Declares the suspend calls for account data: the user's own info, logout, email availability,
 * sign-up options and registration, plus reading and updating email and report settings and
 * changing the password or phone number. Most calls return a Retrofit Response around
 * WelrerenResponse, so callers can check the HTTP status before reading the body.
 * checkEmailAvailability and registerAccount instead return a nullable WelrerenResponse with no
 * Response wrapper. Every update call takes its fields as a HashMap of String to Any and returns a
 * Unit payload.
 */
package app.repository

import com.welreren.app.welreren.data.model.EmailAvailable
import com.welreren.app.welreren.data.model.EmailSet
import com.welreren.app.welreren.data.model.JoinOptionList
import com.welreren.app.welreren.data.model.Logout
import com.welreren.app.welreren.data.model.RegisterAccount
import com.welreren.app.welreren.data.model.ReportSet
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.User
import org.koin.core.component.KoinComponent
import retrofit2.Response

interface AccountApi : KoinComponent {

    /* 查询我的信息 */
    suspend fun getUserInfo(): Response<WelrerenResponse<User>>

    /* 退出账号 */
    suspend fun logOut(): Response<WelrerenResponse<Logout>>

    /* 检查邮箱是否可用 */
    suspend fun checkEmailAvailability(email: String): WelrerenResponse<EmailAvailable>?

    /* 获取注册选项列表 */
    suspend fun getJoinOptionList(): Response<WelrerenResponse<JoinOptionList>>

    /* 注册账号 */
    suspend fun registerAccount(params: HashMap<String, Any>): WelrerenResponse<RegisterAccount>?

    suspend fun getEmailSet(): Response<WelrerenResponse<EmailSet>>
    /**
     * Reads the settings whose changes are sent through updateReportSet.
     */
    suspend fun getReportSet(): Response<WelrerenResponse<ReportSet>>

    /* 修改密码 */
    suspend fun updatePassword(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<Unit>>

    /* 修改手机号码 */
    suspend fun updatePhoneNumber(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<Unit>>

    /* 更新邮件设置 */
    suspend fun updateEmailSet(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<Unit>>

    /* 更新报告设置 */
    suspend fun updateReportSet(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<Unit>>
}
