/*
 * Requests the goods list and creates orders for the VIP purchase; each result goes to its own
 * LiveData through enqueue.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelralia.advchinese.bean.GoodsBean;
import com.pelralia.advchinese.bean.OrderBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods and orders of the VIP purchase; failure and error show the message and post null.
 */
public class BuyVipViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<GoodsBean>> goodsData = new MutableLiveData<>();
    public MutableLiveData<OrderBean> orderData = new MutableLiveData<>();

    public void getGoodsInfo(Context context) {
        // Passing context as the toast context shows errors to the user.
        enqueue(api(context).getGoodsInfo(), goodsData, context);
    }

    public void createOrder(Context context, int goodsId) {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as a decimal string, so goods 12 sends goodsId "12".
        params.put("goodsId", String.valueOf(goodsId));
        enqueue(api(context).createOrder(params), orderData, context);
    }
}
