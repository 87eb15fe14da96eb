package cc

interface b_2<T> : c_2 {
    public abstract fun a(value: Any): Boolean

    public abstract fun b(): String?

    override fun hashCode(): Int
}
