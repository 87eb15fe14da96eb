/*
 * Runs the intro screen, a three-page ViewPager2 with a dot indicator. When the view is created it
 * first sets the repository's firstAccess flag to false and lightens the status bar. It then
 * attaches an IntroPagerAdapter to the pager, links the indicator to the pager and registers a
 * page callback. That callback keeps the indicator's highlighted dot in step with the selected
 * page.
 */
package app.intro

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.databinding.IntroBinding
import app.dialog.setLightStatusBar
import app.repository.ClientRepository
import app.base.BaseFragment
import com.welreren.app.welreren.R
import org.koin.core.component.inject

class IntroFragment : BaseFragment<IntroBinding>(R.layout.fragment_intro) {

    private var pagerAdapter: IntroPagerAdapter? = null
    private val clientRepository: ClientRepository by inject()
    /**
     * Must match IntroPagerAdapter.getItemCount(), which also returns 3, because the indicator's
     * dot count and the modulo in onPageSelected both rely on it.
     */
    private val pageCount = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding

        // The flag is cleared as soon as this view is created, before any slide is seen. It is
        // cleared again each time the view is recreated.
        clientRepository.firstAccess = false
        setLightStatusBar(view)

        pagerAdapter = IntroPagerAdapter(childFragmentManager, lifecycle)
        b.viewPager.apply {
            adapter = pagerAdapter
        }

        b.indicator.setViewPager(b.viewPager)
        b.indicator.createIndicators(pageCount, 0)

        b.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Only a scroll that rests exactly on a page, with a zero pixel offset, reassigns
                // currentItem to that position. Partial scrolls fall through without any action.
                when(positionOffsetPixels){
                    0-> {
                        b.viewPager.currentItem = position
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three pages, positions run from 0 to 2, so the modulo leaves them
                // unchanged: for example, 2 % 3 = 2.
                val pos = position % pageCount
                b.indicator.animatePageSelected(pos)
            }
        })


    }
}
