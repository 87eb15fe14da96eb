/*
 * One named menu group holding its list of child entries.
 */
package com.welreren.app.welreren.data.model

data class Menus(var name: String, var children: ArrayList<Child>)
