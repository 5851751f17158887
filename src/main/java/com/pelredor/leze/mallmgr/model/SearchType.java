package com.pelredor.leze.mallmgr.model;

/**
 * A goods catalogue type; its id is the typeId that searchGoods filters on.
 */
public class SearchType {
    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
