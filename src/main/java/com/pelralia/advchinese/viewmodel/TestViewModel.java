package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.api.ApiService;
import com.pelralia.advchinese.bean.ArticleFeedbackData;
import com.pelralia.advchinese.bean.ArticleItemBean;
import com.pelralia.advchinese.http.respone.BaseResponse;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.http.retrofit.RetrofitManager;

import java.util.HashMap;

import retrofit2.Call;

/**
 *operation:引导视频与测试文章; failure and error post null
 */
public class TestViewModel extends BaseViewModel {
    public MutableLiveData<String> videoData=new MutableLiveData<>();
    public MutableLiveData<Object> completeData=new MutableLiveData<>();
    public MutableLiveData<ArticleItemBean> articleData=new MutableLiveData<>();
    public MutableLiveData<ArticleFeedbackData> feedbackData=new MutableLiveData<>();
    public MutableLiveData<ArticleFeedbackData> determineData=new MutableLiveData<>();

    public void getAppVideo(Context context,int type){
        HashMap<String,String> params=new HashMap<>();
        params.put("type",String.valueOf(type));
        Call<BaseResponse<String>> call=api(context).getAppVideo(params);
        enqueue(call,videoData);
    }

    public void completeGuide(Context context){
        Call<BaseResponse<Object>> call=api(context).completeGuide();
        enqueue(call,completeData);
    }

    public void getTestArticle(Context context){
        Call<BaseResponse<ArticleItemBean>> call=api(context).getTestArticle(new HashMap<>());
        enqueue(call,articleData);
    }

    public void getGuidingArticle(Context context){
        Call<BaseResponse<ArticleItemBean>> call=api(context).getGuidingArticle();
        enqueue(call,articleData);
    }

    public void reTest(Context context){
        Call<BaseResponse<ArticleFeedbackData>> call=api(context).reTest();
        enqueue(call,feedbackData);
    }

    public void algorithmDetermine(Context context,int aid,String accuracy,int perception){
        HashMap<String,String> params=new HashMap<>();
        params.put("aid",String.valueOf(aid));
        params.put("accuracy",accuracy);
        params.put("perception",String.valueOf(perception));
        Call<BaseResponse<ArticleFeedbackData>> call=api(context).algorithmDetermine(params);
        enqueue(call,determineData);
    }

    private ApiService api(Context context){
        return RetrofitManager.getInstance(context).getApi(ApiService.class);
    }

    private <T> void enqueue(Call<BaseResponse<T>> call,MutableLiveData<T> data){
        call.enqueue(new ResponseCallBack<T>() {
            @Override
            public void success(T bean) {
                data.postValue(bean);
            }

            @Override
            public void failure(T bean, int error, String errorMsg) {
                data.postValue(null);
            }

            @Override
            public void error(String errorMsg) {
                data.postValue(null);
            }
        });
    }
}
