/*
 * Holds international bank wire details; every field is nullable and defaults to null, so a partly
 * filled wire is valid.
 */
package com.welreren.app.welreren.data.model

data class InternationalBankWire(
    var holder: String? = null,
    var name: String? = null,
    var address: String? = null,
    var routingNumber: String? = null,
    var sortCode: String? = null,
    var iban: String? = null,
    var account: String? = null,
    var swift: String? = null,
    var currency: String? = null,
    var reference: String? = null
)
