/*
 * Shows the result screen after reading an article: reading speed, capability change, share of
 * words tapped, quiz accuracy, reading-time medal progress, the title as word chips, and the lists
 * of tapped words. loadData reads the article and reading-record ids from the intent and asks the
 * view model for the result. The data observer binds it and hands it to setData, which fills every
 * view. Tapping a listed word goes back through the view model, and the word-detail observer opens
 * a word or phrase explanation dialog. Sharing renders the scroll view into a bitmap and sends it
 * to a WeChat chat or the timeline.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.drake.brv.utils.linear
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.umeng.analytics.MobclickAgent
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.bean.ReadAchievementData
import com.pelralia.advchinese.bean.WordBean
import com.pelralia.advchinese.bean.WordDetailBean
import com.pelralia.advchinese.databinding.ActivityReadAchievementBinding
import com.pelralia.advchinese.event.HomeRefreshEvent
import com.pelralia.advchinese.interfaces.ArticleAdapterClickListener
import com.pelralia.advchinese.ui.adapter.ReadAchievementClickWordAdapter
import com.pelralia.advchinese.ui.adapter.WordAdapter
import com.pelralia.advchinese.ui.dialog.OneButtonDialog
import com.pelralia.advchinese.ui.dialog.PhraseExplainDialog
import com.pelralia.advchinese.ui.dialog.WordExplainDialog
import com.pelralia.advchinese.ui.dialog.WxShareDialog
import com.pelralia.advchinese.util.ArticleUtils
import com.pelralia.advchinese.util.ShareToWxUtils
import com.pelralia.advchinese.viewmodel.ReadAchievementViewModel
import com.zhongke.common.utils.singleClick

import java.util.Random

import kotlinx.android.synthetic.main.activity_read_achievement.*

import org.greenrobot.eventbus.EventBus

class ReadAchievementActivity :
    BaseActivity<ActivityReadAchievementBinding, ReadAchievementViewModel>() {

    /**
     * Set from the "isJumpAnswer" intent extra, which defaults to false.
     */
    private var isJumpAnswer = false

    /**
     * Kept so that lookups made from inside an open phrase dialog refresh that dialog instead of
     * opening a new one; it is replaced whenever a new multi-word entry arrives.
     */
    private var phraseDialog: PhraseExplainDialog? = null

    /**
     * Built on the first share tap and reused afterwards, so its listeners are attached only once.
     */
    private var shareDialog: WxShareDialog? = null

    /**
     * Stays -1 until loadData reads the "aid" extra, which defaults to 0; word lookups and the
     * explanation dialogs reuse it, so they depend on loadData having run first.
     */
    private var mArticleId = -1

    /**
     * Read from the "readDetailId" extra in loadData and used only in the achievement request.
     */
    private var readDetailId = -1


    /**
     * Returns the binding variable id that the base class uses to attach the view model to the
     * layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_read_achievement
    }

    override fun initView() {
        initTitleBar()

    }


    private fun initTitleBar() {
        findViewById<TextView>(R.id.base_tv_title).text = "阅读成就"

        // Read during title setup, before any data has loaded.
        isJumpAnswer = intent.getBooleanExtra("isJumpAnswer", false)

        findViewById<ImageView>(R.id.base_iv_back).singleClick {
            finish()
        }
    }

    /**
     * Wires the two bottom buttons; share and continue are also hidden while the share dialog is
     * open.
     */
    override fun initListener() {
        ivContinueRead.singleClick {
            // Posts HomeRefreshEvent before finishing, so EventBus subscribers for that event are
            // notified as the screen closes.
            EventBus.getDefault().post(HomeRefreshEvent())
            finish()

        }

        ivShare.singleClick {
            // Logs the Umeng analytics event before the dialog opens, so every tap is counted.
            MobclickAgent.onEvent(applicationContext, "Click_AchieveShareWeChat")
            showShareDialog()
        }
    }

    /**
     * The loading indicator shown here is dismissed by the data observer when the result arrives.
     */
    override fun loadData() {
        showLoading()
        mArticleId = intent.getIntExtra("aid", 0)
        readDetailId = intent.getIntExtra("readDetailId", 0)
        viewModel?.getReadAchievementData(this, mArticleId, readDetailId)
    }

    override fun onCreateObserver() {
        // Loading is dismissed even for a null result; setData then does nothing and the views
        // keep their layout defaults.
        viewModel?.data?.observe(this) {
            dismissLoading()
            binding.data = it
            setData(it)
        }

        // A null detail only clears the loading indicator that getWordDetail showed.
        viewModel?.wordDetailData?.observe(this) {
            dismissLoading()
            if (it != null) {
                showExplainDialog(it)
            }
        }
    }


    /**
     * Fills every result view from one response; null data leaves the screen untouched.
     */
    private fun setData(data: ReadAchievementData?) {
        if (data != null) {
            ivContinueRead.setImageResource(R.drawable.ic_read_achievement_continue_btn)
            setArticleTitleRv(data)

            // For a readSpeed of 180 this builds "180字/分钟"; the span runs from the first "字" to
            // the end, so the unit is shrunk to 60% and greyed while the number stays full size.
            val speedStr = "${data.readSpeed}字/分钟"
            val spanSpeed = SpannableStringBuilder(speedStr)
            spanSpeed.setSpan(
                RelativeSizeSpan(0.6f),
                speedStr.indexOf("字"),
                speedStr.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spanSpeed.setSpan(
                ForegroundColorSpan(getColor(R.color.color_8E8A85)),
                speedStr.indexOf("字"),
                speedStr.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            tvSpeed.text = spanSpeed

            // Shows the capability before and after this reading, joined by " - ".
            tvAbility.text = "${data.beforeReadingCapability} - ${data.readingCapability}"

            // A non-blank tip opens a modal dialog over the result screen as soon as the data
            // arrives.
            val readWordTips: String? = data.readWordTips
            if (readWordTips != null && !readWordTips.isBlank()){
                showTipDialog(readWordTips)
            }

            //增加的能力值
            val gap = if (data.readingCapability > data.beforeReadingCapability) {
                (data.readingCapability - data.beforeReadingCapability)
            } else {
                0
            }

            // clickRatio is a fraction; 0.035 becomes "3.5".
            val clickRatioStr = "%.1f".format(data.clickRatio * 100)
            // The buckets share their end values and when takes the first match, so a truncated 2
            // gives "还挺好", 7 gives "很合适" and 12 gives "有点难"; anything below 0 or above 12 falls to
            // else. Truncation means 0.0299 becomes 2.
            val feelStr = when ((data.clickRatio * 100).toInt()) {
                in 0..2 -> {
                    "还挺好"
                }
                in 2..7 -> {
                    "很合适"
                }
                in 7..12 -> {
                    "有点难"
                }
                else -> {
                    "不合适"
                }
            }
            // Gives, for example, "3.5%很合适"; the span starts at the label, so only the label is
            // shrunk and greyed.
            val msg = "$clickRatioStr%${feelStr}"
            val spanMsg = SpannableStringBuilder(msg)
            spanMsg.setSpan(
                RelativeSizeSpan(0.6f),
                msg.indexOf(feelStr),
                msg.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spanMsg.setSpan(
                ForegroundColorSpan(getColor(R.color.color_8E8A85)),
                msg.indexOf(feelStr),
                msg.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvUnKnowWordRatio.text = spanMsg

            // "%%" prints a literal percent sign, and the value is truncated, so accuracy 0.806
            // shows "答题正确率：80%".
            tvCorrectRatio.text = "答题正确率：%s%%".format((data.accuracy * 100).toInt())
            // Passes the untruncated percentage; setLooperTextView truncates it itself.
            setLooperTextView(data.accuracy * 100)

            val accuracy = (data.accuracy * 100).toInt()
            // Only an exact 100 earns "excellent"; 75 to 99 earns "good"; anything else, including
            // 0.749 (74), gets "bad".
            val achievement = if (accuracy == 100) {
                R.drawable.ic_read_achievement_excellent
            } else if (accuracy in 75..99) {
                R.drawable.ic_read_achievement_good
            } else {
                R.drawable.ic_read_achievement_bad
            }
            ivAchievement.setImageResource(achievement)


            // Same click-ratio buckets as above, but 0..1 comes first here: 1 gives the "too easy"
            // line, 2 the "slightly easy" line, 7 the "fits" line and 12 the "a bit hard" line.
            tvTbTip2.text = when (((data.clickRatio) * 100).toInt()) {
                in 0..1 -> {
                    "哎呀，这个推荐的文章是不是太容易了？"
                }
                in 1..2 -> {
                    "这个推荐的文章挺合适，略有些容易。"
                }
                in 2..7 -> {
                    "这个推荐文章的难度挺合适。"
                }
                in 7..12 -> {
                    "抱歉，这个文章有些难了，没推荐好。"
                }
                else -> {
                    "啊，这个文章是不是太难了？推荐的不好！"
                }
            }

            setMedalInfo(data)

            setClickWordRv(data)


        }
    }

    /**
     * Only OK dismisses the dialog; the close and speaker callbacks are left empty.
     */
    private fun showTipDialog(msg:String){
        val dialog = OneButtonDialog(this)
        dialog.setTip("提示")
            .setTvTipTextColorId(R.color.color_FF7A38)
            .setMsg(msg)
            .setOkText("我知道了")
            .setTvOkBgRes(R.drawable.corner16_ff7a38)
            .setContentBgResId(R.drawable.ic_dialog_complete_test_bg)
            .setOnClickBottomListener(object : OneButtonDialog.OnClickBottomListener {
                override fun onCloseClick() {

                }

                override fun onSpeakerClick() {

                }

                override fun onOkClick() {
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    /**
     * 设置标题
     */
    private fun setArticleTitleRv(data: ReadAchievementData?) {
        if (data != null) {
            // The title text is split into word items by ArticleUtils.sliceWordBean; the same list
            // feeds both the adapter and the row breaker below.
            val words = ArticleUtils.sliceWordBean(data.titleWords).toMutableList()
            val adapter = WordAdapter(
                this,
                R.layout.item_article_title_word,
                words,
                -1
            )
            // Titles are display-only here: the click background is off and taps go to an empty
            // listener.
            adapter.showClickBackGround = false
            adapter.clickListener = ArticleAdapterClickListener { _, _, _, _ ->

            }

            // The layout manager reads this same list by position, so it must be the list that the
            // adapter holds.
            rvArticleTitle.layoutManager = getContentLayoutManager(this, words)
            rvArticleTitle.adapter = adapter

        }

    }

    /**
     * Lays the words out left to right with at most 15 per row. The row breaker forces a break at
     * any word whose text ends in two newlines; a null word never breaks.
     */
    private fun getContentLayoutManager(context: Context, data: List<WordBean>): ChipsLayoutManager {

        return ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(true)
            .setMaxViewsInRow(15)
            //设置换行规则
            .setRowBreaker { position ->
                data[position].word?.endsWith("\n\n") == true
            }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .withLastRow(true)
            .build()
    }

    /**
     * 根据点击率获取相应文字颜色
     * @param ratio
     * @return
     */
    private fun getClickRatioTextColor(ratio: Double): Int {
        // Maps a click ratio to a colour with the same first-match buckets; 0.015 truncates to 1
        // and hits 0..1, giving color_click_ratio_1.
        val color = when (((ratio) * 100).toInt()) {
            in 0..1 -> {
                R.color.color_click_ratio_1
            }
            in 1..2 -> {
                R.color.color_click_ratio_2
            }
            in 2..7 -> {
                R.color.color_click_ratio_3
            }
            in 7..12 -> {
                R.color.color_click_ratio_4
            }
            else -> {
                R.color.color_click_ratio_5
            }
        }

        // Turns the resource id into an actual colour int for this context.
        return ContextCompat.getColor(this, color)
    }


    /**
     * Picks one random encouragement from the list for the accuracy band: 100, 75 to 99, or below
     * 75. For example, 87.5 truncates to 87 and picks between the two middle messages.
     */
    private fun setLooperTextView(accuracy: Double) {
        val tips = if (accuracy.toInt() == 100) {
            arrayListOf(
                "你能读懂这么难的文章，你的中文水平真是出类拔萃!",
                "能做到100%答题正确率，说明你是个非常认真的人!",
                "能认真阅读，严谨做题的人，我非常佩服!",
                "中文学习很简单，只要经常阅读，认真答题，就能飞速进步!"
            )
        } else if (accuracy.toInt() in 75..99) {
            arrayListOf(
                "这个正确率还不错，不过如果做到100%正确率，那就非常优秀了!",
                "阅读时理解文章每个细节非常重要，有不认识的或不确定的汉字一定要点击，确保100%正确率，才是最优秀的，加油!"
            )
        } else {
            arrayListOf("答题正确率太低了，这可不匹配优秀的你的形象。你是不是点偏了？阅读时理解文章每个细节非常重要，有不认识的或不确定的汉字一定要点击，确保100%正确率，才是最优秀的，加油!")
        }
        // nextInt returns 0 until size; every list has at least one entry, so the bound is
        // positive.
        val index = Random().nextInt(tips.size)

        tvTbTip1.text = tips[index]
    }

    /**
     * Buckets the rounded-up reading minutes into four medal stages: under 15 minutes points
     * toward 「阅读者」, 15 to 29 toward 「阅读之星」, 30 to 49 toward 「阅读之王」, and 50 or more lights
     * everything. Each stage picks images for the medals, their arcs and the two progress bars,
     * plus one icon for the caption.
     */
    private fun setMedalInfo(bean: ReadAchievementData?) {

        if (bean != null) {
            val builder = SpannableStringBuilder()
            //阅读时长（分钟）=阅读时长（秒）/60。向上取整数
            val readTimeMinute:Long = getReadTimeMinute(bean.readDuration)

            // Every branch assigns all eight image ids, so the null checks below always pass; the
            // two icons are set by different branches.
            var bgCircle: Int? = null
            var bgArc: Int? = null
            var ivStar: Int? = null
            var ivStarBottom: Int? = null
            var ivKing: Int? = null
            var ivKingBottom: Int? = null
            var process1: Int? = null
            var process2: Int? = null
            var icIconBottom: Drawable? = null
            var icIconTop: Drawable? = null

            when {
                readTimeMinute < 15L -> {
                    // At 7 minutes this reads "再读8分钟"; the span covers the medal name, brackets
                    // included.
                    val text = "已读${readTimeMinute}分钟，再读${15L-readTimeMinute}分钟即可打卡「阅读者」勋章"

                    builder.append(text)
                    val start = text.indexOf("「")
                    // The +1 is needed because span ends are exclusive; without it the closing
                    // bracket would stay uncoloured.
                    val end = text.indexOf("」") + 1
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_007AFF
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    icIconTop = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_medal
                    )
                    bgCircle = R.drawable.ic_grow_achieve_read_disable
                    bgArc = R.drawable.ic_grow_achieve_small_star_disable
                    ivStar = R.drawable.ic_grow_achieve_read_star_disable
                    ivStarBottom = R.drawable.ic_grow_achieve_small_star_disable
                    ivKing = R.drawable.ic_grow_achieve_read_king_disable
                    ivKingBottom = R.drawable.ic_grow_achieve_small_star_disable
                    process1 = R.drawable.shape_corner2_e7edf2
                    process2 = R.drawable.shape_corner2_e7edf2
                }
                // At 20 minutes this reads "再读10分钟" toward the 30-minute medal.
                readTimeMinute in 15L..29L -> {
                    val str = "已读${readTimeMinute}分钟，再读${30 - readTimeMinute}分钟即可打卡「阅读之星」勋章"

                    builder.append(str)
                    val start = str.indexOf("「")
                    val end = str.indexOf("」") + 1
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_007AFF
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    icIconTop = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_medal
                    )
                    bgCircle = R.drawable.ic_grow_achieve_read_enable
                    bgArc = R.drawable.ic_grow_achieve_read_bottom_enable
                    ivStar = R.drawable.ic_grow_achieve_read_star_disable
                    ivStarBottom = R.drawable.ic_grow_achieve_small_star_disable
                    ivKing = R.drawable.ic_grow_achieve_read_king_disable
                    ivKingBottom = R.drawable.ic_grow_achieve_small_star_disable
                    process1 = R.drawable.shape_corner2_e7edf2
                    process2 = R.drawable.shape_corner2_e7edf2
                }
                // At 35 minutes this reads "再读15分钟" toward the 50-minute medal; the star medal and
                // first progress bar switch to their enabled images.
                readTimeMinute in 30L..49L -> {
                    val str = "已读${readTimeMinute}分钟，再读${50 - readTimeMinute}分钟即可打卡「阅读之王」勋章"

                    builder.append(str)
                    val start = str.indexOf("「")
                    val end = str.indexOf("」") + 1
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_007AFF
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    icIconBottom = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_king
                    )

                    bgCircle = R.drawable.ic_grow_achieve_read_enable
                    bgArc = R.drawable.ic_grow_achieve_read_bottom_enable
                    ivStar = R.drawable.ic_grow_achieve_read_star_enable
                    ivStarBottom = R.drawable.ic_grow_achieve_read_star_bottom_enable
                    ivKing = R.drawable.ic_grow_achieve_read_king_disable
                    ivKingBottom = R.drawable.ic_grow_achieve_small_star_disable
                    process1 = R.drawable.gradient_ffb104_to_ffbd99
                    process2 = R.drawable.shape_corner2_e7edf2
                }
                else -> {
                    // With every medal earned there is no next target, so the caption has no
                    // coloured span.
                    builder.append("已读${readTimeMinute}分钟，更多的阅读会让你更强大~")
                    icIconBottom = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_king
                    )
                    bgCircle = R.drawable.ic_grow_achieve_read_enable
                    bgArc = R.drawable.ic_grow_achieve_read_bottom_enable
                    ivStar = R.drawable.ic_grow_achieve_read_star_enable
                    ivStarBottom = R.drawable.ic_grow_achieve_read_star_bottom_enable
                    ivKing = R.drawable.ic_grow_achieve_read_king_enable
                    ivKingBottom = R.drawable.ic_grow_achieve_read_king_bottom_enable
                    process1 = R.drawable.gradient_ffb104_to_ffbd99
                    process2 = R.drawable.gradient_ff5545_to_ffb20b
                }
            }

            if (bgCircle != null) {
                ivReader.setImageResource(bgCircle)
            }

            if (bgArc != null) {
                ivReaderBottom.setImageResource(bgArc)
            }

            if (ivStar != null) {
                ivReadStar.setImageResource(ivStar)
            }

            if (ivStarBottom != null) {
                ivReadStarBottom.setImageResource(ivStarBottom)
            }

            if (ivKing != null) {
                ivReadKing.setImageResource(ivKing)
            }

            if (ivKingBottom != null) {
                ivReadKingBottom.setImageResource(ivKingBottom)
            }

            if (process1 != null) {
                vProcess1.setImageResource(process1)
            }

            if (process2 != null) {
                vProcess2.setImageResource(process2)
            }


            if (icIconBottom != null) {
                // setCompoundDrawables draws nothing unless the bounds are set, so they take the
                // drawable's intrinsic size.
                icIconBottom.setBounds(
                    0,
                    0,
                    icIconBottom.intrinsicWidth,
                    icIconBottom.intrinsicHeight
                )
                // Puts the king icon to the left of the caption.
                tvBottomText.setCompoundDrawables(icIconBottom, null, null, null)
            }

            if (icIconTop != null) {
                icIconTop.setBounds(
                    0,
                    0,
                    icIconTop.intrinsicWidth,
                    icIconTop.intrinsicHeight
                )
                // Puts the medal icon to the right of the caption. Each call replaces all four
                // compound drawables, and only one icon is set per stage.
                tvBottomText.setCompoundDrawables(null, null, icIconTop, null)
            }
            tvBottomText.text = builder

        }
    }

    /**
     * Divides seconds by 60 and rounds up: 61 gives 2, 120 gives 2, and 0 gives 0.
     */
    private fun getReadTimeMinute(readTime: Long): Long {
        val remainder = readTime % 60 //取余
        val minute = readTime / 60  //取整
        return if (remainder != 0L) {
            minute + 1
        } else {
            minute
        }
    }

    /**
     * Both lists send taps to getWordDetail with isInPhrase false, so each result opens a new
     * dialog rather than refreshing a phrase dialog.
     */
    private fun setClickWordRv(data: ReadAchievementData?) {
        if (data != null) {
            val baseClickAdapter =
                ReadAchievementClickWordAdapter(applicationContext, data.baseClickWord)
            baseClickAdapter.setClickListener { _, _, item, _ ->
                getWordDetail(item, false)

            }

            val improveClickAdapter =
                ReadAchievementClickWordAdapter(applicationContext, data.improveClickWord)
            improveClickAdapter.setClickListener { _, _, item, _ ->
                getWordDetail(item, false)
            }
            // BRV's linear() sets a LinearLayoutManager and returns the RecyclerView, so the
            // adapter is attached in the same expression.
            rvBaseClickWord.linear().adapter = baseClickAdapter
            rvImproveClickWord.linear().adapter = improveClickAdapter


        }
    }


    /**
     * The loading shown here is dismissed by the wordDetailData observer, which then calls
     * showExplainDialog.
     */
    private fun getWordDetail(item: String, isInPhrase: Boolean) {
        showLoading()
        viewModel?.getWordDetail(applicationContext, mArticleId, item, isInPhrase)
    }

    /**
     * An empty word is ignored. A lookup made from inside an open phrase dialog refreshes that
     * dialog. Text containing a space opens a new phrase dialog, whose word taps call back with
     * isInPhrase true and return here. Anything else opens a single-word dialog.
     */
    private fun showExplainDialog(bean: WordDetailBean) {
        if (TextUtils.isEmpty(bean.word)) {
            return
        }
        // Only checks that a phrase dialog exists, not that it is showing.
        if (bean.isInPhrase && phraseDialog != null) {
            phraseDialog?.refreshAdapter(bean)
            return
        }
        if (bean.word.split(" ").size > 1) {
            phraseDialog = PhraseExplainDialog(this@ReadAchievementActivity, bean, mArticleId)
            phraseDialog?.wordClickListener = object :
                PhraseExplainDialog.PhraseWordClickListener {
                override fun onWordClick(word: String, parentIndex: Int?, wordIndex: Int) {
                    getWordDetail(word, true)
                }
            }
            phraseDialog?.show()
        } else {
            WordExplainDialog(this@ReadAchievementActivity, bean, mArticleId).show()
        }
    }

    /**
     * Both share buttons dismiss the dialog after sharing, which fires the dismiss listener and
     * brings the hidden buttons back.
     */
    private fun showShareDialog() {
        if (shareDialog == null) {
            shareDialog = WxShareDialog(this)
            shareDialog!!.clickListener = object : WxShareDialog.ClickListener {
                override fun onFriendClick() {
                    shareWxImg(false)
                    shareDialog!!.dismiss()
                }

                override fun onMomentClick() {
                    shareWxImg(true)
                    shareDialog!!.dismiss()
                }
            }
            shareDialog!!.setOnDismissListener { showOrHideBottomBtn(true) }
        }
        shareDialog!!.show()
        // Hides the buttons only after the dialog is shown; the dismiss listener set above
        // restores them.
        showOrHideBottomBtn(false)
    }


    /**
     * Uses INVISIBLE rather than GONE, so hiding the buttons does not shift the layout.
     */
    private fun showOrHideBottomBtn(show: Boolean) {
        ivContinueRead.visibility = if (show) View.VISIBLE else View.INVISIBLE
        ivShare.visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<ImageView>(R.id.base_iv_back).visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun shareWxImg(isCircle: Boolean) {
        // The timeline (moments) scene for onMomentClick, the session (chat) scene for
        // onFriendClick.
        ShareToWxUtils.shareImageToWx(this, shareBitmap, if (isCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession)
    }


    /**
     * Recomputed on every access, capturing the whole scroll content rather than just the visible
     * part by summing the heights of the scroll view's direct children.
     */
    private val shareBitmap: Bitmap
        get() {
            val scrollViewRoot: NestedScrollView = findViewById(R.id.scrollViewRoot)
            var height = 0
            for (i in 0 until scrollViewRoot.childCount) {
                height += scrollViewRoot.getChildAt(i).height
            }
            // createBitmap rejects a zero width or height, so this needs a laid-out scroll view.
            // RGB_565 has no alpha channel.
            val bitmap = Bitmap.createBitmap(scrollViewRoot.width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            val bgDrawable = scrollViewRoot.background
            // Only a plain colour background is painted first; any other background type leaves
            // the canvas unfilled before the view draws over it.
            if (bgDrawable is ColorDrawable) {
                canvas.drawColor(bgDrawable.color)
            }
            scrollViewRoot.draw(canvas)
            return bitmap
        }


}
