/*
 * Binds one word cell. It sets the text, its size in dp and an optional bold face, and lets the
 * activity style the word. A tap sends the word, a result the activity works out from the list,
 * the adapter and the cell's position, and a start position on to the activity's click handling.
 */
package com.pelralia.advchinese.ui.activity

import android.graphics.Typeface
import android.util.TypedValue
import com.drake.brv.BindingAdapter
import com.pelralia.advchinese.bean.WordBean
import com.pelralia.advchinese.databinding.ItemArticleWordBinding
import com.zhongke.common.utils.singleClick

internal class WordBinder(
    private val textSize: Float,
    private val isBold: Boolean,
    private val activity: ArticleDetailActivity2,
    private val type: Int,
    private val list: List<WordBean>,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemArticleWordBinding>()
        val data = holder.getModel<WordBean>()
        binding.tvWord.text = data.word
        binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        if (isBold) {
            binding.tvWord.typeface = Typeface.DEFAULT_BOLD
        }
        activity.setWordContent(
            data,
            binding.tvWord,
        )
        binding.tvWord.singleClick {
            // This runs before the wordType check, so in question lists even a word that ignores
            // taps still sets isJumpAnswer.
            if (type == ArticleDetailActivity2.TYPE_QUESTION) {
                activity.isJumpAnswer = true
            }
            // wordType 为 -1 的词不响应点击
            if (data.wordType == -1) {
                return@singleClick
            }
            // modelPosition is used here, which is the word's index in the bound models and not
            // its place on screen.
            val result = activity.getClickWord(
                list,
                adapter,
                data,
                holder.modelPosition,
            )
            val startPos = activity.getStartPos(
                data,
                holder.modelPosition
            )
            activity.clickWord(
                type,
                result,
                startPos,
                0,
                data.isPhrase()
            )
        }
    }
}
