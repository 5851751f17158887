package com.pelredor.leze.mallmgr.network;

/**
 * A failure code from the server's envelope, with its message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
