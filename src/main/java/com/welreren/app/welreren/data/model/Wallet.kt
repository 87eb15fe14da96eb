/*
 * Wraps a mutable ArrayList of WalletData entries as a single object.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class Wallet(
    var wallets: ArrayList<WalletData>
)
