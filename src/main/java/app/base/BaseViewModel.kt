package app.base

import androidx.lifecycle.ViewModel
import app.repository.AccountApi
import app.repository.ClientRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/** Base of the view models: Koin access, the stored client settings and the account API. */
abstract class BaseViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved lazily, on first use.
     */
    protected val preferences: ClientRepository by inject()

    /**
     * Looked up in Koin on every call, not kept.
     */
    protected fun accountApi(): AccountApi = get()
}
