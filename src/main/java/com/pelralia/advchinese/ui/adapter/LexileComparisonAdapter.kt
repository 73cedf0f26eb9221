/*
 * Builds a comparison table with a fixed header row at position 0, followed by one row per
 * LexileComparisonBean. Each of those rows shows the old lexile, the new lexile and the value.
 * Data rows alternate between white and light-blue backgrounds. The whole list is replaced by
 * setLexileComparisonBean; until then only the header is shown.
 */
package com.pelralia.advchinese.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.LexileComparisonBean

class LexileComparisonAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 两个item类型：头部项和其他项
    private var dataList: ArrayList<LexileComparisonBean>? = null
    /**
     * These values must match getItemViewType and the branch in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
    // 创建ViewHolder，这里可能需要不同的layout布局文件给不同的item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lexile_comparison_head, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lexile_comparison, parent, false)
            ItemViewHolder(view)
        }

    }

    /**
     * The list is stored by reference, so later edits by the caller appear only after another
     * notify.
     */
    fun setLexileComparisonBean(bean: ArrayList<LexileComparisonBean>) {
        this.dataList = bean
        notifyDataSetChanged()
    }

    // 返回item的数量
    override fun getItemCount(): Int {
        // One extra row for the header: a null list gives 1, and five beans give 6.
        return dataList?.size?.plus(1) ?: 1
    }

    // 根据position设置ViewHolder的内容
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // HeaderViewHolder is ignored here because its layout has nothing to bind.
        when (holder) {
            is ItemViewHolder -> {

                // Subtract one for the header row; position 1 reads index 0.
                val data = dataList!![position - 1 ]
                // 绑定数据等操作
                holder.oldDifficulty.text = data.oldLexile.toString()
                holder.newDifficulty.text = data.newLexile.toString()
                holder.value.text = data.lexile.toString()
                // Odd positions are white. The first data row, at position 1, is white and
                // position 2 is tinted, so the stripes start right after the header.
                if (position % 2 != 0) {
                    holder.ll.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    holder.ll.setBackgroundColor(Color.parseColor("#F2F7FD"))
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    /**
     * Holds no views, since the header layout is static.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Views are looked up once when the holder is created, so binding only sets text and colour.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val oldDifficulty: TextView = itemView.findViewById(R.id.oldDifficulty)
        val newDifficulty: TextView = itemView.findViewById(R.id.newDifficulty)
        val value: TextView = itemView.findViewById(R.id.value)
        val ll: LinearLayout = itemView.findViewById(R.id.comparison_background)
    }
}
