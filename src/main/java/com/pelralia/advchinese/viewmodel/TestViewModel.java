/*
 * Fetches the guide video, the guided and test articles, and the retest and level-judging results.
 * Each request goes through the base class's enqueue into its own LiveData. Unlike the other view
 * models, every call passes null as the third argument of enqueue instead of the Context.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.bean.ArticleFeedbackData;
import com.pelralia.advchinese.bean.ArticleItemBean;

import java.util.HashMap;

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
        enqueue(api(context).getAppVideo(params),videoData,null);
    }

    public void completeGuide(Context context){
        enqueue(api(context).completeGuide(),completeData,null);
    }

    public void getTestArticle(Context context){
        // getTestArticle and getGuidingArticle both fill articleData, so an observer sees
        // whichever answer is posted last.
        enqueue(api(context).getTestArticle(new HashMap<>()),articleData,null);
    }

    public void getGuidingArticle(Context context){
        enqueue(api(context).getGuidingArticle(),articleData,null);
    }

    public void reTest(Context context){
        enqueue(api(context).reTest(),feedbackData,null);
    }

    public void algorithmDetermine(Context context,int aid,String accuracy,int perception){
        HashMap<String,String> params=new HashMap<>();
        params.put("aid",String.valueOf(aid));
        // accuracy goes out exactly as given, while aid and perception are turned into decimal
        // strings, so perception 3 becomes "3".
        params.put("accuracy",accuracy);
        params.put("perception",String.valueOf(perception));
        enqueue(api(context).algorithmDetermine(params),determineData,null);
    }
}
