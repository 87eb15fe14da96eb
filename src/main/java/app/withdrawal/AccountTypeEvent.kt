package app.withdrawal

/** Event posted on the EventBus to reload the withdrawal bank-account list of an account type ("international" or local). */
data class AccountTypeEvent(val accountType: String)
