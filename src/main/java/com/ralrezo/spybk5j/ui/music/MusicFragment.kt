/*
 * Builds the music home screen: a ViewPager2 with one HomeListFragment per entry of
 * MusicTool.typeHomeList, linked to a TabLayout, plus click handlers for a tab switch, a search
 * entry and four rank shortcuts. onViewCreated wires all of this once the binding exists. Tab
 * style lives only in each tab's TextView custom view. The mediator creates those views in the
 * unselected style, and the selection listener then switches one tab at a time to the selected
 * style through updateTabStyle.
 */
package com.ralrezo.spybk5j.ui.music

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrezo.spybk5j.base.BaseFragment
import com.ralrezo.spybk5j.databinding.FragmentHomeBinding
import com.ralrezo.spybk5j.sqlit.MusicTool
import com.ralrezo.spybk5j.ui.MainActivity
import com.ralrezo.spybk5j.ui.music.rank.HomeRankActivity
import com.evnelia.app.ui.music.search.HomeSearchActivity

class MusicFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Passing false for attachToParent uses the container only for layout params and leaves
     * attaching the returned view to the fragment framework.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The three setup calls all read binding, so they run here rather than in onCreate, where no
     * view exists yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupViewPager()
        setupRankListeners()
        setupHeaderListeners()
    }

    fun setupHeaderListeners() {
        // 切换 MainActivity 的标签页
        binding.tabSwitchView.setOnClickListener {
            // The check covers hosting by another activity; in that case the click does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).setCurrentTab(1)
            }
        }

        // 设置搜索按钮监听
        binding.searchView.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), HomeSearchActivity::class.java))
        }
    }

    fun setupViewPager() {
        val typeHomeList = MusicTool.typeHomeList
        // The fragments are built once, one per type string, and createFragment returns the
        // instance at that position. Item count and tab titles read the same list, so positions
        // line up.
        val fragments = ArrayList<Fragment>()
        for (type in typeHomeList) {
            fragments.add(HomeListFragment(type))
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = typeHomeList.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // This keeps every page attached while off screen, so switching tabs does not recreate or
        // reload the list fragments.
        binding.viewPager.offscreenPageLimit = typeHomeList.size

        // The mediator calls this for each page when attached. customView is null then, so each
        // tab gets a new 14dp grey regular TextView. The setText call keeps tab.text filled for
        // updateTabStyle's fallback.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(typeHomeList[position])
            // 设置 Tab 样式
            if (tab.customView == null) {
                TextView(requireActivity()).apply {
                    text = typeHomeList[position]
                    tab.customView = this
                    typeface = android.graphics.Typeface.DEFAULT
                    setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setTextColor(android.graphics.Color.parseColor("#FF666666"))
                    gravity = android.view.Gravity.CENTER
                }
            }
        }.attach()

        // 设置选中状态的样式
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selection, unselection and reselection all go through updateTabStyle, so only the
            // current tab looks bold.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTabStyle(true, tab)
            }

        })

        // 默认选中第一个Tab
        binding.tabLayout.getTabAt(0)?.select()
    }

    /**
     * Reuses the tab's TextView custom view. If there is none, or the custom view is another type,
     * a new TextView with the tab's text replaces it before styling. For example, a newly selected
     * tab becomes 16dp bold #FF333333, while the previous tab returns to 14dp regular #FF666666.
     */
    private fun updateTabStyle(isSelected: Boolean, tab: TabLayout.Tab?) {
        var tabView = tab?.customView as? TextView
        if (tabView == null) {
            tabView = TextView(requireActivity()).apply {
                text = tab?.text
                tab?.customView = this
            }
        }
        tabView.apply {
            typeface = if (isSelected) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 16f else 14f)
            setTextColor(android.graphics.Color.parseColor(if (isSelected) "#FF333333" else "#FF666666"))
            gravity = android.view.Gravity.CENTER
        }
    }

    /**
     * The four rank views open the rank screen with a fixed index, 0 to 3, in order from first to
     * fourth.
     */
    fun setupRankListeners() {
        binding.rankFirstView.setOnClickListener {
            openRank(0)
        }

        binding.rankSecondView.setOnClickListener {
            openRank(1)
        }

        binding.rankThirdView.setOnClickListener {
            openRank(2)
        }

        binding.rankFourthView.setOnClickListener {
            openRank(3)
        }
    }

    fun openRank(selectIndex: Int) {
        // The index travels under the extra key "selectIndex". No flags are set, so the activity
        // starts with default launch behaviour.
        val intent = Intent(requireActivity(), HomeRankActivity::class.java)
        intent.putExtra("selectIndex", selectIndex)
        requireActivity().startActivity(intent)
    }
}
