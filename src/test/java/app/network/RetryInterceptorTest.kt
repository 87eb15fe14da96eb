/*
 * Checks the OkHttpClient taken from Koin. It covers the headers added to each request, the
 * handling of a 401 for an expired token, and the answer when the host cannot be reached.
 * MockWebServer records outgoing requests; the test backend answers the token case. Side effects
 * are observed by subscribing to EventBus around a synchronous execute.
 */
package app.network

import app.AppTest
import app.main.RetryLimit
import app.repository.ClientRepository
import app.ui.EventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RetryInterceptorTest : AppTest() {
    private val koin get() = GlobalContext.get()
    private val client get() = koin.get<OkHttpClient>()

    @Test
    fun addsTheCommonHeadersAndTheBearerToken() {
        // The token and hash are set on the shared ClientRepository before the call, so the
        // headers must come from it at request time.
        koin.get<ClientRepository>().apply { accessToken = "token-1"; hashCode = "hash-1" }
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{}"))
            client.newCall(Request.Builder().url(server.url("/accounts/info")).build()).execute().close()
            val request = server.takeRequest()
            assertEquals("Bearer token-1", request.getHeader("Authorization"))
            assertEquals("hash-1", request.getHeader("hash"))
            assertEquals("android", request.getHeader("client"))
            assertEquals("1.0.0", request.getHeader("version"))
            val seconds = System.currentTimeMillis() / 1000
            // The timestamp is in whole seconds. It passes if it falls within the five seconds
            // before this check, inclusive, which allows for the call's duration.
            assertTrue(request.getHeader("timestamp")!!.toLong() in seconds - 5..seconds)
        }
    }

    @Test
    fun sendsNoAuthorizationWithoutAToken() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{}"))
            client.newCall(Request.Builder().url(server.url("/menus")).build()).execute().close()
            // With no token stored, the Authorization header is left out entirely.
            assertNull(server.takeRequest().getHeader("Authorization"))
        }
    }

    @Test
    fun retriesAnExpiredTokenThreeTimesThenPostsTheRetryLimit() {
        koin.get<ClientRepository>().accessToken = "expired"
        val errors = mutableListOf<ApiErrorEvent>()
        val limits = mutableListOf<RetryLimit>()
        // The subscriptions come before execute and are disposed right after it, so they catch
        // exactly the events posted during this one call.
        val a = EventBus.observe(ApiErrorEvent::class.java).subscribe { errors += it }
        val b = EventBus.observe(RetryLimit::class.java).subscribe { limits += it }
        val response = client.newCall(Request.Builder().url(backend.baseUrl() + "accounts/info").build()).execute()
        a.dispose(); b.dispose()
        assertEquals(401, response.code)
        assertEquals(40102, ApiErrorParser.parse(response.body?.string())?.code)
        // Four errors means the first attempt plus three retries, each carrying 40102. One
        // RetryLimit follows, and the caller still receives the last 401 with its error body.
        assertEquals(4, errors.size)
        assertTrue(errors.all { it.code == 40102 })
        assertEquals(1, limits.size)
    }

    @Test
    fun answers599AndPostsAConnectionErrorWhenTheServerIsUnreachable() {
        // Binding port 0 gets a free port. Closing the socket leaves nothing listening there, so
        // the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        val events = mutableListOf<ConnectionErrorEvent>()
        val s = EventBus.observe(ConnectionErrorEvent::class.java).subscribe { events += it }
        val response = client.newCall(Request.Builder().url("http://127.0.0.1:$port/menus").build()).execute()
        s.dispose()
        // No server sent this 599; the client produced it. Its body still contains a "data" key,
        // and exactly one connection event is posted.
        assertEquals(599, response.code)
        assertEquals(1, events.size)
        assertTrue(response.body!!.string().contains("\"data\""))
    }
}
