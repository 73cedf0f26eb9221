/*
 * Shows one article as flowing word chips and tracks how the user reads it: time spent, words
 * looked up, quiz answers and a difficulty rating. One flexbox RecyclerView holds a header with
 * the article info and title, the content words, and footers for error reporting, questions and
 * feedback. A coroutine adds to mReadDuration once a second, but only while mIsIdle is false.
 * Scrolls and word taps clear mIsIdle and restart a countdown that sets it again. Each word tap
 * recolors the word, counts it once toward a click ratio and asks the view model for details,
 * which appear in a dialog. postReadTime sends the totals. The first reply supplies mReadDetailId
 * for later calls, and once the user finishes, a reply opens the achievement screen.
 */
package com.pelralia.advchinese.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.azhon.appupdate.util.isPad
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.umeng.analytics.MobclickAgent
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.bean.FeedBackOptionBean
import com.pelralia.advchinese.bean.OptionsBean
import com.pelralia.advchinese.bean.QuestionBean
import com.pelralia.advchinese.bean.UserBean
import com.pelralia.advchinese.bean.WordBean
import com.pelralia.advchinese.bean.WordDetailBean
import com.pelralia.advchinese.constants.Constants
import com.pelralia.advchinese.databinding.ActivityArticleDetailBinding
import com.pelralia.advchinese.databinding.ItemArticleContentBinding
import com.pelralia.advchinese.databinding.ItemArticleWordBinding
import com.pelralia.advchinese.event.WxPaySuccessEvent
import com.pelralia.advchinese.ui.dialog.BuyVipDialog
import com.pelralia.advchinese.ui.dialog.CapacityTipDialog
import com.pelralia.advchinese.ui.dialog.IllustrateDialog
import com.pelralia.advchinese.ui.dialog.OneButtonDialog
import com.pelralia.advchinese.ui.dialog.ScrollDialog
import com.pelralia.advchinese.ui.dialog.TwoButtonDialog
import com.pelralia.advchinese.ui.dialog.WordExplainDialog
import com.pelralia.advchinese.util.CustomToast
import com.pelralia.advchinese.util.ImageLoaderUtil
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.ArticleDetailViewModel
import com.zhongke.common.utils.gone
import com.zhongke.common.utils.singleClick
import com.zhongke.common.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashSet

class ArticleDetailActivity2 : BaseActivity<ActivityArticleDetailBinding, ArticleDetailViewModel>() {

    /**
     * Read from the "articleId" extra, defaulting to 0, and sent with every read-time and
     * word-detail request.
     */
    var mArticleId = 0
    /**
     * Compared with the question count in setFinishBtnStatus. With no questions, 0 >= 0 already
     * counts as finished.
     */
    var mAnswerCount = 0
    var detailData: ArticleItemBean? = null
    var feedbackList: MutableList<FeedBackOptionBean> = ArrayList()
    /**
     * Forwarded unchanged to ReadAchievementActivity as the "isJumpAnswer" extra.
     */
    var isJumpAnswer = false
    private var isLibrary = false
    /**
     * The idle countdown. startIdleCheck cancels and replaces it, so only the newest countdown can
     * set mIsIdle.
     */
    private var checkScrollJob: Job? = null
    /**
     * The per-second reading ticker. onStop cancels it and onResume starts a new one.
     */
    private var readTimeJob: Job? = null

    /**
     * Like mIsClickFinish, this makes postReadTime a final submission that sends mPerception and
     * shows loading. It also makes the readTimeData observer navigate away.
     */
    var mIsOverHard = false
    private var mIsFinishRead = false
    /**
     * Written on the main thread by scrolls, taps and onStop, and read by the ticker running on
     * Dispatchers.IO.
     */
    var mIsIdle = false
    private var mIsClickFinish = false

    private var mReadDuration: Long = 0 // 阅读文章的时长
    /**
     * Stays -1 until the readTimeData observer stores the first non-null reply. After that it is
     * sent with every read-time and word-detail request.
     */
    private var mReadDetailId: Int =
        -1 // 用户阅读该文章的id，在第一次调用获取用户阅读文章信息的接口后获得
    /**
     * -1 means no rating. goBack needs it to be >= 0 before it closes quietly, and the finish
     * button is enabled only when it is > 0.
     */
    var mPerception = -1 // 用户反馈的感受
    /**
     * A Double because a tapped word containing a space adds only 0.5.
     */
    var mClickCount: Double = 0.0
    var myLayoutPosition = 0
    /**
     * Keys take the form "index_subIndex". A key already in the set adds nothing to mClickCount,
     * so tapping the same word twice counts once.
     */
    private val mClickIndexSet: MutableSet<String> = LinkedHashSet()
    /**
     * Becomes "right/total", for example "3/4", after setAccuracy runs. Until then an empty string
     * is sent.
     */
    var mAccuracy = ""

    internal var setup: BindingAdapter? = null
    private var contentWords: List<WordBean>? = null
    /**
     * Kept so that tapping a phrase word while the dialog is open refreshes it instead of opening
     * a second dialog.
     */
    private var wordDialog: WordExplainDialog? = null
    private var vipDialog: BuyVipDialog? = null
    /**
     * Each of these two dialogs is created only while its field is null. So each shows at most
     * once per activity instance.
     */
    private var overHardDialog: TwoButtonDialog? = null
    private var carelessDialog: OneButtonDialog? = null
    /**
     * Replaced in loadData by the user's garbageTime seconds when that value is positive. For
     * example, 30 becomes 30000 ms.
     */
    private var TIME_OFFSET = 10 * 1000L // 10s没有滑动或点击，即开始计算空闲读书时间
    private val OPTION_1 = "不合适，太简单了！\uD83D\uDC94"
    private val OPTION_2 = "还行，有些简单了\uD83D\uDE14"
    private val OPTION_3 = "合适，我很喜欢 \uD83D\uDE0D"
    private val OPTION_4 = "还行，有点难\uD83D\uDE2B"
    private val OPTION_5 = "不合适，太难了！\uD83D\uDC94"

    // 用户反馈的选项列表
    private var feedbackOptionList: ArrayList<String> = arrayListOf(
        OPTION_1, OPTION_2, OPTION_3,
        OPTION_4, OPTION_5)

    override fun onResume() {

        // Restarts the reading ticker each time the screen returns. onStop cancels it, so time is
        // never counted while the screen is stopped.
        super.onResume()
        startTimeTask()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_detail
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Registration comes first so a payment event posted while this screen is open reaches
        // onMessageEvent.
        registerEvent()
        // The row layout is chosen by model class. ArticleItemBean is the header, WordBean is a
        // content word, the String "" is the question footer, the Int 0 is the feedback footer and
        // the Boolean true is the error-report footer.
        setup = binding.rvArticleDetail.setup {
            addType<ArticleItemBean>(R.layout.item_article_content)
            addType<WordBean>(R.layout.item_article_word)
            addType<String>(R.layout.item_article_question)
            addType<Int>(R.layout.item_article_footer)
            addType<Boolean>(R.layout.item_report_article_error)

            onBind {
                when (itemViewType) {
                    R.layout.item_article_content -> {
                        setRvTitle(this)
                    }
                    R.layout.item_article_word -> {
                        setRvContent(this)
                    }
                    R.layout.item_article_question -> {
                        setRvQuestion(this)
                    }
                    R.layout.item_article_footer -> {
                        setRvFeedback(this)
                    }
                    R.layout.item_report_article_error -> {
                        setRvButton(this)
                    }
                }
            }
        }
        // The flag is set before postReadTime so the request becomes the final submission. The
        // readTimeData observer then opens the achievement screen.
        binding.ivFinish.singleClick {
            MobclickAgent.onEvent(applicationContext, "Click_FinishRead")

            SPUtil.setBooleanValue(this, Constants.SP.READ_NEW_ARTICLE, true)
            mIsClickFinish = true
            postReadTime()
        }
        initTopBar()
        setupRecyclerViewScrollListener()
    }

    private fun initTopBar() {
        binding.TopBar.apply {
            baseIvBack.singleClick {
                goBack()
            }
            baseTvDescription.singleClick {
                IllustrateDialog(this@ArticleDetailActivity2).show()
            }
            baseTvDescription.visible()
            baseTvRight.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        mArticleId = intent.getIntExtra("articleId", 0)
        isLibrary = intent.getBooleanExtra("isLibrary", false)

        // Dismissed when detailData emits, including when it emits null.
        showLoading()
        viewModel?.getUserInfo(applicationContext)
        // Sent before the article loads, so mReadDetailId is -1, the duration is 0 and the click
        // ratio is empty. This first reply provides the mReadDetailId used by every later call.
        postReadTime()
        // Fires again after a payment event refreshes user info. A non-VIP user sees the purchase
        // dialog and the article request waits. A VIP user gets the idle timeout from saved
        // settings and then the article.
        viewModel?.userData?.observe(this) {
            it?.let { user ->
                SPUtil.setUserBean(applicationContext, user)
                if (!user.isVip) {
                    showInvalidVipDialog(user)
                } else {
                    val garbageTime = SPUtil.getUserBean(this).garbageTime
                    if (garbageTime > 0) {
                        TIME_OFFSET = garbageTime * 1000L
                    }
                    viewModel?.getArticleDetail(this, mArticleId)
                }
            }
        }
        viewModel?.detailData?.observe(this, Observer {
            dismissLoading()
            it ?: return@Observer
            // The library tip dialog is checked on each article load, and only in library mode.
            setLibraryDialog(isLibrary)

            detailData = it
            // The header sits at index 0, so content model positions are offset by headerCount in
            // adapter positions.
            setup?.addHeader(detailData, 0)
            // Flexbox lets word chips wrap like running text instead of stacking one per row.
            binding.rvArticleDetail.layoutManager = getMyFlexboxLayoutManager()
            binding.rvArticleDetail.setHasFixedSize(true)

            binding.TopBar.baseTvTitle.text = it.titleWords.joinToString("") { word ->
                word.word
            }

            contentWords = it.contentWords
            // Model positions in the adapter match indexes in contentWords. The click code relies
            // on this to look up neighbouring phrase words.
            binding.rvArticleDetail.models = contentWords
            // The error-report footer is added in both modes. The question and feedback footers
            // follow only outside library mode.
            setup?.addFooter(true)

            if (isLibrary) {
                // Library reading has no questions or rating, so the finish button is hidden.
                binding.ivFinish.gone()
            } else {
                // These item types have no list data, so they are added as footers.
                setup?.addFooter("")
                setup?.addFooter(0)

                // Turns each question's raw options into OptionsBean items, passing answer - 1.
                // For example, answer 2 passes 1.
                detailData?.let { d ->
                    d.questionList?.forEach { question ->
                        val optionsBeanList = ArrayList<OptionsBean>()
                        question.options?.forEach { option ->
                            optionsBeanList.add(OptionsBean(0, option, question.answer - 1))
                        }
                        question.myOptionsList = optionsBeanList
                    }
                }
                // Builds one unchecked bean per option. For example, the third option gets
                // perception 3.
                feedbackOptionList.forEachIndexed { index, option ->
                    val bean = FeedBackOptionBean()
                    bean.isChecked = false
                    bean.answer = option
                    bean.perception = index + 1
                    feedbackList.add(bean)
                }
            }
        })
        viewModel?.readTimeData?.observe(this, Observer {
            // Keeps only the first id, so later replies cannot change which reading record the
            // updates go to.
            if (mReadDetailId == -1 && it != null) {
                mReadDetailId = it.readDetailId
            }
            // Periodic posts from onStop and loadData reach this observer too. Only a final
            // submission dismisses loading and leaves the screen.
            if (mIsClickFinish || mIsOverHard) {
                dismissLoading()
                if (it != null) {
                    startActivity(Intent(this, ReadAchievementActivity::class.java)
                        .putExtra("isJumpAnswer", isJumpAnswer)
                        .putExtra("aid", mArticleId)
                        .putExtra("readDetailId", mReadDetailId)
                    )
                    // goBack then applies the same rules as the back button to decide whether this
                    // screen finishes.
                    goBack()
                } else {
                    CustomToast.showToast(this, "提交失败,请重试~")
                }
            }
        })
        viewModel?.wordDetailData?.observe(this, Observer {
            it ?: return@Observer
            // Null and empty-word results never open the explanation dialog.
            showExplainDialog(it)
        })
    }

    private fun getMyFlexboxLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(this@ArticleDetailActivity2)
    }

    /**
     * Binds one content word and routes a tap through getClickWord, which recolors it and builds
     * the phrase text. getStartPos gives the phrase's first index, which clickWord uses as the
     * position.
     */
    fun setRvContent(h: BindingAdapter.BindingViewHolder) {
        val m = h.getModel<WordBean>()
        val b = h.getBinding<ItemArticleWordBinding>()
        b.tvWord.text = m.word
        setWordContent(m, b.tvWord)
        b.tvWord.singleClick {
            // modelPosition excludes the header, so it indexes contentWords directly.
            val position = h.modelPosition
            contentWords?.let { words ->
                clickWord(TYPE_CONTENT, getClickWord(words, h.adapter, m, position), getStartPos(m, position), 0)
            }
        }

        val lp = b.tvWord.layoutParams as  FlexboxLayoutManager.LayoutParams
        // A "\n\n" chip is a paragraph break. A basis of 100% and grow 1 make it fill its own row.
        // Otherwise a basis of -1 sizes the chip to its text. Both branches set every field
        // because holders are reused.
        if (m.word == "\n\n") {
            lp.flexBasisPercent = 1f
            lp.flexGrow = 1f
            lp.alignSelf = AlignItems.FLEX_END;
        } else {
            lp.flexGrow = 0f
            lp.alignSelf = AlignItems.FLEX_START;
            lp.flexBasisPercent = -1f
        }
    }

    /**
     * Fills the header. The cover image is hidden when empty, the age label is hidden when stage
     * is empty, and the title words are rendered as their own tappable flexbox list.
     */
    fun setRvTitle(h: BindingAdapter.BindingViewHolder) {
        val b = h.getBinding<ItemArticleContentBinding>()
        val m = h.getModel<ArticleItemBean>()
        m.cover?.let {
            ImageLoaderUtil.loadImageWithRoundedCorners(h.context, it, b.ivDetailCover, 6)
        }
        b.ivDetailCover.visibility = if (m.cover.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.tvLevel.text = String.format("难度:%s", m.lexile)
        b.tvWords.text = String.format("%s字", m.wordNum)
        b.tvAge.visibility = if (m.stage.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.tvAge.text = String.format("推荐年龄：%s", m.stage)
        setWordContent(
            b.rvContentTitle,
            m.titleWords,
            if (h.context.isPad()) 34f else 26f,
            true,
            TYPE_TITLE
        )
    }

    /**
     * The nested question list is set up again on every bind of this footer. Each card is bound by
     * QuestionBinder with this activity.
     */
    fun setRvQuestion(h: BindingAdapter.BindingViewHolder) {
        h.findView<RecyclerView>(R.id.rvQuestion).linear().setup {
            addType<QuestionBean>(R.layout.item_article_answer_card)

            onBind {
                QuestionBinder(this@ArticleDetailActivity2)(this)
            }
        }.models = detailData?.questionList
    }

    /**
     * Shows feedbackList in a nested list. FeedbackOptionBinder gets this activity and the nested
     * adapter.
     */
    fun setRvFeedback(h: BindingAdapter.BindingViewHolder) {
        h.findView<RecyclerView>(R.id.rvFeedback).linear().setup {
            addType<FeedBackOptionBean>(R.layout.item_article_footer_answer_item)

            onBind {
                FeedbackOptionBinder(this@ArticleDetailActivity2, adapter)(this)
            }
        }.models = feedbackList
    }

    fun setRvButton(h: BindingAdapter.BindingViewHolder) {
        h.findView<ImageView>(R.id.ivReportArticleError).singleClick {
            ReportErrorClick(h, this)(it)
        }
    }


    /**
     * Renders a word list in its own flexbox RecyclerView. The type is passed back to clickWord so
     * the tap is mapped to the right global index.
     */
    fun setWordContent(
        view: RecyclerView,
        list: List<WordBean>,
        textSize: Float = 24f,
        isBold: Boolean = false,
        type: Int,
    ) {
        view.layoutManager = getMyFlexboxLayoutManager()
        view.setup {
            addType<WordBean>(R.layout.item_article_word)
            onBind {
                val m = getModel<WordBean>()
                val b = getBinding<ItemArticleWordBinding>()
                b.tvWord.text = m.word
                // Both typefaces are set explicitly because recycled chips may carry the other
                // style.
                if (isBold) {
                    b.tvWord.setTypeface(null, Typeface.BOLD)
                } else {
                    b.tvWord.setTypeface(null, Typeface.NORMAL)
                }
                b.tvWord.textSize = textSize
                setWordContent(m, b.tvWord)
                // No header is added to this nested list, so layoutPosition equals the index in
                // list.
                b.tvWord.singleClick {
                    // Only title lists pass type 0 here. The other types do not recolor phrase
                    // members.
                    if (type != TYPE_TITLE) {
                        // Single words are still recolored here, because getClickWord's non-phrase
                        // branch ignores the flag.
                        clickWord(type, getClickWord(list, adapter, m, layoutPosition, false), getStartPos(m, layoutPosition), 0)
                        return@singleClick
                    }

                    clickWord(type, getClickWord(list, adapter, m, layoutPosition), getStartPos(m, layoutPosition), 0)
                }

                val lp = b.tvWord.layoutParams as  FlexboxLayoutManager.LayoutParams
                if (m.word == "\n\n") {
                    lp.flexBasisPercent = 1f
                    lp.flexGrow = 1f
                    lp.alignSelf = AlignItems.FLEX_END;
                } else {
                    lp.flexGrow = 0f
                    lp.alignSelf = AlignItems.FLEX_START;
                    lp.flexBasisPercent = -1f
                }
            }
        }.models = list
    }

    /**
     * Maps colorId to a background. Values 0 through 4 each have their own drawable, and anything
     * else, including values above 5, uses the last one.
     */
    fun setWordContent(
        model: WordBean,
        tvWord: TextView,
    ) {
        val id = when (model.colorId) {
            0 -> R.drawable.corner4_word_click_0
            1 -> R.drawable.corner4_word_click_1
            2 -> R.drawable.corner4_word_click_2
            3 -> R.drawable.corner4_word_click_3
            4 -> R.drawable.corner4_word_click_4
            else -> R.drawable.corner4_word_click_5
        }
        tvWord.setBackgroundResource(id)
    }

    /**
     * Raises one word's colorId by one and redraws it. Blank words and words with wordType -1 are
     * skipped. The position is shifted by headerCount, so content index 3 under one header
     * refreshes adapter position 4.
     */
    private fun setChangeColor(list: List<WordBean>, adapter: BindingAdapter, position: Int) {
        val m = list[position]
        val word = m.word
        if (TextUtils.isEmpty(word.trim () )) { // word == ""
            return
        }
        if (m.wordType == -1) {
            return
        }
        m.colorId = m.colorId + 1
        adapter.notifyItemChanged(position + adapter.headerCount)
    }

    /**
     * An empty word is ignored. A phrase word arriving while the dialog is open refreshes it in
     * place. Otherwise a new dialog opens, and the click ratio is checked against the over-hard
     * threshold.
     */
    private fun showExplainDialog(wordDetailBean: WordDetailBean) {
        if (TextUtils.isEmpty(wordDetailBean.word)) {
            return
        }

        if ((wordDetailBean.isInPhrase && wordDialog?.isShowing == true)) {
            wordDialog?.refreshAdapter(wordDetailBean)
        } else {
            wordDialog = WordExplainDialog(this, wordDetailBean, mArticleId).apply {
                onPhraseWordClick = { word, index, subIndex ->
                    clickWord(lastClickType, word, index ?: 0, subIndex, true)
                }
            }
            wordDialog?.show()
            matchOverHard()
        }
    }

    fun postReadTime() {
        // Both branches send the same values, except that the rating is only sent on a final
        // submission. Otherwise -1 goes in its place.
        if (mIsClickFinish || mIsOverHard) {
            showLoading()
            viewModel?.postReadTime(
                applicationContext,
                mArticleId,
                mReadDetailId,
                mReadDuration,
                mPerception,
                mAccuracy,
                getClickRatio())
        } else {
            viewModel?.postReadTime(
                applicationContext,
                mArticleId,
                mReadDetailId,
                mReadDuration,
                -1,
                mAccuracy,
                getClickRatio())
        }
    }

    private fun showDescriptionDialog() {
        ScrollDialog(this) {}.show()
    }

    /**
     * Cancelling first means only the most recent event counts. With 10 s, scrolls at 0 s and 7 s
     * make the reader idle at 17 s.
     */
    private fun startIdleCheck() {
        checkScrollJob?.cancel()
        checkScrollJob = lifecycleScope.launch {
            delay(TIME_OFFSET)
            mIsIdle = true
        }
    }

    private fun setupRecyclerViewScrollListener() {
        binding.rvArticleDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A zero delta does not count as activity.
                if (dx != 0 || dy != 0) {
                    mIsIdle = false
                    startIdleCheck() // 重新启动检查协程，每次滑动后都会重置倒计时
                }
            }
        })

        // 初始启动空闲检查
        startIdleCheck()
    }

    /**
     * The reader is not restarted after reading is finished. Each tick sleeps one second, so
     * mReadDuration counts roughly the seconds spent while not idle.
     */
    private fun startTimeTask() {
        if (mIsFinishRead) {
            return
        }
        readTimeJob?.cancel()
        readTimeJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                if (!mIsIdle) {
                    Log.d(
                        "===wpt===",
                        "isIdle=" + mIsIdle + ", readDuration=" + mReadDuration + ", mIsFinishRead=" + mIsFinishRead
                    )
                    mReadDuration++
                    if (mIsFinishRead) {
                        readTimeJob?.cancel()
                        readTimeJob = null
                        break
                    }
                }
                delay(1000L) // 每秒更新一次
            }
        }
    }

    /**
     * Reading counts as finished once mAnswerCount reaches the question count. Resetting mIsIdle
     * here makes the ticker count again.
     */
    fun setFinishBtnStatus() {
        mIsIdle = false
        mIsFinishRead = mAnswerCount >= (detailData?.questionList?.size ?: 0)
        if (mIsFinishRead) {
            val accuracy = setAccuracy()
            // String.format uses the default locale and can produce "0,010", so the comma becomes
            // a dot. An empty ratio falls back to 1 and shows no dialog. For example, a ratio of
            // 0.010 with 1 of 4 right (0.25) shows the careless dialog.
            if ((getClickRatio().replace(',', '.').toFloatOrNull() ?: 1f) < 0.02 && accuracy <= 0.5) {
                showCarelessDialog()
            }
        }
        // The finish button is enabled only after both the questions and the rating are done.
        if (mIsFinishRead && mPerception > 0) {
            binding.ivFinish.isEnabled = true
        }
    }

    /**
     * Library launches close at once. Otherwise the screen closes only after the questions are
     * finished and a rating exists, and the exit warning is shown instead.
     */
    private fun goBack() {
        if (intent.getBooleanExtra("isLibrary", false)) {
            finish()
            return
        }
        if (mIsFinishRead && mPerception >= 0) {
            finish()
        } else {
            showBackAlertDialog()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun showBackAlertDialog() {
        val alertDialog = TwoButtonDialog(this)

        val msg = "请完成阅读并答题后再退出，现在退出将会导致该文章的阅读时长不被统计！"
        // The four characters found by indexOf are colored red. This depends on that substring
        // staying in msg.
        val position = msg.indexOf("阅读时长")
        val spSpannable = SpannableStringBuilder(msg).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#d84247")),
                position,
                position + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        alertDialog.setMsgSSB(spSpannable).setOkText("继续阅读").setCancelText("仍要退出")
        alertDialog.setOnClickBottomListener(object : TwoButtonDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                alertDialog.dismiss()

            }
            // Leaving from here skips postReadTime. onStop still posts the interim time as the
            // activity stops.
            override fun onNegativeClick() {
                alertDialog.dismiss()
                finish()
            }
        })
        alertDialog.show()
    }


    /**
     * Remembered so phrase taps inside the word dialog reuse the type of the tap that opened it.
     */
    private var lastClickType = 0
    /**
     * Builds a global index across title, content and questions. For example, with 5 title words,
     * content position 10 becomes 15. Phrase taps from the dialog keep pos as given. A new key
     * adds 0.5 for text containing a space and 1 otherwise. The request is flagged as a whole
     * phrase when it comes from the dialog with subIndex 0.
     */
    fun clickWord(type: Int, word: String, pos: Int, subIndex: Int, inPhrase: Boolean = false) {
        lastClickType = type
        // A tap counts as activity: it restarts the idle countdown and resumes time counting.
        startIdleCheck()
        mIsIdle = false
        val titleCount = detailData?.titleWords?.size ?: 0
        val contentCount = detailData?.contentWords?.size ?: 0
        val myPos = when (type) {
            TYPE_TITLE -> pos
            TYPE_CONTENT -> pos + titleCount
            TYPE_QUESTION -> pos + titleCount + contentCount
            else -> pos
        }
        val index = if (inPhrase) pos else myPos
        val preSize = mClickIndexSet.size
        mClickIndexSet.add("${index}_${subIndex}")
        if (mClickIndexSet.size > preSize) {
            mClickCount += if (word.contains(" ")) {
                0.5
            } else {
                1.0
            }
        }
        getWordDetail(word, pos, subIndex, inPhrase, inPhrase && subIndex == 0)
    }

    private fun getWordDetail(
        word: String,
        index: Int,
        subIndex: Int,
        inPhrase: Boolean,
        isPhrase: Boolean
    ) {
        viewModel?.getWordDetail(
            applicationContext,
            mArticleId,
            word,
            index,
            mReadDetailId,
            subIndex,
            inPhrase,
            isPhrase
        )
    }

    /**
     * Returns "" with no article or a word count below 1. Otherwise it returns the click count
     * divided by the word count, to three decimals. For example, 12.5 clicks over 250 words gives
     * "0.050".
     */
    private fun getClickRatio(): String {
        if (detailData == null || (detailData?.wordNum ?: 0) < 1) {
            return ""
        }
        val clickRatio = mClickCount / (detailData?.wordNum?.toFloat() ?: 1f)
        Log.d("===wpt===", "mClickCount=" + mClickCount + ", clickRatio=" + clickRatio)
        return String.format("%.3f", clickRatio)
    }


    /**
     * Shows the library tip only in library mode, when the user has not opted out and the current
     * time is past the stored time. The callback stores the opt-out flag and today's 23:59:59.999,
     * so the tip appears at most once a day.
     */
    private fun setLibraryDialog(isLibrary: Boolean) {
        val isShowLibraryDialog =
            SPUtil.getBooleanValue(this, Constants.SP.IS_SHOW_LIBRARY_TIP)
        val lastShowTimes = SPUtil.getLongValue(this, Constants.SP.LIBRARY_TIP_TIME)
        val currentTimeMillis = System.currentTimeMillis()
        val endOfDay = Calendar.getInstance().apply {
            timeInMillis = currentTimeMillis
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
        if (isLibrary) {
            if (!isShowLibraryDialog && currentTimeMillis > lastShowTimes) {
                CapacityTipDialog(this) {
                    SPUtil.setBooleanValue(this, Constants.SP.IS_SHOW_LIBRARY_TIP, it)
                    SPUtil.setLongValue(this, Constants.SP.LIBRARY_TIP_TIME, endOfDay)
                }.show()
            }
        }
    }

    /**
     * The buy button opens the purchase screen and leaves this dialog in place. Closing it ends
     * this screen, so the article never loads without a membership.
     */
    private fun showInvalidVipDialog(user: UserBean) {
        vipDialog = BuyVipDialog(this).apply {
            setIsNoVip(user.isUnBuyVip)
        }
        vipDialog?.onClickListener = object : BuyVipDialog.BuyClickListener {
            override fun onBuyClick() {
                startActivity(Intent(this@ArticleDetailActivity2, BuyVipActivity::class.java))
            }

            override fun onCloseClick() {
                vipDialog?.dismiss()
                finish()
            }
        }
        vipDialog?.show()
    }

    /**
     * Shows the over-hard dialog when more than 20% of the words were tapped. For example, 60 taps
     * over 250 words is 0.24. An empty or unparseable ratio is ignored.
     */
    private fun matchOverHard() {
        val ratioStr = getClickRatio().ifEmpty {
            return
        }
        val ratio = ratioStr.replace(',', '.').toFloatOrNull() ?: return
        if (ratio > 0.2f) {
            showOverHardDialog()
        }
    }

    private fun showOverHardDialog() {
        if (overHardDialog == null) {
            overHardDialog = TwoButtonDialog(this).apply {
                setMsg("AI识别到这篇文章存在生字较多，读起来可能会有挑战性，建议你去读首页其他文章哦~")
                setOkText("去首页")
                setCancelText("不难,继续阅读")
                setOnClickBottomListener(object : TwoButtonDialog.OnClickBottomListener {
                    // Going to the home page closes this screen. The other button only hides the
                    // dialog.
                    override fun onPositiveClick() {
                        overHardDialog?.dismiss()
                        finish()
                    }
                    override fun onNegativeClick() {
                        overHardDialog?.dismiss()
                    }
                })
                show()
            }
        }
    }

    private fun showCarelessDialog() {
        if (carelessDialog == null) {
            carelessDialog = OneButtonDialog(this).apply {
                setMsg("AI识别到这篇文章你可能还存在生字，读懂文章的答题正确的关键，遇到生字一定要点击哦~")
                setOkText("我知道了")
                setOnClickBottomListener(object : OneButtonDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        this@apply.dismiss()
                    }
                })
                show()
            }
        }
    }

    /**
     * Counts questions whose select equals answer and stores "right/total" in mAccuracy. It
     * returns their share, so 3 of 4 gives 0.75. A null question list returns 0 and leaves
     * mAccuracy unchanged.
     */
    private fun setAccuracy(): Float {
        var rightCount = 0
        detailData?.questionList?.let {
            it.forEach { question ->
                if (question.answer == question.select) {
                    rightCount++
                }
            }
            mAccuracy = String.format("%s/%s", rightCount, it.size)
            return rightCount.toFloat() / it.size.toFloat()
        }
        return 0f
    }

    /**
     * For a phrase word, steps back front places to the phrase's first word. For example, pos 7
     * with front 2 gives 5.
     */
    fun getStartPos(bean: WordBean, pos: Int): Int {
        return if (bean.isPhrase) {
            pos - bean.front
        } else {
            pos
        }
    }

    /**
     * A single word is recolored only while colorId is below 5, and its own text is returned. For
     * a phrase, it joins the words from pos - front through pos + tail inclusive. For example, pos
     * 7 with front 2 and tail 1 joins indexes 5 to 8. The phrase members are recolored only when
     * isChangeColor is true.
     */
    fun getClickWord(wordBeans: List<WordBean>, adapter: BindingAdapter, bean: WordBean, pos: Int, isChangeColor: Boolean = true): String {
        if (!bean.isPhrase) {
            if (bean.colorId < 5) {
                setChangeColor(wordBeans, adapter, pos);
            }
            return bean.word
        }
        val sb = StringBuilder()
        for (i in pos - bean.front..pos + bean.tail) {
            if (isChangeColor) {
                setChangeColor(wordBeans, adapter, i);
            }
            sb.append(wordBeans[i].word)
        }
        return sb.toString()
    }

    /**
     * Both jobs are cancelled here as well as by lifecycleScope, and the EventBus registration
     * from initView is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        readTimeJob?.cancel()
        checkScrollJob?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Stops counting time whenever the screen leaves view. Unless a final submission already ran,
     * it posts an interim read time and marks the reader idle.
     */
    override fun onStop() {
        super.onStop()
        readTimeJob?.cancel()
        Log.d("===wpt===", "isIdle=" + mIsIdle + ",mReadDuration=" + mReadDuration)
        if (!mIsClickFinish && !mIsOverHard) {
            postReadTime()
            mIsIdle = true
        }
    }

    /**
     * Used by clickWord to choose how much to offset a position when building its global index.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
        const val TYPE_QUESTION = 2
    }

    /**
     * The check keeps repeated calls from registering this activity twice.
     */
    private fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the dialog can be dismissed
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxPaySuccessEvent) {
        // A successful payment closes the purchase dialog if it is still showing, and the user is
        // asked for again, so a member's article loads.
        vipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        viewModel?.getUserInfo(applicationContext)
    }
}
