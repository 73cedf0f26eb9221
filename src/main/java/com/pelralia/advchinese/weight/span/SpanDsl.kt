/*
 * Builds styled TextView text: the block appends text pieces, each carrying its own new spans, and
 * the finished builder becomes the view's text.
 */
package com.pelralia.advchinese.weight.span

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun TextView.buildSpannableString(block: SpanBuilder.() -> Unit) {
    text = SpanBuilder().apply(block).ssb
}

class SpanBuilder {
    val ssb = SpannableStringBuilder()

    fun addText(text: String, style: SpanStyle.() -> Unit) {
        val start = ssb.length
        ssb.append(text)
        // Spans cover only the piece just added, so "ab" followed by "cd" styles offsets 2 to 4,
        // and EXCLUSIVE_EXCLUSIVE keeps later appends out.
        SpanStyle().apply(style).spans.forEach { ssb.setSpan(it, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}

class SpanStyle {
    val spans = ArrayList<Any>()

    fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a colour string it does not
        // recognise.
        spans.add(ForegroundColorSpan(Color.parseColor(color)))
    }

    // 单位dp
    fun setSize(size: Int) {
        spans.add(AbsoluteSizeSpan(size, true))
    }
}
