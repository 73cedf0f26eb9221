/*
 * Collects a phone number, country code and SMS code and hands them to a listener; the dialog
 * itself sends no request. Tapping send only calls onSendCode. The button's 60-second countdown
 * runs only when something sends message 1 to authCodeHandler. The code-request id set through
 * setVcid is read each time OK is tapped, so it may be set after the dialog is shown; until then
 * null is passed.
 */
package com.pelralia.advchinese.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.pelralia.advchinese.R;

/**
 * Restores a frozen VIP with a phone number and its SMS code.
 */
public class RestoreVipDialog extends BaseDialog {
    private String msgText;
    private String vcid;
    /**
     * Seconds left on the send button; message 1 sets it to 60 and each tick lowers it by one.
     */
    private int count;
    private OnClickBottomListener listener;

    /**
     * Message 1 starts the 60 s countdown of the send button, 2 resets it; 3 is the tick.
     */
    public final Handler authCodeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            TextView tvSendCode = findViewById(R.id.tvSendCode);
            switch (msg.what) {
                case 1:
                    count = 60;
                // Case 1 falls through into the tick. From 60 the button shows 60s down to 1s, one
                // per second. The tick that finds count at 0 falls into default and re-enables the
                // button.
                case 3:
                    if (count > 0) {
                        tvSendCode.setEnabled(false);
                        tvSendCode.setText(count-- + "s");
                        sendEmptyMessageDelayed(3, 1000);
                        return;
                    }
                default:
                    // Drops any pending tick, so a reset stops the countdown at once.
                    removeMessages(3);
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText("获取验证码");
            }
        }
    };

    public RestoreVipDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_restore_vip;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tvMsg)).setText(msgText);
        EditText etPhone = findViewById(R.id.etPhone);
        EditText etCountryCode = findViewById(R.id.etCountryCode);
        EditText etCode = findViewById(R.id.etCode);
        // Field text is read at tap time and passed untrimmed. The listener must be set before any
        // button is tapped, since each click calls it directly.
        findViewById(R.id.tvSendCode).setOnClickListener(v ->
                listener.onSendCode(etPhone.getText().toString(), etCountryCode.getText().toString()));
        findViewById(R.id.tvOk).setOnClickListener(v ->
                listener.onOkClick(etPhone.getText().toString(), etCountryCode.getText().toString(), vcid, etCode.getText().toString()));
        findViewById(R.id.ivClose).setOnClickListener(v -> listener.onCloseClick());
    }

    public RestoreVipDialog setMsgText(String msgText) {
        this.msgText = msgText;
        return this;
    }

    public void setVcid(String vcid) {
        this.vcid = vcid;
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    public interface OnClickBottomListener {
        void onCloseClick();

        void onOkClick(String phoneNumber, String countryCode, String vcid, String verifyCode);

        void onSendCode(String phoneNumber, String countryCode);
    }
}
