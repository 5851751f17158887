package com.pelredor.leze.mallmgr.db.entity;

/**
 * Where a download stands. DOWN is downloading (or to be started when its row is bound).
 */
public enum DownState {
    DOWN, STOP, PAUSE, ERROR, FINISH
}
