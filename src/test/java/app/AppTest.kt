package app

import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import stub.backend.BackendServer

/**
 * Base of the tests: the application from the manifest (which starts Koin) runs against the
 * backend stand-in on this machine, which the app's URL setting points at.
 */
abstract class AppTest {
    protected lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Port 0 lets the system pick a free port.
        backend = BackendServer.start(0)
        System.setProperty("welreren.backend.url", backend.baseUrl())
        System.setProperty("welreren.signin.url", backend.baseUrl())
    }

    @After
    fun stopAll() {
        // Koin is stopped after each test so the next application start can start it again.
        stopKoin()
        backend.stop()
    }
}
