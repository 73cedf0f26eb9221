/*
 * Immutable data class holding a single nullable vcid string.
 */
package com.pelralia.advchinese.bean

data class SmsBean(val vcid: String?)
