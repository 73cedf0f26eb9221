/*
 * Shows three achievement pages in a ViewPager2 that is built when the view is created.
 */
package com.pelralia.advchinese.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelralia.advchinese.R

/**
 * 成就页：成长、全息、分类数据三页，顺序与各页的跳转一致。
 * Pages live in the child fragment manager, so they resume only while this tab is shown.
 */
class AchievementFragment : Fragment(R.layout.fragment_achievement) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // FragmentStateAdapter may drop and recreate pages, so createFragment returns a new
        // instance on each call.
        view.findViewById<ViewPager2>(R.id.vpAchievement).adapter = object : FragmentStateAdapter(this) {
            // Must match the when below: positions 0 and 1 have their own pages, and anything from
            // 2 gets the classification page.
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> BabyGrowFragment()
                1 -> HolographicFragment()
                else -> ClassificationDataFragment.newInstance()
            }
        }
    }
}
