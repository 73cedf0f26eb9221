/*
 * Extension properties that look up the level-select screen's views on any Activity. Each access
 * runs findViewById again, so nothing is cached and a view is found only after its layout is set.
 */
package kotlinx.android.synthetic.main.activity_level_select

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R

val Activity.base_iv_back: ImageView get() = findViewById(R.id.base_iv_back)
val Activity.base_tv_title: TextView get() = findViewById(R.id.base_tv_title)
val Activity.base_tv_right: TextView get() = findViewById(R.id.base_tv_right)
val Activity.tvLookVideo: TextView get() = findViewById(R.id.tvLookVideo)
val Activity.tvLevelAdjust: TextView get() = findViewById(R.id.tvLevelAdjust)
val Activity.rvLevelSelect: RecyclerView get() = findViewById(R.id.rvLevelSelect)
