/*
 * Data holder for one commodity in a list: number, title, state, image, stock, a price range and
 * an off-shelf value, plus a checked flag. isChecked starts false and changes only through
 * setChecked.
 */
package com.pelredor.leze.mallmgr.model;

public class GoodsModel {
    private String commodityNumber;
    private String commodityTitle;
    private String commodityState;
    private String imageUrl;
    /**
     * An int, so it reads as 0 when the stock value was never set.
     */
    private int stockNum;
    /**
     * minPrice and maxPrice are text, so comparing them needs parsing; nothing here keeps minPrice
     * at or below maxPrice.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * An int code whose values are not interpreted in this class.
     */
    private int offShelf;
    private boolean isChecked;

    /**
     * Accessor pair isChecked/setChecked makes this the bean property "checked".
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    public String getCommodityState() {
        return commodityState;
    }

    public void setCommodityState(String commodityState) {
        this.commodityState = commodityState;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getOffShelf() {
        return offShelf;
    }

    public void setOffShelf(int offShelf) {
        this.offShelf = offShelf;
    }
}
