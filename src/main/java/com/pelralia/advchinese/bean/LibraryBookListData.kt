package com.pelralia.advchinese.bean

/**
 * 藏书楼分类文章的一页
 */
class LibraryBookListData(val list: List<ArticleItemBean>?, val hasNextPage: Boolean)
