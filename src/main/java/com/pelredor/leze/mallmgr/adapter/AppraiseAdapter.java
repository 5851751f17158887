/*
 * Fills each review row with the product title, the formatted creation time, the review text, the
 * reviewer's avatar and a read-only star rating.
 */
package com.pelredor.leze.mallmgr.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.glide.ImageLoader;
import com.pelredor.leze.mallmgr.model.AppraiseModel;
import com.pelredor.leze.mallmgr.view.RatingBar;

import java.text.SimpleDateFormat;

public class AppraiseAdapter extends BaseQuickAdapter<AppraiseModel, BaseViewHolder> {

      public AppraiseAdapter() {
            super(R.layout.item_appraise_manage);
      }

      @Override
      protected void convert(BaseViewHolder baseViewHolder, AppraiseModel model) {
            // A new formatter is created for each row and uses the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // getCreateDate is parsed as epoch milliseconds, and a non-numeric value throws
            // NumberFormatException here.
            String date = simpleDateFormat.format(Long.valueOf(model.getCreateDate()));
              baseViewHolder.setText(R.id.title, model.getCommodityTitle());
             baseViewHolder.setText(R.id.date, date + "");
            baseViewHolder.setText(R.id.common, model.getEvaluate() + "");
            ImageView imageHead = baseViewHolder.getView(R.id.user_head);
            ImageLoader.loadImage(mContext, model.getHeadImage(), imageHead);
            RatingBar star = baseViewHolder.getView(R.id.star);
            // The rating is for display only, so touches are disabled.
            star.setClickable(false);
            star.setStar(model.getGoodsStar());
      }

}
