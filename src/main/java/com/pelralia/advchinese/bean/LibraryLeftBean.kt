package com.pelralia.advchinese.bean

/**
 * 藏书楼文章分类
 */
class LibraryLeftBean(val id: Int, val name: String?)
