package app.ui

import jb.a_2
import jb.b_2

object EventBus {
    /**
     * Events posted with `post` reach only current subscribers, while `postSticky` also replays
     * the latest one to later subscribers.
     */
    private val publisher: b_2<Any> = b_2.v()
    private val behaviorPublisher: a_2<Any> = a_2.v()

    fun postSticky(event: Any) {
        behaviorPublisher.a(event)
    }

    fun <T> observeSticky(eventType: Class<T>): ra.b_2<T> {
        return behaviorPublisher.l(eventType)
    }

    fun post(event : Any) {
        publisher.a(event)
    }

    fun <T> observe(eventType : Class<T>) : ra.b_2<T> {
        return publisher.l(eventType)
    }
}
