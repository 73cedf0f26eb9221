/*
 * Shows one row per LexileBean grade. Each row's label takes the bean's text colour, and its
 * background is tinted from the bean's rgba. Each row also holds a nested vertical list of that
 * grade's lexile values, built by LevelListAdapter with the current level. The adapter keeps only
 * the nested adapter built by the most recent bind, and updateData sets a new currentLevel and
 * refreshes.
 */
package com.pelralia.advchinese.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.LexileBean
import com.pelralia.advchinese.util.CommonUtils

class LevelAdapter(val context: Context, val list: ArrayList<LexileBean>? , var currentLevel: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the nested adapter from the latest bind is kept. It is lateinit, so calling updateData
     * before any row is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var levelListAdaper : LevelListAdapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_level_select, parent, false)
        return object: RecyclerView.ViewHolder(view) {

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 for a null list, so no row is bound then.
        val bean = list!![position]
        holder.itemView.run {
            findViewById<TextView>(R.id.tvGrade).text = bean.identity
            findViewById<TextView>(R.id.tvGrade).setTextColor(Color.parseColor(list[position].levelTextColor))
            (findViewById<LinearLayout>(R.id.llLevel).background as GradientDrawable).setColor(
                Color.parseColor(CommonUtils.argbToHexString(bean.rgba))
            )
            // Each bind creates a fresh layout manager and nested adapter. The adapter copies
            // currentLevel as it stands at bind time.
            findViewById<RecyclerView>(R.id.rvLevel).layoutManager = LinearLayoutManager(context)
            levelListAdaper = LevelListAdapter(context, bean.lexileList, list[position].levelTextColor, currentLevel)
            findViewById<RecyclerView>(R.id.rvLevel).adapter = levelListAdaper
        }

    }

    override fun getItemCount(): Int {
       return list?.size ?: 0
    }

    /**
     * The rebind from notifyDataSetChanged happens on a later layout pass. Rows rebound then
     * therefore read the newLevel assigned on the next line.
     */
    fun updateData(newLevel: Int) {
        notifyDataSetChanged()
        currentLevel = newLevel
        levelListAdaper.notifyDataSetChanged()
    }
}
