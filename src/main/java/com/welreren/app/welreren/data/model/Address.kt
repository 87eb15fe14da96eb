/*
 * Address fields that are all nullable and default to null, so any subset may be set.
 */
package com.welreren.app.welreren.data.model

data class Address(
    var countryCode: String? = null,
    var city: String? = null,
    var stateProvince: String? = null,
    var postCodeZip: String? = null,
    var address: String? = null
)
