package app.splash

/** Asks the splash to open the app's store page (update dialogs). */
class RestartEvent
