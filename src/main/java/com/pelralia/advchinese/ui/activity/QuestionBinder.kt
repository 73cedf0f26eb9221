/*
 * Binds one answer card of the question list: it numbers the card, renders the title through the
 * activity's word rendering, and fills a nested option list from the question's own myOptionsList.
 * The look of each option comes from its selectType, so writing that field and then calling
 * notifyItemChanged keeps the state through rebinds. A tap is graded once: it marks the options,
 * plays a sound, shows the result icon, stores the choice in the question and updates the
 * activity's answer count and finish button.
 */
package com.pelralia.advchinese.ui.activity

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.azhon.appupdate.util.isPad
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.OptionsBean
import com.pelralia.advchinese.bean.QuestionBean
import com.pelralia.advchinese.databinding.ItemArticleAnswerCardBinding
import com.pelralia.advchinese.util.SoundUtils
import com.zhongke.common.utils.singleClick
import com.zhongke.common.utils.visible

internal class QuestionBinder(private val activity: ArticleDetailActivity2) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<QuestionBean>()
        val binding = holder.getBinding<ItemArticleAnswerCardBinding>()
        // layoutPosition is zero-based, so the first card shows 第1题.
        binding.tvAnswerNum.text = String.format("第%s题", holder.layoutPosition + 1)
        activity.setWordContent(
            binding.rvQuestionTitle,
            data.title,
            if (holder.context.isPad()) 26f else 20f,
            true,
            ArticleDetailActivity2.TYPE_QUESTION,
        )
        // The option beans are the question's own list, so selectType written here stays on the
        // question when the card is rebound.
        binding.rvOption.linear().setup {
            addType<OptionsBean>(R.layout.item_article_answer_item)
            onBind {
                val model = getModel<OptionsBean>()
                val ivAnswerOption = findView<ImageView>(R.id.iv_answer_option)
                val rvAnswerOption = findView<RecyclerView>(R.id.rvAnswerOption)
                activity.setWordContent(
                    rvAnswerOption,
                    model.options,
                    if (context.isPad()) 24f else 18f,
                    false,
                    ArticleDetailActivity2.TYPE_QUESTION,
                )
                // 0 means unanswered, 1 marks the correct option and 2 marks a wrongly picked
                // option; other values change nothing.
                when (model.selectType) {
                    0 -> {
                        rvAnswerOption.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
                        ivAnswerOption.setImageResource(R.drawable.ic_choice_answer_uncheck)
                    }

                    1 -> {
                        rvAnswerOption.setBackgroundColor(ContextCompat.getColor(context, R.color.color_132BD39F))
                        ivAnswerOption.setImageResource(R.drawable.ic_choice_answer_right)
                    }

                    2 -> {
                        rvAnswerOption.setBackgroundColor(ContextCompat.getColor(context, R.color.color_13FF7E6B))
                        ivAnswerOption.setImageResource(R.drawable.ic_choice_answer_wrong)
                    }
                }
                // Every graded tap leaves the correct option at selectType 1, so the check below
                // lets each question be answered only once.
                ivAnswerOption.singleClick {
                    // 本题已经作答过
                    if (data.myOptionsList.any { it.selectType == 1 }) {
                        return@singleClick
                    }
                    // answer holds the index of the correct option in myOptionsList and is
                    // compared with this option's position in that list.
                    if (model.answer == layoutPosition) {
                        model.selectType = 1
                        rvAnswerOption.setBackgroundColor(ContextCompat.getColor(context, R.color.color_132BD39F))
                        ivAnswerOption.setImageResource(R.drawable.ic_choice_answer_right)
                        SoundUtils.getInstance().playMp3(R.raw.select_correct)
                        binding.ivAnswerResult.setImageResource(R.drawable.ic_answer_right)
                    } else {
                        model.selectType = 2
                        rvAnswerOption.setBackgroundColor(ContextCompat.getColor(context, R.color.color_13FF7E6B))
                        ivAnswerOption.setImageResource(R.drawable.ic_choice_answer_wrong)
                        // For example, with answer 2 and a tap on option 0, option 0 becomes 2 and
                        // option 2 becomes 1 and is rebound in green.
                        data.myOptionsList[model.answer].selectType = 1
                        notifyItemChanged(model.answer)
                        SoundUtils.getInstance().playMp3(R.raw.select_incorrect)
                        binding.ivAnswerResult.setImageResource(R.drawable.ic_answer_wrong)
                    }
                    binding.ivAnswerResult.visible()
                    // select stores the picked option as a 1-based number.
                    data.select = modelPosition + 1
                    notifyItemChanged(layoutPosition)
                    activity.mAnswerCount++
                    activity.setFinishBtnStatus()
                }
            }
        }.models = data.myOptionsList
    }
}
