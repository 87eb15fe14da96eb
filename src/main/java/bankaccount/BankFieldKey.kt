package bankaccount

/** Event posted on the EventBus when the text of a bank-account form field changes. */
data class BankFieldKey(val key: String, val value: String)
