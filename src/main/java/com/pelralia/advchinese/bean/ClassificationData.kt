/*
 * Holds overall reading totals for articles, time, words, reading speed and effectively read
 * articles, plus a list that breaks these totals down by article type.
 */
package com.pelralia.advchinese.bean

/**
 * @Description 分类文章树状信息
 */
data class ClassificationData(
    val readArticleNum: Long,
    val readTime: Long,
    val readWordNum: Long,
    val wordReadSpeed: Int,
    val effectivelyReadArticles: Long,
    val classificationArticleList:List<ClassificationArticle>
){
    /**
     * One entry per article type name, with the same kinds of totals as the outer class except
     * reading speed.
     */
    data class ClassificationArticle(
        val articleTypeName: String,
        val readArticleTotal: Long,
        val readTimeTotal: Long,
        val wordTotal: Long,
        val effectivelyReadArticleTotal: Long
    )
}
