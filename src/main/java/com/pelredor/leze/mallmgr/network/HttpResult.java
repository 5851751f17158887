package com.pelredor.leze.mallmgr.network;

/**
 * The server's envelope around every answer: code 200 carries data, any other code an error in
 * msg.
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
