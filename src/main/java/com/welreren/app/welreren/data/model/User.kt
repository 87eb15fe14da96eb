/*
 * Groups one user's code, status, last login time, personal data, phone and an optional address.
 */
package com.welreren.app.welreren.data.model

data class User(
    var userCd: String,
    var status: String,
    var lastLoginDatetime: String,
    var personal: Personal,
    var phoneNumber: PhoneNumber,
    var address: Address?=null
)
