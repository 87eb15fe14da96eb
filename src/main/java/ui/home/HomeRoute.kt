package ui.home

/** Event posted on the EventBus when a permission asked for by the app is granted. */
class HomeRoute
