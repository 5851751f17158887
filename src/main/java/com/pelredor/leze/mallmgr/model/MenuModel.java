package com.pelredor.leze.mallmgr.model;

/**
 * One entry of the merchant's menu as the server lists it.
 */
public class MenuModel {
    private String id;
    private String menuName;

    public String getId() {
        return id;
    }

    public String getMenuName() {
        return menuName;
    }
}
