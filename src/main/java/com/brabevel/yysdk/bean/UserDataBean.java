/*
 * Carries one goods id, which is empty rather than null until the game sets it.
 */
package com.brabevel.yysdk.bean;

/**
 * 用户数据: what the game hands the SDK with a purchase.
 */
public class UserDataBean {
    private String goods_id = "";

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
