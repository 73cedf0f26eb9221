/*
 * Keeps a static reference to the running Application and sets the update-alert flag to true on
 * every launch. It starts Umeng analytics only after the user has agreed to the privacy protocol.
 */
package com.pelralia.advchinese.base;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.pelralia.advchinese.constants.Constants;
import com.pelralia.advchinese.util.SPUtil;

public class BaseApplication extends Application {
    public static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // 初始化umeng
        initUmeng();
        SPUtil.setBooleanValue(this.getApplicationContext(), Constants.SP.UPDATE_ALERT, true);
    }

    public void initUmeng() {
        //判断是否已经同意了隐私协议
        boolean agreeProtocol = SPUtil.getBooleanValue(this, Constants.SP.AGREE_PROTOCOL);
        // Without agreement, Umeng is not started here. Calling initUmeng again once consent is
        // saved starts it, since mInstance is already set.
        if (!agreeProtocol) {
            return;
        }
        // 子线程中初始化
        new Thread(() -> UMConfigure.init(mInstance, Constants.UMENG.APP_KEY, Constants.UMENG.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")).start();
    }
}
