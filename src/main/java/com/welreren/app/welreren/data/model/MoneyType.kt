/*
 * Distinguishes fiat from crypto money; constant names are lowercase.
 */
package com.welreren.app.welreren.data.model

enum class MoneyType {
    fiat,
    crypto
}
