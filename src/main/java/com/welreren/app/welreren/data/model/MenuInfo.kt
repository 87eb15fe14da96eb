/*
 * Menu state; personal() returns the first item named personal, else null.
 */
package com.welreren.app.welreren.data.model

class MenuInfo {
    var isCrypto: Boolean = false
    var items: ArrayList<Menus> = arrayListOf()

    fun personal() : Menus? {
        return items.firstOrNull{it.name == "personal"}
    }
}
