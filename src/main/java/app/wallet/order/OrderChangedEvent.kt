package app.wallet.order

/** Event posted on the EventBus when a drag first changes the wallet order on the order screen. */
class OrderChangedEvent
