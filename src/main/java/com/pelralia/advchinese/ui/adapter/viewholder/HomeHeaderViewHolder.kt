/*
 * Fills the home-screen header row from three inputs: an optional recently read article, the user
 * profile stored through SPUtil combined with a HomeConfigBean, and a tip text. bindData hands the
 * same item view to three setters, and each one looks up its views by id on every bind, writing
 * both content and click handlers. Every handler forwards to the nullable adapter's clickListener,
 * so a missing adapter or listener turns taps into no-ops. The growth block turns the read
 * duration into whole minutes, picks one of four reading tiers, and then applies that tier's
 * icons, progress bars and highlighted sentence.
 */
package com.pelralia.advchinese.ui.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.azhon.appupdate.util.isPad
import com.bumptech.glide.Glide
import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.bean.HomeConfigBean
import com.pelralia.advchinese.ui.adapter.HomeAdapter
import com.pelralia.advchinese.ui.view.CircleImageView
import com.pelralia.advchinese.util.AutoFontSizeUtils
import com.pelralia.advchinese.util.CommonUtils
import com.pelralia.advchinese.util.ImageLoaderUtil
import com.pelralia.advchinese.util.SPUtil
import com.zhongke.common.utils.singleClick

/**
 * Binds the recent-article block first, then the user and check-in block, then the tip banner,
 * and reads no state between the calls.
 */
class HomeHeaderViewHolder(itemView: View, var adapter: HomeAdapter?) : RecyclerView.ViewHolder(itemView) {
    /**
     * RecyclerView reuses this holder, so anything a setter skips keeps the value from an earlier
     * bind. With a null homeConfigBean, for example, the tab styling, achievement and tier views
     * are left untouched, and the tip banner is hidden.
     */
    fun bindData(bean: ArticleItemBean?, homeConfigBean: HomeConfigBean?) {
        itemView.apply {
            setRecentlyData(this, bean)
            setGrowInfo(this, homeConfigBean)
            setTipsBanner(this, homeConfigBean)
        }
    }

    /**
     * Nickname, difficulty and reading capability come from the stored user. Everything else comes
     * from homeConfigBean: values are first gathered into the locals below and only then written
     * to the views.
     */
    private fun setGrowInfo(itemView: View, homeConfigBean: HomeConfigBean?) {
        val userBean = SPUtil.getUserBean(itemView.context)
        // Stays empty when none of the three check-in cases match (for example continuousCheckIn
        // 0, historyCheckIn 5, stopCheckIn 0), and in that case tvAchieveText is cleared.
        var achieveText = ""
        // 0 means no icon was chosen, and the check further down then leaves ivReadText showing
        // whatever image it already had.
        var resId = 0
        var medalIcon: Drawable? = null
        var kingIcon: Drawable? = null
        // Stay null until a tier branch assigns them; the later let-calls only touch views whose
        // value is non-null.
        var icon_s1: Int? = null
        var icon_s2: Int? = null
        var icon_s3: Int? = null
        var icon_s4: Int? = null
        var icon_s5: Int? = null
        var icon_s6: Int? = null
        var process1: Int? = null
        var process2: Int? = null
        // With no stored user, the nickname, difficulty, capability text and avatar are not
        // rewritten for this bind.
        userBean?.let { user ->
            itemView.findViewById<TextView>(R.id.tvNickname).text = user.nickName
            val level = "当前难度：%s".format(user.lexile)
            itemView.findViewById<TextView>(R.id.tvCurrentLevel).text = level
            val spannableString = SpannableStringBuilder()
            spannableString.append("阅读能力值：")
            // The span end 6 equals the length of the six-character label just appended, so the
            // label and the number get different colours; changing the label text means changing
            // 0, 6 here and the 6 offsets below.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#6A2A00")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val rValue = "" + user.readingCapability
            spannableString.append(rValue)
            // The number's span starts at 6, right after the label; a capability of 520 gives
            // "阅读能力值：520", with the span covering 6 to 9.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#E25900")), 6, 6 + rValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            itemView.findViewById<TextView>(R.id.tvLevel).text = spannableString
            //头像
            user.headImgUrl?.takeIf { it.isNotBlank() }?.let { headImgUrl ->
                Glide.with(itemView.context)
                    .load(headImgUrl)
                    .into(itemView.findViewById<CircleImageView>(R.id.ivAvatar))
            }
        }
        homeConfigBean?.let {
            // selectTab 0 highlights the recommend tab; any other value highlights the recent tab.
            // The highlighted tab gets black text, the larger size (24sp on a pad, 19sp otherwise)
            // and the bottom indicator drawable. The other tab gets grey text, 20sp or 16sp, and
            // all of its compound drawables are removed.
            if (it.selectTab == 0) {
                itemView.findViewById<TextView>(R.id.tvRecommendTitle)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_black))
                itemView.findViewById<TextView>(R.id.tvRecommendTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isPad(itemView.context)) 24f else 19f)
                CommonUtils.setBottomDrawable(itemView.findViewById<TextView>(R.id.tvRecommendTitle), R.drawable.icon_home_select_tab)
                itemView.findViewById<TextView>(R.id.tvRecentTitle)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_B7BDC3))
                itemView.findViewById<TextView>(R.id.tvRecentTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isPad(itemView.context)) 20f else 16f)
                CommonUtils.clearAllDrawables(itemView.findViewById<TextView>(R.id.tvRecentTitle))
            } else {
                itemView.findViewById<TextView>(R.id.tvRecentTitle)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_black))
                itemView.findViewById<TextView>(R.id.tvRecentTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isPad(itemView.context)) 24f else 19f)
                CommonUtils.setBottomDrawable(itemView.findViewById<TextView>(R.id.tvRecentTitle), R.drawable.icon_home_select_tab)
                itemView.findViewById<TextView>(R.id.tvRecommendTitle)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_B7BDC3))
                itemView.findViewById<TextView>(R.id.tvRecommendTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isPad(itemView.context)) 20f else 16f)
                CommonUtils.clearAllDrawables(itemView.findViewById<TextView>(R.id.tvRecommendTitle))
            }
            //成就说明
            if (it.continuousCheckIn > 0 && it.historyCheckIn > 0) {
                achieveText = "你已连续打卡${it.continuousCheckIn}天，总计${it.historyCheckIn}天，" + "能完成计划的人最优秀！"
                //连续打卡1天或者多天
                resId = R.drawable.ic_like
            } else if (it.continuousCheckIn == 0 && it.historyCheckIn > 0 && it.stopCheckIn > 0) {
                achieveText = "已经${it.stopCheckIn}天没有成功打卡了！今天再次挑战自己，重新拿回属于你的成就！加油，继续保持优秀！"
                //连续打卡中断
                resId = R.drawable.ic_start
            } else if (it.continuousCheckIn == 0 && it.historyCheckIn == 0) {
                //连续打卡0天
                resId = R.drawable.ic_read
                achieveText = "从现在开始阅读打卡，将成为更优秀的自己！"
            }
            // Skipping the call on 0 avoids setting a non-existent resource.
            if (resId != 0) {
                itemView.findViewById<ImageView>(R.id.ivReadText).setImageResource(resId)
            }
            // getReadTimeMinute divides this value by 60, treating it as seconds and rounding any
            // partial minute up.
            val readTime = it.readDuration
            val readTextBuilder = SpannableStringBuilder()
            val readTimeMin = getReadTimeMinute(readTime)
            // The tier thresholds are 15, 30 and 50 minutes. At 20 minutes the 15..29 branch says
            // ten more minutes are needed for the star medal, lights the first reader icon and
            // keeps both progress bars grey.
            when {
                readTimeMin < 15 -> {
                    val text = "已读" + readTimeMin + "分钟，再读" + (15 - readTimeMin) + "分钟即可打卡「阅读者」勋章"
                    readTextBuilder.append(text)
                    // The coloured span runs from the opening bracket through the closing one. The
                    // +1 is there because span ends are exclusive, so without it the closing
                    // bracket would stay uncoloured.
                    val firstIndex = text.indexOf("「")
                    val lastIndex = text.indexOf("」") + 1
                    readTextBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_007AFF)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    medalIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_medal)
                    icon_s1 = R.drawable.ic_grow_achieve_read_disable
                    icon_s2 = R.drawable.ic_grow_achieve_small_star_disable
                    icon_s3 = R.drawable.ic_grow_achieve_read_star_disable
                    icon_s4 = R.drawable.ic_grow_achieve_small_star_disable
                    icon_s5 = R.drawable.ic_grow_achieve_read_king_disable
                    icon_s6 = R.drawable.ic_grow_achieve_small_star_disable
                    // Below 15 minutes, every achievement icon is disabled and both progress
                    // segments use the grey shape.
                    process1 = R.drawable.shape_corner2_e7edf2
                    process2 = R.drawable.shape_corner2_e7edf2
                }

                readTimeMin in 15..29 -> {
                    val text = "已读" + readTimeMin + "分钟，再读" + (30 - readTimeMin) + "分钟即可打卡「阅读之星」勋章"
                    readTextBuilder.append(text)
                    val firstIndex = text.indexOf("「")
                    val lastIndex = text.indexOf("」") + 1
                    readTextBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_007AFF)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    medalIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_medal)
                    icon_s1 = R.drawable.ic_grow_achieve_read_enable
                    icon_s2 = R.drawable.ic_grow_achieve_read_bottom_enable
                    icon_s3 = R.drawable.ic_grow_achieve_read_star_disable
                    icon_s4 = R.drawable.ic_grow_achieve_small_star_disable
                    icon_s5 = R.drawable.ic_grow_achieve_read_king_disable
                    icon_s6 = R.drawable.ic_grow_achieve_small_star_disable
                    process1 = R.drawable.shape_corner2_e7edf2
                    process2 = R.drawable.shape_corner2_e7edf2
                }

                // From 30 minutes, the first progress segment switches to the orange gradient and
                // the star icons become enabled.
                readTimeMin in 30..49 -> {
                    val text = "已读" + readTimeMin + "分钟，再读" + (50 - readTimeMin) + "分钟即可打卡「阅读之王」勋章"
                    readTextBuilder.append(text)
                    val firstIndex = text.indexOf("「")
                    val lastIndex = text.indexOf("」") + 1
                    readTextBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_007AFF)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    kingIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_king)
                    icon_s1 = R.drawable.ic_grow_achieve_read_enable
                    icon_s2 = R.drawable.ic_grow_achieve_read_bottom_enable
                    icon_s3 = R.drawable.ic_grow_achieve_read_star_enable
                    icon_s4 = R.drawable.ic_grow_achieve_read_star_bottom_enable
                    icon_s5 = R.drawable.ic_grow_achieve_read_king_disable
                    icon_s6 = R.drawable.ic_grow_achieve_small_star_disable
                    process1 = R.drawable.gradient_ffb104_to_ffbd99
                    process2 = R.drawable.shape_corner2_e7edf2
                }

                // This sentence has no bracketed medal name, so no span is set. Both progress
                // segments use gradients and all six icons are enabled.
                readTimeMin >= 50 -> {
                    val text = "已读" + readTimeMin + "分钟，更多的阅读会让你更强大~"
                    readTextBuilder.append(text)
                    kingIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_king)
                    icon_s1 = R.drawable.ic_grow_achieve_read_enable
                    icon_s2 = R.drawable.ic_grow_achieve_read_bottom_enable
                    icon_s3 = R.drawable.ic_grow_achieve_read_star_enable
                    icon_s4 = R.drawable.ic_grow_achieve_read_star_bottom_enable
                    icon_s5 = R.drawable.ic_grow_achieve_read_king_enable
                    icon_s6 = R.drawable.ic_grow_achieve_read_king_bottom_enable
                    process1 = R.drawable.gradient_ffb104_to_ffbd99
                    process2 = R.drawable.gradient_ff5545_to_ffb20b
                }

                else -> {

                }
            }
            // Every tier branch above assigns all eight resources, so each bind with a config
            // rewrites all of these views together.
            icon_s1?.let { itemView.findViewById<ImageView>(R.id.ivReader).setImageResource(it) }
            icon_s2?.let { itemView.findViewById<ImageView>(R.id.ivReaderBottom).setImageResource(it) }
            icon_s3?.let { itemView.findViewById<ImageView>(R.id.ivReadStar).setImageResource(it) }
            icon_s4?.let { itemView.findViewById<ImageView>(R.id.ivReadStarBottom).setImageResource(it) }
            icon_s5?.let { itemView.findViewById<ImageView>(R.id.ivReadKing).setImageResource(it) }
            icon_s6?.let { itemView.findViewById<ImageView>(R.id.ivReadKingBottom).setImageResource(it) }
            process1?.let { itemView.findViewById<ImageView>(R.id.vProcess1).setImageResource(it) }
            process2?.let { itemView.findViewById<ImageView>(R.id.vProcess2).setImageResource(it) }
            // Only one of kingIcon (left, at 30 minutes or more) and medalIcon (right, below 30) is
            // set per bind. setCompoundDrawables replaces all four sides, so the last call decides
            // what shows.
            kingIcon?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // 将icon设置在左侧
                itemView.findViewById<TextView>(R.id.tvBottomText).setCompoundDrawables(drawable, null, null, null)
            }
            medalIcon?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // 将icon设置在右侧
                itemView.findViewById<TextView>(R.id.tvBottomText).setCompoundDrawables(null, null, drawable, null)
            }
            // Set after the compound drawable so the text and its icon always belong to the same
            // tier.
            itemView.findViewById<TextView>(R.id.tvBottomText).text = readTextBuilder
            itemView.findViewById<TextView>(R.id.tvAchieveText).text = achieveText
            // Handlers are attached only inside this config block. A holder that has never been
            // bound with a config therefore has no level, history, listen, avatar or tab click
            // handling, even when the user info is shown.
            itemView.findViewById<TextView>(R.id.tvCurrentLevel).singleClick {
                adapter?.clickListener?.onLevelClick()
            }
            itemView.findViewById<ImageView>(R.id.ivGoSelect).singleClick {
                adapter?.clickListener?.onLevelClick()
            }
            itemView.findViewById<ImageView>(R.id.ivHistory).singleClick {
                adapter?.clickListener?.onGrowClick()
            }
            itemView.findViewById<ImageView>(R.id.ivListen).singleClick {
                adapter?.clickListener?.onListenClick()
            }
            // The avatar and the nickname share one action, so both report an avatar click.
            itemView.findViewById<CircleImageView>(R.id.ivAvatar).singleClick {
                adapter?.clickListener?.onAvatarClick()
            }
            itemView.findViewById<TextView>(R.id.tvNickname).singleClick {
                adapter?.clickListener?.onAvatarClick()
            }
            itemView.findViewById<TextView>(R.id.tvRecommendTitle).singleClick {
                adapter?.clickListener?.onRecommendTitleClick()
            }
            itemView.findViewById<TextView>(R.id.tvRecentTitle).singleClick {
                adapter?.clickListener?.onRecentTitleClick()
            }
        }
    }

    /**
     * Rounds up to whole minutes: 61 gives 2, 60 gives 1, and 0 gives 0. Any non-zero remainder
     * adds one to the truncated quotient.
     */
    private fun getReadTimeMinute(readTime: Long): Long {
        val remainder = readTime % 60
        val time = readTime / 60
        return if (remainder != 0L) {
            time + 1
        } else {
            time
        }
    }

    /**
     * A null article hides the section title, the "more" link and the card together. Otherwise it
     * shows all three and fills the card's cover, title, stage, difficulty, word count, click
     * ratio, label and accuracy.
     */
    private fun setRecentlyData(itemView: View, bean: ArticleItemBean?) {
        //文章
        if (bean == null) {
            itemView.findViewById<TextView>(R.id.tvRecentlyTitle).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llRecentlyMore).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.llRecently).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tvRecentlyTitle).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.llRecentlyMore).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.llRecently).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.llRecentlyMore).singleClick {
                adapter?.clickListener?.onMoreClick()
            }
            // The card passes the article id to the listener, while the "more" link passes
            // nothing.
            itemView.findViewById<ConstraintLayout>(R.id.llRecently).singleClick {
                adapter?.clickListener?.onItemClick(bean.id)
            }
            // The image load is requested even when the cover is empty; the next line then hides
            // the ImageView in that case, and 6 is the corner radius passed to the loader.
            ImageLoaderUtil.loadImageWithRoundedCorners(itemView.context, bean.cover, itemView.findViewById(R.id.ivCover), 6)
            itemView.findViewById<ImageView>(R.id.ivCover).visibility = if (bean.cover.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvArticle).text = bean.title
            // The stage view is hidden when the stage is null or empty, so the card does not show
            // an empty tag.
            itemView.findViewById<TextView>(R.id.tvAge).visibility = if (bean.stage.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvAge).text = bean.stage
            val level = "难度:%s".format(bean.lexile)
            itemView.findViewById<TextView>(R.id.tvRecentlyLevel).text = level
            // The safe calls on tvWords, tvClickRatio and tvAccuracy let the layout leave these
            // views out without a crash.
            itemView.findViewById<TextView>(R.id.tvWords)?.text = "%s字".format(bean.wordNum)
            itemView.findViewById<TextView>(R.id.tvClickRatio)?.setTextColor(getClickRatioColor(bean.color))
            // The ratio is a fraction scaled to a percentage with one decimal place, and %% prints
            // a literal percent sign; 0.234 shows as "点击:23.4%".
            itemView.findViewById<TextView>(R.id.tvClickRatio)?.text = "点击:%.1f%%".format(bean.clickRatio * 100)
            // The next line casts the label's background to GradientDrawable and tints it with
            // appRgba, converted to a hex string for Color.parseColor. The layout must therefore
            // give tvLabel a shape background, or the cast throws.
            itemView.findViewById<TextView>(R.id.tvLabel).text = bean.typeName
            (itemView.findViewById<TextView>(R.id.tvLabel).background as GradientDrawable).setColor(Color.parseColor(CommonUtils.argbToHexString(bean.appRgba)))
            // The icon is chosen from bean.color using the same 1 to 5 mapping as the text colour,
            // so the two match. If the drawable resolves to null, the view keeps its earlier
            // compound drawable.
            val clickRatioLeftDrawable = getClickRatioLeftDrawable(bean.color)
            if (clickRatioLeftDrawable != null) {
                // 设置 drawable 的尺寸
                clickRatioLeftDrawable.setBounds(0, 0, clickRatioLeftDrawable.intrinsicWidth, clickRatioLeftDrawable.intrinsicHeight)
                // 将 drawable 设置到 TextView 的左侧
                itemView.findViewById<TextView>(R.id.tvClickRatio)?.setCompoundDrawables(clickRatioLeftDrawable, null, null, null)
            }
            // The percentage is truncated, not rounded: 0.876 becomes 87 and shows as "题:87%".
            itemView.findViewById<TextView>(R.id.tvAccuracy)?.text = "题:%s%%".format((bean.accuracy * 100).toInt().toString())
            itemView.findViewById<TextView>(R.id.tvAccuracy)?.setTextColor(getAccuracyColor(bean.accuracy))
            val accuracyDrawable = getAccuracyDrawable(bean.accuracy)
            if (accuracyDrawable != null) {
                // 设置 drawable 的尺寸
                accuracyDrawable.setBounds(0, 0, accuracyDrawable.intrinsicWidth, accuracyDrawable.intrinsicHeight)
                // 将 drawable 设置到 TextView 的左侧
                itemView.findViewById<TextView>(R.id.tvAccuracy)?.setCompoundDrawables(accuracyDrawable, null, null, null)
            }
        }
    }

    /**
     * The bands are [0, 0.5), [0.5, 0.75) and [0.75, 1). Exactly 1.0, anything larger, negatives
     * and NaN all fail those tests and fall to color_correct_ratio_4.
     */
    private fun getAccuracyColor(accuracy: Double): Int {
        return ContextCompat.getColor(
            itemView.context, when {
                accuracy >= 0 && accuracy < 0.5 -> R.color.color_correct_ratio_1
                accuracy >= 0.5 && accuracy < 0.75 -> R.color.color_correct_ratio_2
                accuracy >= 0.75 && accuracy < 1 -> R.color.color_correct_ratio_3
                else -> R.color.color_correct_ratio_4
            }
        )
    }

    /**
     * This uses the same bands as getAccuracyColor, so the icon and the text colour always fall in
     * the same band.
     */
    private fun getAccuracyDrawable(accuracy: Double): Drawable? {
        return ContextCompat.getDrawable(
            itemView.context, when {
                accuracy >= 0 && accuracy < 0.5 -> R.drawable.ic_correct_ratio_1
                accuracy >= 0.5 && accuracy < 0.75 -> R.drawable.ic_correct_ratio_2
                accuracy >= 0.75 && accuracy < 1 -> R.drawable.ic_correct_ratio_3
                else -> R.drawable.ic_correct_ratio_4
            }
        )
    }

    /**
     * Codes 1 to 5 map to their own colours. Any other code, including 0, falls back to the first
     * colour.
     */
    private fun getClickRatioColor(color: Int): Int {
        return ContextCompat.getColor(
            itemView.context, when (color) {
                1 -> R.color.color_click_ratio_1
                2 -> R.color.color_click_ratio_2
                3 -> R.color.color_click_ratio_3
                4 -> R.color.color_click_ratio_4
                5 -> R.color.color_click_ratio_5
                else -> R.color.color_click_ratio_1
            }
        )
    }

    /**
     * This mirrors getClickRatioColor, with the same fallback to the first icon for unknown codes.
     */
    private fun getClickRatioLeftDrawable(color: Int): Drawable? {
        return ContextCompat.getDrawable(
            itemView.context, when (color) {
                1 -> R.drawable.ic_click_ratio_1
                2 -> R.drawable.ic_click_ratio_2
                3 -> R.drawable.ic_click_ratio_3
                4 -> R.drawable.ic_click_ratio_4
                5 -> R.drawable.ic_click_ratio_5
                else -> R.drawable.ic_click_ratio_1
            }
        )
    }

    /**
     * The banner is visible only when bean is non-null and clickTips is non-empty. The close
     * handler is attached in every case, including when the banner is hidden or clTip is not in
     * the layout.
     */
    private fun setTipsBanner(itemView: View, bean: HomeConfigBean?) {
        if (bean != null && !TextUtils.isEmpty(bean.clickTips)) {
            itemView.findViewById<ConstraintLayout>(R.id.clTip)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvTipContent)?.let { textView ->
                textView.text = bean.clickTips
            }
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clTip)?.visibility = View.GONE
        }
        itemView.findViewById<ImageView>(R.id.ivTipClose)?.singleClick {
            adapter?.clickListener?.onCloseTips()
        }
    }

    /**
     * Delegates to AutoFontSizeUtils with a base size of 27 and the given count and content, and
     * returns the resulting size unchanged.
     */
    private fun getAutoFontSize(content: String, defaultCount: Int): Float {
        return AutoFontSizeUtils.getFontSize(27F, defaultCount, content)
    }
}
