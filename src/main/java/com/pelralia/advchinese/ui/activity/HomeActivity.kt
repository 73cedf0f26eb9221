/*
 * Hosts four tab fragments in a ViewPager2 that can only be switched with four bottom buttons.
 * Page changes set which checkbox is checked, and the checked state tells each button whether to
 * switch. The same setup lifts the tvRead badge above the bottom bar. Public methods let callers
 * jump to the first two tabs, read the current tab, and refresh the badge from the stored user.
 */
package com.pelralia.advchinese.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.azhon.appupdate.util.isPad
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.databinding.ActivityHomeBinding
import com.pelralia.advchinese.ui.adapter.MyFragmentStateAdapter
import com.pelralia.advchinese.ui.fragment.AchievementFragment
import com.pelralia.advchinese.ui.fragment.BookLibraryFragment
import com.pelralia.advchinese.ui.fragment.HomeFragment
import com.pelralia.advchinese.ui.fragment.MineFragment
import com.pelralia.advchinese.util.NavigationBarUtils
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.HomeViewModel
import com.zhongke.common.utils.getDp

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>() {

    // 定义 Fragment 变量
    private val homeFragment: HomeFragment = HomeFragment.newInstance("homeFragment")
    private val achievementFragment = AchievementFragment()
    private val bookLibraryFragment: BookLibraryFragment =
        BookLibraryFragment.newInstance("bookLibraryFragment")
    private val mineFragment: MineFragment = MineFragment.newInstance("mineFragment")

    // Fragment集合
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var checkboxList: Array<CheckBox>

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_home

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        initFragments()
    }

    /**
     * 初始化 Fragment 集合
     */
    private fun initFragments() {
        fragments.add(homeFragment) // 添加 HomeFragment 到集合
        fragments.add(achievementFragment) // 添加 AchievementFragment 到集合
        fragments.add(bookLibraryFragment) // 添加 BookLibraryFragment 到集合
        fragments.add(mineFragment) // 添加 MineFragment 到集合
        val adapter = MyFragmentStateAdapter(this, fragments) // 创建适配器

        // 预加载所有页面
        binding.homeViewPager.offscreenPageLimit = fragments.size
        binding.homeViewPager.adapter = adapter // 设置适配器
        // 可以禁用滑动，这样就只能通过底部按钮切换页面
        binding.homeViewPager.isUserInputEnabled = false // 设置为不可滑动

        // Entry i belongs to page i. Both onPageSelected and the button handlers index this array
        // by page position.
        checkboxList = arrayOf(
            binding.tvCheckboxHome,
            binding.tvCheckboxHear,
            binding.tvCheckboxLibrary,
            binding.tvCheckboxMine
        )
        binding.homeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, position 2 checks only tvCheckboxLibrary and unchecks the other
                // three.
                var i = 0
                for (checkBox in checkboxList) {
                    checkBox.isChecked = i++ == position
                }
            }
        })

        for ((index, view) in listOf(binding.llHome, binding.llHear, binding.llLibrary, binding.llMine).withIndex()) {
            view.setOnClickListener {
                // onPageSelected keeps the checkboxes in step with the page, so a checked box
                // means this tab is already showing and the tap is ignored.
                if (checkboxList[index].isChecked) {
                    return@setOnClickListener
                } else {
                    // Passing false jumps straight to the page with no scroll animation.
                    // onPageSelected then updates the checkboxes.
                    binding.homeViewPager.setCurrentItem(index, false)
                }
            }
        }

        // 计算底部导航栏避让距离
        val layoutParams = binding.tvRead.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches use the same padding. Only on a pad is the navigation bar height added to
        // the 60 dp bottom margin.
        if (isPad(this)) {
            binding.bottomNavigationView.setPadding(0, getDp(10), 0, getDp(20))
            layoutParams.bottomMargin = getDp(60) + NavigationBarUtils.getNavigationBarHeightInternal(this)
        } else {
            binding.bottomNavigationView.setPadding(0, getDp(10), 0, getDp(20))
            layoutParams.bottomMargin = getDp(60)
        }
        binding.tvRead.layoutParams = layoutParams
    }

    override fun loadData() {
    }

    // 设置主页
    fun setHomeItem() {
        // Index 0 is homeFragment in the fragments order.
        binding.homeViewPager.setCurrentItem(0, false)
    }

    // 设置收听页面
    fun setHearingItem() {
        // Index 1 is achievementFragment in the fragments order.
        binding.homeViewPager.setCurrentItem(1, false)
    }

    fun getCurrentItem(): Int {
        return findViewById<ViewPager2>(R.id.homeViewPager).currentItem
    }

    // 更新未读数量
    fun updateNumber() {
        // If no user bean is stored, the badge keeps its current text and visibility.
        SPUtil.getUserBean(this)?.let {
            val number = it.notListenNum!!
            // Worked values: 5 shows "5" and 150 shows "99+". For 0 or below, "99+" is set but the
            // view is hidden. If notListenNum is null, !! throws.
            if (number in 1..99) {
                number.toString()
            } else {
                "99+"
            }.let { s ->
                findViewById<TextView>(R.id.tvRead).apply {
                    text = s
                    visibility = if (it.notListenNum!! <= 0) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
