package com.pelralia.advchinese.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

object SPUtils {

    /**
     * All helpers share this one private file, so keys must be unique across callers.
     */
    private val DEFAULT_SP_NAME = "default_sp"

    // 获取 SharedPreferences 对象
    private fun Context.getSharedPrefs(): SharedPreferences {
        return getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
    }

    // 扩展函数：保存 Int 数据到 SharedPreferences
    fun Context.spPutInt(key: String, value: Int) {
        // edit applies asynchronously: reads in this process see the value at once, but it may not
        // be on disk yet.
        getSharedPrefs().edit { putInt(key, value) }
    }

    // 扩展函数：保存 String 数据到 SharedPreferences
    fun Context.spPutString(key: String, value: String) {
        getSharedPrefs().edit { putString(key, value) }
    }

    // 扩展函数：保存 Boolean 数据到 SharedPreferences
    fun Context.spPutBoolean(key: String, value: Boolean) {
        getSharedPrefs().edit { putBoolean(key, value) }
    }

    // 扩展函数：保存 Float 数据到 SharedPreferences
    fun Context.spPutFloat(key: String, value: Float) {
        getSharedPrefs().edit { putFloat(key, value) }
    }

    // 扩展函数：保存 Long 数据到 SharedPreferences
    fun Context.spPutLong(key: String, value: Long) {
        getSharedPrefs().edit { putLong(key, value) }
    }

    // 扩展函数：读取 Int 数据
    fun Context.spGetInt(key: String, defaultValue: Int = -1): Int {
        // A stored -1 and a missing key read the same; reading a key saved with another type
        // throws ClassCastException.
        return getSharedPrefs().getInt(key, defaultValue)
    }

    // 扩展函数：读取 String 数据
    fun Context.spGetString(key: String, default: String = ""): String {
        // Falls back to the default so the result is never null.
        return getSharedPrefs().getString(key, default) ?: default
    }

    // 扩展函数：读取 Boolean 数据
    fun Context.spGetBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return getSharedPrefs().getBoolean(key, defaultValue)
    }

    // 扩展函数：读取 Float 数据
    fun Context.spGetFloat(key: String, defaultValue: Float = -1f): Float {
        return getSharedPrefs().getFloat(key, defaultValue)
    }

    // 扩展函数：读取 Long 数据
    fun Context.spGetLong(key: String, defaultValue: Long = -1L): Long {
        return getSharedPrefs().getLong(key, defaultValue)
    }

    // 扩展函数：删除 SharedPreferences 中的某个键值对
    fun Context.spRemove(key: String) {
        getSharedPrefs().edit { remove(key) }
    }

    // 扩展函数：清空 SharedPreferences 中的所有数据
    fun Context.spClear() {
        // Removes every key in the shared file, not just this caller's.
        getSharedPrefs().edit { clear() }
    }
}
