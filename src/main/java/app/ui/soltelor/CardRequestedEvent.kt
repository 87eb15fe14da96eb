package app.ui.soltelor

/** Event posted once the server has accepted a card request; the card screen then reloads. */
class CardRequestedEvent
