package ui.home

/** Event posted on the EventBus when a wallet has changed: Home shows the account page and reloads its data. */
class WalletChangedEvent
