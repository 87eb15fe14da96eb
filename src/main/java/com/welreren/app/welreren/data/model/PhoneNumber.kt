/*
 * Phone number split into country code, country name and local number.
 */
package com.welreren.app.welreren.data.model

data class PhoneNumber(var countryCode:String, var countryName:String, var number:String)
