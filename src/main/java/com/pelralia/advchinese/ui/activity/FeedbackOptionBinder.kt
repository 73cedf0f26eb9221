/*
 * Binds one feedback answer row: it shows the model's text and a checked or unchecked icon, and a
 * tap moves the single selection to this row. The activity's myLayoutPosition holds which row is
 * currently selected.
 */
package com.pelralia.advchinese.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.FeedBackOptionBean
import com.zhongke.common.utils.singleClick

internal class FeedbackOptionBinder(
    private val activity: ArticleDetailActivity2,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val ivAnswerOption = holder.findView<ImageView>(R.id.iv_answer_option)
        val tvAnswerOption = holder.findView<TextView>(R.id.tv_answer_option)
        val model = holder.getModel<FeedBackOptionBean>()

        tvAnswerOption.text = model.answer
        ivAnswerOption.setImageResource(
            if (model.isChecked) R.drawable.ic_feedback_lexile else R.drawable.ic_choice_answer_uncheck
        )

        // Move the check mark from the previously selected option to this one
        ivAnswerOption.singleClick {
            // The old row is cleared and redrawn before myLayoutPosition is overwritten. Reversing
            // the order would lose which row to uncheck.
            activity.feedbackList?.get(activity.myLayoutPosition)?.isChecked = false
            adapter.notifyItemChanged(activity.myLayoutPosition)

            activity.myLayoutPosition = holder.layoutPosition
            activity.feedbackList?.get(holder.layoutPosition)?.isChecked = true
            adapter.notifyItemChanged(holder.layoutPosition)

            // The chosen option's perception is stored before setFinishBtnStatus runs, so that
            // call sees the new choice.
            activity.mPerception = model.perception
            activity.setFinishBtnStatus()
        }
    }
}
