/*
 * Drives the reading-level screen: each method sends one request, and its result lands in its own
 * LiveData for the screen to observe. getLevelList, changeLevel and changeTestByUserId pass the
 * call, the target LiveData and the Context to the base class's enqueue. changeLevelTip and
 * inUseRetest handle the answer in their own callbacks instead. Every call that names a level
 * sends it as the string parameter difficulty.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.bean.LexileBean;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.util.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *operation:阅读难度选择ViewModel
 */
public class LevelSelectViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<LexileBean>> listData = new MutableLiveData<>();
    // Never null: "" means no tip
    public MutableLiveData<String> levelSelectData = new MutableLiveData<>();
    public MutableLiveData<Integer> changeData = new MutableLiveData<>();
    public MutableLiveData<String> changeTestByUserIdData = new MutableLiveData<>();
    public MutableLiveData<String> inUseRetestData = new MutableLiveData<>();

    public void getLevelList(Context context) {
        enqueue(api(context).getLevelList(), listData, context);
    }

    /**
     *operation:更换难度前的提示，失败时提示失败原因
     */
    public void changeLevelTip(Context context, int level) {
        // A level of 300 goes out as difficulty="300"; changeLevel and changeTestByUserId build
        // the same map.
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(level));
        api(context).changeLevelTip(params).enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                levelSelectData.postValue(data == null ? "" : data);
            }

            @Override
            public void failure(String data, int code, String msg) {
                // This calls the callback's own error, so a failure reason reaches levelSelectData
                // the same way a transport error does.
                error(msg);
            }

            @Override
            public void error(String msg) {
                // The failure message is posted where tip text would go, and a null msg still
                // becomes "".
                levelSelectData.postValue(msg == null ? "" : msg);
            }
        });
    }

    public void changeLevel(Context context, int level) {
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(level));
        enqueue(api(context).changeLevel(params), changeData, context);
    }

    public void changeTestByUserId(Context context, int level) {
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(level));
        enqueue(api(context).changeTestByUserId(params), changeTestByUserIdData, context);
    }

    /**
     *operation:可以重新测试时才回传
     */
    public void inUseRetest(Context context) {
        api(context).inUseRetest().enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                inUseRetestData.postValue(data);
            }

            @Override
            public void failure(String data, int code, String msg) {
                // On failure or error only a toast is shown, and inUseRetestData is left
                // unchanged.
                error(msg);
            }

            @Override
            public void error(String msg) {
                CustomToast.showToast(context, msg);
            }
        });
    }
}
