/*
 * Base for observables that, on each subscription, first hand the observer to requestValue and
 * then synchronously emit loadValue's current value.
 */
package app.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class SingleValueSource<T : Any> : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        requestValue(observer)
        observer.onNext(loadValue())                // emit immediately with current value
    }

    protected abstract fun requestValue(observer: Observer<in T>)
    protected abstract fun loadValue(): T
}
