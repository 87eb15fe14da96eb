/*
 * Holds positional values. firstValue returns index 0 cast to the caller's type and throws
 * NetworkException when there is none.
 */
package app.parameters

import app.exceptions.NetworkException

class ParameterHolder(vararg val values: Any?) {

    fun <T> firstValue(): T = elementAt(0)

    private fun <T> elementAt(i: Int): T =
        if (values.size > i) values[i] as T else throw NetworkException("Can't get parameter value #$i from $this")
}
