/*
 * Wraps a single DepositsCryptoRequestData under one reassignable request property.
 */
package com.welreren.app.welreren.data.model

data class DepositsCryptoRequest(
    var request: DepositsCryptoRequestData
)
