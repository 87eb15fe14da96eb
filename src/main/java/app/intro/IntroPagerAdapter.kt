/*
 * Supplies the three intro slides to ViewPager2, one fragment class per position. Each created
 * fragment is kept in a three-entry LRU cache, so a repeated request for the same position returns
 * the same instance.
 */
package app.intro

import android.util.LruCache
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroPagerAdapter(fm: FragmentManager, cycle: Lifecycle) : FragmentStateAdapter(fm, cycle) {

    private val fragmentCache = LruCache<Int, Fragment>(3)

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return fragmentCache[position] ?: when (position) {
            0 -> Slide1Fragment()
            1 -> Slide2Fragment()
            2 -> Slide3Fragment()
            else -> Slide1Fragment()
        }.also {
            fragmentCache.put(position, it)
        }
    }
}
