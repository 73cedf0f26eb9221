/*
 * Shrinks the font size in proportion once content passes the limit: base 20, limit 10 and 16
 * characters give 12.5.
 */
package com.pelralia.advchinese.util

object AutoFontSizeUtils {
    // 内容超过defaultCount个字时按比例缩小字号
    fun getFontSize(baseSize: Float, defaultCount: Int, content: String): Float =
        if (content.length <= defaultCount) baseSize else baseSize * defaultCount / content.length
}
