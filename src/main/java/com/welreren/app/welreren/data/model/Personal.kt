/*
 * User's personal details; birthday and nationality are stored as plain strings.
 */
package com.welreren.app.welreren.data.model

data class Personal(var email:String, var birthday:String, var nationality:String, var firstName:String, var lastName:String)
