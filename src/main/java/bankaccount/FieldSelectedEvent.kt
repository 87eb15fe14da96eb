/*
 * Carries the key of a tapped form field, possibly null.
 */
package bankaccount

class FieldSelectedEvent(val value: String?)
