/*
 * Lists the lexile integers of one grade. The row equal to currentLevel shows a current-level
 * marker in the grade colour, while other rows hide the marker and show the value in grey. Tapping
 * any row posts an EventValue carrying that lexile on the default EventBus, so subscribers
 * elsewhere handle the selection. The adapter never changes its own currentLevel.
 */
package com.pelralia.advchinese.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.EventValue
import org.greenrobot.eventbus.EventBus

class LevelListAdapter(
    val context: Context,
    val lexileList: ArrayList<Int>,
    var levelColor: String,
    var currentLevel: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_level, parent, false)
        return object : RecyclerView.ViewHolder(view) {

        }
    }

    override fun getItemCount(): Int {
        return lexileList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lexile = lexileList[position]
        holder.itemView.run {
            findViewById<TextView>(R.id.tvLevelValue).text = lexile.toString()
            // This is a plain Int comparison; if no value equals currentLevel, no row shows the
            // marker.
            if (currentLevel == lexile) {
                findViewById<TextView>(R.id.tvCurrentLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvCurrentLevel).setTextColor(Color.parseColor(levelColor))

            } else {
                // GONE rather than INVISIBLE, so non-current rows take no space for the marker.
                findViewById<TextView>(R.id.tvCurrentLevel).visibility = View.GONE
                findViewById<TextView>(R.id.tvLevelValue).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_75
                    )
                )
            }
            // The listener is replaced on every bind and captures this row's lexile, so a recycled
            // view posts its new value.
            setOnClickListener {
                EventBus.getDefault().post(EventValue(lexile))
            }

        }
    }
}
