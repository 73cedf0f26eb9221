/*
 * Bottom dialog that explains a phrase. It shows the phrase, a horizontal chip row made of the
 * whole phrase followed by each space-separated word, and a list of explanations. Tapping a chip
 * only moves the check mark and reports the chip text and indices to wordClickListener. The shown
 * word changes only when refreshAdapter is given a new WordDetailBean, which swaps selectBean, the
 * explanation list and the title and plays the new pronunciation. selectBean feeds the US and UK
 * buttons and the report screen, lastAudioUrl feeds the sound icon, show plays the initial
 * pronunciation and dismiss stops playback.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.PhraseWordBean
import com.pelralia.advchinese.bean.WordDetailBean
import com.pelralia.advchinese.ui.activity.ReportErrorActivity
import com.pelralia.advchinese.ui.adapter.PhraseWordAdapter
import com.pelralia.advchinese.ui.adapter.WordExplainAdapter
import com.pelralia.advchinese.util.SoundUtils
import com.zhongke.common.utils.singleClick

@Deprecated(message = "合并到WordExplainDialog")
class PhraseExplainDialog(
    context: Context,
    val bean: WordDetailBean,
    val aid: Int
) : BaseFullPaddingBottomDialog(context) {

    private var switch: Boolean = false
    /**
     * Last non-empty URL given to playSound, which the sound icon replays. It stays null until
     * something has played.
     */
    private var lastAudioUrl: String? = null
    private var explainList = mutableListOf<WordDetailBean.WordDetailListBean>()
    private var explainAdapter: WordExplainAdapter? = null
    /**
     * Word whose pronunciations and report extras are used. It starts as bean and is replaced by
     * refreshAdapter.
     */
    private var selectBean: WordDetailBean? = null
    var wordClickListener: PhraseWordClickListener? = null
    /**
     * Copied from bean.pos in initView and passed back unchanged with every chip click.
     */
    var parentIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setDimAmount(0.2f)
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
        initListener()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        parentIndex = bean.pos
        initPhraseRv()

        explainList = bean.wordDetailList
        explainAdapter = WordExplainAdapter(context, explainList)
        findViewById<RecyclerView>(R.id.rvWordExplain).adapter = explainAdapter
        // Falls back to the dialog's own bean when nothing has been selected yet.
        if (selectBean == null) {
            selectBean = bean
        }
        findViewById<TextView>(R.id.tvPhraseWord).text = selectBean?.word

        // Both pronunciation buttons call playOnline directly instead of going through playSound,
        // so lastAudioUrl is not updated and the sound icon keeps replaying the earlier URL.
        findViewById<TextView>(R.id.tvWordUs).singleClick {
            SoundUtils.getInstance().playOnline(selectBean?.pronunciation)
        }

        //英音
        findViewById<TextView>(R.id.tvWordUk).singleClick {
            SoundUtils.getInstance().playOnline(selectBean?.ukPronunciation)
        }

        // Opens the error report screen with this dialog's aid and the currently selected word,
        // not necessarily the original phrase.
        findViewById<ImageView>(R.id.ivReportError).singleClick {
            context.startActivity(
                Intent(
                    context,
                    ReportErrorActivity::class.java
                )
                    .putExtra("aid", aid)
                    .putExtra("word",selectBean?.word)
            )
        }

    }

    private fun initPhraseRv() {
        // For example, "take off" gives chips [take off, take, off], with index 0, the full
        // phrase, checked at first. Two spaces in a row would add an empty chip.
        val spanWords = bean.word.split(" ")
        val spanList = mutableListOf<PhraseWordBean>()
        spanList.add(PhraseWordBean().apply {
            word = bean.word
            this.setChecked(true)
        })
        spanWords.forEach {
            spanList.add(PhraseWordBean().apply { word = it })
        }
        val adapter = PhraseWordAdapter(context, spanList)
        findViewById<RecyclerView>(R.id.rvPhrase).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvPhrase).adapter = adapter
        adapter.setClickListener(object : PhraseWordAdapter.ItemClickListener {
            override fun onItemClick(pos: Int) {
                // Checks only the tapped chip and redraws the whole row. pos is a chip index, so
                // word i of the phrase is reported as i+1.
                spanList.forEachIndexed { index, item ->
                    item.setChecked(index == pos)
                }
                adapter.notifyDataSetChanged()
                wordClickListener?.onWordClick(spanList[pos].word, parentIndex, pos)
            }

        })
    }

    /**
     * Shows the new word and its explanations, and plays its pronunciation, which also
     * becomes the replay target.
     */
    fun refreshAdapter(bean: WordDetailBean) {
        this.selectBean = bean
        explainList = bean.wordDetailList
        switch = false
        explainAdapter?.setData(explainList)
        findViewById<TextView>(R.id.tvPhraseWord).text = bean.word
        playSound(bean.pronunciation)
    }

    interface PhraseWordClickListener {
        /**
         * parentIndex is nullable here, though this dialog always passes its non-null Int field.
         */
        fun onWordClick(word: String, parentIndex: Int?, wordIndex: Int)
    }

    override fun show() {
        super.show()

        // Plays the constructor bean, not selectBean, on every show.
        playSound(bean.pronunciation)
    }

    override fun dismiss() {
        super.dismiss()

        SoundUtils.getInstance().stop()
    }

    private fun getLayoutManager(context: Context): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context)
            //set vertical gravity for all items in a row
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(true)
            //set max views in a row
            .setMaxViewsInRow(10)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(1)
            // whether strategy is applied to last row
            .withLastRow(true)
            .build()
    }

    private fun playSound(audioUrl: String?) {
        // A null or empty URL is ignored and leaves lastAudioUrl as it was.
        if (TextUtils.isEmpty(audioUrl)) {
            return
        }
        lastAudioUrl = audioUrl
        SoundUtils.getInstance().playOnline(audioUrl)
    }

    private fun initListener() {
        // If nothing has played yet, lastAudioUrl is null and playSound returns silently.
        findViewById<ImageView>(R.id.ivSound).singleClick {
            playSound(lastAudioUrl)
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_phrase_explain
    }
}
