/*
 * Binds one article into an item view: cover, difficulty, word count and recommended age, plus two
 * nested chip-layout RecyclerViews for the title words and the content words. Each bind builds a
 * new WordAdapter for each list. Both adapters get the holder's clickListener as it is at bind
 * time, so it must be set before bindData. The content layout ends a row after any word that ends
 * in a newline, reading mList, which bindData replaces each time.
 */
package com.pelralia.advchinese.ui.adapter.viewholder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.bean.WordBean
import com.pelralia.advchinese.interfaces.ArticleAdapterClickListener
import com.pelralia.advchinese.ui.adapter.WordAdapter
import com.pelralia.advchinese.util.ImageLoaderUtil

class ArticleContentViewHolder : RecyclerView.ViewHolder {
    /**
     * Holds the content words of the last bound article; the content layout's row breaker reads
     * this list.
     */
    private var mList: MutableList<WordBean>? = ArrayList()
    private var isLibrary = false

    var clickListener: ArticleAdapterClickListener? = null
    var currentBatchIndex = 0
    val batchSize = 2000
    var isLoading = false
    val displayedWords: MutableList<WordBean> = ArrayList()


    /**
     * isLibrary is forwarded to both WordAdapters built in bindData.
     */
    constructor(itemView: View, isLibrary: Boolean = false) : super(itemView) {
        this.isLibrary = isLibrary
    }


    /**
     * New adapters and layout managers are created on every call, so nothing from a previous
     * article is reused.
     */
    fun bindData(pos: Int, articleBean: ArticleItemBean?) {

            // A null article or null word list leaves mList null, and the content adapter then
            // shows zero items.
            mList = articleBean?.getContentWords()
            val contentAdapter = WordAdapter(
                itemView.context,
                R.layout.item_article_word,
                mList,
                1,
                isLibrary
            )
            // 仅当articleBean和封面数据均存在时，才加载封面图片
            articleBean?.getCover()?.let { cover ->
                ImageLoaderUtil.loadImageWithRoundedCorners(
                    itemView.context,
                    cover,
                    itemView.findViewById<ImageFilterView>(R.id.ivDetailCover),
                    6  // 指定圆角半径为6
                )
            }

            itemView.findViewById<ImageFilterView>(R.id.ivDetailCover).visibility =
                if (articleBean?.getCover()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tvLevel).text = String.format("难度:%s", articleBean?.getLexile())

            itemView.findViewById<TextView>(R.id.tvWords).text = String.format("%s字", articleBean?.getWordNum())
            // The age label is hidden when the stage is null or empty.
            itemView.findViewById<TextView>(R.id.tvAge).visibility =
                if (articleBean?.getStage()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tvAge).text = String.format("推荐年龄：%s", articleBean?.getStage())

            // The listener is copied into the adapter here; assigning clickListener later does not
            // reach adapters that are already built.
            contentAdapter.clickListener = clickListener
            itemView.findViewById<RecyclerView>(R.id.rvContent).layoutManager = getContentLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rvContent).adapter = contentAdapter
            //定义title的titleAdapter
            val titleAdapter = WordAdapter(
                itemView.context,
                R.layout.item_article_title_word, articleBean?.getTitleWords(),
                0,
                isLibrary
            )
            itemView.findViewById<RecyclerView>(R.id.rvContentTitle).layoutManager = getTitleLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rvContentTitle).adapter = titleAdapter
            titleAdapter.clickListener = clickListener
    }

    /**
     * Title chips wrap only when a row runs out of width, because no row breaker is set.
     */
    private fun getTitleLayoutManager(context: Context): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context) //set vertical gravity for all items in a row
            .setChildGravity(Gravity.CENTER_VERTICAL) //whether RecyclerView can scroll
            .setScrollingEnabled(true)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
    }


    /**
     * The row breaker ends a row after any content word ending in "\n", for example "。\n" or
     * "段\n\n". It reads mList when layout runs, so it follows the list from the most recent bind.
     */
    private fun getContentLayoutManager(context: Context): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context) //set vertical gravity for all items in a row
            .setChildGravity(Gravity.CENTER_VERTICAL) //whether RecyclerView can scroll
            .setScrollingEnabled(true)
            // 以换行符结尾的词后换行
            .setRowBreaker { pos -> mList?.get(pos)?.word?.endsWith("\n") == true }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
    }
}
