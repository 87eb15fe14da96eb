package ui.login

/** Event posted on the EventBus when a join or search screen closes, so the screen below restyles its status bar. */
class JoinEvent
