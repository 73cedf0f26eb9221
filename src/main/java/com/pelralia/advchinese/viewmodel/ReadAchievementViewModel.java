/*
 * Loads the reading-achievement page and the details of a tapped word for it. The achievement
 * request goes through the base class's enqueue into data. The word request has its own callback,
 * which posts to wordDetailData on every outcome, including a null bean.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.bean.ReadAchievementData;
import com.pelralia.advchinese.bean.WordDetailBean;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.util.CustomToast;

import java.util.HashMap;

/**
 *operation:阅读成就ViewModel
 */
public class ReadAchievementViewModel extends BaseViewModel {
    public MutableLiveData<ReadAchievementData> data = new MutableLiveData<>();
    public MutableLiveData<WordDetailBean> wordDetailData = new MutableLiveData<>();

    public void getReadAchievementData(Context context, int aid, int readDetailId) {
        HashMap<String, String> params = new HashMap<>();
        // Both ids are sent as decimal strings, so aid 1 and readDetailId 7 go out as "1" and "7".
        params.put("aid", String.valueOf(aid));
        params.put("readDetailId", String.valueOf(readDetailId));
        enqueue(api(context).getReadAchievement(params), data, context);
    }

    /**
     *operation:获取词语详情，isInPhrase随回复带回
     */
    public void getWordDetail(Context context, int aid, String word, boolean isInPhrase) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", String.valueOf(aid));
        params.put("word", word);
        api(context).getWordDetail(params).enqueue(new ResponseCallBack<WordDetailBean>() {
            @Override
            public void success(WordDetailBean bean) {
                // isInPhrase comes from the caller and is stamped on the bean, since the request
                // itself does not send it.
                if (bean != null) {
                    bean.setInPhrase(isInPhrase);
                }
                wordDetailData.postValue(bean);
            }

            @Override
            public void failure(WordDetailBean bean, int code, String msg) {
                error(msg);
            }

            @Override
            public void error(String msg) {
                // Observers must accept null, because both error and failure post it before the
                // toast.
                wordDetailData.postValue(null);
                CustomToast.showToast(context, msg);
            }
        });
    }
}
