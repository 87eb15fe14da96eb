package app.splash

/** A start failure: the splash shows the message and closes the app. */
class ErrorEvent(val message: String?)
