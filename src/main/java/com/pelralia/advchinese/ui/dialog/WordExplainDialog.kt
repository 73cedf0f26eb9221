/*
 * Bottom-sheet dialog that shows one word's readings, explanations and, for multi-character words,
 * a selector of the whole word and its characters. The constructor's bean feeds all three lists:
 * the pinyin row binds each reading to its own audio, and the explanation list gets the same
 * readings list. Picking a selector entry reports the choice through onPhraseWordClick, and the
 * caller can then push new details through refreshAdapter. Showing plays the first reading's
 * audio, and dismissing stops it. All views are looked up in init, so the other methods need the
 * dialog to have been created first.
 */
package com.pelralia.advchinese.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.PhraseWordBean
import com.pelralia.advchinese.bean.WordDetailBean
import com.pelralia.advchinese.databinding.ItemWordPingYinBinding
import com.pelralia.advchinese.ui.activity.ReportErrorActivity
import com.pelralia.advchinese.ui.adapter.PhraseWordAdapter
import com.pelralia.advchinese.ui.adapter.WordExplainAdapter
import com.pelralia.advchinese.util.SoundUtils
import com.zhongke.common.utils.getDp
import com.zhongke.common.utils.singleClick

class WordExplainDialog(
    val mContext: Context,
    val bean: WordDetailBean,
    val aid: Int
) : BaseFullPaddingBottomDialog(mContext) {

    /**
     * Kept as a field so refreshAdapter can swap the explanation data without rebuilding the list.
     */
    private var adapter: WordExplainAdapter? = null

    private var switch_ = false

    /**
     * Receives the selected text, the original bean's pos and the index in the selector, where
     * index 0 is the whole word.
     */
    var onPhraseWordClick: ((String, Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setDimAmount(0.2f)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_word_explain
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
        initListener()
    }

    override fun show() {
        // The dialog only appears, and audio only plays, when the host is an Activity that is not
        // finishing; any other Context shows nothing.
        if (mContext is Activity && !mContext.isFinishing) {
            super.show()
            playSound()
        }
    }

    override fun dismiss() {
        // A finishing host still dismisses, so the window is not leaked and the sound stops.
        if (mContext is Activity) {
            super.dismiss()
            SoundUtils.getInstance().stop()
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rvWordExplain).isNestedScrollingEnabled = false
        // Keep the parent from intercepting touches while the explanation list is being dragged
        findViewById<RecyclerView>(R.id.rvWordExplain).setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // The event is still handed to the list so it keeps scrolling, and returning true
            // consumes it.
            view.onTouchEvent(event)
            true
        }
        // Opens the sheet at full height instead of its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        findViewById<TextView>(R.id.tvPhraseWord).text = bean.word

        findViewById<RecyclerView>(R.id.rvPingYin)
            .linear(RecyclerView.HORIZONTAL)
            .dividerSpace(getDp(8), DividerOrientation.HORIZONTAL)
            .setup {
                addType<WordDetailBean.WordDetailListBean>(R.layout.item_word_ping_yin)
                onBind {
                    val item = getModel<WordDetailBean.WordDetailListBean>()
                    val binding = getBinding<ItemWordPingYinBinding>()
                    // A phonetic of "ma" is shown as "[ ma ]".
                    binding.tvWordPingYin.text = "[ ${item.phonetic} ]"
                    binding.ivWordFaYin.singleClick {
                        SoundUtils.getInstance().playOnline(item.pronunciation)
                    }
                }
            }.models = bean.wordDetailList

        // Both lists take the same wordDetailList, so each reading lines up with its explanation.
        adapter = WordExplainAdapter(mContext, bean.wordDetailList)
        findViewById<RecyclerView>(R.id.rvWordExplain).adapter = adapter

        // Splits the word into one string per char, e.g. a two-character word "AB" gives ["A",
        // "B"].
        val list = bean.word.toCharArray().toList().map { it.toString() }
        // A single-character word gets no selector, so onPhraseWordClick never fires for it.
        if (list.size > 1) {
            val wordList = ArrayList<PhraseWordBean>()

            // The whole word goes first and starts selected, so "AB" yields [AB (checked), A, B].
            val wordBean = PhraseWordBean()
            wordBean.word = bean.word
            wordBean.isChecked = true
            wordList.add(wordBean)

            list.forEach {
                val wordBean = PhraseWordBean()
                wordBean.word = it
                wordList.add(wordBean)
            }

            val adapter = PhraseWordAdapter(context, wordList)
            findViewById<RecyclerView>(R.id.rvPhrase).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.rvPhrase).adapter = adapter
            adapter.setClickListener(object : PhraseWordAdapter.ItemClickListener {
                override fun onItemClick(pos: Int) {
                    // Keeps exactly one entry checked, the one that was tapped.
                    wordList.indices.forEach {
                        wordList[it].isChecked = pos == it
                    }
                    adapter.notifyDataSetChanged()
                    // bean.pos comes from the constructor's bean and does not change when
                    // refreshAdapter runs.
                    onPhraseWordClick?.invoke(wordList[pos].word, bean.pos, pos)
                }
            })
        }
    }

    private fun playSound() {
        // Plays the first reading's audio; an empty or null list passes null to the player.
        SoundUtils.getInstance().playOnline(bean.wordDetailList?.firstOrNull()?.pronunciation)
    }

    private fun playSound(bean: WordDetailBean) {
        SoundUtils.getInstance().playOnline(bean.wordDetailList?.firstOrNull()?.pronunciation)
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivReportError).singleClick {
            // The report screen receives the aid and the word from the constructor's bean, even
            // after a refresh.
            mContext.startActivity(
                Intent(
                    mContext,
                    ReportErrorActivity::class.java
                )
                    .putExtra("aid", aid)
                    .putExtra("word", bean.word)
            )
        }
        findViewById<ImageView>(R.id.ivClose).singleClick {
            dismiss()
        }
    }


    /**
     * Replaces the pinyin row, title and explanations and plays the new audio; the selector list
     * is left unchanged. Explanations are kept when newBean has no list.
     */
    fun refreshAdapter(newBean: WordDetailBean) {
        findViewById<RecyclerView>(R.id.rvPingYin).models =newBean.wordDetailList
        newBean.wordDetailList?.let {
            adapter?.setData(it.toMutableList())
        }
        findViewById<TextView>(R.id.tvPhraseWord).text = newBean.word
        playSound(newBean)
    }
}
