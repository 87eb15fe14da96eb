package app.withdrawal.action

import com.welreren.app.welreren.data.model.Bank

/** Event posted when a bank is picked from the bank list sheet of the withdrawal screen. */
data class BankSelectedEvent(val bank: Bank)
