/*
 * Shows per-category reading statistics as header totals and a list. initView fills in the
 * username, makes the name row jump the host's pager to page 0, and builds a linear list with
 * dividers. initListener observes the view model's classification data, fills the header totals
 * and hands the category list to that adapter. Each onResume shows a loading indicator and
 * requests fresh data, and the observer dismisses it. The observer depends on the adapter field
 * that initView assigns.
 */
package com.pelralia.advchinese.ui.fragment

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.azhon.appupdate.util.isPad
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseFragment
import com.pelralia.advchinese.bean.ClassificationData
import com.pelralia.advchinese.databinding.FragmentClassificationDataBinding
import com.pelralia.advchinese.databinding.ItemClassificationDataBinding
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.GrowViewModel
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class ClassificationDataFragment : BaseFragment<FragmentClassificationDataBinding, GrowViewModel>() {

    /**
     * Assigned in initView and used by the observer in initListener; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var classificationDataAdapter: BindingAdapter

    override fun initContentView(): Int = R.layout.fragment_classification_data

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Left empty because loading happens in onResume, so it repeats each time the page resumes.
     */
    override fun loadData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val header = binding.mHeader
        // Wraps the nickname in corner brackets; a missing user or nickname leaves just the
        // brackets.
        header.findViewById<TextView>(R.id.tvUsername).text = "「" + SPUtil.getUserBean(mActivity)?.nickName.orEmpty() + "」"
        header.findViewById<LinearLayout>(R.id.lyName).setOnClickListener {
            // Looks up the pager in the host activity, not in this fragment's views; the safe call
            // skips the switch if it is absent, and false jumps to page 0 without a scroll
            // animation.
            val viewPager = mActivity.findViewById<ViewPager2>(R.id.vpAchievement)
            viewPager?.setCurrentItem(0, false)
        }

        binding.refreshLayout.setEnableLoadMore(false) // 禁用加载更多
        binding.refreshLayout.setEnableRefresh(false) // 禁用刷新功能

        binding.rvClassificationData.let { recyclerView ->
            classificationDataAdapter = recyclerView.linear().divider {
                setDrawable(R.drawable.shape_dashed_line_d4d0ce)
                // Tablets get wider divider margins (30 on each side) than phones (6).
                if (isPad(requireContext())) {
                    setMargin(30, 30, true)
                } else {
                    setMargin(6, 6, true)
                }
            }.setup {
                setRvData(this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // 分类数据
        viewModel.classificationData.observe(viewLifecycleOwner) { data ->
            val header = binding.mHeader
            // Dismissed before the null check so that a null result still clears the indicator
            // shown in onResume.
            dismissLoading()
            if (data != null) {
                header.findViewById<TextView>(R.id.tvReadTotalWords).text =
                    data.readWordNum.toString()
                header.findViewById<TextView>(R.id.tvEffectivelyReadArticles).text =
                    data.effectivelyReadArticles.toString()
                // Divides readTime by 60 and rounds half up: 150 gives 150 % 60 = 30, so 2 + 1 =
                // 3, while 149 gives 29, so 2.
                header.findViewById<TextView>(R.id.tvReadTotalTime).text =
                    if (data.readTime % 60 >= 30) {
                        (data.readTime / 60 + 1).toString()
                    } else {
                        (data.readTime / 60).toString()
                    }
                header.findViewById<TextView>(R.id.tvReadArticleNum).text =
                    data.readArticleNum.toString()

                // Diffs against the current list so that only changed rows rebind.
                classificationDataAdapter.setDifferModels(data.classificationArticleList)
            }
        }
    }

    /** 填充数据 */
    @SuppressLint("SetTextI18n")
    private fun setRvData(adapter: BindingAdapter) {
        // An interface type is registered in interfacePool so that its implementations match; a
        // concrete class goes into typePool; both map to the same row layout.
        if (Modifier.isInterface(ClassificationData.ClassificationArticle::class.java.modifiers)) {
            adapter.interfacePool[typeOf<ClassificationData.ClassificationArticle>()] = {
                R.layout.item_classification_data
            }
        } else {
            adapter.typePool[typeOf<ClassificationData.ClassificationArticle>()] = {
                R.layout.item_classification_data
            }
        }
        // Runs for each row: the index is the 1-based adapter position, and the total time uses
        // the same half-up rounding by 60 as the header.
        adapter.onBind {
            val model = getModel<ClassificationData.ClassificationArticle>()
            val bind = getBinding<ItemClassificationDataBinding>()

            // 序号
            bind.tvIndex.text = (bindingAdapterPosition + 1).toString()

            // 阅读总时长
            bind.tvReadTotalTime.text =
                if (model.readTimeTotal % 60 >= 30) {
                    (model.readTimeTotal / 60 + 1).toString()
                } else {
                    (model.readTimeTotal / 60).toString()
                }

            // 阅读文章数
            bind.tvReadArticleNum.text = model.readArticleTotal.toString()

            // 有效阅读文章数
            bind.tvEffectivelyReadArticles.text = model.effectivelyReadArticleTotal.toString()

            // 分类名称
            bind.tvCategory.text = model.articleTypeName
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with dismissLoading in the observer; because the request repeats on every resume,
        // the figures refresh whenever the page is shown again.
        showLoading()
        viewModel.getClassificationData(requireContext())
    }

    companion object {
        /**
         * Lets Java callers write newInstance() on the class without going through Companion.
         */
        @JvmStatic
        fun newInstance(): ClassificationDataFragment {
            return ClassificationDataFragment()
        }
    }
}
