package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.api.ApiService;
import com.pelralia.advchinese.bean.GoodsBean;
import com.pelralia.advchinese.bean.OrderBean;
import com.pelralia.advchinese.http.respone.BaseResponse;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.http.retrofit.RetrofitManager;
import com.pelralia.advchinese.util.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Goods and orders of the VIP purchase; failure and error show the message and post null.
 */
public class BuyVipViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<GoodsBean>> goodsData = new MutableLiveData<>();
    public MutableLiveData<OrderBean> orderData = new MutableLiveData<>();

    public void getGoodsInfo(Context context) {
        Call<BaseResponse<ArrayList<GoodsBean>>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .getGoodsInfo();
        call.enqueue(new ResponseCallBack<ArrayList<GoodsBean>>() {
            @Override
            public void success(ArrayList<GoodsBean> list) {
                goodsData.postValue(list);
            }

            @Override
            public void failure(ArrayList<GoodsBean> list, int error, String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                goodsData.postValue(null);
            }

            @Override
            public void error(String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                goodsData.postValue(null);
            }
        });
    }

    public void createOrder(Context context, int goodsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", String.valueOf(goodsId));
        Call<BaseResponse<OrderBean>> call = RetrofitManager.getInstance(context)
                .getApi(ApiService.class)
                .createOrder(params);
        call.enqueue(new ResponseCallBack<OrderBean>() {
            @Override
            public void success(OrderBean order) {
                orderData.postValue(order);
            }

            @Override
            public void failure(OrderBean order, int error, String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                orderData.postValue(null);
            }

            @Override
            public void error(String errorMsg) {
                CustomToast.showToast(context, errorMsg);
                orderData.postValue(null);
            }
        });
    }
}
