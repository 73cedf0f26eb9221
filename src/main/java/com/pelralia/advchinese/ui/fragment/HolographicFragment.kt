/*
 * Shows a reading history: a header of read-word totals above a paged list of words, each row with
 * one bar for reads and one for clicks. loadData asks the view model for the totals. When they
 * arrive, the totals observer builds the list adapter, fills the header and requests the current
 * page of words. Each page from readWordsData replaces or extends the adapter's models, and
 * pull-up load more advances the shared page counter before asking for the next page. Row bars are
 * sized after layout, relative to the read count of the list's first item.
 */
package com.pelralia.advchinese.ui.fragment

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseFragment
import com.pelralia.advchinese.bean.ReadWordListBean
import com.pelralia.advchinese.bean.TotalReadWordsBean
import com.pelralia.advchinese.databinding.FragmentHolographicBinding
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.GrowViewModel
import com.zhongke.common.utils.getDp

class HolographicFragment() : BaseFragment<FragmentHolographicBinding, GrowViewModel>() {
    private var setup: BindingAdapter? = null
    private var totalReadWordsBean: TotalReadWordsBean? = null
    /**
     * Page counter starting at 1, shared by the load-more listener and both observers; it decides
     * whether a result replaces the list or is appended to it.
     */
    private var page = 1
    override fun initVariableId(): Int = BR.viewModel
    /**
     * Only the totals are requested here; the word list is requested from the totals observer, so
     * the adapter exists before any page arrives.
     */
    override fun loadData() {
        showLoading()
        viewModel.getWordHologramTotal(mActivity)
    }

    override fun initListener() {

    }

    override fun initView() {
        binding.refreshLayout.setEnableRefresh(false)
        // The counter is raised before the request, so readWordsData compares results against the
        // page they belong to.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.getReadWord(mActivity,page)
        }
        viewModel.totalReadWordsBeanData.observe(this){
            totalReadWordsBean = it
            binding.apply {
                // The adapter is rebuilt on every totals emission and kept in setup, which
                // readWordsData fills; until this runs, setup is null and the safe calls there do
                // nothing.
                setup = mRecyclerView.linear().setup {
                    addType<ReadWordListBean>(R.layout.item_read_word)
                    onBind {
                        when (itemViewType) {
                            R.layout.item_read_word -> setItemReadWord(this)
                        }
                    }
                }
                // 历史读
                mHeader.findViewById<TextView>(R.id.tvNickName).text = "「" + SPUtil.getUserBean(mActivity)?.nickName.orEmpty() + "」"
                mHeader.findViewById<TextView>(R.id.tvWordCount)
                    .apply { text = totalReadWordsBean?.totalReadWords.toString() }
                mHeader.findViewById<TextView>(R.id.tvWordRead)
                    .apply { text = totalReadWordsBean?.uniqueReadWords.toString() }
                mHeader.findViewById<TextView>(R.id.tvWordKnow)
                    .apply { text = totalReadWordsBean?.recognizedWords.toString() }
                mHeader.findViewById<TextView>(R.id.tvWordNoKnow)
                    .apply { text = totalReadWordsBean?.consolidateWords.toString() }
                // Tapping the achievement area switches the activity's vpAchievement pager to page
                // 0 without a scroll animation.
                mHeader.findViewById<LinearLayout>(R.id.llAchievement).setOnClickListener {
                    //切换到成就页面
                    val viewPager2: ViewPager2 = mActivity.findViewById(R.id.vpAchievement)
                    viewPager2.setCurrentItem(0, false)
                }
                // Requests whatever page currently holds, which is 1 on the first emission.
                viewModel.getReadWord(mActivity,page)
            }

        }
        viewModel.readWordsData.observe(this){
            // A null result still ends the loading indicator started in loadData.
            it ?: return@observe dismissLoading()
            // Page 1 replaces the list; later pages are appended.
            if(page == 1) setup?.models = it.list else setup?.addModels(it.list)
            binding.refreshLayout.finishLoadMore()
            // Load more is turned off when the first page is empty or the page just shown equals
            // the reported page count, for example pages 3 after loading page 3; otherwise it
            // stays on.
            if(it.list.isNullOrEmpty() && page == 1) binding.refreshLayout.setEnableLoadMore(false)
            else if( it.pages == page) binding.refreshLayout.setEnableLoadMore(false)
            else binding.refreshLayout.setEnableLoadMore(true)
            dismissLoading()
        }
    }


    /**
     * Fills the same header views and achievement click as the totals observer does, but through a
     * view holder.
     */
    private fun setHeader(holder: BindingAdapter.BindingViewHolder) {
        holder.findView<TextView>(R.id.tvNickName).text = "「" + SPUtil.getUserBean(mActivity).nickName + "」"
        holder.findView<TextView>(R.id.tvWordCount)
            .apply { text = totalReadWordsBean?.totalReadWords.toString() }
        holder.findView<TextView>(R.id.tvWordRead)
            .apply { text = totalReadWordsBean?.uniqueReadWords.toString() }
        holder.findView<TextView>(R.id.tvWordKnow)
            .apply { text = totalReadWordsBean?.recognizedWords.toString() }
        holder.findView<TextView>(R.id.tvWordNoKnow)
            .apply { text = totalReadWordsBean?.consolidateWords.toString() }
        holder.findView<LinearLayout>(R.id.llAchievement).setOnClickListener {
            //切换到成就页面
            val viewPager2: ViewPager2 = mActivity.findViewById(R.id.vpAchievement)
            viewPager2.setCurrentItem(0, false)
        }
    }

    /**
     * Binds one word row: the word, its read count, its click count capped at the read count, and
     * two bar widths worked out after layout.
     */
    fun setItemReadWord(holder: BindingAdapter.BindingViewHolder) {
        // 赋值
        val model = holder.getModel<ReadWordListBean>()
        holder.findView<TextView>(R.id.word).text = model.word
        val parentLayout = holder.findView<ConstraintLayout>(R.id.cl_parent)
        // 获取底层TextView和蓝色View
        val readTotal = holder.findView<TextView>(R.id.tvReadTotal)
        val progressReadTotal = holder.findView<FrameLayout>(R.id.flProgress)
        val progressClickTotal = holder.findView<FrameLayout>(R.id.flClickProgress)
        // 设置TextView的文本内容
        val clickTotal = holder.findView<TextView>(R.id.tvClickTotal)
        readTotal.text = model.readTotal.toString()
        // For example readTotal 5 with clickTotal 8 shows 5.
        if(model.clickTotal > model.readTotal) clickTotal.text = model.readTotal.toString()
        else clickTotal.text = model.clickTotal.toString()

        // 查找第一个模型的实例R
        val firstModel = holder.adapter.run {
            // Resolves the item at adapter position 0 across headers, footers and models; if that
            // item is not a ReadWordListBean the cast gives null and the reference count becomes
            // 0.
            when {
                isHeader(0) -> headers[0]
                isFooter(0) -> footers[0 - headerCount - modelCount]
                else -> models?.getOrNull(0 - headerCount)
            }
        } as? ReadWordListBean
        val firstReadTotal = if(firstModel == null) 0f else firstModel.readTotal.toFloat()
        // 设置蓝色View的宽度为模型实例R的readTotal值占总宽度的百分比 但是要最小40%
        parentLayout.post {
            // Read inside post so the parent has been measured and reports a real width.
            val width = parentLayout.width.toFloat()
            val layoutParams = progressReadTotal.layoutParams as ConstraintLayout.LayoutParams
            // Ratio to the first item's read count plus one, which keeps the divisor nonzero; for
            // example, first item 99 and this item 50 give 0.5.
            var percentage = model.readTotal/(firstReadTotal+1)
            // Short bars are raised to 0.4, so 10 reads against 99 still get 0.4.
            percentage = if(percentage < 0.4f) 0.4f else percentage
            // With a 1000 px parent and 0.5 the read bar becomes 400 px; 100 px is always taken
            // off.
            layoutParams.width = (width * percentage).toInt() - 100
            progressReadTotal.layoutParams = layoutParams
            // Registered once the read bar is resized, so the layout it waits for gives the new width.
            progressReadTotal.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val readTotalWidth = progressReadTotal.width
                    // Clicks as a percentage of reads; for example, 30 of 60 gives 50, so a 400 px
                    // read bar yields 200 px of progress.
                    val clickPercentage = model.clickTotal.toFloat() / model.readTotal.toFloat() * 100f
                    val progress = readTotalWidth * (clickPercentage / 100f)
                    // 限制clickPercentage 最小26dp
                    val minProgress = clickPercentage.run {
                        // Floor for the click bar: getDp(36) when the share is above 1 percent,
                        // otherwise getDp(26).
                        when {
                            clickPercentage <= 0 -> getDp(26)
                            clickPercentage > 1 -> getDp(36)
                            else -> getDp(26)
                        }
                    }
                    // Progress below the floor is raised to it; 200 px stays 200 px when the floor
                    // is smaller.
                    val finalProgress = if (progress < minProgress) minProgress else progress.toInt()
                    // clickTotal > readTotal 就直接等于readTotalWidth
                    val finalProgressClick = if(model.clickTotal > model.readTotal) readTotalWidth else finalProgress
                    val layoutParams = progressClickTotal.layoutParams as FrameLayout.LayoutParams
                    // When clicks exceed reads, the click bar starts from the full read-bar width;
                    // either way getDp(6) is subtracted.
                    layoutParams.width = finalProgressClick - getDp(6)// 预留位置
                    progressClickTotal.layoutParams = layoutParams
                    // Removing itself means each registration resizes the click bar only once.
                    progressReadTotal.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Layout inflated for this fragment; its views back the binding used above.
     */
    override fun initContentView(): Int {
        return R.layout.fragment_holographic
    }
}
