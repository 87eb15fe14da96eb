package com.welreren.app.welreren.ui.home

/** Event posted on the EventBus to make the account page reload its transaction history. */
class ReloadEvent
