/*
 * Serializable detail of one order: creation and payment times, order and commodity numbers,
 * commodity name and style, original, favorable and real prices, an image, a quantity, an optional
 * message, the paid amount and the receiver's phone, name and address. Prices are Strings except
 * pay_price, a double. message nests a MessageBean, which is itself Serializable so the whole
 * object can be written out. Field names mix camelCase and underscores, and the accessors keep
 * each name as declared.
 */
package com.pelredor.leze.mallmgr.model;

import java.io.Serializable;

public class OrderDetail implements Serializable {
    private String creationTime;//订单创建时间
    private String paymentTime;//付款时间
    private String order_number;//订单号
    private String commodityNumber;//商品编号
    private String commodityName;//商品名称
    private String commodityStyle;//商品型号
    private String originalPrice;//原价
    private String favorablePrice;//优惠价
    /**
     * realPrice is a String like originalPrice and favorablePrice; no price is derived from the
     * others here.
     */
    private String realPrice;
    private String imageUrl;
    /**
     * An int, 0 when never set.
     */
    private int purchaseQuantity;//购买数量
    /**
     * May be null when no message was set; serializing an OrderDetail also writes this nested
     * MessageBean.
     */
    private MessageBean message;
    /**
     * A double, so it defaults to 0.0 and carries binary floating-point rounding, unlike the
     * String price fields.
     */
    private double pay_price;//实付金额

    public String getAccept_phone() {
        return accept_phone;
    }

    public void setAccept_phone(String accept_phone) {
        this.accept_phone = accept_phone;
    }

    /**
     * Declared after its accessors; Java lets methods use a field declared later in the class
     * body.
     */
    private String accept_phone;
    private String accept_name;//收货人姓名
    private String accept_address;//收货地址

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public String getFavorablePrice() {
        return favorablePrice;
    }

    public void setFavorablePrice(String favorablePrice) {
        this.favorablePrice = favorablePrice;
    }

    public String getAccept_address() {
        return accept_address;
    }

    public void setAccept_address(String accept_address) {
        this.accept_address = accept_address;
    }

    public String getAccept_name() {
        return accept_name;
    }

    public void setAccept_name(String accept_name) {
        this.accept_name = accept_name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getCommodityStyle() {
        return commodityStyle;
    }

    public void setCommodityStyle(String commodityStyle) {
        this.commodityStyle = commodityStyle;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }


    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Static nested, so it holds no reference to an enclosing OrderDetail and serializes on its
     * own.
     */
    public static class MessageBean implements Serializable {
        public String getMessageImage() {
            return messageImage;
        }

        public void setMessageImage(String messageImage) {
            this.messageImage = messageImage;
        }

        /**
         * Image reference and text of the message; both stay null until set.
         */
        private String messageImage;
        private String messageContent;

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }
    }
}
