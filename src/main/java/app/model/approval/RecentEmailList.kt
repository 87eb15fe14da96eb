/*
 * Value holder for one recent email and its bookmarker number; two instances are equal only when
 * both fields match.
 */
package app.model.approval

class RecentEmailList(private var email: kotlin.String = "", private var bookMarker: kotlin.Int = 1) {
    public fun getBookMarker(): kotlin.Int {
        return bookMarker
    }

    public fun getEmail(): kotlin.String {
        return email
    }

    public fun setBookMarker(bookMarker: kotlin.Int) {
        this.bookMarker = bookMarker
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecentEmailList) {
            return false
        }
        return email == other.email && bookMarker == other.bookMarker
    }

    override fun hashCode(): kotlin.Int {
        // For email "a" and bookMarker 1 this gives 97 * 31 + 1 = 3008. Because setBookMarker
        // changes the hash, an item changed while it is a key in a hash-based collection can no
        // longer be found there.
        return email.hashCode() * 31 + bookMarker
    }

    override fun toString(): kotlin.String {
        return "RecentEmailList(email=$email, bookMarker=$bookMarker)"
    }
}
