/*
 * Binds one article item into a list row: it fills the title, word count, difficulty, age stage,
 * cover image and a colored type label from the bean. It also forwards row clicks to an optional
 * listener as the article id.
 */
package com.pelralia.advchinese.ui.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.util.CommonUtils
import com.pelralia.advchinese.util.ImageLoaderUtil
import com.zhongke.common.utils.singleClick

class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Stays null until the adapter sets it; while it is null, row clicks do nothing.
     */
    var clickListener: ItemClickListener? = null

    fun bindData(pos: Int,bean: ArticleItemBean?) {
        // The click handler is attached even when bean is null, but the lambda then does nothing,
        // so only rows with a bean report a click.
        itemView.singleClick {
            bean?.let { clickListener?.onItemClick(it.id) }
        }

        // With a null bean, no view is touched, so a recycled row keeps the text and images from
        // its last bind.
        if (bean != null) {
            itemView.findViewById<TextView>(R.id.tvArticleName).text = bean.title
            with(itemView.findViewById<TextView>(R.id.tvWords)){
                // Appends 字 to the word count, so 1200 shows as "1200字".
                this.text = "%s字".format(bean.wordNum)
            }
            with(itemView.findViewById<TextView>(R.id.tvRecentlyLevel)){
                this.text = "难度:%s".format(bean.lexile)
            }

            with(itemView.findViewById<TextView>(R.id.tvAge)){
                // The age tag is hidden for a null or empty stage and shown otherwise.
                this.visibility = if (bean.stage.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.tvAge).text = bean.stage

            // The load is requested with corner radius 6 even when the cover is empty; the next
            // step hides the view in that case.
            ImageLoaderUtil.loadImageWithRoundedCorners(itemView.context,bean.cover, itemView.findViewById<ImageView>(R.id.ivFeaturedCover),6)
            with(itemView.findViewById<ImageView>(R.id.ivFeaturedCover)){
                this.visibility = if (bean.cover.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            itemView.findViewById<TextView>(R.id.tvLabel).text = bean.typeName
            // Recolors the label's existing background shape with the item's color; appRgba is
            // turned into a hex string by CommonUtils, then parsed by Color.parseColor.
            itemView.findViewById<TextView>(R.id.tvLabel).background.let {
                (it as GradientDrawable).setColor(Color.parseColor(CommonUtils.argbToHexString(bean.appRgba!!)))
            }
        }
    }

    interface ItemClickListener{
        fun onItemClick(id:Int)
    }

}
