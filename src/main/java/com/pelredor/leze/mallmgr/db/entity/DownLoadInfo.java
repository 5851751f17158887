/*
 * Holds one download's source URL and save path, both fixed at construction, together with the
 * byte counts, state and progress listener, which the setters change.
 */
package com.pelredor.leze.mallmgr.db.entity;

import com.pelredor.leze.mallmgr.network.download.listener.HttpProgressOnNextListener;

/**
 * One file to download: where it comes from, where it goes, how much of it is saved.
 */
public class DownLoadInfo {
    private String url;
    private String savePath;
    /**
     * Bytes already saved; 0 on a new record. Together with countLength it gives progress: for
     * example, 512 of 2048 is a quarter.
     */
    private long readLength;
    /**
     * Total bytes expected. It stays 0 until set, so dividing readLength by it needs a zero check.
     */
    private long countLength;
    /**
     * Starts as STOP, so a new record is not DOWN until setState is called.
     */
    private DownState state = DownState.STOP;
    private HttpProgressOnNextListener<DownLoadInfo> listener;

    public DownLoadInfo(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public HttpProgressOnNextListener<DownLoadInfo> getListener() {
        return listener;
    }

    public void setListener(HttpProgressOnNextListener<DownLoadInfo> listener) {
        this.listener = listener;
    }
}
