/*
 * Fills each coupon row with the name, price, and how many coupons were claimed out of the total.
 */
package com.pelredor.leze.mallmgr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.model.DisCount;

public class DisCountAdapter extends BaseQuickAdapter<DisCount, BaseViewHolder> {


      public DisCountAdapter() {
            super(R.layout.third_discount_item);
      }

      @Override
      protected void convert(BaseViewHolder baseViewHolder, DisCount discount) {
          baseViewHolder.setText(R.id.tv_dis_name , discount.getCouponName());
        // The stored price is shown divided by 100 with a 元 suffix.
        baseViewHolder.setText(R.id.tv_dis_price , (discount.getCouponPrice()/100) +"元");
        baseViewHolder.setText(R.id.tv_dis_num , "已领取 " + discount.getCouponGet() + " / " +  discount.getCouponQuantity() + " 张");
        // Taps on chose_item are reported to the adapter's child-click listener.
        baseViewHolder.addOnClickListener(R.id.chose_item);

      }
}
