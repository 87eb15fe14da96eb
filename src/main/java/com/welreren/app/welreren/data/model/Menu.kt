/*
 * Menu payload: a crypto-visibility flag plus the list of named menus.
 */
package com.welreren.app.welreren.data.model

data class Menu(var show_cryptos: Boolean, var menus : ArrayList<Menus>)
