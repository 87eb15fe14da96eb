package ui.home

/** Event posted on the EventBus when Home is asked to show the transfer page. */
class TransferTabEvent
