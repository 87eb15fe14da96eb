/*
 * Returns the calling thread's ThreadLocalRandom from c(), typed as java.util.Random.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import zb.a_2

class ThreadLocalRandomSource : a_2() {

    override fun c(): Random {
        return ThreadLocalRandom.current()
    }
}
