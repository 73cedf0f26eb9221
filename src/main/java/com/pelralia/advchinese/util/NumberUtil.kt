/*
 * Converts numbers from 0 to 99 into Chinese numerals using a digit table.
 */
package com.pelralia.advchinese.util

object NumberUtil {
    private const val DIGITS = "零一二三四五六七八九"

    // 1 -> 一, 12 -> 十二, 25 -> 二十五 (0..99)
    @JvmStatic
    fun int2chineseNum(num: Int): String {
        if (num < 10) return DIGITS[num].toString()
        // Below 20 the tens part is a bare 十, and a zero units digit is dropped: 10 gives 十 and 20
        // gives 二十.
        val tens = if (num < 20) "十" else DIGITS[num / 10] + "十"
        return if (num % 10 == 0) tens else tens + DIGITS[num % 10]
    }
}
