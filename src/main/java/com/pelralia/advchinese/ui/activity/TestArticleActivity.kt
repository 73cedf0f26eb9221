/*
 * Loads an article with its questions and a feedback footer, then collects the answer count and a
 * difficulty rating through EventBus events. Each event updates its field and re-evaluates whether
 * the finish button is enabled. Finishing sends the article id, an accuracy string and the rating
 * for a verdict. The verdict's lexile is saved into the stored user before LevelSelectActivity
 * opens. Subclasses change which article loads by overriding loadArticle.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.bean.QuestionBean
import com.pelralia.advchinese.event.PerceptionSelectEvent
import com.pelralia.advchinese.event.QuestionOptionSelectEvent
import com.pelralia.advchinese.ui.adapter.viewholder.ArticleContentViewHolder
import com.pelralia.advchinese.ui.adapter.viewholder.ArticleFooterViewHolder
import com.pelralia.advchinese.ui.adapter.viewholder.ArticleQuestionViewHolder
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.TestViewModel
import com.zhongke.common.utils.singleClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

// 测试文章: answer the questions, rate the difficulty, then choose the level the verdict gives
open class TestArticleActivity : BaseActivity<ViewDataBinding, TestViewModel>() {

    /**
     * Id of the loaded article, sent with the verdict request; it stays 0 until articleData emits.
     */
    private var aid = 0
    private var questions: List<QuestionBean> = emptyList()
    /**
     * Latest count reported by QuestionOptionSelectEvent; it is not recomputed from the questions.
     */
    private var answerCount = 0
    /**
     * Difficulty rating from PerceptionSelectEvent; 0 means no rating has been chosen yet.
     */
    private var perception = 0

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_article_test

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        // Registered before any load so that option and rating events are received; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
        findViewById<View>(R.id.btnFinish).singleClick {
            showLoading()
            // Accuracy counts the questions whose select equals answer, so 3 right out of 4 gives
            // "3/4".
            viewModel.algorithmDetermine(this, aid, "${questions.count { q -> q.select == q.answer }}/${questions.size}", perception)
        }
    }

    override fun onCreateObserver() {
        viewModel.articleData.observe(this) {
            dismissLoading()
            it ?: return@observe
            aid = it.id
            // A missing question list becomes empty, which lets the answer condition in
            // setFinishBtnStatus pass with 0 answers.
            questions = it.questionList ?: emptyList()
            ArticleContentViewHolder(findViewById(R.id.llContent)).bindData(0, it)
            ArticleQuestionViewHolder(findViewById(R.id.incQuestion), it).bindData(0, questions)
        }
        // The footer is rebuilt on each emission and receives the value as it is, null included.
        viewModel.feedbackData.observe(this) {
            ArticleFooterViewHolder(findViewById(R.id.incFooter), it).bindData(0)
        }
        viewModel.determineData.observe(this) {
            dismissLoading()
            it ?: return@observe
            // the verdict becomes the level marked on the level list
            SPUtil.getUserBean(this)?.let { user ->
                user.lexile = it.lexile
                // The updated user is saved only if a stored user exists; either way the level
                // list opens next.
                SPUtil.setUserBean(this, user)
            }
            startActivity(Intent(this, LevelSelectActivity::class.java).putExtra("isJump", true))
            finish()
        }
    }

    override fun loadData() {
        showLoading()
        loadArticle()
        // Runs alongside the article load; this screen does not observe its result.
        viewModel.reTest(this)
    }

    protected open fun loadArticle() = viewModel.getTestArticle(this)

    @Subscribe
    fun onMessageEvent(event: QuestionOptionSelectEvent) {
        answerCount = event.answerCount
        setFinishBtnStatus()
    }

    @Subscribe
    fun onMessageEvent(event: PerceptionSelectEvent) {
        perception = event.perception
        setFinishBtnStatus()
    }

    private fun setFinishBtnStatus() {
        // Enabled only when every question is answered and a rating is set. With 4 questions,
        // answerCount 4 and perception 2 enable it, while answerCount 3 does not.
        findViewById<View>(R.id.btnFinish).isEnabled = answerCount >= questions.size && perception > 0
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
