/*
 * Pairs a wallet list with its type string, for example "fiat".
 */
package app.wallet.ui

import com.welreren.app.welreren.data.model.WalletData

data class WalletReOrder(val walletData: ArrayList<WalletData>, val type: String)
