/*
 * Holds the shop's profile as the server sends it. No constructor or setter assigns the fields, so
 * they are only filled when the JSON answer is turned into this object.
 */
package com.pelredor.leze.mallmgr.model;

/**
 * The shop's profile: optionInfo sets catlogId, shopIntro and serviceAreaIds.
 */
public class ShopModel {
    private String shopNumber;
    private String shopName;
    private String catlogId;
    private String shopIntro;
    private String serviceAreaIds;

    public String getShopNumber() {
        return shopNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCatlogId() {
        return catlogId;
    }

    public String getShopIntro() {
        return shopIntro;
    }

    public String getServiceAreaIds() {
        return serviceAreaIds;
    }
}
