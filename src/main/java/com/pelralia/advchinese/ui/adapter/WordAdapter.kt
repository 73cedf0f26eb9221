/*
 * Shows a list of WordBean entries as tappable word chips and turns each tap into a call to
 * clickListener. On a tap, getStartPos and getClickWord work out where the word or phrase begins
 * and what text it covers. getClickWord also raises colorId on the word, or on every word of the
 * phrase, and asks for those rows to be redrawn. onBindViewHolder then picks each chip's
 * background from isClick and colorId.
 */
package com.pelralia.advchinese.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.WordBean
import com.pelralia.advchinese.interfaces.ArticleAdapterClickListener
import com.zhongke.common.utils.singleClick

/**
 * type is passed back unchanged as the first argument to onItemClick, so one listener can tell
 * which list a tap came from; ArticleContentViewHolder passes 0 for title words and 1 for content
 * words.
 */
open class WordAdapter(
    val context: Context,
    val layoutId: Int,
    var wordBeans: MutableList<WordBean>?,
    var type: Int,
    private var isLibrary: Boolean = false
) :
    Adapter<ViewHolder>() {
    var showClickBackGround = true
    var clickListener: ArticleAdapterClickListener? = null
    /**
     * Views are looked up by id in onBindViewHolder, so an empty anonymous ViewHolder is enough.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return object : ViewHolder(view) {

        }
    }

    /**
     * wordBeans is non-null here, because getItemCount reports zero for a null list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // holder 是当前 item 的 viewholder
        val bean = wordBeans!![position]
        // bean and position are captured at bind time. The rows that getClickWord changes are
        // rebound, which refreshes their captured values.
        holder.itemView.singleClick {
            //单击时
            fun updateBeanClickState(
                list: MutableList<WordBean>,
                adapter: WordAdapter,
                i: Int
            ) {
                if (i >= 0 && i < list.size) {
                    val bean = list[i]
                    bean.isClick = bean.coreWord != -1
                    adapter.notifyItemChanged(i)
                }
            }
            // Kotlin evaluates arguments left to right, so the start position is computed before
            // getClickWord changes any colorId. The last argument is always 0.
            clickListener?.onItemClick(type, getStartPos(bean, position), getClickWord(bean, position), 0)
        }
        if (bean.isClick) {
            holder.itemView.findViewById<TextView>(R.id.tvWord).setBackgroundResource(R.drawable.corner4_coreword_30)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvWord)
                .setBackgroundResource(R.drawable.corner4_word_click_0)
        }
        // Pads the word with a space on each side, for example "好" becomes " 好 ".
        var word = " " + bean.word + " "

        // Every "\n\n" is removed from the padded text, so " 段\n\n " is shown as " 段 ". A word
        // ending in a single newline keeps it.
        if (!TextUtils.isEmpty(word) && bean.word.endsWith("\n\n")) {
            word = word.replace("\n\n", "")
        }
        holder.itemView.findViewById<TextView>(R.id.tvWord).setText(word)
        // isClick takes precedence and gives the core-word background. Otherwise colorId 0 to 5
        // picks a matching drawable, and any other value falls back to the 0 style.
        if (!bean.isClick) {
            holder.itemView.findViewById<TextView>(R.id.tvWord).setBackgroundResource(
                when (bean.colorId) {
                    0 -> R.drawable.corner4_word_click_0
                    1 -> R.drawable.corner4_word_click_1
                    2 -> R.drawable.corner4_word_click_2
                    3 -> R.drawable.corner4_word_click_3
                    4 -> R.drawable.corner4_word_click_4
                    5 -> R.drawable.corner4_word_click_5
                    else -> R.drawable.corner4_word_click_0
                }
            )
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvWord)
                .setBackgroundResource(R.drawable.corner4_coreword_30)
        }
    }

    /**
     * 获取短语的开始位置
     */
    protected fun getStartPos(bean: WordBean, pos: Int): Int {
        // A single word starts at its own position. A phrase starts front items earlier, for
        // example pos 7 with front 2 gives 5.
        if (!bean.isPhrase) {
            return pos
        }
        return pos - bean.front
    }

    protected fun getClickWord(bean: WordBean, pos: Int): String {
        //非短语
        if (!bean.isPhrase) {
            // Single words stop rising at 5, so a colorId of 5 is left unchanged and the row is
            // not redrawn.
            if (bean.colorId < 5) {
                wordBeans!![pos].colorId += 1
                notifyItemChanged(pos)
            }
            return bean.word
        }
        //是一个词组
        val stringBuilder = StringBuilder()
        // A phrase covers indices pos - front through pos + tail inclusive. For example, pos 7,
        // front 2 and tail 1 join items 5 to 8 with spaces, and each of those items gets colorId +
        // 1 with no cap.
        var i = pos - bean.front
        var end = pos + bean.tail
        while (i <= end) {
            wordBeans!![i].colorId += 1
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" ")
            }
            stringBuilder.append(wordBeans!![i].word)
            i++
        }
        // The refresh spans front + tail + 1 items from the phrase start, for example 2 + 1 + 1 =
        // 4 items from index 5.
        if (bean.colorId < 5 && pos - bean.front > -1 && pos - bean.front < pos + bean.tail) {
            notifyItemRangeChanged(pos - bean.front, (pos + bean.tail) - (pos - bean.front) + 1)
        }
        return stringBuilder.toString()
    }

    override fun getItemCount(): Int {
        return if (wordBeans == null) 0 else wordBeans!!.size
    }
}
