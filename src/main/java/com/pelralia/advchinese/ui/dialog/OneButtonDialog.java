/*
 * Stores the values from chained setters and applies them in init, which BaseDialog calls from
 * onCreate. Setters called after the dialog is first created therefore do not reach the views. OK
 * forwards to two listener methods without dismissing, while the close icon dismisses first and
 * then notifies the listener.
 */
package com.pelralia.advchinese.ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelralia.advchinese.R;

/**
 * A tip, a message and one button. The setters return the dialog and take effect when it shows.
 */
public class OneButtonDialog extends BaseDialog {
    private String tip;
    private CharSequence msg;
    private String okText;
    /**
     * Resource ids for which 0 means keeping the layout's own colour or background.
     */
    private int tipColorId, okBgRes, contentBgResId;
    private OnClickBottomListener listener;

    public OneButtonDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_one_button;
    }

    @Override
    public void init() {
        TextView tvTip = findViewById(R.id.tvTip);
        tvTip.setText(tip);
        // A null tip hides the tip line entirely instead of showing empty text.
        tvTip.setVisibility(tip == null ? View.GONE : View.VISIBLE);
        if (tipColorId != 0) tvTip.setTextColor(ContextCompat.getColor(getContext(), tipColorId));
        ((TextView) findViewById(R.id.tvMsg)).setText(msg);
        TextView tvOk = findViewById(R.id.tvOk);
        if (okText != null) tvOk.setText(okText);
        if (okBgRes != 0) tvOk.setBackgroundResource(okBgRes);
        if (contentBgResId != 0) findViewById(R.id.llContent).setBackgroundResource(contentBgResId);
        // The listener must be set before the user taps. OK calls onOkClick and then
        // onPositiveClick and leaves dismissing the dialog to the listener.
        tvOk.setOnClickListener(v -> {
            listener.onOkClick();
            listener.onPositiveClick();
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
            listener.onCloseClick();
        });
    }

    public OneButtonDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public OneButtonDialog setTvTipTextColorId(int colorId) {
        tipColorId = colorId;
        return this;
    }

    public OneButtonDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Stores the SpannableStringBuilder itself as the message, so its spans remain when init sets
     * it on tvMsg.
     */
    public OneButtonDialog setMsgSSB(SpannableStringBuilder msg) {
        this.msg = msg;
        return this;
    }

    public OneButtonDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public OneButtonDialog setTvOkBgRes(int resId) {
        okBgRes = resId;
        return this;
    }

    public OneButtonDialog setContentBgResId(int resId) {
        contentBgResId = resId;
        return this;
    }

    public OneButtonDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callers use either name set: OK calls onOkClick and onPositiveClick.
     */
    public interface OnClickBottomListener {
        /**
         * Every method has an empty default, so implementers override only the buttons they
         * handle.
         */
        default void onOkClick() {}
        default void onCloseClick() {}
        default void onSpeakerClick() {}
        default void onPositiveClick() {}
    }
}
