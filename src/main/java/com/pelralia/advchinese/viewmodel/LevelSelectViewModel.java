package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.api.ApiService;
import com.pelralia.advchinese.bean.LexileBean;
import com.pelralia.advchinese.http.respone.BaseResponse;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.http.retrofit.RetrofitManager;
import com.pelralia.advchinese.util.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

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
        Call<BaseResponse<ArrayList<LexileBean>>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getLevelList();
        c.enqueue(new ResponseCallBack<ArrayList<LexileBean>>() {
            @Override
            public void success(ArrayList<LexileBean> data) {
                listData.postValue(data);
            }

            @Override
            public void failure(ArrayList<LexileBean> data, int code, String msg) {
                error(msg);
            }

            @Override
            public void error(String msg) {
                listData.postValue(null);
                CustomToast.showToast(context, msg);
            }
        });
    }

    /**
     *operation:更换难度前的提示，失败时提示失败原因
     */
    public void changeLevelTip(Context context, int level) {
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(level));
        Call<BaseResponse<String>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .changeLevelTip(params);
        c.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                levelSelectData.postValue(data == null ? "" : data);
            }

            @Override
            public void failure(String data, int code, String msg) {
                error(msg);
            }

            @Override
            public void error(String msg) {
                levelSelectData.postValue(msg == null ? "" : msg);
            }
        });
    }

    public void changeLevel(Context context, int level) {
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(level));
        Call<BaseResponse<Integer>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .changeLevel(params);
        c.enqueue(new ResponseCallBack<Integer>() {
            @Override
            public void success(Integer data) {
                changeData.postValue(data);
            }

            @Override
            public void failure(Integer data, int code, String msg) {
                error(msg);
            }

            @Override
            public void error(String msg) {
                changeData.postValue(null);
                CustomToast.showToast(context, msg);
            }
        });
    }

    public void changeTestByUserId(Context context, int level) {
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(level));
        Call<BaseResponse<String>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .changeTestByUserId(params);
        c.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                changeTestByUserIdData.postValue(data);
            }

            @Override
            public void failure(String data, int code, String msg) {
                error(msg);
            }

            @Override
            public void error(String msg) {
                changeTestByUserIdData.postValue(null);
                CustomToast.showToast(context, msg);
            }
        });
    }

    /**
     *operation:可以重新测试时才回传
     */
    public void inUseRetest(Context context) {
        Call<BaseResponse<String>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .inUseRetest();
        c.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                inUseRetestData.postValue(data);
            }

            @Override
            public void failure(String data, int code, String msg) {
                error(msg);
            }

            @Override
            public void error(String msg) {
                CustomToast.showToast(context, msg);
            }
        });
    }
}
