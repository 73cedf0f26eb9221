/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps a relative path and verb
 * to a Call whose reply is wrapped in BaseResponse with a typed payload. Callers fill a HashMap of
 * string parameters. For @QueryMap methods the entries become URL query parameters. For @Body
 * methods the converter configured on the Retrofit instance serialises the map into the request
 * body. No request is sent until a returned Call is executed or enqueued. A Call can run only
 * once, so a retry needs clone(). Methods without parameters send nothing beyond the verb and
 * path.
 */
package com.pelralia.advchinese.api;

import com.pelralia.advchinese.bean.AdjustLexileBean;
import com.pelralia.advchinese.bean.AreaCode;
import com.pelralia.advchinese.bean.ArticleFeedbackData;
import com.pelralia.advchinese.bean.ArticleItemBean;
import com.pelralia.advchinese.bean.ArticleListData;
import com.pelralia.advchinese.bean.ClassificationData;
import com.pelralia.advchinese.bean.GoodsBean;
import com.pelralia.advchinese.bean.HearBean;
import com.pelralia.advchinese.bean.HomeConfigBean;
import com.pelralia.advchinese.bean.IdentityData;
import com.pelralia.advchinese.bean.IntrudesAchievementBean;
import com.pelralia.advchinese.bean.IntrudesListBean;
import com.pelralia.advchinese.bean.KnownWordsGrow;
import com.pelralia.advchinese.bean.LexileBean;
import com.pelralia.advchinese.bean.LexileComparisonBean;
import com.pelralia.advchinese.bean.LibraryBookListData;
import com.pelralia.advchinese.bean.LibraryLeftBean;
import com.pelralia.advchinese.bean.OrderBean;
import com.pelralia.advchinese.bean.PostReadTimeBean;
import com.pelralia.advchinese.bean.ReadAchievementData;
import com.pelralia.advchinese.bean.ReadWordBean;
import com.pelralia.advchinese.bean.TestBean;
import com.pelralia.advchinese.bean.TotalReadWordsBean;
import com.pelralia.advchinese.bean.UpdateInfo;
import com.pelralia.advchinese.bean.UserBean;
import com.pelralia.advchinese.bean.WordDetailBean;
import com.pelralia.advchinese.http.respone.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the interface holds no
 * state of its own. Paths carry no leading slash, so they resolve under the base URL's path rather
 * than at its host root. Most calls are GETs, including ones that record feedback, change the
 * level or cancel the account, so their parameters travel in the URL rather than a body.
 * changeLevel and changeLexile hit the same changeDifficulty path and differ only in the payload
 * type, Integer versus Object. The one PUT, restoreVip, sends its map as query parameters as well.
 */
public interface ApiService {
    // 注册
    @POST("user/reg")
    Call<BaseResponse<String>> toRegister(@Body HashMap<String, String> map);

    // 获取验证码
    @GET("sms/sendCode")
    Call<BaseResponse<String>> getSms(@QueryMap HashMap<String, String> map);

    // 登录
    @POST("account/login")
    Call<BaseResponse<String>> phoneLogin(@Body HashMap<String, String> map);

    // 账号密码登录
    @GET("appArticle/login")
    Call<BaseResponse<UserBean>> accountLogin(@QueryMap HashMap<String, String> map);

    // 获取身份列表信息
    @GET("user/identityList")
    Call<BaseResponse<IdentityData>> getIdentityList();

    // 获取用户易读信息
    @GET("user/getDetail")
    Call<BaseResponse<UserBean>> getUserInfo();

    // 获取首页精选和推荐列表
    @GET("article/getUnreadAllList")
    Call<BaseResponse<ArticleListData>> getRecommendList(@QueryMap HashMap<String, String> map);

    // 获取推荐列表
    @GET("article/getReadAllList")
    Call<BaseResponse<ArticleListData>> getReadAllList(@QueryMap HashMap<String, String> map);

    // 修改用户信息
    @POST("user/modify")
    Call<BaseResponse<UserBean>> modifyUserInfo(@Body HashMap<String, String> map);

    //获取文章详情
    @GET("article/getArticleDetail")
    Call<BaseResponse<ArticleItemBean>> getArticleDetail(@QueryMap HashMap<String, String> map);

    //记录文章的反馈
    @GET("article/recordArticleFeedback")
    Call<BaseResponse<String>> recordArticleFeedback(@QueryMap HashMap<String, String> map);

    //等级列表
    @GET("difficulty/getDifficultyListInfo")
    Call<BaseResponse<ArrayList<LexileBean>>> getLevelList();

    //检测是否可以更换等级
    @GET("difficulty/changeDifficultyVerify")
    Call<BaseResponse<String>> changeLevelTip(@QueryMap HashMap<String,String> map);

    //更换等级
    @GET("difficulty/changeDifficulty")
    Call<BaseResponse<Integer>> changeLevel(@QueryMap HashMap<String,String> map);

    //更换兰思指数
    @GET("difficulty/changeDifficulty")
    Call<BaseResponse<Object>> changeLexile(@QueryMap HashMap<String,String> map);

    //获取文章最终算法
    @GET("algorithm/determine")
    Call<BaseResponse<ArticleFeedbackData>> algorithmDetermine(@QueryMap HashMap<String,String> map);

    //获取下一篇测试文章
    @GET("algorithm/getDetectArticle")
    Call<BaseResponse<ArticleItemBean>> getTestArticle(@QueryMap HashMap<String,String> map);

    @Multipart
    @POST("appArticle/upload")
    Call<BaseResponse> uploadFiles(@Part List<MultipartBody.Part> parts,
                                                       @Part("files") RequestBody requestBody);

    //获取单词详情
    @GET("word/WordDetail")
    Call<BaseResponse<WordDetailBean>> getWordDetail(@QueryMap HashMap<String,String> map);

    //记录单词的反馈
    @GET("word/recordWordFeedback")
    Call<BaseResponse<String>> recordWordFeedback(@QueryMap HashMap<String,String> map);

    //试听接口
    @GET("hear/recordHearInfo")
    Call<BaseResponse<String>> recordHearInfo(@QueryMap HashMap<String,String> map);

    //是否能够听词
    @GET("hear/getNotListenList")
    Call<BaseResponse<HearBean>> getNotListenList(@QueryMap HashMap<String,String> map);

    //生成订单
    @GET("pay/wx/app/createOrder")
    Call<BaseResponse<OrderBean>> createOrder(@QueryMap HashMap<String,String> map);

    //完成引导
    @GET("algorithm/completeGuiding")
    Call<BaseResponse<Object>> completeGuide();

    //获取用户去过的单词
    @GET("clickWord/clickWordList")
    Call<BaseResponse<ArrayList<IntrudesListBean>>> clickWordList(@QueryMap HashMap<String,String> map);

    //记录文章停留时间
    @GET("readDetail/recordTime")
    Call<BaseResponse<PostReadTimeBean>> recordTime(@QueryMap HashMap<String,String> map);

    //渐入式单词成就页
    @GET("clickWord/achievementPage")
    Call<BaseResponse<IntrudesAchievementBean>> achievementPage(@QueryMap HashMap<String,String> map);

    //获取更新信息
    @POST("config/appUpdateInfo")
    Call<BaseResponse<UpdateInfo>> checkAppUpdateInfo(@Body HashMap<String,String> map);

    //获取用户去过的时长
    @GET("clickWord/clickWordDuration")
    Call<BaseResponse<String>> clickWordDuration(@QueryMap HashMap<String,String> map);

    //校验是否可以点词
    @GET("clickWord/clickWordAccuracy")
    Call<BaseResponse<String>> clickWordAccuracy(@QueryMap HashMap<String,String> map);

    //获取用户分级掌握单词
    @GET("growth/getRecord")
    Call<BaseResponse<KnownWordsGrow>> getGrowInfo(@QueryMap HashMap<String,String> map);

    //获取分级掌握单词说明
    @GET("growth/classificationData")
    Call<BaseResponse<ClassificationData>> getClassificationData();

    //判断是否可以重新测试
    @GET("algorithm/retest")
    Call<BaseResponse<ArticleFeedbackData>> reTest();
    
    //单词立体-接口查询阅读单词数量
    @GET("wordHologram/getWordHologramTotal")
    Call<BaseResponse<TotalReadWordsBean>> getWordHologramTotal();

    //单词立体-根据阅读类型获取单词列表
    @GET("wordHologram/getReadWord")
    Call<BaseResponse<ReadWordBean>> getReadWord(@QueryMap HashMap<String,String> map);

    //获取阅读成就信息
    @GET("growth/readCompleteInfo")
    Call<BaseResponse<ReadAchievementData>> getReadAchievement(@QueryMap HashMap<String,String> map);

    //获取引导页文章
    @GET("algorithm/getGuidingArticle")
    Call<BaseResponse<ArticleItemBean>> getGuidingArticle();

    //获取引导页单词详情
    @GET("algorithm/WordDetail")
    Call<BaseResponse<WordDetailBean>> getGuideWordDetail(@QueryMap HashMap<String,String> map);

    //更改测试算出来的分数
    @GET("algorithm/changeTestByUserId")
    Call<BaseResponse<String>> changeTestByUserId(@QueryMap HashMap<String,String> map);

    //是否应该弹出测试使用中
    @GET("algorithm/inUseRetest")
    Call<BaseResponse<String>> inUseRetest();

    /**
     * Fetches the goods list with a bare GET that takes no query parameters, so every call asks
     * the server for the same resource. The payload is read as a list of GoodsBean. Whether that
     * list can be empty or null depends only on what the server sends and how the converter maps
     * it, so callers check the BaseResponse before using the list.
     */
    @GET("goods/applist")
    Call<BaseResponse<ArrayList<GoodsBean>>> getGoodsInfo();

    //获取注销ID
    @GET("user/getUserSIDByPhoneORId")
    Call<BaseResponse<String>> getSid(@QueryMap HashMap<String,String> map);

    //注销
    @GET("account/cancelAccount")
    Call<BaseResponse<Object>> logoff();

    //获取文章推荐图片
    @GET("homePage/getAppImg")
    Call<BaseResponse<String>> getAppImg(@QueryMap HashMap<String,String> map);

    //获取小初始化语种列表
    @GET("difficulty/getDifficultyList ")
    Call<BaseResponse<ArrayList<String>>> lanSiList();

    //获取国家地区接口
    @GET("config/getCountryList")
    Call<BaseResponse<ArrayList<AreaCode>>> getCountryList();

    //答题页——雷达图
    @GET("lexile/getLexileComparison")
    Call<BaseResponse<ArrayList<LexileComparisonBean>>> getLexileComparison();

    //调节兰思指数
    @GET("popUp/adjustLexile")
    Call<BaseResponse<AdjustLexileBean>> getAdjustLexile();

    //冻结账号
    @POST("userPause/pauseUser")
    Call<BaseResponse<Object>> freezeUser();

    //恢复VIP
    @PUT("userPause/openTime")
    Call<BaseResponse<Object>> restoreVip(@QueryMap HashMap<String,String> map);

    //音频集合接口
    @GET("homePage/getAppVideo")
    Call<BaseResponse<String>> getAppVideo(@QueryMap HashMap<String,String> map);

    //闭幕页
    @GET("homePage/closingTips")
    Call<BaseResponse<Object>> closingTips();

    //测试
    @GET("banner/json")
    Call<BaseResponse<ArrayList<TestBean>>> getTest();

    //获取藏书楼分类
    @GET("library/articleTypeList")
    Call<BaseResponse<ArrayList<LibraryLeftBean>>> articleTypeList();

    //获取藏书楼分类文章列表
    @GET("library/articleList")
    Call<BaseResponse<LibraryBookListData>> articleList(@QueryMap HashMap<String,String> map);

    //订单列表
    @GET("order/list")
    Call<BaseResponse<ArrayList<OrderBean>>> getOrderList();

    //获取首页配置信息
    @GET("homePage/info")
    Call<BaseResponse<HomeConfigBean>> getHomeConfig();


}
