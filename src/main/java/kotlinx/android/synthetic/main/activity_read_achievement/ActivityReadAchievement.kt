/*
 * Extension properties that find the reading-achievement screen's views on any Activity by id,
 * running findViewById on every access with no caching. Each property's declared type is the cast
 * applied to the found view. A layout view of another class therefore throws ClassCastException
 * when the property is read.
 */
package kotlinx.android.synthetic.main.activity_read_achievement

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.R

val Activity.ivContinueRead: ImageView get() = findViewById(R.id.ivContinueRead)
/**
 * Read as a TextView, so the view with this id must be a TextView.
 */
val Activity.ivShare: TextView get() = findViewById(R.id.ivShare)
val Activity.tvSpeed: TextView get() = findViewById(R.id.tvSpeed)
val Activity.tvAbility: TextView get() = findViewById(R.id.tvAbility)
val Activity.tvUnKnowWordRatio: TextView get() = findViewById(R.id.tvUnKnowWordRatio)
val Activity.tvCorrectRatio: TextView get() = findViewById(R.id.tvCorrectRatio)
val Activity.tvTbTip1: TextView get() = findViewById(R.id.tvTbTip1)
val Activity.tvTbTip2: TextView get() = findViewById(R.id.tvTbTip2)
val Activity.ivAchievement: ImageView get() = findViewById(R.id.ivAchievement)
val Activity.rvArticleTitle: RecyclerView get() = findViewById(R.id.rvArticleTitle)
val Activity.ivReader: ImageView get() = findViewById(R.id.ivReader)
val Activity.ivReaderBottom: ImageView get() = findViewById(R.id.ivReaderBottom)
val Activity.ivReadStar: ImageView get() = findViewById(R.id.ivReadStar)
val Activity.ivReadStarBottom: ImageView get() = findViewById(R.id.ivReadStarBottom)
val Activity.ivReadKing: ImageView get() = findViewById(R.id.ivReadKing)
val Activity.ivReadKingBottom: ImageView get() = findViewById(R.id.ivReadKingBottom)
val Activity.vProcess1: ImageView get() = findViewById(R.id.vProcess1)
val Activity.vProcess2: ImageView get() = findViewById(R.id.vProcess2)
val Activity.tvBottomText: TextView get() = findViewById(R.id.tvBottomText)
val Activity.rvBaseClickWord: RecyclerView get() = findViewById(R.id.rvBaseClickWord)
val Activity.rvImproveClickWord: RecyclerView get() = findViewById(R.id.rvImproveClickWord)
