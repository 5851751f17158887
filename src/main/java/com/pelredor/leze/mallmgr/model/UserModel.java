package com.pelredor.leze.mallmgr.model;

/**
 * The signed-in merchant: id is the user's id, shopNumber the shop that the screens work on.
 */
public class UserModel {
    private final int id;
    private final String shopNumber;

    public UserModel(int id, String shopNumber) {
        this.id = id;
        this.shopNumber = shopNumber;
    }

    public int getId() {
        return id;
    }

    public String getShopNumber() {
        return shopNumber;
    }
}
