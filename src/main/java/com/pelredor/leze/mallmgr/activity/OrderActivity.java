/*
 * Shows six order lists as pages of a ViewPager, with a row of six text tabs above it. initViews
 * builds one OrderFragment per index 0–5, loads the selected and unselected colours and sizes,
 * installs the adapter and then styles tab 0. setSelected is the one place that moves the pager
 * and restyles the tabs. Tab clicks and the pager's page-selected callback both reach it, so
 * swipes and taps keep the tabs in step; tab n, fragment n and titles[n] share an index.
 */
package com.pelredor.leze.mallmgr.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.base.BaseFragment;
import com.pelredor.leze.mallmgr.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.tab4)
    TextView tab4;
    @BindView(R.id.tab5)
    TextView tab5;
    @BindView(R.id.tab6)
    TextView tab6;
    @BindView(R.id.nvp_fragment_major)
    ViewPager mNvpFragmentMajor;
    /**
     * getPageTitle reads this by position, so it needs at least as many entries as the fragment
     * list.
     */
    private static final String[] titles = {
            "未付款",
            "待发货",
            "已发货",
            "待评价",
            "已退货",
            "已完成"
    };
    /**
     * The adapter holds this same list, so it must be filled before the adapter is set.
     */
    private List<BaseFragment> mBaseFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        initToolBar("订单管理", true);
        // Must run first: setAdapter and setOffscreenPageLimit both read the list size.
        initFragment();
        // These load before setSelected(0) below; run earlier, it would apply the zero defaults of
        // the fields (colour 0, size 0).
        selectedColor = ContextCompat.getColor(OrderActivity.this, R.color.key_color);
        selectedTextSize =getResources().getDimensionPixelSize(R.dimen.sp_16);
        unSelectedTextSize = getResources().getDimensionPixelSize(R.dimen.sp_14);
        unSelectedColor = ContextCompat.getColor(OrderActivity.this, R.color.value_color);
        mNvpFragmentMajor.setAdapter(new SimpleViewPager(getSupportFragmentManager(), mBaseFragments, titles));
        // Six fragments give a limit of 5, so every page stays alive off screen and switching tabs
        // does not recreate one.
        mNvpFragmentMajor.setOffscreenPageLimit(mBaseFragments.size() - 1);
        mNvpFragmentMajor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the starting tab styling for page 0.
        setSelected(0);

    }

    private void initFragment() {
        mBaseFragments.clear();
        mBaseFragments.add(OrderFragment.newInstance(0));
        mBaseFragments.add(OrderFragment.newInstance(1));
        mBaseFragments.add(OrderFragment.newInstance(2));
        mBaseFragments.add(OrderFragment.newInstance(3));
        mBaseFragments.add(OrderFragment.newInstance(4));
        mBaseFragments.add(OrderFragment.newInstance(5));
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Zero until initViews fills them from resources; setSelected reads them.
     */
    int selectedColor = 0;
    int selectedTextSize = 0;
    int unSelectedColor = 0;
    int unSelectedTextSize = 0;

    /**
     * Moves the pager, then styles each tab by comparing its fixed index with pos: the match gets
     * fake-bold text, the selected colour and size, and the rest the unselected pair. For example,
     * pos 2 highlights tab3 and resets the other five. Sizes come from getDimensionPixelSize,
     * hence COMPLEX_UNIT_PX; a pos outside 0–5 leaves no tab highlighted.
     */
    public void setSelected(int pos) {
        mNvpFragmentMajor.setCurrentItem(pos);
        tab1.getPaint().setFakeBoldText(pos == 0);
        tab2.getPaint().setFakeBoldText(pos == 1);
        tab3.getPaint().setFakeBoldText(pos == 2);
        tab4.getPaint().setFakeBoldText(pos == 3);
        tab5.getPaint().setFakeBoldText(pos == 4);
        tab6.getPaint().setFakeBoldText(pos == 5);
        tab1.setTextColor(pos == 0 ? selectedColor: unSelectedColor);
        tab2.setTextColor(pos == 1 ? selectedColor: unSelectedColor);
        tab3.setTextColor(pos == 2 ? selectedColor: unSelectedColor);
        tab4.setTextColor(pos == 3 ? selectedColor: unSelectedColor);
        tab5.setTextColor(pos == 4 ? selectedColor: unSelectedColor);
        tab6.setTextColor(pos == 5 ? selectedColor: unSelectedColor);
        tab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, pos == 0 ? selectedTextSize:unSelectedTextSize);
        tab2.setTextSize(TypedValue.COMPLEX_UNIT_PX, pos == 1 ? selectedTextSize:unSelectedTextSize);
        tab3.setTextSize(TypedValue.COMPLEX_UNIT_PX, pos == 2 ? selectedTextSize:unSelectedTextSize);
        tab4.setTextSize(TypedValue.COMPLEX_UNIT_PX, pos == 3 ? selectedTextSize:unSelectedTextSize);
        tab5.setTextSize(TypedValue.COMPLEX_UNIT_PX, pos == 4 ? selectedTextSize:unSelectedTextSize);
        tab6.setTextSize(TypedValue.COMPLEX_UNIT_PX, pos == 5 ? selectedTextSize:unSelectedTextSize);
    }

    /**
     * Maps each tab view to its page index, and setSelected moves the pager to it.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                setSelected(0);
                break;
            case R.id.tab2:
                setSelected(1);
                break;
            case R.id.tab3:
                setSelected(2);
                break;
            case R.id.tab4:
                setSelected(3);
                break;
            case R.id.tab5:
                setSelected(4);
                break;
            case R.id.tab6:
                setSelected(5);
                break;
        }
    }

    /**
     * Keeps the given list and array by reference, so changes to the list show through getCount
     * and getItem. FragmentPagerAdapter looks up fragments it has already added in the
     * FragmentManager, so getItem is asked for a position only when none is found there.
     */
    public static class SimpleViewPager extends FragmentPagerAdapter {
        private List<BaseFragment> mFragments;
        private String[] mTitles;

        public SimpleViewPager(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
