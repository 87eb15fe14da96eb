/*
 * Exception subclass that passes both a message and a cause to Exception.
 */
package app.exceptions

class WrappedException(msg: String, parent: Exception)
  : Exception(msg, parent)
