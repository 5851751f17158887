/*
 * Adds five star ImageViews in a horizontal row, each a star_size square showing rating_star, in
 * the constructor. setStar then marks the first stars as selected.
 */
package com.pelredor.leze.mallmgr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelredor.leze.mallmgr.R;

/**
 * Five stars in a row; setStar lights the first ones (a star is selected when lit).
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The dimension is in pixels, so the same star_size resource gives stars of the same
        // physical size on every screen density.
        int size = getResources().getDimensionPixelSize(R.dimen.star_size);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.rating_star);
            addView(star, new LayoutParams(size, size));
        }
    }

    public void setStar(float star) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // A star is lit when its index is below the value. For example, 3 lights indices 0 to
            // 2, 2.5 also lights 0 to 2 because 2 < 2.5, and 0 lights none.
            getChildAt(i).setSelected(i < star);
        }
    }
}
