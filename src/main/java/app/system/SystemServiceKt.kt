/*
 * Fetches a named system service from the app context and casts it to T; the cast is unchecked, so
 * a wrong T fails where the result is used.
 */
package app.system

import base.App

fun <T> getSystemService2(name: String): T {
    return App.getContext().getSystemService(name) as T
}
