/*
 * Data holder for one order row in a list: identifiers, creation time, commodity and customer
 * numbers, an image, a quantity, a failure state, several prices, a payment state, the buyer's
 * head image and nickname, and a shop number. Field names use snake_case and the accessors keep
 * it, as in getPay_price. Prices are Strings, the quantity and both states are ints and
 * creation_time is a long.
 */
package com.pelredor.leze.mallmgr.model;

/**
 * Not Serializable, unlike OrderDetail, so it cannot travel between components as a Serializable
 * extra.
 */
public class OrderModel {
    private String id;
    /**
     * A long, unlike OrderDetail's String creationTime; it reads as 0 when unset.
     */
    private long creation_time;
    private String commodity_number;
    private String commodity_name;
    private String customer_number;
    private String image_url;
    private String order_number;
    private int purchase_quantity;
    /**
     * failure_state and state_payment are int codes whose meanings are not defined in this class;
     * both default to 0.
     */
    private int failure_state;
    /**
     * Text here, while OrderDetail keeps its pay_price as a double, so moving a value between the
     * two needs parsing.
     */
    private String pay_price;
    private String real_price;
    private String favorable_price;
    /**
     * Stored and returned unchanged, like the other price strings; nothing here relates it to
     * real_price or favorable_price.
     */
    private String identification_price;
    private int state_payment;
    private String head_image;
    private String nickname;
    private String shop_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public long getCreation_time() {
        return creation_time;
    }

    public void setCreation_time(long creation_time) {
        this.creation_time = creation_time;
    }

    public String getCommodity_number() {
        return commodity_number;
    }

    public void setCommodity_number(String commodity_number) {
        this.commodity_number = commodity_number;
    }

    public String getCustomer_number() {
        return customer_number;
    }

    public void setCustomer_number(String customer_number) {
        this.customer_number = customer_number;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getPurchase_quantity() {
        return purchase_quantity;
    }

    public void setPurchase_quantity(int purchase_quantity) {
        this.purchase_quantity = purchase_quantity;
    }

    public int getFailure_state() {
        return failure_state;
    }

    public void setFailure_state(int failure_state) {
        this.failure_state = failure_state;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getFavorable_price() {
        return favorable_price;
    }

    public void setFavorable_price(String favorable_price) {
        this.favorable_price = favorable_price;
    }

    public int getState_payment() {
        return state_payment;
    }

    public void setState_payment(int state_payment) {
        this.state_payment = state_payment;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getIdentification_price() {
        return identification_price;
    }

    public void setIdentification_price(String identification_price) {
        this.identification_price = identification_price;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShop_number() {
        return shop_number;
    }

    public void setShop_number(String shop_number) {
        this.shop_number = shop_number;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }
}
