package com.pelredor.leze.mallmgr.model;

import java.io.Serializable;

/**
 * A shop's coupon. couponPrice is in hundredths of a yuan; couponGet counts the coupons claimed
 * out of couponQuantity. Serializable so that the coupon picker can return it in an Intent.
 */
public class DisCount implements Serializable {
    private int id;
    private String couponNumber;
    private String couponName;
    private int couponPrice;
    private int couponGet;
    private int couponQuantity;

    public int getId() {
        return id;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public int getCouponGet() {
        return couponGet;
    }

    public int getCouponQuantity() {
        return couponQuantity;
    }
}
