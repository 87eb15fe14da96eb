package app.event

/** Event posted once a support inquiry has been accepted and the inquiry screen has closed. */
class InquirySentEvent
