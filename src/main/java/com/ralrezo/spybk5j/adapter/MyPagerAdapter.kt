/*
 * Serves a caller-built fragment list to ViewPager2. The page count is the list size, and each
 * position returns the stored instance at that index, not a new one.
 */
package com.ralrezo.spybk5j.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(
    frgManager: FragmentManager,
    private val fragments: List<Fragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(frgManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
    override fun getItemCount(): Int {
        return fragments.size
    }
}
