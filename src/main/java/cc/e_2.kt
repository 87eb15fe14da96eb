/*
 * Property that is also a zero-argument function, exposing get() and a callable getter from d().
 */
package cc

import kotlin.reflect.KProperty

interface e_2<V> : KProperty<V>, () -> V {

    public abstract fun d(): a_2<V>

    interface a_2<V> : KProperty.Getter<V>, () -> V

    public abstract fun get(): V
}
