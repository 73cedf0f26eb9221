/*
 * Holds a message and optional button labels until init puts them on the layout, then forwards
 * button taps to one listener. OK and cancel taps only call the listener, so the dialog stays open
 * unless the listener dismisses it. The close icon dismisses first and then calls onCloseClick.
 */
package com.pelralia.advchinese.ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.pelralia.advchinese.R;

/**
 * A message with OK and cancel buttons. The setters return the dialog and take effect when it
 * shows.
 */
public class TwoButtonDialog extends BaseDialog {
    /**
     * Typed as CharSequence, so both a plain String and a styled SpannableStringBuilder fit.
     */
    private CharSequence msg;
    private String okText, cancelText;
    private OnClickBottomListener listener;

    public TwoButtonDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_two_button;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tvMsg)).setText(msg);
        TextView tvOk = findViewById(R.id.tvOk);
        TextView tvCancel = findViewById(R.id.tvCancel);
        // A null label keeps the text from the layout.
        if (okText != null) tvOk.setText(okText);
        if (cancelText != null) tvCancel.setText(cancelText);
        // listener is read at tap time and must be set by then.
        tvOk.setOnClickListener(v -> {
            listener.onOkClick();
            listener.onPositiveClick();
        });
        tvCancel.setOnClickListener(v -> {
            listener.onCancelClick();
            listener.onNegativeClick();
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            // Dismissing before the callback means the dialog is already gone when onCloseClick
            // runs.
            dismiss();
            listener.onCloseClick();
        });
    }

    public TwoButtonDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public TwoButtonDialog setMsgSSB(SpannableStringBuilder msg) {
        this.msg = msg;
        return this;
    }

    public TwoButtonDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public TwoButtonDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TwoButtonDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callers use either name set: OK calls onOkClick and onPositiveClick, cancel calls
     * onCancelClick and onNegativeClick.
     */
    public interface OnClickBottomListener {
        /**
         * Every method has an empty default, so an implementer overrides only the callbacks it
         * uses.
         */
        default void onOkClick() {}
        default void onCancelClick() {}
        default void onCloseClick() {}
        default void onSpeakerClick() {}
        default void onPositiveClick() {}
        default void onNegativeClick() {}
    }
}
