/*
 * Extension on id.a_2 that calls a("isViewModel", true) on whatever f() returns.
 */
package cd

fun id.a_2<*>.setIsViewModel() {
    f().let {
        it.a("isViewModel", true)
    }
}
