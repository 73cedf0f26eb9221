/*
 * Bottom-sheet dialog with two share targets. Taps on the friend and moment items go only to
 * clickListener, which must be set before they do anything, and they leave the dialog open; only
 * the cancel item dismisses it.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.widget.TextView
import com.pelralia.advchinese.R
import com.zhongke.common.utils.singleClick

class WxShareDialog(context: Context) : BaseFullPaddingBottomDialog(context) {

    override fun layoutId(): Int {
        return R.layout.dialog_wx_share
    }

    /**
     * With no listener set, the friend and moment taps are ignored.
     */
    var clickListener: ClickListener? = null

    override fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tvCancel).singleClick {
            dismiss()
        }

        findViewById<TextView>(R.id.tvFriend).singleClick {
            clickListener?.onFriendClick()
        }

        findViewById<TextView>(R.id.tvMoment).singleClick {
            clickListener?.onMomentClick()
        }
    }

    private fun initView() {
    }

    interface ClickListener {
        fun onFriendClick()
        fun onMomentClick()
    }
}
