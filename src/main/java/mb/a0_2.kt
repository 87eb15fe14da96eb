/*
 * Declares an empty open class with no members or behavior.
 */
package mb

internal open class a0_2
