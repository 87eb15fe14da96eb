package cc

interface e_2<V> : g_2<V>, wb.a_2<V> {

    public abstract fun d(): a_2<V>

    interface a_2<V> : d_2, wb.a_2<V>

    public abstract fun get(): V
}
