/*
 * Wraps the WithdrawalWallet records in a single mutable ArrayList field.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class WithdrawalWalletList (
    var wallets: ArrayList<WithdrawalWallet>,

    )
