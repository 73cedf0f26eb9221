/*
 * Feeds a home-screen list where row 0 is always a header and every later row is one recommended
 * article. The header is bound from the recent article and the config bean, and setting either one
 * re-binds only row 0. Recommendation pages are merged into one list, and page 1 clears it first.
 * The config's selectTab picks the layout for article rows: 1 gives the recent-style layout, and
 * any other value or a missing config gives the recommend layout. Article holders forward taps to
 * the adapter's clickListener, and the header holder receives the adapter itself.
 */
package com.pelralia.advchinese.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.bean.HomeConfigBean
import com.pelralia.advchinese.ui.adapter.viewholder.ArticleRecentViewHolder
import com.pelralia.advchinese.ui.adapter.viewholder.ArticleViewHolder
import com.pelralia.advchinese.ui.adapter.viewholder.HomeHeaderViewHolder

class HomeAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shown in the header only; null is passed straight to the header holder.
     */
    private var recentlyArticleBean: ArticleItemBean? = null
    /**
     * Drives both the header binding and, through selectTab, the view type of every article row.
     */
    private var homeConfigBean: HomeConfigBean? = null
    private var recommendList: MutableList<ArticleItemBean>? = null
    var clickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val holder: RecyclerView.ViewHolder
        // These view types must match getItemViewType: 0 is the header, 1 is the recent-style
        // article, and anything else is the recommend article.
        when(viewType) {
            0 -> {
                view = LayoutInflater.from(context).inflate(R.layout.item_home_header, parent, false)
                holder = HomeHeaderViewHolder(view, this)
            }
            1 -> {
                view = LayoutInflater.from(context).inflate(R.layout.item_recent_article, parent, false)
                holder = ArticleRecentViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend, parent, false)
                holder = ArticleViewHolder(view)
            }
        }
        return holder
    }
    fun setRecentlyInfo(bean: ArticleItemBean?) {
        this.recentlyArticleBean = bean
        notifyItemChanged(0)
    }
    var userInfo: HomeConfigBean?
        get() = homeConfigBean
        set(bean) {
        this.homeConfigBean = bean
        notifyItemChanged(0)
    }
    /**
     * The first non-null list is kept by reference, so later addAll calls grow the caller's list.
     * Example: page 1 with 10 items, then page 2 with 10, gives 20 items and a count of 21; page 1
     * again with 10 gives 11. A null list is ignored and triggers no refresh.
     */
    fun setRecommendList(list: MutableList<ArticleItemBean>?, page: Int) {
        if (list == null) return
        if (this.recommendList == null) {
            this.recommendList = list
        } else {
            if (page == 1) {
                this.recommendList?.clear()
            }
            this.recommendList?.addAll(list)
        }
        // A full refresh is needed because the row count changes, and so can the view types.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header. With no config, selectTab is null, so rows get type 2.
        return if (position == 0) 0 else if (homeConfigBean?.selectTab == 1) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeHeaderViewHolder) {
            holder.bindData(recentlyArticleBean, homeConfigBean)
        } else if (holder is ArticleViewHolder) {
            holder.run {
                // Subtract one for the header row; position 3 reads list index 2.
                bindData(position - 1, recommendList?.get(position - 1))
                // The wrapper looks up the adapter's clickListener at click time, so a listener
                // set after binding still receives taps.
                clickListener = object : ArticleViewHolder.ItemClickListener {
                    override fun onItemClick(id: Int) {
                        this@HomeAdapter.clickListener?.onItemClick(id)
                    }
                }
            }
        } else if (holder is ArticleRecentViewHolder) {
            holder.run {
                bindData(position - 1, recommendList?.get(position - 1))
                clickListener = object : ArticleRecentViewHolder.ItemClickListener {
                    override fun onItemClick(id: Int) {
                        this@HomeAdapter.clickListener?.onItemClick(id)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The +1 is the header, so a null or empty list still gives one row.
        return (recommendList?.size ?: 0) + 1
    }
    /**
     * onItemClick takes a nullable id, while the holder listeners hand over a non-null Int.
     */
    interface ItemClickListener {
        fun onItemClick(id: Int?)
        fun onMoreClick()
        fun onCloseTips()
        fun onAvatarClick()
        fun onLevelClick()
        fun onListenClick()
        fun onGrowClick()
        fun onRecentTitleClick()
        fun onRecommendTitleClick()
    }
}
