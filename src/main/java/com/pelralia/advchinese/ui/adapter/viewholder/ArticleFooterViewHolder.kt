/*
 * Builds the footer shown under an article, made of a list of feedback options and an optional
 * difficulty-analysis block, both filled from the ArticleFeedbackData passed to the constructor.
 * bindData hands the option list from initOptionData to a new ArticleFooterItemAdapter on the
 * rvFeedBack list, then calls setAnalysisData to fill the analysis block. When the feedback data
 * has no options, five default options numbered 1 to 5 are built instead, and getAnswerText
 * supplies each option's label from the companion constants. The feedback data is fixed when the
 * holder is created, so every bind shows that same data.
 */
package com.pelralia.advchinese.ui.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleFeedbackData
import com.pelralia.advchinese.bean.FeedBackOptionBean
import com.pelralia.advchinese.ui.adapter.ArticleFooterItemAdapter

class ArticleFooterViewHolder(itemView: View, private var mFeedbackData: ArticleFeedbackData? = null) : RecyclerView.ViewHolder(itemView) {
    /**
     * A new adapter is created on each bind and replaces any adapter already on rvFeedBack, so the
     * option list is rebuilt from mFeedbackData every time the holder is bound.
     */
    fun bindData(pos: Int) {
        val itemAdapter = ArticleFooterItemAdapter(itemView.context, initOptionData(mFeedbackData?.option))
        itemView.findViewById<RecyclerView>(R.id.rvFeedBack).adapter = itemAdapter
        setAnalysisData()
    }

    /**
     * Fills five columns, one each for the tooEasy, easy, okay, hard and tooHard counts. Each
     * column follows the same rule: a count above zero shows the number in bold, uses color_507490
     * for both texts and gives the cell a color_30E8ECF0 background. A count of zero or less
     * leaves the value empty, uses the default typeface and color_48484A, and gives the cell a
     * white background. For example, easy = 4 shows "4" in bold on the tinted cell, while hard = 0
     * leaves that cell blank and white. Both branches set every property, so a recycled view never
     * keeps the previous article's styling.
     */
    private fun setAnalysisData() {
        // The analysis block is hidden when there is no analysis data or the domain id is 0.
        val data = mFeedbackData?.lexileDetectionDomain
        // Both a null domain and an id of 0 hide the whole block. In that case none of the inner
        // views are updated.
        val isValidData = data != null && data.id != 0
        itemView.findViewById<View>(R.id.itemDifficultyAnalysis).visibility = if (isValidData) View.VISIBLE else View.GONE
        // The second null check lets Kotlin smart-cast data to non-null inside the block.
        if (isValidData && data != null) {
            // history
            itemView.findViewById<TextView>(R.id.tvHistoryDifficultyValue).text = String.format("本文难度值：%s", mFeedbackData?.lexile?:0)

            // data
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue1).text = if (data.tooEasy > 0) data.tooEasy.toString() else ""
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue1).setTextColor(ContextCompat.getColor(itemView.context, if (data.tooEasy > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue1).setTypeface(if (data.tooEasy > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText1).setTextColor(ContextCompat.getColor(itemView.context, if (data.tooEasy > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText1).setTypeface(if (data.tooEasy > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<ConstraintLayout>(R.id.clArticleDifficultyValue1).setBackgroundColor(ContextCompat.getColor(itemView.context, if (data.tooEasy > 0) R.color.color_30E8ECF0 else R.color.color_white))

            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue2).text = if (data.easy > 0) data.easy.toString() else ""
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue2).setTextColor( ContextCompat.getColor(itemView.context, if (data.easy > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue2).setTypeface(if (data.easy > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText2).setTextColor(ContextCompat.getColor(itemView.context, if (data.easy > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText2).setTypeface(if (data.easy > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<ConstraintLayout>(R.id.clArticleDifficultyValue2).setBackgroundColor(ContextCompat.getColor(itemView.context, if (data.easy > 0) R.color.color_30E8ECF0 else R.color.color_white))

            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue3).text = if (data.okay > 0) data.okay.toString() else ""
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue3).setTextColor( ContextCompat.getColor(itemView.context, if (data.okay > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue3).setTypeface(if (data.okay > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText3).setTextColor(ContextCompat.getColor(itemView.context, if (data.okay > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText3).setTypeface(if (data.okay > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<ConstraintLayout>(R.id.clArticleDifficultyValue3).setBackgroundColor(ContextCompat.getColor(itemView.context, if (data.okay > 0) R.color.color_30E8ECF0 else R.color.color_white))

            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue4).text = if (data.hard > 0) data.hard.toString() else ""
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue4).setTextColor( ContextCompat.getColor(itemView.context, if (data.hard > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue4).setTypeface(if (data.hard > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText4).setTextColor(ContextCompat.getColor(itemView.context, if (data.hard > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText4).setTypeface(if (data.hard > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<ConstraintLayout>(R.id.clArticleDifficultyValue4).setBackgroundColor(ContextCompat.getColor(itemView.context, if (data.hard > 0) R.color.color_30E8ECF0 else R.color.color_white))

            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue5).text = if (data.tooHard > 0) data.tooHard.toString() else ""
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue5).setTextColor(ContextCompat.getColor(itemView.context, if (data.tooHard > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyValue5).setTypeface(if (data.tooHard > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText5).setTextColor(ContextCompat.getColor(itemView.context, if (data.tooHard > 0) R.color.color_507490 else R.color.color_48484A))
            itemView.findViewById<TextView>(R.id.tvArticleDifficultyText5).setTypeface(if (data.tooHard > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            itemView.findViewById<ConstraintLayout>(R.id.clArticleDifficultyValue5).setBackgroundColor(ContextCompat.getColor(itemView.context, if (data.tooHard > 0) R.color.color_30E8ECF0 else R.color.color_white))

        }
    }

    /**
     * A null or empty list falls back to the fixed sequence 1..5. Otherwise the options are kept
     * in their given order and duplicates are kept. For example, [2, 4] gives two options whose
     * perception is 2 and 4, labelled OPTION_2 and OPTION_4.
     */
    private fun initOptionData(options: List<Int>?): List<FeedBackOptionBean> {
        val configList: MutableList<FeedBackOptionBean> = ArrayList()
        if (options != null && options.isNotEmpty()) {
            for (option in options) {
                configList.add(FeedBackOptionBean().apply {
                    perception = option
                    answer = getAnswerText(option)
                })
            }
        } else {
            for (i in 1..5) {
                configList.add(FeedBackOptionBean().apply {
                    perception = i
                    answer = getAnswerText(i)
                })
            }
        }
        return configList
    }

    /**
     * Maps an option number from 1 to 5 to its label. Any other number, including 0 or a negative
     * number, gets an empty string, so unknown options still appear but have no text.
     */
    private fun getAnswerText(index: Int): String {
        return when (index) {
            1-> OPTION_1
            2-> OPTION_2
            3-> OPTION_3
            4-> OPTION_4
            5-> OPTION_5
            else -> ""
        }
    }

    /**
     * Labels for the five feedback options, in the order used by getAnswerText.
     */
    companion object {
        const val OPTION_1 = "不合适，太简单了！\uD83D\uDC94"
        const val OPTION_2 = "还行，有些简单了\uD83D\uDE14"
        const val OPTION_3 = "合适，我很喜欢 \uD83D\uDE0D"
        const val OPTION_4 = "还行，有点难\uD83D\uDE2B"
        const val OPTION_5 = "不合适，太难了！\uD83D\uDC94"
    }
}
