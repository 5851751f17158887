/*
 * Fills each row of the goods-management list with the title, lowest price, stock and image, and
 * exposes the delete and shelf-state buttons as child clicks.
 */
package com.pelredor.leze.mallmgr.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.glide.ImageLoader;
import com.pelredor.leze.mallmgr.model.GoodsModel;

public class GoodsMgrAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    public GoodsMgrAdapter() {
        super(R.layout.item_goods_manager);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsModel storeModel) {
        baseViewHolder.setText(R.id.textTitle, storeModel.getCommodityTitle());
        baseViewHolder.setText(R.id.textPrice, "¥" + storeModel.getMinPrice());
        baseViewHolder.setText(R.id.textNumber, "库存: " + storeModel.getStockNum());
        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        ImageLoader.loadImage(mContext, storeModel.getImageUrl(), imageView);
        // Both buttons go to the same child-click listener, which tells them apart by view id.
        baseViewHolder.addOnClickListener(R.id.buttonDel);
        baseViewHolder.addOnClickListener(R.id.buttonState);
        // An off-shelf value of 0 labels the state button 上架, and any other value labels it 下架;
        // this label is rewritten on every bind.
        if (storeModel.getOffShelf() == 0) {
            baseViewHolder.setText(R.id.buttonState, "上架");
        }else {
            baseViewHolder.setText(R.id.buttonState, "下架");
        }
    }
}
