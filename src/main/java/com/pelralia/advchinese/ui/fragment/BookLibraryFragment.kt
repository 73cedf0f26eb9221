/*
 * Loads the category list on view creation, selects the first category and requests page 1 of its
 * articles, 20 per page. Tapping a category selects it and reloads from page 1. Reaching the
 * bottom of the article list requests the next page. typeId, page and hasNextPage are shared
 * between the click and scroll listeners and the LiveData observers. page is set before each
 * request, so the article observer knows whether to replace or append.
 */
package com.pelralia.advchinese.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.bean.LibraryLeftBean
import com.pelralia.advchinese.ui.activity.ArticleDetailActivity2
import com.pelralia.advchinese.viewmodel.HomeViewModel

/**
 * 藏书楼：左侧分类，右侧所选分类的文章
 */
class BookLibraryFragment : Fragment(R.layout.fragment_book_library) {
    private val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    /**
     * Selected category id; 0 until the category list arrives.
     */
    private var typeId = 0
    private var page = 1
    /**
     * Taken from each response and cleared before a next-page request, so repeated scroll
     * callbacks at the bottom send one request.
     */
    private var hasNextPage = false

    companion object {
        /**
         * The argument is ignored.
         */
        fun newInstance(param: String) = BookLibraryFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val typeAdapter = view.findViewById<RecyclerView>(R.id.rvType).linear().setup {
            addType<LibraryLeftBean>(R.layout.item_library_type)
            onBind {
                val m = getModel<LibraryLeftBean>()
                (itemView as TextView).apply {
                    text = m.name
                    // Only the selected category gets the white background. A tap changes typeId
                    // and redraws every row to move it.
                    setBackgroundColor(if (m.id == typeId) Color.WHITE else Color.TRANSPARENT)
                    setOnClickListener {
                        typeId = m.id
                        adapter.notifyDataSetChanged()
                        getArticleList(1)
                    }
                }
            }
        }
        val rvArticle = view.findViewById<RecyclerView>(R.id.rvArticle)
        rvArticle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // 滑到底部加载下一页
                if (hasNextPage && !rv.canScrollVertically(1)) {
                    hasNextPage = false
                    getArticleList(page + 1)
                }
            }
        })
        val articleAdapter = rvArticle.linear().setup {
            addType<ArticleItemBean>(R.layout.item_library_content)
            onBind {
                val m = getModel<ArticleItemBean>()
                findView<TextView>(R.id.tvTitle).text = m.title
                findView<TextView>(R.id.tvInfo).text = "${m.wordNum}字  难度:${m.lexile}"
                itemView.setOnClickListener {
                    startActivity(
                        Intent(context, ArticleDetailActivity2::class.java)
                            .putExtra("articleId", m.id)
                            .putExtra("isLibrary", true)
                    )
                }
            }
        }
        viewModel.libraryTypeData.observe(viewLifecycleOwner) {
            // A null list, which is posted on failure, leaves both lists empty.
            if (it.isNullOrEmpty()) return@observe
            typeId = it[0].id
            typeAdapter.models = it
            getArticleList(1)
        }
        viewModel.libraryData.observe(viewLifecycleOwner) {
            // Page 1 replaces the rows and later pages append, so after a second page of 20 the
            // list holds 40. A failed request posts null, which clears hasNextPage and stops
            // paging.
            if (page == 1) articleAdapter.models = it?.list else articleAdapter.addModels(it?.list)
            hasNextPage = it?.hasNextPage == true
        }
        viewModel.getLibraryTypes(context)
    }

    private fun getArticleList(newPage: Int) {
        page = newPage
        viewModel.getLibraryArticles(context, typeId, page, 20)
    }
}
