/*
 * Wraps a single integer value; data class equality compares only that value.
 */
package com.pelralia.advchinese.bean

data class EventValue(
    val value: Int
)
