package com.pelralia.advchinese.util

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ImageLoaderUtil {

    fun loadImageWithRoundedCorners(context: Context, imageUrl: String?, imageView: ImageView, radius: Int = 0) {
        // Radius is in dp and the pixel value is truncated, e.g. 3 dp at density 2.75 gives 8 px.
        // Under one pixel, as with the default 0, the corners stay square.
        val px = context.dpToPx(radius)
        val options = if (px > 0) RequestOptions().transform(RoundedCorners(px)) else RequestOptions()
        // The request follows the lifecycle of this context.
        Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .into(imageView)
    }

    private fun Context.dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics).toInt()
    }
}
