/*
 * Lets the user set up an offer rule in one of two modes and hands it back to the calling screen
 * as a result. Tapping either mode tab stores "1" or "2" in downOrUp, swaps the tab styles and
 * shows the matching input block. In mode "2", tapping llUpLayout opens DisCountActivity for a
 * result, and onActivityResult keeps the picked DisCount. The confirm button checks the inputs for
 * the current mode, packs them into an Intent with RESULT_OK and finishes.
 */
package com.pelredor.leze.mallmgr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.model.DisCount;
import com.pelredor.leze.mallmgr.utils.ToastUtils;

public class OptionOfferActivity extends BaseActivity {
    @BindView(R.id.tv_option_dowm)
    TextView tvOptionDowm;
    @BindView(R.id.tv_option_up)
    TextView tvOptionUp;
    @BindView(R.id.tv_add_shop)
    TextView tvChoseShow;
    @BindView(R.id.ll_down_layout)
    LinearLayout llDownLayout;
    @BindView(R.id.ll_up_layout)
    LinearLayout llUpLayout;
    @BindView(R.id.ed_for_min)
    EditText edForMin;
    @BindView(R.id.ed_enough_money)
    EditText edEnoughMoney;
    /**
     * Written only by the two tab clicks and read by the confirm branch, which uses it to pick
     * both the required input and the returned extra; it is "1" until a tab is tapped.
     */
    private String downOrUp = "1"; //1 满减 2满赠
    /**
     * Stays null until a successful pick arrives, so confirming in mode "2" is refused until then;
     * switching back to mode "1" keeps it but does not return it.
     */
    private DisCount disCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_option_offer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        initToolBar("优惠设置", true);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.tv_option_dowm, R.id.tv_option_up, R.id.btn_option,R.id.ll_up_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Mode "1": this tab gets the chosen background and white text, the other tab the
            // normal look, and llDownLayout replaces llUpLayout.
            case R.id.tv_option_dowm:
                downOrUp = "1";
                tvOptionDowm.setBackgroundResource(R.drawable.third_money_offer_chosed_bg);
                tvOptionDowm.setTextColor(ContextCompat.getColor(OptionOfferActivity.this, R.color.white));
                llDownLayout.setVisibility(View.VISIBLE);
                tvOptionUp.setBackgroundResource(R.drawable.third_money_offer_normal_bg);
                tvOptionUp.setTextColor(ContextCompat.getColor(OptionOfferActivity.this, R.color.tab_color));
                llUpLayout.setVisibility(View.GONE);
                break;
            // Same as the case above with the roles of the two tabs and blocks swapped.
            case R.id.tv_option_up:
                downOrUp = "2";
                tvOptionUp.setBackgroundResource(R.drawable.third_money_offer_chosed_bg);
                tvOptionUp.setTextColor(ContextCompat.getColor(OptionOfferActivity.this, R.color.white));
                llDownLayout.setVisibility(View.GONE);
                tvOptionDowm.setBackgroundResource(R.drawable.third_money_offer_normal_bg);
                tvOptionDowm.setTextColor(ContextCompat.getColor(OptionOfferActivity.this, R.color.tab_color));
                llUpLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_up_layout:
                //满赠选择优惠券
                Intent intent = new Intent(OptionOfferActivity.this, DisCountActivity.class);
                // Request code 1 must match the check in onActivityResult, or the picked coupon is
                // ignored.
                intent.setAction("result");
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_option:
                // The threshold amount is required in both modes. Mode "1" also needs the reduction
                // amount, the other mode a picked coupon.
                if (TextUtils.isEmpty(edEnoughMoney.getText())) {
                    ToastUtils.error("请填写满足金额");
                    return;
                }
                if (downOrUp.equals("1")) {
                    if (TextUtils.isEmpty(edForMin.getText())) {
                        ToastUtils.error("请输入减少金额");
                        return;
                    }
                } else if (disCount == null) {
                    ToastUtils.error("请选择赠送的优惠券");
                    return;
                }
                // On this path "enoughMoney" and "downOrUp" are always set, then either "downNow"
                // in mode "1" or the DisCount under "item"; amounts go back as raw text with no
                // numeric parsing.
                Intent result = new Intent();
                result.putExtra("enoughMoney", edEnoughMoney.getText().toString());
                result.putExtra("downOrUp", downOrUp);
                if (downOrUp.equals("1")) {
                    result.putExtra("downNow", edForMin.getText().toString());
                } else {
                    result.putExtra("item", disCount);
                }
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through, leaving any earlier disCount and its label unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            disCount = (DisCount) data.getSerializableExtra("item");
            // Replaces the label text, so a second pick overwrites the first selection.
            tvChoseShow.setText("已选择   "+ disCount.getCouponName());
        }

    }
}
