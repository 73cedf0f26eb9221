/*
 * Gives the view models one way to reach ApiService and to route a call's result into a LiveData.
 */
package com.pelralia.advchinese.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelralia.advchinese.api.ApiService;
import com.pelralia.advchinese.http.respone.BaseResponse;
import com.pelralia.advchinese.http.retrofit.ResponseCallBack;
import com.pelralia.advchinese.http.retrofit.RetrofitManager;
import com.pelralia.advchinese.util.CustomToast;

import retrofit2.Call;

public class BaseViewModel extends ViewModel {
    /**
     * Fetches the service from RetrofitManager on every call.
     */
    static ApiService api(Context context) {
        return RetrofitManager.getInstance(context).getApi(ApiService.class);
    }

    // success posts the data; failure and error post null and, with a toast context, show the message
    static <T> void enqueue(Call<BaseResponse<T>> call, MutableLiveData<T> data, Context toastContext) {
        // postValue works from any thread. If several results arrive before the main thread runs,
        // observers see only the last.
        call.enqueue(new ResponseCallBack<T>() {
            @Override
            public void success(T bean) {
                data.postValue(bean);
            }

            @Override
            public void failure(T bean, int code, String msg) {
                // The response code is dropped, and failure is handled exactly as error.
                error(msg);
            }

            @Override
            public void error(String msg) {
                data.postValue(null);
                // A null toastContext makes CustomToast return early, so the failure stays silent.
                CustomToast.showToast(toastContext, msg);
            }
        });
    }
}
