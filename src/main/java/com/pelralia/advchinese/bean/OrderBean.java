package com.pelralia.advchinese.bean;

/**
 * A created order: the fields of the WeChat pay request.
 */
public class OrderBean {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
