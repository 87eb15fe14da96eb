/*
 * A toolbar view that inflates its own layout and configures it once, in init, from XML
 * attributes: up to three icons and a text appearance for the title. Each icon is shown only when
 * its image attribute is set, and the start icon and first end icon can also be tinted. After
 * construction, callers attach click handlers through the setter methods, which forward them to
 * the bound views.
 */
package com.welreren.app.welreren.widget

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welreren.app.welreren.R
import app.databinding.ToolbarBinding2

class WelrerenToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the toolbar layout becomes a child of this
     * ConstraintLayout. It is public so hosts can set titleLabel text directly, as the settings
     * screen does.
     */
    val binding = ToolbarBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        // With no attrs, as when the view is created in code, nothing here runs and the icons keep
        // the visibility the inflated layout gives them.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.welreren_toolbar, 0, 0)

            // -1 means the attribute was not set.
            val startImgResId = typedArray.getResourceId(R.styleable.welreren_toolbar_startImg, -1)
            val startImgTintColorResId = typedArray.getResourceId(R.styleable.welreren_toolbar_tintStartImg, -1)
            val endFirstImgResId = typedArray.getResourceId(R.styleable.welreren_toolbar_endFirstImg, -1)
            val endFirstImgTintColorResId = typedArray.getResourceId(R.styleable.welreren_toolbar_tintEndFirstImg, -1)
            val endSecondImgResId = typedArray.getResourceId(R.styleable.welreren_toolbar_endSecondImg, -1)
            val textStyleResId = typedArray.getResourceId(R.styleable.welreren_toolbar_endTextStyle, -1)

            // START IMAGE
            binding.imgStart.visibility = if (startImgResId > -1) VISIBLE else GONE

            // Reading the visibility back means the image is set only when the attribute was
            // present.
            if (binding.imgStart.visibility == VISIBLE) {
                binding.imgStart.setImageResource(startImgResId)
                // A tint is applied only for an id above 0, so an unset tint (-1) leaves the
                // icon's own colors. SRC_IN paints the color over the icon's opaque pixels.
                if (startImgTintColorResId > 0) binding.imgStart.setColorFilter(
                    ContextCompat.getColor(context, startImgTintColorResId), PorterDuff.Mode.SRC_IN
                )
            }

            // END FIRST IMAGE
            binding.imgEndFirst.visibility = if (endFirstImgResId > -1) VISIBLE else GONE

            if (binding.imgEndFirst.visibility == VISIBLE) {
                binding.imgEndFirst.setImageResource(endFirstImgResId)
                if (endFirstImgTintColorResId > 0) binding.imgEndFirst.setColorFilter(
                    ContextCompat.getColor(context, endFirstImgTintColorResId), PorterDuff.Mode.SRC_IN
                )
            }

            // END SECOND IMAGE
            binding.imgEndSecond.visibility = if (endSecondImgResId > -1) VISIBLE else GONE

            if (binding.imgEndSecond.visibility == VISIBLE) {
                // The second end icon has no tint attribute, so it always keeps its drawable
                // colors.
                binding.imgEndSecond.setImageResource(endSecondImgResId)
            }

            // END TEXT STYLE
            if (textStyleResId > 0) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding.titleLabel.setTextAppearance(
                textStyleResId
            ) else binding.titleLabel.setTextAppearance(context, textStyleResId)

        }
    }

    /**
     * Each setter replaces any earlier listener on that view, since setOnClickListener holds only
     * one listener.
     */
    fun setStartImgClickListener(listener: (View) -> Unit) {
        binding.imgStart.setOnClickListener(listener)
    }

    fun setEndFirstImgClickListener(listener: (View) -> Unit) {
        binding.imgEndFirst.setOnClickListener(listener)
    }

    fun setEndSecondImgClickListener(listener: (View) -> Unit) {
        binding.imgEndSecond.setOnClickListener(listener)
    }

    /**
     * Attaches to titleLabel, the same view whose appearance endTextStyle sets.
     */
    fun setEndTextClickListener(listener: (View) -> Unit) {
        binding.titleLabel.setOnClickListener(listener)
    }
}
