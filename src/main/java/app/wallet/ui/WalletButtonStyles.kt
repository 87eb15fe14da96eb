/*
 * Gives a ConstraintLayout one of two selector drawables as its background, loading it with the
 * view's own context.
 */
package app.wallet.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welreren.app.welreren.R

/**
 * True picks the base wallet selector, and false picks the non-base one.
 */
fun setButtonBackground(view: ConstraintLayout, isBase: Boolean) {
  if (isBase) {
    view.background =
            ContextCompat.getDrawable(
                    view.context, R.drawable.selector_btn_wallet_base)
  } else {
    view.background =
            ContextCompat.getDrawable(
                    view.context, R.drawable.selector_btn_wallet_not_base)
  }
}
