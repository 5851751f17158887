package com.pelredor.leze.mallmgr.demo.model;

/**
 * One row of the demo list: a title and an image URL.
 */
public class DemoItem {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
