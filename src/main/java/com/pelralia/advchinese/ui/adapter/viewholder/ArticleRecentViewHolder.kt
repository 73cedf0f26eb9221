/*
 * Binds one "recently read" article card from an ArticleItemBean: reading speed, question
 * accuracy, click ratio, title, word count, difficulty, cover, type label and read date. Tapping
 * the card reports the article id through the nested ItemClickListener. The speed badge and the
 * type label recolor their GradientDrawable backgrounds instead of replacing them, so both views
 * in the layout must have a GradientDrawable background.
 */
package com.pelralia.advchinese.ui.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.util.CommonUtils
import com.pelralia.advchinese.util.ImageLoaderUtil
import com.zhongke.common.utils.singleClick

class ArticleRecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var clickListener: ItemClickListener? = null
    fun bindData(pos: Int, bean: ArticleItemBean?) {
        // The click handler is set before the null check below, so a card bound with a null bean
        // still gets a handler, but that handler does nothing. The listener is looked up when the
        // card is tapped, not when the handler is set.
        itemView.singleClick {
            bean?.let { clickListener?.onItemClick(it.id) }
        }
        // Returning early with a null bean leaves the text and colors from any earlier bind on the
        // recycled view.
        bean ?: return
        (itemView.findViewById<TextView>(R.id.tvSpeedLabel).background as GradientDrawable).setColor(getSpeedColor(itemView.context, bean.wordReadSpeedColor, bean.accuracy))
        itemView.findViewById<TextView>(R.id.tvSpeedLabel).text = "${bean.wordReadSpeed}字/分"
        // Accuracy is a fraction that is shown as a whole percent, for example 0.62 becomes
        // "题：62%". The ranges are checked in order, so 0.5 matches the first range and gets
        // colo_EB5757. A value such as 0.62 gets colo_B37E06, and anything above 0.75 gets
        // colo_52A807.
        itemView.findViewById<TextView>(R.id.tvAccuracy).text = "题：${String.format("%.0f", bean.accuracy * 100)}%"
        itemView.findViewById<TextView>(R.id.tvAccuracy).setTextColor(
            when (bean.accuracy) {
                in 0.0..0.5 -> {
                    itemView.context.getColor(R.color.colo_EB5757)
                }   // 红色
                in 0.5..0.75 -> {
                    itemView.context.getColor(R.color.colo_B37E06)
                } // 黄色
                else -> {
                    itemView.context.getColor(R.color.colo_52A807)
                }
            }
        )
        // Like accuracy, clickRatio is a fraction that is scaled by 100 and shown with no
        // decimals.
        itemView.findViewById<TextView>(R.id.tvClickRatio).text = "点击：${String.format("%.0f", bean.clickRatio * 100)}%"
        itemView.findViewById<TextView>(R.id.tvArticleName).text = bean.title
        itemView.findViewById<TextView>(R.id.tvWords).text = String.format("%s字", bean.wordNum)
        itemView.findViewById<TextView>(R.id.tvRecentlyLevel).text = String.format("难度:%s", bean.lexile)
        // The cover is loaded with a corner radius of 6 into ivRecentCover.
        ImageLoaderUtil.loadImageWithRoundedCorners(itemView.context, bean.cover, itemView.findViewById(R.id.ivRecentCover), 6)
        itemView.findViewById<TextView>(R.id.tvLabel).text = bean.typeName
        itemView.findViewById<TextView>(R.id.tvTime).text = bean.readDate
        (itemView.findViewById<TextView>(R.id.tvLabel).background as GradientDrawable).setColor(Color.parseColor(CommonUtils.argbToHexString(bean.appRgba)))
    }

    /**
     * Type 1 gives color_eb5757, type 2 gives color_ffc43e, and every other value gives
     * color_83db37.
     */
    private fun getSpeedColor(context: Context, type: Int, accuracy: Double): Int {
        return when (type) {
            1 -> ContextCompat.getColor(context, R.color.color_eb5757)
            2 -> ContextCompat.getColor(context, R.color.color_ffc43e)
            else -> ContextCompat.getColor(context, R.color.color_83db37)
        }
    }

    /**
     * Implemented by the owner of the list. It receives the id of the tapped article.
     */
    interface ItemClickListener {
        fun onItemClick(id: Int)
    }
}
