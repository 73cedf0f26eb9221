/*
 * Requests the not-listened list as soon as the view is created and decides what to show when it
 * arrives. A null result, which the view model posts on any failure, opens a retry dialog. A
 * stored user with VIP set gets the list. Anyone else, including when no user is stored, gets a
 * notice instead of the list. setQuestionRv fills one item, including its own nested list of
 * questions.
 */
package com.pelralia.advchinese.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.HearingQuestionBean
import com.pelralia.advchinese.bean.Question
import com.pelralia.advchinese.ui.dialog.CommonDialog
import com.pelralia.advchinese.ui.dialog.OneButtonDialog
import com.pelralia.advchinese.util.NumberUtil
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.HomeViewModel
import kotlin.reflect.typeOf

/**
 * 未听列表
 */
class HearingFragment : Fragment(R.layout.fragment_hearing) {
    private val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = view.findViewById<RecyclerView>(R.id.rvHearing).linear().setup {
            // Every HearingQuestionBean row uses item_hearing, since the layout function ignores
            // both model and position.
            typePool[typeOf<HearingQuestionBean>()] = HearingFragmentItemLayout(R.layout.item_hearing)
            onBind(HearingFragmentQuestionBinder(this@HearingFragment))
        }
        viewModel.hearData.observe(viewLifecycleOwner) {
            when {
                it == null -> CommonDialog(requireContext(), "获取数据失败，是否重试？", "取消", "重试", HearingFragmentRefreshCallback(this)).show()
                // 听力为会员功能
                SPUtil.getUserBean(context)?.isVip == true -> adapter.models = it.list
                else -> OneButtonDialog(activity).apply {
                    setTip("提示").setMsg("听力练习为会员专享").setOkText("知道了")
                        .setOnClickBottomListener(HearingFragmentFilterDataListener(this, this@HearingFragment))
                    show()
                }
            }
        }
        // Sent after the observer is attached; refreshData can send the request again later.
        refreshData()
    }

    fun setQuestionRv(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<HearingQuestionBean>()
        holder.findView<TextView>(R.id.tvTitle).text = m.title
        holder.findView<TextView>(R.id.tvInfo).text = "难度:${m.lexile}"
        // A new nested adapter is set up on each bind, with the item's questions as its models.
        holder.findView<RecyclerView>(R.id.rvQuestion).linear().setup {
            typePool[typeOf<Question>()] = HearingFragmentQuestionLayout(R.layout.item_hearing_question)
            // Labels count from 1, so position 2 reads 第三题. int2chineseNum handles numbers only up
            // to 99.
            onBind {
                (itemView as TextView).text = "第${NumberUtil.int2chineseNum(modelPosition + 1)}题"
            }
        }.models = m.questionList
    }

    fun refreshData() {
        viewModel.getNotListenList(context)
    }
}
