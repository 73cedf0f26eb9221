package com.pelralia.advchinese.bean;

/**
 * One VIP package offered for sale.
 */
public class GoodsBean {
    public int id;
    public String name;
    public String price;
    public int days;
}
