package com.welreren.app.welreren.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * TextInputLayout that moves the collapsed hint to line up with the edit text's left edge plus its
 * left padding, by reaching private fields through reflection.
 */
class CustomTextInputLayout @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : TextInputLayout(context, attrs, defStyleAttr){

    /**
     * Represents an object of the TextInputLayout's CollapsingTextHelper field
     */
    private var collapsingHelper: Any? = null

    /**
     * Represents a reference to the TextInputLayout's collapsedBounds field,
     * whose left bound gets adjusted to take the editText's left padding into account
     */
    private var collapsedBoundsCopy: Rect? = null

    /**
     * Represents a hidden method called "recalculate" inside CollapsingTextHelper
     */
    private var recalculateMethod: Method? = null

    init {
        initReflection()
    }

    private fun updateCollapsedBounds() {
        if (collapsingHelper == null) return  // reflection failed, do nothing.

        try {
            // 1. Update collapsedBounds to take the editText's left position and padding into account
            collapsedBoundsCopy?.left = editText!!.left + editText!!.paddingLeft

            // 2. Call recalculate the collapsed placement to pick up the new collapsedBoundsCopy
            recalculateMethod?.invoke(collapsingHelper)
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    // The helper field is looked up by the name "P0", then its collapsedBounds field and
    // recalculate method. Any failed lookup clears all three references, which makes
    // updateCollapsedBounds do nothing.
    private fun initReflection() {
        try {
            // A reference to the TextInputLayout collapsingTextHelper private field
            val collapsingTextHelperField = TextInputLayout::class.java
                .getDeclaredField("P0")
            collapsingTextHelperField.isAccessible = true
            // Reads the helper belonging to this layout instance.
            collapsingHelper = collapsingTextHelperField[this]

            // A reference to the TextInputLayout collapsingTextHelper collapsedBounds private field
            val collapsedBoundsField = collapsingHelper?.javaClass
                ?.getDeclaredField("collapsedBounds")
            collapsedBoundsField?.isAccessible = true
            // This is the helper's own Rect object, so changing its left bound changes the
            // helper's bounds directly.
            collapsedBoundsCopy = collapsedBoundsField?.get(collapsingHelper) as Rect

            // Retrieve a reference to the private "recalculate" method in CollapsingTextHelper. It will be needed later
            recalculateMethod = collapsingHelper?.javaClass?.getDeclaredMethod("recalculate")
        } catch (e: NoSuchFieldException) {
            collapsingHelper = null
            collapsedBoundsCopy = null
            recalculateMethod = null
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            collapsingHelper = null
            collapsedBoundsCopy = null
            recalculateMethod = null
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            collapsingHelper = null
            collapsedBoundsCopy = null
            recalculateMethod = null
            e.printStackTrace()
        }
    }

    // Runs after super so the edit text has its final position and the default bounds exist before
    // they are adjusted.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateCollapsedBounds()
    }

    companion object

}
