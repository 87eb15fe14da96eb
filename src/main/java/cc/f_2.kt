/*
 * The one-argument form: a property callable as (T) -> V, with get(input) and a getter from d().
 */
package cc

import kotlin.reflect.KProperty

interface f_2<T, V> : KProperty<V>, (T) -> V {

    public abstract fun d(): a_2<T, V>

    interface a_2<T, V> : KProperty.Getter<V>, (T) -> V

    public abstract fun get(input: T): V
}
