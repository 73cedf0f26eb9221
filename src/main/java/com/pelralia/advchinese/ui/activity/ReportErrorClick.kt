/*
 * Opens the article error report screen on tap, passing the activity's article id as the "aid"
 * extra.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Intent
import android.widget.ImageView
import com.drake.brv.BindingAdapter

internal class ReportErrorClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: ArticleDetailActivity2
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // The screen is started from the row's context, so the tapped view is unused.
        val context = holder.itemView.context
        context.startActivity(
            Intent(
                context,
                ReportArticleErrorActivity::class.java
            ).putExtra(
                "aid",
                activity.mArticleId
            )
        )
    }
}
