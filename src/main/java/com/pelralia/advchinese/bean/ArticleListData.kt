package com.pelralia.advchinese.bean

import com.google.gson.annotations.SerializedName

/**
 * 文章分页列表
 */
data class ArticleListData(
    val list: MutableList<ArticleItemBean>?,
    @SerializedName("hasNextPage")
    val isHasNextPage: Boolean
)
