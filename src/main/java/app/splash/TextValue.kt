/*
 * Wraps a single optional string, so callers must handle a null value.
 */
package app.splash

class TextValue(
    val value: String?,
)
