/*
 * Event carrying the bank name chosen on the bank list screen.
 */
package app.bank

class SelectedBank(val bank: String)
