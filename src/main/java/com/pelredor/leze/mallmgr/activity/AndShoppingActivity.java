/*
 * Lists the shop's goods and lets the user pick the ones taking part in a promotion, then returns
 * the choice to the calling screen. Goods come from CommonPresenter.commodityManage into
 * getDataSuccess, which fills the refresh layout. Row taps keep mDatas, each row's checked flag
 * and choseTag in step. The select-all controls tick or untick every loaded row and clear the
 * individual picks. The confirm button joins mDatas into comma-separated numbers and titles and
 * returns them, with choseTag, as RESULT_OK extras.
 */
package com.pelredor.leze.mallmgr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.AndShoppingAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.demo.contract.CommonContract;
import com.pelredor.leze.mallmgr.demo.presenter.CommonPresenter;
import com.pelredor.leze.mallmgr.glide.ImageLoader;
import com.pelredor.leze.mallmgr.model.AppraiseModel;
import com.pelredor.leze.mallmgr.model.GoodsModel;
import com.pelredor.leze.mallmgr.model.IncomeModel;
import com.pelredor.leze.mallmgr.model.MenuModel;
import com.pelredor.leze.mallmgr.model.OrderModel;
import com.pelredor.leze.mallmgr.model.SearchType;
import com.pelredor.leze.mallmgr.model.SelBusinessModel;
import com.pelredor.leze.mallmgr.model.ShopModel;
import com.pelredor.leze.mallmgr.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AndShoppingActivity extends BaseActivity implements CommonContract.View {

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.iv_chose_or_all)
    ImageView ivChose;
    private AndShoppingAdapter mAdapter;
    private CommonContract.Presenter presenter;
    /**
     * True means the next select-all tap ticks every row, false means it unticks them; the value
     * flips on each tap of either select-all control.
     */
    private boolean isClicked = true;
    /**
     * Built only on confirm, from mDatas; select-all resets it and choseName to null.
     */
    private String choseNumber;
    /**
     * "1" while picks remain or after select-all, "2" when none do. It starts at "2", so returning
     * without any action reads as no choice.
     */
    private String choseTag = "2";
    private String choseName;
    /**
     * Items picked one by one, in tap order. Select-all does not fill this list; a tap after it
     * takes the rows it ticked in first.
     */
    List<GoodsModel> mDatas = new ArrayList<>();

    @Override
    protected void initDatas() {
        presenter = new CommonPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("参与商品",true);
        // Requests page 1 of this shop's goods, and the reply arrives in getDataSuccess; App.user
        // must already be set here.
        presenter.commodityManage(App.user.getShopNumber(), 1, "", 0, 0);
        mAdapter = new AndShoppingAdapter();
        refreshLayout.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsModel model = mAdapter.getData().get(position);
                if (mDatas.isEmpty()) {
                    // Rows ticked by select-all become picks, so this tap changes only its own row.
                    for (GoodsModel checked : mAdapter.getData()) {
                        if (checked.isChecked()) {
                            mDatas.add(checked);
                        }
                    }
                }
                // Example: three rows are all ticked by select-all and then row 2 is tapped. The
                // loop above fills mDatas with rows 1, 2 and 3, and this branch unticks row 2 and
                // removes it. That leaves rows 1 and 3 with tag "1".
                if (model.isChecked()) {
                    model.setChecked(false);
                    mDatas.remove(mAdapter.getData().get(position));
                    // Unticking the last pick sets the tag back to "2", which the caller treats as
                    // nothing chosen.
                    choseTag = mDatas.isEmpty() ? "2" : "1";
                } else {
                    mDatas.add(mAdapter.getData().get(position));
                    model.setChecked(true);
                    choseTag = "1";
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getDataSuccess(List<GoodsModel> data, int totalCount) {
        // Hands the page and the total count to the refresh layout, which shows them through
        // mAdapter.
        refreshLayout.onSuccess(data, totalCount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_and_shopping;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_chose_all, R.id.iv_chose_or_all, R.id.tv_add_chose})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_chose_or_all:
            case R.id.tv_chose_all:
                if (isClicked) {
                    ImageLoader.loadImage(mContext,R.mipmap.xuan,ivChose);
                    isClicked = false;
                    // Only rows the adapter holds now are ticked; rows from pages not yet loaded
                    // are left as they are.
                    for (GoodsModel model : mAdapter.getData()) {
                        model.setChecked(true);
                    }
                    choseTag = "1";
                } else {
                    ImageLoader.loadImage(mContext,R.mipmap.xuan2,ivChose);
                    isClicked = true;
                    for (GoodsModel model : mAdapter.getData()) {
                        model.setChecked(false);
                    }
                    choseTag = "2";
                }
                mAdapter.notifyDataSetChanged();
                // Individual picks are discarded. Confirming right after select-all therefore
                // returns empty numbers and names with tag "1", which AddTimeLimitActivity shows
                // as 全部 and sends as category "2".
                choseNumber = null;
                choseName = null;
                mDatas.clear();
                break;
            case R.id.tv_add_chose:
                StringBuffer numbers = new StringBuffer();
                StringBuffer names = new StringBuffer();
                // Example: picks with numbers 11 and 12 and titles A and B, tapped in that order,
                // give "11,12" and "A,B"; with no picks, both strings are empty.
                for (int i=0;i<mDatas.size();i++){
                    if(i==0){
                        numbers.append(mDatas.get(i).getCommodityNumber());
                        names.append(mDatas.get(i).getCommodityTitle());
                    }else {
                        numbers.append("," + mDatas.get(i).getCommodityNumber());
                        names.append("," + mDatas.get(i).getCommodityTitle());
                    }
                }
                choseNumber = numbers.toString();
                choseName = names.toString();
                Intent intent = new Intent();
                intent.putExtra("choseNumber", choseNumber);
                intent.putExtra("choseName", choseName);
                intent.putExtra("choseTag", choseTag);
                // Delivered to the caller's onActivityResult (AddTimeLimitActivity's request code 1,
                // AddMoneyOffActivity's 2).
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * The remaining CommonContract.View callbacks are not used by this screen and keep the
     * interface's defaults.
     */
    @Override
    public void getAppraiseSuccess(List<AppraiseModel> list) {
        CommonContract.View.super.getAppraiseSuccess(list);
    }

    @Override
    public void getIncome(IncomeModel model) {
        CommonContract.View.super.getIncome(model);
    }

    @Override
    public void getMenuSuccess(List<MenuModel> list) {
        CommonContract.View.super.getMenuSuccess(list);
    }

    @Override
    public void getOrderSuccess(List<OrderModel> list) {
        CommonContract.View.super.getOrderSuccess(list);
    }

    @Override
    public void getShopSuccess(ShopModel model) {
        CommonContract.View.super.getShopSuccess(model);
    }

    @Override
    public void optionSuccess(String msg) {
        CommonContract.View.super.optionSuccess(msg);
    }

    @Override
    public void searchGoodSuccess(List<GoodsModel> list, int page) {
        CommonContract.View.super.searchGoodSuccess(list, page);
    }

    @Override
    public void searchTypeSuccess(List<SearchType> list) {
        CommonContract.View.super.searchTypeSuccess(list);
    }

    @Override
    public void selBusiness(SelBusinessModel model) {
        CommonContract.View.super.selBusiness(model);
    }

    @Override
    public void success(Integer balance) {
        CommonContract.View.super.success(balance);
    }

    @Override
    public void success(String msg) {
        CommonContract.View.super.success(msg);
    }
}
