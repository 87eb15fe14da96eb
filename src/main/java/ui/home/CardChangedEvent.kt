package ui.home

/** Event posted on the EventBus when a card has changed: Home reloads its data. */
class CardChangedEvent
