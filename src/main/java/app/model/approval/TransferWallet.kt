/*
 * Bundles a recipient e-mail with its list of currency strings.
 */
package app.model.approval

data class  TransferWallet(val toEmail:String, val currencies: ArrayList<String>)
