/*
 * Binds each demo item to a row: the title goes into the text view, and the image is loaded into
 * the image view through the app's ImageLoader using the adapter's context.
 */
package com.pelredor.leze.mallmgr.demo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.demo.model.DemoItem;
import com.pelredor.leze.mallmgr.glide.ImageLoader;

public class DemoListActivityAdapter extends BaseQuickAdapter<DemoItem, BaseViewHolder> {
    public DemoListActivityAdapter() {
        super(R.layout.demo_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemoItem item) {
        helper.setText(R.id.textView, item.getTitle());
        ImageView imageView = helper.getView(R.id.imageView);
        ImageLoader.loadImage(mContext, item.getImage(), imageView);

    }
}
