/*
 * A bar of five AppBarButtons that keeps one selected index in step with an optional ViewPager2
 * and posts each change as a PageIndex on EventBus. setItems must run first: it labels the
 * buttons, marks item 0 active and wires up the clicks. selectIndex makes the same switch from
 * code.
 */
package com.welreren.app.welreren.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AppBarBinding
import ui.home.PageIndex
import com.welreren.app.welreren.widget.AppBarItem
import app.ui.EventBus

class WelrerenAppBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: AppBarBinding = AppBarBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var layouts: List<View>
    var selectedIndex: Int = 0
    lateinit var viewpager2: ViewPager2

    init {
        layouts = listOf(
            binding.layoutFirst,
            binding.layoutSecond,
            binding.layoutCenter,
            binding.layoutFourth,
            binding.layoutFifth)
    }

    fun setItems(list: List<AppBarItem>, vp2: ViewPager2?) {
        // layouts holds five views, so list[index] below needs five items; exactly five are
        // accepted.
        if (list.size != 5) {
            throw Exception("AppBar must have 5 items only")
        }
        vp2?.also { viewpager2 = it }

        layouts.forEachIndexed { index, layout ->
            val item = list[index]

            layout.setOnClickListener {
                if (selectedIndex != index) {
                    // The < 5 check stops an out-of-range index, set through selectIndex, from
                    // indexing past the end of layouts.
                    if(selectedIndex < 5) (layouts[selectedIndex] as AppBarButton).setActive(active = false)

                    (layout as AppBarButton).setActive(active = true)
                    selectedIndex = index

                    // Clicks still work without a pager; when there is one, it moves without
                    // animation.
                    if (::viewpager2.isInitialized) viewpager2.setCurrentItem(selectedIndex, false)
                    EventBus.post(PageIndex(selectedIndex))
                }
            }

            (layout as AppBarButton).setItem(item.name, item.icon, index == 0)
        }

        vp2?.registerOnPageChangeCallback(
            object: ViewPager2.OnPageChangeCallback() { }
        )

    }

    fun selectIndex(index: Int) {
        if (selectedIndex != index) {
            if (selectedIndex < 5) (layouts[selectedIndex] as AppBarButton).setActive(active = false)
            if (index < 5) (layouts[index] as AppBarButton).setActive(active = true)

            selectedIndex = index
            // Unlike the click path, this does not check viewpager2, so selectIndex needs setItems
            // to have been given a pager first. Otherwise the lateinit access throws.
            viewpager2.setCurrentItem(selectedIndex, false)
            EventBus.post(PageIndex(selectedIndex))
        }
    }
}
