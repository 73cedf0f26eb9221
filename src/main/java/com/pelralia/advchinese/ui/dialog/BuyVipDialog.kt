/*
 * Shows a membership purchase dialog in one of two variants, chosen by the isNoVip flag. One
 * variant is a feature pitch for non-members, the other an expiry notice with "会员身份" highlighted
 * in a second color. The flag also sets the top image's vertical bias. Both buttons only forward
 * to an optional listener and never dismiss the dialog themselves.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelralia.advchinese.R
import com.pelralia.advchinese.weight.span.buildSpannableString
import com.zhongke.common.utils.singleClick

/**
 * @Description BuyVipDialog 购买会员
 */
class BuyVipDialog(mContext: Context) : BaseDialog(mContext) {
    /**
     * Defaults to false, so the dialog shows the expiry variant unless setIsNoVip(true) is called
     * first.
     */
    private var isNoVip = false
    override fun layoutId(): Int {
        return R.layout.dialog_buy_vip
    }

    /**
     * Reads isNoVip once when building the views, so setIsNoVip must come before this runs to take
     * effect.
     */
    override fun init() {
        if (isNoVip) {
            findViewById<ImageView>(R.id.ivVipBg).setImageResource(R.drawable.ic_dialog_vip_bg)
            findViewById<TextView>(R.id.tvMsg).buildSpannableString {
                addText("AI定制化阅读\n读练科学并行\nAI数据化成长\n精品原创文章\n汉字即点即译") {
                    setColor("#4A1300")
                    setSize(20)
                }
            }
        } else {
            findViewById<ImageView>(R.id.ivVipBg).setImageResource(R.drawable.ic_dialog_vip_expire_bg)
            findViewById<TextView>(R.id.tvMsg).buildSpannableString {
                addText("您的") { setColor("#4A1300"); setSize(20) }
                addText("会员身份") { setColor("#DF561D"); setSize(20) }
                addText("已到期，为了不影响您的体验，请及时进行续费。") {
                    setColor("#4A1300")
                    setSize(20)
                }
            }
        }

        val params = findViewById<ImageView>(R.id.ivTop).layoutParams as ConstraintLayout.LayoutParams
        // Places the top image at 18% of the available height for non-members and at 15% for
        // expired members.
        params.verticalBias = if (isNoVip) 0.18f else 0.15f
        findViewById<ImageView>(R.id.ivTop).layoutParams = params

        // A null listener makes both buttons do nothing, and nothing here closes the dialog, so
        // the listener must dismiss it.
        findViewById<ImageView>(R.id.tvOk).singleClick {
            onClickListener?.onBuyClick()
        }

        findViewById<ImageView>(R.id.ivClose).singleClick {
            onClickListener?.onCloseClick()
        }
    }

    /**
     * Returns the same dialog so the call can be chained.
     */
    fun setIsNoVip(isNoVip: Boolean): BuyVipDialog {
        this.isNoVip = isNoVip
        return this
    }

    var onClickListener: BuyClickListener? = null

    interface BuyClickListener {
        fun onBuyClick()

        fun onCloseClick()
    }
}
