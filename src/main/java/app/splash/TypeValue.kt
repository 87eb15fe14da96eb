/*
 * Wraps a single non-null type string as a read-only property.
 */
package app.splash

class TypeValue(
    val type: String,
)
