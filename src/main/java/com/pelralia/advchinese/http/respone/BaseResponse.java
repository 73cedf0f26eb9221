/*
 * Generic envelope that carries a status code, a message and a payload of type T for each server
 * response.
 */
package com.pelralia.advchinese.http.respone;

/**
 * 接口统一返回格式，code为200表示成功
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
