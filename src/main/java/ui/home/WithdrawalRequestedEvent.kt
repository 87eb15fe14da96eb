package ui.home

/**
 * Posted on the EventBus when a withdrawal has been requested: the same event as a requested
 * transfer's, so the account page shows its receipt.
 */
typealias WithdrawalRequestedEvent = SummaryEvent
