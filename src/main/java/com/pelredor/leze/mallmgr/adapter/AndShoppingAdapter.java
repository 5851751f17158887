/*
 * Fills each goods row in a selection list with the title, lowest price, stock and image, and
 * shows a selected or unselected mark based on the item's checked flag.
 */
package com.pelredor.leze.mallmgr.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.glide.ImageLoader;
import com.pelredor.leze.mallmgr.model.GoodsModel;

public class AndShoppingAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

      public AndShoppingAdapter() {
            super(R.layout.third_and_shopping);
      }

      @Override
      protected void convert(BaseViewHolder baseViewHolder, GoodsModel storeModel) {
            baseViewHolder.setText(R.id.textTitle, storeModel.getCommodityTitle());
            baseViewHolder.setText(R.id.textPrice, "¥ " + storeModel.getMinPrice());
            baseViewHolder.setText(R.id.textNumber, "库存: " + storeModel.getStockNum());
            ImageView imageView = baseViewHolder.getView(R.id.imageView);
            ImageLoader.loadImage(mContext, storeModel.getImageUrl(), imageView);
            // Taps on rl_item are passed to the adapter's child-click listener rather than handled
            // here.
            baseViewHolder.addOnClickListener(R.id.rl_item);
          ImageView ivChoseOne = baseViewHolder.getView(R.id.iv_chose_one);

          // Both branches set an icon, so a recycled row never keeps the mark from the item it
          // showed before.
          if(storeModel.isChecked()){
                ImageLoader.loadImage(mContext , R.mipmap.xuan ,ivChoseOne);
          }else{
                ImageLoader.loadImage(mContext , R.mipmap.xuan2 ,ivChoseOne);
          }
      }
}
