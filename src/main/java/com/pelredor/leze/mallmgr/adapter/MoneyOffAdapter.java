/*
 * Fills each promotion row with the title, spending threshold, discount type, and start and end
 * dates.
 */
package com.pelredor.leze.mallmgr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.model.MoneyOff;

public class MoneyOffAdapter extends BaseQuickAdapter<MoneyOff, BaseViewHolder> {


    public MoneyOffAdapter() {
        super(R.layout.third_money_off_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyOff moneyOff) {
        baseViewHolder.setText(R.id.tv_money_off_name ,moneyOff.getActivityTitle());
        // The threshold is shown divided by 100 with a 元 suffix.
        baseViewHolder.setText(R.id.tv_money_off_how ,"消费条件：" +"满" + (moneyOff.getCostFull() /100) + "元");
        // Only types 1, 2 and 3 set a type label; any other value leaves tv_money_off_type as the
        // recycled row last had it.
        switch (moneyOff.getPreferentialTypes()){
            case 1:
                // The amount arrives as a string and is parsed to int, so the division truncates:
                // "1550" shows as 15.
                int costSubtract = Integer.parseInt(moneyOff.getCostSubtract());
                baseViewHolder.setText(R.id.tv_money_off_type ,"优惠方式：" +"减 " + (costSubtract/100));
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_money_off_type ,"优惠方式：" +"限时折扣");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_money_off_type ,"优惠方式：" +"赠优惠券");
                break;
        }
        // Only the first 10 characters of each time string are kept, and a shorter string throws
        // StringIndexOutOfBoundsException.
        String startDate = moneyOff.getActivityTimeStart().substring(0, 10);
        String endDate = moneyOff.getActivityTimeLimit().substring(0, 10);

        baseViewHolder.setText(R.id.tv_limit_start_time ,"开始时间： "+startDate);
        baseViewHolder.setText(R.id.tv_limit_end_time ,"结束时间："+endDate);
    }
}
