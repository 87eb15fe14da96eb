/*
 * Bundles the bank type, the bank being edited, the full bank list and the approved wallets into
 * one value. The list screen posts it when a bank is edited.
 */
package app.withdrawal

import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.WalletData

data class WithdrawalAction(
    val bankType: String,
    val bankInfo: Bank,
    val bankList: ArrayList<Bank>,
    val approvedWallets: List<WalletData>
) {
    override fun toString(): String {
        return "WithdrawalAction(bankType=$bankType, bankInfo=$bankInfo, bankList=$bankList, approvedWallets=$approvedWallets)"
    }
}
