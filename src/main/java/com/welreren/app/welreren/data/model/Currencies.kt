/*
 * An ArrayList of Currency whose overrides all pass straight to ArrayList; only set adds
 * behaviour.
 */
package com.welreren.app.welreren.data.model

class Currencies : ArrayList<Currency>() {
    override val size: Int
        get() = super.size

    override fun indexOf(element: Currency): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Currency): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): Currency {
        return super.removeAt(index)
    }

    /**
     * Clears the list, then appends values in order, so afterwards it matches values; an empty
     * values leaves it empty.
     */
    fun set(values: List<Currency>) {
        super.clear()
        super.addAll(values)
    }

    override fun contains(element: Currency): Boolean {
        return super.contains(element)
    }
    override fun remove(element: Currency): Boolean {
        return super.remove(element)
    }
}
