/*
 * A viewer screen with a back arrow that reads an image URL from its intent and hands it to
 * ImageLoader, with this activity as context.
 */
package com.pelredor.leze.mallmgr.activity;

import android.widget.ImageView;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.glide.ImageLoader;

/**
 * Shows the image whose URL comes under extra "image".
 */
public class ImageShowActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        initToolBar("查看图片", true);
        ImageView image = findViewById(R.id.iv_image);
        // If the extra is missing, the URL is null and is passed to ImageLoader as is.
        ImageLoader.loadImage(this, getIntent().getStringExtra("image"), image);
    }
}
