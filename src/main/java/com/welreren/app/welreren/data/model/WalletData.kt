/*
 * Describes one wallet. Every field is mutable and most default to null, so partial data can be
 * filled in later. The balance is kept both as a BigDecimal and as a preformatted string.
 */
package com.welreren.app.welreren.data.model

import android.graphics.drawable.Drawable
import java.math.BigDecimal

data class WalletData(
    var ce: Int? = null,
    var cd: Int? = null,
    var status: String? = null,
    var currencyCode: String? = null,
    var balance: BigDecimal? = null,
    var formattedBalance: String? = null,
    var reserve: String? = null,
    var isBase: Boolean = false,
    var type: String? = null,
    var created: String? = null,
    var mostRecentTransaction: String? = null,
    var walletSize: Int = 2,
    var flagImage: Drawable? = null,
)
