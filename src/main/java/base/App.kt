package base

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The application context, for code that has none at hand (Koin holds it from startup). */
object App : KoinComponent {
    /**
     * Resolves the Context from Koin on each call, so it throws if Koin has not started.
     */
    fun getContext(): Context = get()
}
