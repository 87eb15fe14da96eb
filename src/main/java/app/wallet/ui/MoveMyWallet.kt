/*
 * Immutable value holding a page index, which defaults to zero.
 */
package app.wallet.ui

data class MoveMyWallet(
    val page: Int = 0
)
