/*
 * Maps accuracy ratios and click-ratio levels to resolved colors and drawables, sets or clears a
 * TextView's compound drawables, and turns an r/g/b JSON object into a hex color string. The two
 * accuracy helpers use identical thresholds and the two click-ratio helpers use identical levels,
 * so a change to one should be made in its pair as well.
 */
package com.pelralia.advchinese.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelralia.advchinese.R

import org.json.JSONObject

object CommonUtils {

    /**
     * Holds fourteen color resource IDs, not color values, so an entry must go through
     * ContextCompat.getColor before it is drawn.
     */
    val colorArray = intArrayOf(
        R.color.color_FF44D7B6,
        R.color.color_FF01AAA2,
        R.color.color_FF7C7EE4,
        R.color.color_FF32C5FF,
        R.color.color_FF6DD400,
        R.color.color_FFFF9500,
        R.color.color_FFD4B07E,
        R.color.color_FFF56178,
        R.color.color_FF7BD2D8,
        R.color.color_FFCC95D9,
        R.color.color_FF3DBC80,
        R.color.color_FFDD4ABC,
        R.color.color_FFA38C42,
        R.color.color_FF077547,
    )

    /**
     * 获取正确率颜色
     */
    fun getAccuracyColor(context: Context, accuracy: Double): Int {
        // Ranges are half-open: 0.3 gives ratio_1, 0.5 gives ratio_2 and 0.75 gives ratio_3, while
        // 1.0 or above, negatives and NaN all land in ratio_4.
        val colorResId = when (accuracy) {
            in 0.0..<0.5 -> R.color.color_correct_ratio_1
            in 0.5..<0.75 -> R.color.color_correct_ratio_2
            in 0.75..<1.0 -> R.color.color_correct_ratio_3
            else -> R.color.color_correct_ratio_4
        }
        // The result is a packed ARGB color, not a resource ID.
        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * 获取正确率图标
     */
    fun getAccuracyDrawable(context: Context, accuracy: Double): Drawable? {
        val drawableId = when (accuracy) {
            in 0.0..<0.5 -> R.drawable.ic_correct_ratio_1
            in 0.5..<0.75 -> R.drawable.ic_correct_ratio_2
            in 0.75..<1.0 -> R.drawable.ic_correct_ratio_3
            else -> R.drawable.ic_correct_ratio_4
        }
        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * 获取点击率颜色
     */
    fun getClickRatioColor(context: Context, color: Int): Int {
        // Levels outside 1 to 5, such as 0 or 6, fall back to the level-1 color.
        val colorResId = when (color) {
            1 -> R.color.color_click_ratio_1
            2 -> R.color.color_click_ratio_2
            3 -> R.color.color_click_ratio_3
            4 -> R.color.color_click_ratio_4
            5 -> R.color.color_click_ratio_5
            else -> R.color.color_click_ratio_1
        }
        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * 获取点击率图标
     */
    fun getClickRatioLeftDrawable(context: Context, color: Int): Drawable? {
        // Unknown levels fall back to the level-1 icon, as in getClickRatioColor.
        val drawableId = when (color) {
            1 -> R.drawable.ic_click_ratio_1
            2 -> R.drawable.ic_click_ratio_2
            3 -> R.drawable.ic_click_ratio_3
            4 -> R.drawable.ic_click_ratio_4
            5 -> R.drawable.ic_click_ratio_5
            else -> R.drawable.ic_click_ratio_1
        }
        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * 为 TextView 设置底部的 Drawable
     */
    fun setBottomDrawable(tv: TextView, drawableResId: Int) = with(tv) {
        // All four sides are replaced, so any existing start, top or end drawable is removed, and
        // the new one is drawn at its intrinsic size.
        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            ContextCompat.getDrawable(this.context, drawableResId)
        )
    }

    /**
     * 删除四个方向的drawable
     */
    fun clearAllDrawables(tv: TextView) = with(tv) {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * RGBA to hex format string.
     */
    fun argbToHexString(rgba: String) : String {
        // This throws JSONException if the input isn't a JSON object or if r, g or b is missing or
        // non-numeric, and any alpha key is ignored.
        val rgbObject = JSONObject(rgba)
        val red = rgbObject.getInt("r")
        val green = rgbObject.getInt("g")
        val blue = rgbObject.getInt("b")
        // Each channel is padded to two uppercase hex digits, e.g. {"r":255,"g":128,"b":5} gives
        // #FF8005.
        return String.format("#%02X%02X%02X", red, green, blue)
    }
}
