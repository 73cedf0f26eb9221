/*
 * Sends the home screens' requests and posts each result into a LiveData that screens observe; a
 * new observer first receives the last posted value. Most methods go through enqueue with no toast
 * context, so their failures only post null. getSmsCode, restoreVip and getLexileComparison use
 * their own callbacks. The SMS request posts null without a toast. restoreVip posts a Boolean and
 * toasts the message. getLexileComparison posts an empty list instead of null.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.bean.ArticleListData;
import com.pelralia.advchinese.bean.HearBean;
import com.pelralia.advchinese.bean.HomeConfigBean;
import com.pelralia.advchinese.bean.LexileComparisonBean;
import com.pelralia.advchinese.bean.LibraryBookListData;
import com.pelralia.advchinese.bean.LibraryLeftBean;
import com.pelralia.advchinese.bean.SmsBean;
import com.pelralia.advchinese.bean.UpdateInfo;
import com.pelralia.advchinese.bean.UserBean;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.util.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *operation:首页ViewModel; failure and error post null unless said otherwise
 */
public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<UpdateInfo> updateData = new MutableLiveData<>();
    public MutableLiveData<UserBean> userData = new MutableLiveData<>();
    public MutableLiveData<HomeConfigBean> homeConfigData = new MutableLiveData<>();
    // Recommended and recently read pages both land here
    public MutableLiveData<ArticleListData> recommendData = new MutableLiveData<>();
    /**
     * Filled by getRecentlyInfo, which asks for page 1 with size 1.
     */
    public MutableLiveData<ArticleListData> recentlyData = new MutableLiveData<>();
    /**
     * Holds a SmsBean on success and null otherwise.
     */
    public MutableLiveData<SmsBean> smsData = new MutableLiveData<>();
    /**
     * restoreVip posts true on success and false on failure.
     */
    public MutableLiveData<Boolean> restoreVipData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<LexileComparisonBean>> lexileComparisons = new MutableLiveData<>();
    public MutableLiveData<ArrayList<LibraryLeftBean>> libraryTypeData = new MutableLiveData<>();
    public MutableLiveData<LibraryBookListData> libraryData = new MutableLiveData<>();
    public MutableLiveData<HearBean> hearData = new MutableLiveData<>();

    public void getUpdate(Context context) {
        // Sent with an empty parameter map.
        enqueue(api(context).checkAppUpdateInfo(new HashMap<>()), updateData, null);
    }

    public void getUserInfo(Context context) {
        enqueue(api(context).getUserInfo(), userData, null);
    }

    public void getHomeConfig(Context context) {
        enqueue(api(context).getHomeConfig(), homeConfigData, null);
    }

    public void getRecommendData(Context context, int page, int size, int type) {
        // For example, page 2, size 20 and type 3 send page "2", size "20" and type "3".
        HashMap<String, String> params = pageParams(page, size);
        params.put("type", String.valueOf(type));
        enqueue(api(context).getRecommendList(params), recommendData, null);
    }

    public void getRecentlyReadData(Context context, int page, int size) {
        // Uses the same list request as getRecentlyInfo, with the caller's page and size.
        enqueue(api(context).getReadAllList(pageParams(page, size)), recommendData, null);
    }

    // 首页头部的最近阅读: the latest read alone
    public void getRecentlyInfo(Context context) {
        enqueue(api(context).getReadAllList(pageParams(1, 1)), recentlyData, null);
    }

    /**
     * Returns a new mutable map each time, so callers can add keys such as type.
     */
    private static HashMap<String, String> pageParams(int page, int size) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return params;
    }

    // The answer is not used
    public void changeLexile(Context context, int lexile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(lexile));
        // The LiveData is created per call and never observed, so even a failure goes unseen.
        enqueue(api(context).changeLexile(params), new MutableLiveData<>(), null);
    }

    /**
     *operation:获取验证码，回传的字符串即vcid
     */
    public void getSmsCode(Context context, String phoneNumber, String countryCode) {
        // Phone number and country code are sent exactly as passed, without checks.
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("countryCode", countryCode);
        api(context).getSms(params).enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                // The returned string is wrapped in a SmsBean before it is posted.
                smsData.postValue(new SmsBean(data));
            }

            @Override
            public void failure(String data, int code, String msg) {
                // The message is dropped: no toast is shown, and only null is posted.
                smsData.postValue(null);
            }

            @Override
            public void error(String msg) {
                smsData.postValue(null);
            }
        });
    }

    public void restoreVip(Context context, String phoneNumber, String countryCode, String vcid, String verifyCode) {
        // The vcid from the code request is sent back together with the typed code.
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("countryCode", countryCode);
        params.put("vcid", vcid);
        params.put("verifyCode", verifyCode);
        api(context).restoreVip(params).enqueue(new ResponseCallBack<Object>() {
            @Override
            public void success(Object data) {
                restoreVipData.postValue(true);
            }

            @Override
            public void failure(Object data, int code, String msg) {
                // failure defers to error, so both post false and toast the message through the
                // captured context.
                error(msg);
            }

            @Override
            public void error(String msg) {
                restoreVipData.postValue(false);
                CustomToast.showToast(context, msg);
            }
        });
    }

    /**
     *operation:获取难度对照表，失败时为空表
     */
    public void getLexileComparison(Context context) {
        api(context).getLexileComparison().enqueue(new ResponseCallBack<ArrayList<LexileComparisonBean>>() {
            @Override
            public void success(ArrayList<LexileComparisonBean> data) {
                // A successful reply with no data also becomes an empty list rather than null.
                lexileComparisons.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void failure(ArrayList<LexileComparisonBean> data, int code, String msg) {
                error(msg);
            }

            @Override
            public void error(String msg) {
                lexileComparisons.postValue(new ArrayList<>());
            }
        });
    }

    /**
     *operation:藏书楼分类
     */
    public void getLibraryTypes(Context context) {
        // A failure posts null, which the library screen's observer ignores.
        enqueue(api(context).articleTypeList(), libraryTypeData, null);
    }

    /**
     *operation:藏书楼分类文章
     */
    public void getLibraryArticles(Context context, int type, int page, int size) {
        HashMap<String, String> params = pageParams(page, size);
        params.put("type", String.valueOf(type));
        // Sends page, size and type; the library screen asks for 20 articles per page.
        enqueue(api(context).articleList(params), libraryData, null);
    }

    /**
     *operation:未听列表
     */
    public void getNotListenList(Context context) {
        // Sent with an empty parameter map. A null result makes the hearing screen offer a retry.
        enqueue(api(context).getNotListenList(new HashMap<>()), hearData, null);
    }
}
