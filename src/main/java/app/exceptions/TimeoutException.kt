/*
 * Single-line Exception subclass that passes its string on as the message.
 */
package app.exceptions

class TimeoutException(s: String) : Exception(s)
