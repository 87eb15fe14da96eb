package bankaccount

/** Sticky event carrying the bank names that the bank picker (app.bank.BankListFragment) lists. */
data class BankListEvent(val banks: List<String>)
