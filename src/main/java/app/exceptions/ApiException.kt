/*
 * Plain Exception subclass that only passes its message string to Exception.
 */
package app.exceptions

class ApiException(msg: String)
  : Exception(msg)
