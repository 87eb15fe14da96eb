package app.passwordchange

/** EventBus event posted when a flow is done, so the screen that started it can leave it. */
class NavigationEvent
