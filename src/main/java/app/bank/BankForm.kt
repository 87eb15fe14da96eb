/*
 * Describes one bank form field by key, disabled flag, hint and value. It also supplies one shared
 * DiffUtil callback that judges identity by key and judges change by data-class equality of all
 * four fields.
 */
package app.bank

import androidx.recyclerview.widget.DiffUtil

data class BankForm(
    val key: String,
    val disable: Boolean,
    val hintText: String,
    val valueText: String,
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankForm>() {
            override fun areItemsTheSame(oldItem: BankForm,
                                         newItem: BankForm): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: BankForm,
                                            newItem: BankForm): Boolean {
                return oldItem == newItem
            }
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<BankForm> {
            return DIFF_CALLBACK
        }
    }

}
