/*
 * Wraps a retry count, which is five unless another value is given.
 */
package app.main

class RetryLimit(val value: Int = 5)
