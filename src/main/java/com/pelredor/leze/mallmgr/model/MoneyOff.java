/*
 * Serializable data holder for one shop promotion, with title, image, content, two int type codes,
 * a start and limit time, a recommend value, full and subtract cost figures, a shop number and a
 * creation time. Being Serializable lets it be passed between components, for example as an Intent
 * extra. No serialVersionUID is declared, so the JVM derives one from the class shape, and adding
 * or changing fields can make older serialized copies unreadable.
 */
package com.pelredor.leze.mallmgr.model;

import java.io.Serializable;

public class MoneyOff implements Serializable {

    private String id;
    private String activityTitle;
    private String activityImg;
    private String activityContent;
    /**
     * preferentialTypes and categoryIdentification are int codes; their values are neither checked
     * nor mapped here.
     */
    private int preferentialTypes;
    private int categoryIdentification;
    /**
     * The start and limit times are text with no format enforced, while createTime below is a
     * long.
     */
    private String activityTimeStart;
    private String activityTimeLimit;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int recommend;
    /**
     * costFull is an int but costSubtract is a String, so any arithmetic between them needs
     * costSubtract parsed first.
     */
    private int costFull;
    private String costSubtract;
    private String shopNumber;
    /**
     * A long that defaults to 0 when unset.
     */
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public int getPreferentialTypes() {
        return preferentialTypes;
    }

    public void setPreferentialTypes(int preferentialTypes) {
        this.preferentialTypes = preferentialTypes;
    }

    public int getCategoryIdentification() {
        return categoryIdentification;
    }

    public void setCategoryIdentification(int categoryIdentification) {
        this.categoryIdentification = categoryIdentification;
    }

    public String getActivityTimeStart() {
        return activityTimeStart;
    }

    public void setActivityTimeStart(String activityTimeStart) {
        this.activityTimeStart = activityTimeStart;
    }

    public String getActivityTimeLimit() {
        return activityTimeLimit;
    }

    public void setActivityTimeLimit(String activityTimeLimit) {
        this.activityTimeLimit = activityTimeLimit;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getCostFull() {
        return costFull;
    }

    public void setCostFull(int costFull) {
        this.costFull = costFull;
    }

    public String getCostSubtract() {
        return costSubtract;
    }

    public void setCostSubtract(String costSubtract) {
        this.costSubtract = costSubtract;
    }

    public String getShopNumber() {
        return shopNumber;
    }

    public void setShopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
