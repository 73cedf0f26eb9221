/*
 * Groups four integer channels, r, g, b and a, in one immutable value.
 */
package com.pelralia.advchinese.bean

data class AppRgbaObj(
    val r: Int,
    val g: Int,
    val b: Int,
    val a: Int,
)
