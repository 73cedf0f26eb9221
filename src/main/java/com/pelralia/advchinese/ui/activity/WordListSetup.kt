/*
 * Sets up a BRV binding adapter for the word list: it registers one item layout for WordBean, then
 * installs WordListBind with the text size, bold flag, activity, type and word list.
 */
package com.pelralia.advchinese.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.WordBean
import java.lang.reflect.Modifier
import kotlin.jvm.functions.Function2
import kotlin.reflect.typeOf

/**
 * 展示单词列表
 */
internal class WordListSetup(
    private val textSize: Float,
    private val isBold: Boolean,
    private val activity: ArticleDetailActivity2,
    private val type: Int,
    private val list: List<WordBean>
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // Interface types are registered in the interface pool, others in the type pool
        if (Modifier.isInterface(WordBean::class.java.modifiers)) {
            // Both branches register the same item_article_word layout; only the pool and the
            // mapper class differ.
            setup.interfacePool.put(
                typeOf<WordBean>(),
                WordInterfaceLayout(R.layout.item_article_word)
            )
        } else {
            setup.typePool.put(
                typeOf<WordBean>(),
                WordClassLayout(R.layout.item_article_word)
            )
        }
        // WordListBind also receives the adapter it is being installed on, along with the display
        // settings given to this class.
        setup.onBind(WordListBind(textSize,isBold,activity,type,list,setup))
    }
}
