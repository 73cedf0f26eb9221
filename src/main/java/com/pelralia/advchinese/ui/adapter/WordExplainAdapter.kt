/*
 * Shows the paraphrase of each WordDetailListBean in its own item_word_explain row. setData
 * replaces the whole list and redraws every row. A null list shows no rows because getItemCount
 * then reports zero.
 */
package com.pelralia.advchinese.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.WordDetailBean

class WordExplainAdapter(
    val context: Context,
    var list: MutableList<WordDetailBean.WordDetailListBean>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_word_explain, parent, false)
        return object : ViewHolder(view) {}
    }

    /**
     * list is non-null whenever a row is bound, because the item count is zero otherwise.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        holder.itemView.findViewById<TextView>(R.id.tvContent).text = bean.paraphrase
    }

    /**
     * Stores the given list reference and redraws every row, without diffing old and new items.
     */
    fun setData(list: MutableList<WordDetailBean.WordDetailListBean>?) {
        this.list = list
        notifyDataSetChanged()
    }

    private fun getContent(means: MutableList<String>?): String {
        if (means == null || means.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (s in means) {
            builder.append(s).append(";")
        }
        return builder.toString()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }
}
