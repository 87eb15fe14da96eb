package ui.home

/** Event posted on the EventBus once an approval status (poa, ple, credit card) has been rechecked. */
class CardResult
