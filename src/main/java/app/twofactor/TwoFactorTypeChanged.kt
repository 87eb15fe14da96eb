package app.twofactor

/** EventBus event: the user's two-factor method changed, so the settings screen reloads it. */
class TwoFactorTypeChanged
