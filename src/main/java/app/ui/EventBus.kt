/*
 * Process-wide event bus: post reaches only the subscribers present at that moment, while
 * postSticky keeps the latest event and replays it to new observers. Sticky events of every type
 * share one slot, so observeSticky replays only when the last sticky event matches the requested
 * class.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

object EventBus {
    private val publisher: PublishSubject<Any> = PublishSubject.create()
    private val behaviorPublisher: BehaviorSubject<Any> = BehaviorSubject.create()

    fun postSticky(event: Any) {
        behaviorPublisher.onNext(event)
    }

    fun <T : Any> observeSticky(eventType: Class<T>): Observable<T> {
        return behaviorPublisher.ofType(eventType)
    }

    fun post(event : Any) {
        publisher.onNext(event)
    }

    fun <T : Any> observe(eventType : Class<T>) : Observable<T> {
        return publisher.ofType(eventType)
    }
}
