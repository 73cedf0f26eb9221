/*
 * Adapts a Retrofit Callback over the BaseResponse envelope into three outcomes. success receives
 * the payload when code is 200. failure receives the payload, code and message for any other code.
 * error receives a text when no body arrives or the call itself fails.
 */
package com.pelralia.advchinese.http.retrofit;

import com.pelralia.advchinese.http.respone.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallBack<T> implements Callback<BaseResponse<T>> {

    public abstract void success(T data);

    // 服务器返回非200的code
    public abstract void failure(T data, int code, String msg);

    // 请求失败或HTTP错误
    public abstract void error(String msg);

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        BaseResponse<T> body = response.body();
        // A missing body, such as on an HTTP error status, goes to error with the HTTP status
        // message, not to failure.
        if (body == null) {
            error(response.message());
        } else if (body.code == 200) {
            success(body.data);
        } else {
            failure(body.data, body.code, body.msg);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        error(t.getMessage());
    }
}
