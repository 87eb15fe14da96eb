/*
 * Carries a single mutable integer, userCd, as a data class.
 */
package com.welreren.app.welreren.data.model

data class RegisterAccount(var userCd: Int)
