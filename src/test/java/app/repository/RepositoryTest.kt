/*
 * Exercises the repositories taken from Koin against the test backend and the app's storage. It
 * covers how a failed login's error body is parsed, whether ClientRepositoryImpl values persist
 * across instances, and how LocaleRepository caches translations in a file and merges that file
 * into later loads.
 */
package app.repository

import android.app.Application
import app.AppTest
import app.network.ApiErrorParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RepositoryTest : AppTest() {
    private val koin get() = GlobalContext.get()

    @Test
    fun aWrongPasswordComesBackAsTheServersError() = runBlocking {
        val response = koin.get<AuthRepository>().getAccessToken(
            hashMapOf("grant_type" to "password", "username" to "demo@example.com", "password" to "wrong",
                "client_id" to "YOUR_CLIENT_ID", "client_secret" to "YOUR_CLIENT_SECRET", "scope" to "login")
        )
        assertFalse(response.isSuccessful)
        // ApiErrorParser.parse is called here with the Response and below with a raw string. A
        // body that is not JSON yields null.
        val error = ApiErrorParser.parse(response)
        assertEquals(40101, error?.code)
        assertEquals("login_invalid_credentials", error?.description)
        assertNull(ApiErrorParser.parse("<html>gateway</html>"))
    }

    @Test
    fun storedClientValuesSurviveANewInstance() {
        // The second instance shares nothing in memory with the first, so every value it reads
        // must come from storage.
        ClientRepositoryImpl().apply {
            accessToken = "access"
            pinCode = "123456"
            fingerPrint = true
            lastUpdateTime = 42
        }
        ClientRepositoryImpl().apply {
            assertEquals("access", accessToken)
            assertEquals("123456", pinCode)
            assertTrue(fingerPrint)
            assertEquals(42, lastUpdateTime)
        }
    }

    @Test
    fun translationsAreCachedAndMergedWithTheCache() = runBlocking {
        val repository = koin.get<LocaleRepository>()
        val first = repository.setLocale("en_US", 0)!!
        assertTrue(first.size() > 0)
        val cache = File(koin.get<Application>().filesDir, "Localization.json")
        assertTrue(cache.exists())
        // The new key goes in right after the opening brace. The JSON stays valid because the
        // object was just shown to be non-empty.
        cache.writeText(cache.readText().replaceFirst("{", "{\"only_cached\":\"kept\","))
        val merged = repository.setLocale("en_US", 1)!!
        assertEquals("kept", merged["only_cached"].asString)
        // The merge keeps entries found only in the cache, so the result holds the server's keys
        // plus exactly one more.
        assertEquals(first.size() + 1, merged.size())
    }
}
