/*
 * Wraps one TwoFactorData, which has no default and so must be given at construction.
 */
package com.welreren.app.welreren.data.model

data class TwoFactorDataType(
    var twoFactorData: TwoFactorData
)
