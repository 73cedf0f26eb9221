/*
 * Serves the article detail screen: each public method builds a string parameter map, enqueues an
 * asynchronous call through the Retrofit API and posts the outcome on its own LiveData field.
 * Success posts the returned bean. Failure and error mostly post null, often with a toast of the
 * error message. An article's content, title, question titles and options are turned into WordBean
 * lists before anything is posted, so observers of detailData receive sliced text. The fields are
 * the only shared state. The challenge-duration request publishes nothing at all.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.api.ApiService;
import com.pelralia.advchinese.bean.ArticleItemBean;
import com.pelralia.advchinese.bean.IntrudesAchievementBean;
import com.pelralia.advchinese.bean.IntrudesListBean;
import com.pelralia.advchinese.bean.PostReadTimeBean;
import com.pelralia.advchinese.bean.UserBean;
import com.pelralia.advchinese.bean.WordBean;
import com.pelralia.advchinese.bean.WordDetailBean;
import com.pelralia.advchinese.http.respone.BaseResponse;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.http.retrofit.RetrofitManager;
import com.pelralia.advchinese.util.ArticleUtils;
import com.pelralia.advchinese.util.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

/**
 *operation:文章详情页面ViewModel
 */
public class ArticleDetailViewModel  extends BaseViewModel {
    /**
     * Each field carries the latest result of one request method. Most receive null on failure or
     * error, but detailData's failure path posts the bean that comes with the failure.
     */
    public MutableLiveData<ArticleItemBean>  detailData=new MutableLiveData<>();
    public MutableLiveData<WordDetailBean> wordDetailData=new MutableLiveData<>();
    public MutableLiveData<PostReadTimeBean> readTimeData=new MutableLiveData<>();
    public MutableLiveData<UserBean> userData=new MutableLiveData<>();
    public MutableLiveData<String> recordWordFeedbackData=new MutableLiveData<>();
    public MutableLiveData<String> recordArticleFeedbackData=new MutableLiveData<>();
    public MutableLiveData<ArrayList<IntrudesListBean>> wordListData=new MutableLiveData<>();
    public MutableLiveData<String> wordAccuracyData=new MutableLiveData<>();
    public MutableLiveData<IntrudesAchievementBean> achievementPageData=new MutableLiveData<>();

    /**
     * Sends reading progress. Only aid is always sent. The key is left out when readDetailId or
     * perception is -1, when readDuration is 0, or when accuracy or clickRatio is empty.
     */
    public void postReadTime(Context context,int aid, int readDetailId, long readDuration, int perception,String accuracy,String clickRatio) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", String.valueOf(aid));
        if (-1 != readDetailId) {
            params.put("readDetailId", String.valueOf(readDetailId));
        }
        if (0 != readDuration) {
            params.put("readDuration", String.valueOf(readDuration));
        }
        if(!TextUtils.isEmpty(accuracy))
            params.put("accuracy", accuracy);
        if (-1 != perception) {
            params.put("perception", String.valueOf(perception));
        }
        if(!TextUtils.isEmpty(clickRatio))
            params.put("clickRatio", clickRatio);
        // Example: aid 7, readDetailId -1, readDuration 0, perception 2 and empty accuracy and
        // clickRatio send only aid=7 and perception=2.
        Call<BaseResponse<PostReadTimeBean>> recordTimeBeanCall = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .recordTime(params);
        // postValue hands the value to the main thread, so observers see it later. If two results
        // arrive before the main thread runs, only the last one is delivered.
        recordTimeBeanCall.enqueue(new ResponseCallBack<PostReadTimeBean>() {
            @Override
            public void success(PostReadTimeBean bean) {
                readTimeData.postValue(bean);
            }

            @Override
            public void failure(PostReadTimeBean bean, int code, String errorMsg) {
                // Failure and error both post null, so observers cannot tell them apart.
                readTimeData.postValue(null);
            }

            @Override
            public void error(String errorMsg) {
                readTimeData.postValue(null);
            }

        });
    }

    /**
     *operation:获取文章详情并切分字词
     */
    public void getArticleDetail(Context context,int articleId) {
        HashMap<String ,String> params=new HashMap<>();
        params.put("id",String.valueOf(articleId));
        Call<BaseResponse<ArticleItemBean>> articleDetailCall = RetrofitManager
                .getInstance(context)
                .getApi(ApiService.class)
                .getArticleDetail(params);
        articleDetailCall.enqueue(new ResponseCallBack<ArticleItemBean>() {
            @Override
            public void success(ArticleItemBean resultBean) {
                // Content and title are sliced into WordBean lists, which replace the unsliced ones.
                final List<WordBean> slicedContentWords = ArticleUtils.INSTANCE.sliceWordBean(resultBean.getContentWords());
                final List<WordBean> slicedTitleWords = ArticleUtils.INSTANCE.sliceWordBean(resultBean.getTitleWords());

                resultBean.setContentWords(slicedContentWords);
                resultBean.setTitleWords(slicedTitleWords);

                // A null question list is left untouched. Otherwise each question gets its title
                // sliced, and each of its options is sliced separately, giving a List of WordBean
                // lists.
                if (resultBean.getQuestionList() != null) resultBean.getQuestionList().forEach(question -> {
                    question.setTitle(ArticleUtils.INSTANCE.sliceWordBean(question.getTitle()));
                    // This return leaves only the current lambda call. It runs after the title is
                    // sliced, so a question with null options keeps its sliced title and the
                    // remaining questions are still processed.
                    if (question.getOptions() == null) return;
                    List<List<WordBean>> options = question.getOptions().stream().map(ArticleUtils.INSTANCE::sliceWordBean).collect(Collectors.toList());
                    question.setOptions(options);
                });

                // Posting happens after every list has been replaced, so observers never receive a
                // half-sliced article.
                detailData.postValue(resultBean);
            }

            @Override
            public void failure(ArticleItemBean articleItemBean, int code, String errorMsg) {
                // The failure bean is posted without any slicing, unlike the success bean.
                detailData.postValue(articleItemBean);
            }

            @Override
            public void error(String errorMsg) {
                // Error has no bean, so observers get null here.
                detailData.postValue(null);
            }
        });
    }
 /**
 *operation:获取词语详情
 */
    public void getWordDetail(Context context,int articleId,String word,int index, int readDetailId,int subIndex, boolean inPhrase, boolean wordType){
        HashMap<String,String> params=new HashMap<>();
        params.put("aid",String.valueOf(articleId));
        params.put("word",word);
        params.put("index",String.valueOf(index));
        // The boolean is sent as 1 for true and 0 for false.
        params.put("wordType",String.valueOf(wordType?1:0));
        // readDetailId is always sent here, even when it is -1, unlike in postReadTime.
        params.put("readDetailId",String.valueOf(readDetailId));
        // Only a positive subIndex is sent. Zero or a negative value leaves the key out, so
        // subIndex 0 and no subIndex look the same to the server.
        if (subIndex > 0) {
            params.put("subIndex", String.valueOf(subIndex));
        }
        Call<BaseResponse<WordDetailBean>> wordDetailDataCall=RetrofitManager
                .getInstance(context)
                .getApi(ApiService.class)
                .getWordDetail(params);
        wordDetailDataCall.enqueue(new ResponseCallBack<WordDetailBean>() {
            @Override
            public void success(WordDetailBean bean) {
                // The request's inPhrase flag and index are copied onto the reply, so the observer
                // knows which word position this detail belongs to. A null bean skips this step
                // and is posted as null.
                if (bean != null) {
                    bean.setInPhrase(inPhrase);
                    bean.setPos(index);
                }
                wordDetailData.postValue(bean);
            }

            @Override
            public void failure(WordDetailBean bean, int code, String errorMsg) {
                // A null or empty errorMsg is replaced by a fixed default message, so the toast is
                // never blank.
                String toast = TextUtils.isEmpty(errorMsg) ? "获取汉字失败,请重试~" : errorMsg;
                CustomToast.showToast(context, toast);
                wordDetailData.postValue(null);
            }

            @Override
            public void error(String errorMsg) {
                String toast=TextUtils.isEmpty(errorMsg)?"获取汉字失败,请重试~":errorMsg;
                CustomToast.showToast(context,toast);
                wordDetailData.postValue(null);
            }
        });
    }

    /**
     *operation:获取用户信息
     */
    public void getUserInfo(Context context) {
        Call<BaseResponse<UserBean>> userInfoCall = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getUserInfo();
        userInfoCall.enqueue(new ResponseCallBack<UserBean>() {
            @Override
            public void success(UserBean user) {
                userData.postValue(user);
            }

            @Override
            public void failure(UserBean user, int code, String errorMsg) {
                // The raw errorMsg is shown with no default text, unlike in getWordDetail.
                userData.postValue(null);
                CustomToast.showToast(context, errorMsg);
            }

            @Override
            public void error(String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                userData.postValue(null);
            }
        });
    }

    /**
     *operation:记录词语反馈
     */
    public void recordWordFeedback(Context context, int aid, String word, int feedbackType, String feedbackInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", String.valueOf(aid));
        params.put("word", word);
        params.put("feedbackType", String.valueOf(feedbackType));
        // feedbackInfo and word are put as given. HashMap accepts null values, so no check happens
        // here.
        params.put("feedbackInfo", feedbackInfo);
        Call<BaseResponse<String>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .recordWordFeedback(params);
        call.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                recordWordFeedbackData.postValue(data);
            }

            @Override
            public void failure(String data, int code, String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                recordWordFeedbackData.postValue(null);
            }

            // The error path posts null without a toast, unlike the failure path.
            @Override
            public void error(String errorMsg) {
                recordWordFeedbackData.postValue(null);
            }
        });
    }
    /**
     *operation:记录文章反馈
     */
    public void recordArticleFeedback(Context context, int aid, int feedbackType, String feedbackInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", String.valueOf(aid));
        params.put("feedbackType", String.valueOf(feedbackType));
        params.put("feedbackInfo", feedbackInfo);
        Call<BaseResponse<String>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .recordArticleFeedback(params);
        call.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                recordArticleFeedbackData.postValue(data);
            }

            @Override
            public void failure(String data, int code, String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                recordArticleFeedbackData.postValue(null);
            }

            // As with word feedback, only the failure path shows a toast.
            @Override
            public void error(String errorMsg) {
                recordArticleFeedbackData.postValue(null);
            }
        });
    }

    /**
     *operation:记录点击单词正确率
     */
    public void clickWordAccuracy(Context context,  int clickWordId, int  answerSituation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("clickWordId", String.valueOf(clickWordId));
        params.put("answerSituation", String.valueOf(answerSituation));
        Call<BaseResponse<String>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .clickWordAccuracy(params);
        call.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
                wordAccuracyData.postValue(data);
            }

            @Override
            public void failure(String data, int code, String errorMsg) {
                // Both failure and error post null and show the raw error message. Only the order
                // of the two steps differs.
                wordAccuracyData.postValue(null);
                CustomToast.showToast(context, errorMsg);
            }

            @Override
            public void error(String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                wordAccuracyData.postValue(null);
            }
        });
    }

    /**
     *operation:挑战达成页面
     */
    public void achievementPage(Context context,  int articleId, int readRecordId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", String.valueOf(articleId));
        // The readRecordId parameter is sent under the key readDetailId.
        params.put("readDetailId", String.valueOf(readRecordId));
        Call<BaseResponse<IntrudesAchievementBean>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .achievementPage(params);
        call.enqueue(new ResponseCallBack<IntrudesAchievementBean>() {
            @Override
            public void success(IntrudesAchievementBean data) {
                achievementPageData.postValue(data);
            }

            @Override
            public void failure(IntrudesAchievementBean data, int code, String errorMsg) {
                achievementPageData.postValue(null);
                CustomToast.showToast(context, errorMsg);
            }

            @Override
            public void error(String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                achievementPageData.postValue(null);
            }
        });
    }

    /**
     *operation:点击破词时长
     */
    public void clickWordDuration(Context context, int readRecordId, int time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("readDetailId", String.valueOf(readRecordId));
        // time is forwarded unchanged as challengeDuration. No unit conversion happens here.
        params.put("challengeDuration", String.valueOf(time));
        Call<BaseResponse<String>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .clickWordDuration(params);
        // None of the three callbacks posts a value or shows a toast, so callers get no result
        // from this request.
        call.enqueue(new ResponseCallBack<String>() {
            @Override
            public void success(String data) {
            }

            @Override
            public void failure(String data, int code, String errorMsg) {
            }

            @Override
            public void error(String errorMsg) {
            }
        });
    }

    /**
     *operation:获取词列表
     */
    public void clickWordList(Context context, int articleId, int readRecordId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", String.valueOf(articleId));
        // As in achievementPage, readRecordId is sent under the key readDetailId.
        params.put("readDetailId", String.valueOf(readRecordId));
        Call<BaseResponse<ArrayList<IntrudesListBean>>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .clickWordList(params);
        call.enqueue(new ResponseCallBack<ArrayList<IntrudesListBean>>() {
            @Override
            public void success(ArrayList<IntrudesListBean> arrayList) {
                // The list is posted exactly as delivered, with no copying or filtering.
                wordListData.postValue(arrayList);
            }

            @Override
            public void failure(ArrayList<IntrudesListBean> arrayList, int code, String errorMsg) {
                wordListData.postValue(null);
                CustomToast.showToast(context, errorMsg);
            }

            @Override
            public void error(String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                wordListData.postValue(null);
            }
        });
    }
}
