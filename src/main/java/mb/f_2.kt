/*
 * Declares an open subclass of e_2 that adds no members.
 */
package mb

internal open class f_2 : e_2()
