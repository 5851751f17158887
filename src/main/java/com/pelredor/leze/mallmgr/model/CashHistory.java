/*
 * Plain data holder for one cash history record, with record and account numbers, user and shop
 * names, a type, two dates, two amounts and payment account details. Every field is a String,
 * including the amounts and the dates, so callers parse and format them themselves. Unset fields
 * read as null, and setters store values as given with no validation.
 */
package com.pelredor.leze.mallmgr.model;

/**
 * Unlike MoneyOff and OrderDetail this class is not Serializable, so it cannot be placed in an
 * Intent or Bundle as a Serializable extra.
 */
public class CashHistory {
    private String id;
    private String withOutNumber;
    private String userNumber;
    private String userName;
    private String shopNumber;
    private String shopName;
    private String type;
    /**
     * isTure is a String, not a boolean, so any test on it must compare text.
     */
    private String isTure;
    private String infovarchar;
    /**
     * drawDate and sucessDate are kept as text; this class enforces no date format and does no
     * parsing.
     */
    private String drawDate;
    private String sucessDate;
    /**
     * amount and amountPrice are both text; no numeric parsing, rounding or comparison between
     * them happens here.
     */
    private String amount;
    private String amountPrice;
    /**
     * The getters and setters mirror these two field names exactly as written.
     */
    private String payAccountvarchar;
    private String payRealNamevarchar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWithOutNumber() {
        return withOutNumber;
    }

    public void setWithOutNumber(String withOutNumber) {
        this.withOutNumber = withOutNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShopNumber() {
        return shopNumber;
    }

    public void setShopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsTure() {
        return isTure;
    }

    public void setIsTure(String isTure) {
        this.isTure = isTure;
    }

    public String getInfovarchar() {
        return infovarchar;
    }

    public void setInfovarchar(String infovarchar) {
        this.infovarchar = infovarchar;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public String getSucessDate() {
        return sucessDate;
    }

    public void setSucessDate(String sucessDate) {
        this.sucessDate = sucessDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountPrice() {
        return amountPrice;
    }

    public void setAmountPrice(String amountPrice) {
        this.amountPrice = amountPrice;
    }

    public String getPayAccountvarchar() {
        return payAccountvarchar;
    }

    public void setPayAccountvarchar(String payAccountvarchar) {
        this.payAccountvarchar = payAccountvarchar;
    }

    public String getPayRealNamevarchar() {
        return payRealNamevarchar;
    }

    public void setPayRealNamevarchar(String payRealNamevarchar) {
        this.payRealNamevarchar = payRealNamevarchar;
    }
}
