/*
 * Plain data holder for one appraisal entry: a head image reference, a star count, text, a
 * commodity title and a creation time.
 */
package com.pelredor.leze.mallmgr.model;

public class AppraiseModel {
    private String headImage;
    /**
     * No range check is made; any int is kept as the star count.
     */
    private int goodsStar;
    private String evaluate;
    private String commodityTitle;
    /**
     * A long, so an unset value reads as 0 rather than null.
     */
    private long createDate;


    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getGoodsStar() {
        return goodsStar;
    }

    public void setGoodsStar(int goodsStar) {
        this.goodsStar = goodsStar;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
