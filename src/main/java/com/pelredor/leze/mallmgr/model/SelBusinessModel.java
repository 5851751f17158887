/*
 * Data holder for business summary figures: paid and buyer counts, average and total amounts, an
 * order count, records and deliver values. Every field is a String, even the counts and amounts,
 * so callers parse them before any arithmetic, and unset fields read as null.
 */
package com.pelredor.leze.mallmgr.model;

public class SelBusinessModel {
    private String paidNumber;
    private String buyNumber;
    /**
     * Stored as given; this class does not derive avgAmount from allAmount and the counts.
     */
    private String avgAmount;
    private String orderNumber;
    private String allAmount;
    /**
     * records and deliver are plain text as well, with no conversion or checks.
     */
    private String records;
    private String deliver;

    public String getPaidNumber() {
        return paidNumber;
    }

    public void setPaidNumber(String paidNumber) {
        this.paidNumber = paidNumber;
    }

    public String getAvgAmount() {
        return avgAmount;
    }

    public void setAvgAmount(String avgAmount) {
        this.avgAmount = avgAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }
}
