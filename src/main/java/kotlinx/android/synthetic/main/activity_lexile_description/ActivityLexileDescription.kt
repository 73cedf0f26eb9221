/*
 * Looks up the level comparison list on an Activity, afresh on each access.
 */
package kotlinx.android.synthetic.main.activity_lexile_description

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R

val Activity.rv_lexileComparison: RecyclerView get() = findViewById(R.id.rv_lexileComparison)
