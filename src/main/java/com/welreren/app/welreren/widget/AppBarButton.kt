/*
 * Inflates a label-and-icon button into this layout and colors both parts together. setItem fills
 * in the label and icon, then setActive picks orange for the active state or greyish brown
 * otherwise. applyTintColor applies that single color to the text and to the icon.
 */
package com.welreren.app.welreren.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welreren.app.welreren.R
import app.databinding.AppBarButtonBinding

class AppBarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : ConstraintLayout(context, attrs, defStyleAttr)
{

    val binding: AppBarButtonBinding = AppBarButtonBinding
        .inflate(LayoutInflater.from(context), this, true)

    private fun applyTintColor(id: Int) {
        binding.label.setTextColor(ContextCompat.getColor(context, id))
        // SRC_IN keeps the icon's shape and alpha but replaces its colors with the tint, so the
        // icon always matches the label.
        binding.icon.setColorFilter(ContextCompat.getColor(context, id), PorterDuff.Mode.SRC_IN)
    }

    fun setItem(name: String, icon: Int?, active: Boolean) {
        binding.label.text = name
        // A null icon leaves whatever image was set before in place.
        icon?.let { binding.icon.setImageResource(it) }
        setActive(active = active)
    }

    fun setActive(tint: Boolean? = null, active: Boolean? = null) {
        tint?.let { }
        active?.let {
            if (it)
                applyTintColor(R.color.orange)
            else
                applyTintColor(R.color.greyishBrown)
        }
    }

}
