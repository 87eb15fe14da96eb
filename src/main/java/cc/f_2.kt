package cc

import wb.l_2

interface f_2<T, V> : g_2<V>, l_2<T, V> {

    public abstract fun d(): a_2<T, V>

    interface a_2<T, V> : d_2, l_2<T, V>

    public abstract fun get(input: T): V
}
