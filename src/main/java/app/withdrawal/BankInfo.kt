/*
 * Holds an optional Bank for the withdrawal form; null means no bank chosen.
 */
package app.withdrawal

import com.welreren.app.welreren.data.model.Bank

data class BankInfo(val bank: Bank? = null) {
    override fun toString(): String {
        return "BankInfo(bankInfo=$bank)"
    }
}
