package app.observable

import ra.b_2
import ra.f_2

abstract class SingleValueSource<T> : b_2<T>() {

    /**
     * Calls requestValue before emitting loadValue, so every new observer first gets the current
     * value and then later updates.
     */
    override fun r(observer: f_2<in T>) {
        requestValue(observer)
        observer.a(loadValue())                // emit immediately with current value
    }

    protected abstract fun requestValue(observer: f_2<in T>)
    protected abstract fun loadValue(): T
}
