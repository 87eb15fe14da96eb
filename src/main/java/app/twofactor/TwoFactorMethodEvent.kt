package app.twofactor

/** Sticky EventBus event naming the two-factor method ("ga", "sms", "email") the disable screen works on. */
data class TwoFactorMethodEvent(val type: String)
