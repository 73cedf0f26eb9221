/*
 * Keeps a growing list of recently read articles and a page counter. Each load-more swipe
 * increments the page and requests that page from the view model. Every result is appended to the
 * list, and the whole adapter is refreshed. The inline adapter reads mList directly, so the
 * observer and the adapter share the same list.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.databinding.ActivityRecentlyReadBinding
import com.pelralia.advchinese.ui.adapter.viewholder.ArticleRecentViewHolder
import com.pelralia.advchinese.viewmodel.HomeViewModel

/**
 * The recently read articles, 20 a page; a row opens the article.
 */
class RecentlyReadActivity : BaseActivity<ActivityRecentlyReadBinding, HomeViewModel>() {
    /**
     * 1-based page number, raised before each load-more request, so pages are fetched in the order
     * 1, 2, 3.
     */
    private var mPage = 1
    private val mList = ArrayList<ArticleItemBean>()

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_recently_read

    override fun initVariableId() = BR.viewModel

    override fun initView() {
        binding.topBar.baseTvTitle.text = "最近阅读"
        binding.topBar.baseIvBack.setOnClickListener { finish() }
        binding.rvRecently.layoutManager = LinearLayoutManager(this)
        binding.rvRecently.adapter = object : RecyclerView.Adapter<ArticleRecentViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArticleRecentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_recent_article, parent, false)
            ).apply {
                clickListener = object : ArticleRecentViewHolder.ItemClickListener {
                    override fun onItemClick(id: Int) {
                        // The row's id is passed to ArticleDetailActivity2 as the articleId extra.
                        startActivity(Intent(this@RecentlyReadActivity, ArticleDetailActivity2::class.java).putExtra("articleId", id))
                    }
                }
            }

            override fun onBindViewHolder(holder: ArticleRecentViewHolder, position: Int) = holder.bindData(position, mList[position])

            override fun getItemCount() = mList.size
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mPage++
            loadData()
        }
    }

    override fun loadData() {
        viewModel.getRecentlyReadData(this, mPage, 20)
    }

    override fun onCreateObserver() {
        viewModel.recommendData.observe(this) {
            binding.smartRefreshLayout.finishLoadMore()
            // finishLoadMore runs first, so the spinner stops even when the result is null. A null
            // result leaves mList unchanged, and mPage keeps its incremented value.
            it ?: return@observe
            it.list?.let { list -> mList.addAll(list) }
            binding.rvRecently.adapter?.notifyDataSetChanged()
            // Load more stays enabled only while the server reports another page. For example, a
            // page 3 result with isHasNextPage false blocks further swipes.
            binding.smartRefreshLayout.setEnableLoadMore(it.isHasNextPage)
        }
    }
}
