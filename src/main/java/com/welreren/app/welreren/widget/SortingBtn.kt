/*
 * A pair of up and down arrows that shows a sort direction. The arrow for the current direction is
 * enabled and tinted black, and the other is disabled and tinted grey. clearArrowColors and
 * highlightBottomArrow change only the tints and leave the enabled states as they were.
 */
package com.welreren.app.welreren.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.welreren.app.welreren.R
import app.databinding.DataSortingBinding

class SortingBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: DataSortingBinding = DataSortingBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets the same enabled states as setSortingDirection(true), top disabled and bottom
        // enabled, but applies no tint.
        binding.dateTopT.setEnabled(false)
        binding.dateBottomT.setEnabled(true)
    }

    fun setSortingDirection(ascending: Boolean) {
        binding.dateTopT.setEnabled(!ascending)
        binding.dateBottomT.setEnabled(ascending)
        // The tint follows the enabled state just set. ascending = true gives a grey top arrow and
        // a black bottom arrow, and false gives the reverse.
        ImageViewCompat.setImageTintList(
            binding.dateTopT,
            if (binding.dateTopT.isEnabled) ContextCompat.getColorStateList(context, R.color.black) else ContextCompat.getColorStateList(context, R.color.grey250)
        )
        ImageViewCompat.setImageTintList(
            binding.dateBottomT,
            if (binding.dateBottomT.isEnabled) ContextCompat.getColorStateList(context, R.color.black) else ContextCompat.getColorStateList(context, R.color.grey250)
        )
    }

    fun clearArrowColors() {
        ImageViewCompat.setImageTintList(binding.dateTopT, ContextCompat.getColorStateList(context, R.color.grey250))
        ImageViewCompat.setImageTintList(binding.dateBottomT, ContextCompat.getColorStateList(context, R.color.grey250))
    }

    // Greys out the top arrow and darkens the bottom one
    fun highlightBottomArrow() {
        ImageViewCompat.setImageTintList(binding.dateTopT, ContextCompat.getColorStateList(context, R.color.grey250))
        ImageViewCompat.setImageTintList(binding.dateBottomT, ContextCompat.getColorStateList(context, R.color.black))
    }

}
