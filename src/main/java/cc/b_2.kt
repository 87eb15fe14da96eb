/*
 * Extends KClassifier with a check a on any value, a nullable string b and hashCode.
 */
package cc

import kotlin.reflect.KClassifier

interface b_2<T> : KClassifier {
    public abstract fun a(value: Any): Boolean

    public abstract fun b(): String?

    override fun hashCode(): Int
}
