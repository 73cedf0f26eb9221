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

    fun addText(text: String, style: (SpanStyle.() -> Unit)? = null) {
        val start = ssb.length
        ssb.append(text)
        style?.let { SpanStyle().apply(it).spans.forEach { s -> ssb.setSpan(s, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } }
    }
}

class SpanStyle {
    val spans = ArrayList<Any>()

    fun setColor(color: String) {
        spans.add(ForegroundColorSpan(Color.parseColor(color)))
    }

    // 单位dp
    fun setSize(size: Int) {
        spans.add(AbsoluteSizeSpan(size, true))
    }
}
