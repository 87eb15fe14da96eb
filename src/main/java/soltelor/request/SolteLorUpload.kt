/*
 * Carries card request data between steps. Applicant fields are fixed, while the document image,
 * number and expiry fields can be reassigned.
 */
package soltelor.request

data class SolteLorUpload(
    val metadata: String? = null,
    val walletCurrency: String? = null,
    val passportNumber: String? = null,
    val nameCard:String? = null,
    val phoneCountry:String? = null,
    val phone:String? = null,
    var poaImageFile: String? = null,
    var pleImageFile: String? = null,
    var pleDocumentNumber: String? = null,
    var pleExpirationDate: String? = null,
    var passportImageFile: String? = null,
    var passportDocumentNumber: String? = null,
    var passportExpirationDate: String? = null
)
