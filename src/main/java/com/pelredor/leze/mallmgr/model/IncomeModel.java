/*
 * Data holder for income figures, today's and yesterday's income and an earnings ratio, all kept
 * as text with no parsing.
 */
package com.pelredor.leze.mallmgr.model;

public class IncomeModel {
    /**
     * Because the field names begin with "get", their accessors read getGetTodayIncome and
     * getGetYesterdayIncome.
     */
    private String getTodayIncome;
    private String getYesterdayIncome;
    private String earningsRatio;

    public String getEarningsRatio() {
        return earningsRatio;
    }

    public void setEarningsRatio(String earningsRatio) {
        this.earningsRatio = earningsRatio;
    }

    public String getGetTodayIncome() {
        return getTodayIncome;
    }

    public void setGetTodayIncome(String getTodayIncome) {
        this.getTodayIncome = getTodayIncome;
    }

    public String getGetYesterdayIncome() {
        return getYesterdayIncome;
    }

    public void setGetYesterdayIncome(String getYesterdayIncome) {
        this.getYesterdayIncome = getYesterdayIncome;
    }
}
