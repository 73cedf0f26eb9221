/*
 * Loads four sets of statistics from the backend API and publishes each on its own LiveData field:
 * growth data by type, a total, a page of read words and classification data. Each method enqueues
 * an asynchronous Retrofit call. Success and failure both post the bean handed to the callback,
 * while error posts null. No method shows a toast, and the fields are the only shared state, so
 * the methods can be called in any order.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.api.ApiService;
import com.pelralia.advchinese.bean.ClassificationData;
import com.pelralia.advchinese.bean.KnownWordsGrow;
import com.pelralia.advchinese.bean.ReadWordBean;
import com.pelralia.advchinese.bean.TotalReadWordsBean;
import com.pelralia.advchinese.http.respone.BaseResponse;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.http.retrofit.RetrofitManager;

import java.util.HashMap;

import retrofit2.Call;

public class GrowViewModel extends BaseViewModel {
    public MutableLiveData<KnownWordsGrow>  growData=new MutableLiveData<>();
    public MutableLiveData<TotalReadWordsBean>  totalReadWordsBeanData=new MutableLiveData<>();
    public MutableLiveData<ReadWordBean>  readWordsData=new MutableLiveData<>();
    public MutableLiveData<ClassificationData>  classificationData=new MutableLiveData<>();

    /**
     *operation:获取增长数据
     */
    public void getGrowData(Context context,int type){
        HashMap<String,String> params=new HashMap<>();
        // type is sent as its decimal string. Its range is not checked here.
        params.put("type",String.valueOf(type));
        Call<BaseResponse<KnownWordsGrow>> growDataCall=RetrofitManager
                .getInstance(context)
                .getApi(ApiService.class)
                .getGrowInfo(params);
        growDataCall.enqueue(new ResponseCallBack<KnownWordsGrow>() {
            @Override
            public void success(KnownWordsGrow grow) {
                growData.postValue(grow);
            }

            @Override
            public void failure(KnownWordsGrow grow, int code, String errorMsg) {
                // Failure posts the bean it receives, so a non-null value here does not prove
                // success. Only the error path guarantees null.
                growData.postValue(grow);
            }

            @Override
            public void error(String errorMsg) {
                // Error carries no bean, so observers see null.
                growData.postValue(null);
            }
        });
    }
    /**
     *operation:获取总共有的字
     */
    public void getWordHologramTotal(Context context){
        Call<BaseResponse<TotalReadWordsBean>> totalReadWordsBeanCall=RetrofitManager
                .getInstance(context)
                .getApi(ApiService.class)
                .getWordHologramTotal();
        totalReadWordsBeanCall.enqueue(new ResponseCallBack<TotalReadWordsBean>() {
            @Override
            public void success(TotalReadWordsBean bean) {
                totalReadWordsBeanData.postValue(bean);
            }

            @Override
            public void failure(TotalReadWordsBean bean, int code, String errorMsg) {
                // As in getGrowData, success and failure both post the callback's bean.
                totalReadWordsBeanData.postValue(bean);
            }

            @Override
            public void error(String errorMsg) {
                totalReadWordsBeanData.postValue(null);
            }
        });
    }
    /**
     *operation:获得读过的字
     */
    public void getReadWord(Context context,int page){
        HashMap<String,String> params=new HashMap<>();
        // page is forwarded unchecked. For example, page 3 is sent as "3" together with size
        // "200".
        params.put("page",String.valueOf(page));
        // Every request asks for a fixed batch of 200 items. The size is not a parameter of this
        // method.
        params.put("size","200");
        Call<BaseResponse<ReadWordBean>> readWordBeanCall=RetrofitManager
                .getInstance(context)
                .getApi(ApiService.class)
                .getReadWord(params);
        readWordBeanCall.enqueue(new ResponseCallBack<ReadWordBean>() {
            @Override
            public void success(ReadWordBean bean) {
                readWordsData.postValue(bean);
            }

            @Override
            public void failure(ReadWordBean bean, int code, String errorMsg) {
                // The failure bean is posted like a success, so observers must not treat a
                // non-null value as success.
                readWordsData.postValue(bean);
            }

            @Override
            public void error(String errorMsg) {
                readWordsData.postValue(null);
            }
        });
    }

    /**
     * 获取汉字分类数据
     */
    public void getClassificationData(Context context){
        Call<BaseResponse<ClassificationData>> classificationDataCall=RetrofitManager
                .getInstance(context)
                .getApi(ApiService.class)
                .getClassificationData();
        classificationDataCall.enqueue(new ResponseCallBack<ClassificationData>() {
            @Override
            public void success(ClassificationData classification) {
                classificationData.postValue(classification);
            }

            @Override
            public void failure(ClassificationData classification, int code, String errorMsg) {
                // Classification data follows the same pattern: bean on success or failure, null
                // only on error.
                classificationData.postValue(classification);
            }

            @Override
            public void error(String errorMsg) {
                classificationData.postValue(null);
            }
        });
    }
}
