package app.system

/**
 * The unchecked cast is not verified here; a wrong type argument fails later, at the caller's
 * first use.
 */
fun <T> getSystemService2(name: String): T {
    return zd.a_2.b().getSystemService(name) as T
}
