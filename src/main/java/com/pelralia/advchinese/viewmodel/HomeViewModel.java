package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.api.ApiService;
import com.pelralia.advchinese.bean.ArticleListData;
import com.pelralia.advchinese.bean.HearBean;
import com.pelralia.advchinese.bean.HomeConfigBean;
import com.pelralia.advchinese.bean.LexileComparisonBean;
import com.pelralia.advchinese.bean.LibraryBookListData;
import com.pelralia.advchinese.bean.LibraryLeftBean;
import com.pelralia.advchinese.bean.SmsBean;
import com.pelralia.advchinese.bean.UpdateInfo;
import com.pelralia.advchinese.bean.UserBean;
import com.pelralia.advchinese.http.respone.BaseResponse;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.http.retrofit.RetrofitManager;
import com.pelralia.advchinese.util.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 *operation:首页ViewModel
 */
public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<UpdateInfo> updateData = new MutableLiveData<>();
    public MutableLiveData<UserBean> userData = new MutableLiveData<>();
    public MutableLiveData<HomeConfigBean> homeConfigData = new MutableLiveData<>();
    // Recommended and recently read pages both land here
    public MutableLiveData<ArticleListData> recommendData = new MutableLiveData<>();
    public MutableLiveData<ArticleListData> recentlyData = new MutableLiveData<>();
    public MutableLiveData<SmsBean> smsData = new MutableLiveData<>();
    public MutableLiveData<Boolean> restoreVipData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<LexileComparisonBean>> lexileComparisons = new MutableLiveData<>();
    public MutableLiveData<ArrayList<LibraryLeftBean>> libraryTypeData = new MutableLiveData<>();
    public MutableLiveData<LibraryBookListData> libraryData = new MutableLiveData<>();
    public MutableLiveData<HearBean> hearData = new MutableLiveData<>();

    public void getUpdate(Context context) {
        Call<BaseResponse<UpdateInfo>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .checkAppUpdateInfo(new HashMap<>());
        c.enqueue(new ResponseCallBack<UpdateInfo>() {
            @Override
            public void success(UpdateInfo data) {
                updateData.postValue(data);
            }

            @Override
            public void failure(UpdateInfo data, int code, String msg) {
                updateData.postValue(null);
            }

            @Override
            public void error(String msg) {
                updateData.postValue(null);
            }
        });
    }

    public void getUserInfo(Context context) {
        Call<BaseResponse<UserBean>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getUserInfo();
        c.enqueue(new ResponseCallBack<UserBean>() {
            @Override
            public void success(UserBean data) {
                userData.postValue(data);
            }

            @Override
            public void failure(UserBean data, int code, String msg) {
                userData.postValue(null);
            }

            @Override
            public void error(String msg) {
                userData.postValue(null);
            }
        });
    }

    public void getHomeConfig(Context context) {
        Call<BaseResponse<HomeConfigBean>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getHomeConfig();
        c.enqueue(new ResponseCallBack<HomeConfigBean>() {
            @Override
            public void success(HomeConfigBean data) {
                homeConfigData.postValue(data);
            }

            @Override
            public void failure(HomeConfigBean data, int code, String msg) {
                homeConfigData.postValue(null);
            }

            @Override
            public void error(String msg) {
                homeConfigData.postValue(null);
            }
        });
    }

    public void getRecommendData(Context context, int page, int size, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("type", String.valueOf(type));
        Call<BaseResponse<ArticleListData>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getRecommendList(params);
        c.enqueue(new ArticleListCallBack(recommendData));
    }

    public void getRecentlyReadData(Context context, int page, int size) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        Call<BaseResponse<ArticleListData>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getReadAllList(params);
        c.enqueue(new ArticleListCallBack(recommendData));
    }

    // 首页头部的最近阅读: the latest read alone
    public void getRecentlyInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "1");
        Call<BaseResponse<ArticleListData>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getReadAllList(params);
        c.enqueue(new ArticleListCallBack(recentlyData));
    }

    private static class ArticleListCallBack extends ResponseCallBack<ArticleListData> {
        private final MutableLiveData<ArticleListData> target;

        ArticleListCallBack(MutableLiveData<ArticleListData> target) {
            this.target = target;
        }

        @Override
        public void success(ArticleListData data) {
            target.postValue(data);
        }

        @Override
        public void failure(ArticleListData data, int code, String msg) {
            target.postValue(null);
        }

        @Override
        public void error(String msg) {
            target.postValue(null);
        }
    }

    public void changeLexile(Context context, int lexile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("difficulty", String.valueOf(lexile));
        Call<BaseResponse<Object>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .changeLexile(params);
        c.enqueue(new ResponseCallBack<Object>() {
            @Override
            public void success(Object data) {
            }

            @Override
            public void failure(Object data, int code, String msg) {
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     *operation:获取验证码，回传的字符串即vcid
     */
    public void getSmsCode(Context context, String phoneNumber, String countryCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("countryCode", countryCode);
        Call<BaseResponse<String>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getSms(params);
        c.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                smsData.postValue(new SmsBean(data));
            }

            @Override
            public void failure(String data, int code, String msg) {
                smsData.postValue(null);
            }

            @Override
            public void error(String msg) {
                smsData.postValue(null);
            }
        });
    }

    public void restoreVip(Context context, String phoneNumber, String countryCode, String vcid, String verifyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("countryCode", countryCode);
        params.put("vcid", vcid);
        params.put("verifyCode", verifyCode);
        Call<BaseResponse<Object>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .restoreVip(params);
        c.enqueue(new ResponseCallBack<Object>() {
            @Override
            public void success(Object data) {
                restoreVipData.postValue(true);
            }

            @Override
            public void failure(Object data, int code, String msg) {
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
        Call<BaseResponse<ArrayList<LexileComparisonBean>>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getLexileComparison();
        c.enqueue(new ResponseCallBack<ArrayList<LexileComparisonBean>>() {
            @Override
            public void success(ArrayList<LexileComparisonBean> data) {
                lexileComparisons.postValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void failure(ArrayList<LexileComparisonBean> data, int code, String msg) {
                lexileComparisons.postValue(new ArrayList<>());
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
        Call<BaseResponse<ArrayList<LibraryLeftBean>>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .articleTypeList();
        c.enqueue(new ResponseCallBack<ArrayList<LibraryLeftBean>>() {
            @Override
            public void success(ArrayList<LibraryLeftBean> data) {
                libraryTypeData.postValue(data);
            }

            @Override
            public void failure(ArrayList<LibraryLeftBean> data, int code, String msg) {
                libraryTypeData.postValue(null);
            }

            @Override
            public void error(String msg) {
                libraryTypeData.postValue(null);
            }
        });
    }

    /**
     *operation:藏书楼分类文章
     */
    public void getLibraryArticles(Context context, int type, int page, int size) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        Call<BaseResponse<LibraryBookListData>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .articleList(params);
        c.enqueue(new ResponseCallBack<LibraryBookListData>() {
            @Override
            public void success(LibraryBookListData data) {
                libraryData.postValue(data);
            }

            @Override
            public void failure(LibraryBookListData data, int code, String msg) {
                libraryData.postValue(null);
            }

            @Override
            public void error(String msg) {
                libraryData.postValue(null);
            }
        });
    }

    /**
     *operation:未听列表
     */
    public void getNotListenList(Context context) {
        Call<BaseResponse<HearBean>> c = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getNotListenList(new HashMap<>());
        c.enqueue(new ResponseCallBack<HearBean>() {
            @Override
            public void success(HearBean data) {
                hearData.postValue(data);
            }

            @Override
            public void failure(HearBean data, int code, String msg) {
                hearData.postValue(null);
            }

            @Override
            public void error(String msg) {
                hearData.postValue(null);
            }
        });
    }
}
