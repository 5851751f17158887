/*
 * Fills each order row with the product name, buyer nickname, amount paid, quantity, a
 * payment-state label and the product image, and reports taps on the row as child clicks.
 */
package com.pelredor.leze.mallmgr.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.glide.ImageLoader;
import com.pelredor.leze.mallmgr.model.OrderModel;

public class OrderAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

      public OrderAdapter() {
            super(R.layout.item_order_manage);
      }

      @Override
      protected void convert(BaseViewHolder baseViewHolder, OrderModel model) {
               baseViewHolder.setText(R.id.order_number, model.getCommodity_name());
              // A missing nickname clears the field, so a recycled row shows no earlier buyer.
              baseViewHolder.setText(R.id.nickname, model.getNickname() != null ? model.getNickname() : "");
            // The amount paid is shown as received, after a ￥ sign.
            baseViewHolder.setText(R.id.favorable_price, "￥" + model.getPay_price());
            // Shows the quantity bought, prefixed with x.
            baseViewHolder.setText(R.id.modify_state,  "x" + model.getPurchase_quantity());
        // States 0 to 5 each have a label; any other value leaves state_payment with the text the
        // recycled row last showed.
        switch (model.getState_payment()) {
            case 0: {
                baseViewHolder.setText(R.id.state_payment, "未付款");
                break;
            }

            case 1: {
                baseViewHolder.setText(R.id.state_payment, "待发货");
                break;
            }

            case 2: {
                baseViewHolder.setText(R.id.state_payment, "已发货");
                break;
            }

            case 3: {
                baseViewHolder.setText(R.id.state_payment, "待评价");
                break;
            }
            case 4: {
                baseViewHolder.setText(R.id.state_payment, "退货");
                break;
            }
            case 5: {
                baseViewHolder.setText(R.id.state_payment, "评价完成");
                break;
            }

        }
        // Taps on ll_item go to the adapter's child-click listener, which uses the item position
        // to find the order.
        baseViewHolder.addOnClickListener(R.id.ll_item);
        ImageView imageViewHead = baseViewHolder.getView(R.id.head_image);
             ImageLoader.loadImage(mContext,model.getImage_url(),imageViewHead);
      }
}
