/*
 * Shows an array of image URLs as a list of rows, loading each with Glide and opening
 * ImageShowActivity with the tapped URL. The array length gives the row count, and each holder
 * gets its image view through the generated ButterKnife binding.
 */
package com.pelredor.leze.mallmgr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.activity.ImageShowActivity;

public class OrderDetailImageAdapter extends RecyclerView.Adapter<OrderDetailImageAdapter.ImageViewHolder> {
    private Context mContext;
    /**
     * One image URL per row; the array is kept as passed in.
     */
    private String mDatas[];

    public OrderDetailImageAdapter(Context context, String[] datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, because the
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.order_detail_image_item, parent, false);
        return new ImageViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        // Glide loads the URL into the row's view; when the row is rebound to another position,
        // the new load replaces the old one.
        Glide.with(mContext).load(mDatas[position]).into(holder.ivOrderDesignImage);
        holder.ivOrderDesignImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageShowActivity.class);
                // The position is read when the tap happens, not when the row is bound, so a row
                // that has moved since binding still opens its own image.
                intent.putExtra("image", mDatas[holder.getAdapterPosition()]);
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.length;
    }

    /**
     * An inner class so the generated binder can set its package-visible field.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_design_image)
        ImageView ivOrderDesignImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Fills ivOrderDesignImage through the generated
            // OrderDetailImageAdapter$ImageViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }

    }
}
