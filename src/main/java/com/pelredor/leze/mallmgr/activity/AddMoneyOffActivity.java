/*
 * Screen for creating a full-reduction or full-gift promotion. The name and the two days are
 * entered here, while the goods and the offer are chosen on two other screens started for a result
 * with request codes 2 and 3. onActivityResult copies their extras into fields and labels. The
 * save branch checks that every choice is present, derives categoryIdentification and
 * costSubtract, then passes everything with the user's shop number to the presenter. A downOrUp
 * value of "1" selects the reduction path, and any other non-empty value is handled as the gift
 * path, which reads the chosen DisCount.
 */
package com.pelredor.leze.mallmgr.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.constant.AddMoneyOffContract;
import com.pelredor.leze.mallmgr.model.DisCount;
import com.pelredor.leze.mallmgr.presenter.AddMoneyOffPresenter;
import com.pelredor.leze.mallmgr.utils.ToastUtils;

import java.util.Calendar;

public class AddMoneyOffActivity extends BaseActivity implements AddMoneyOffContract.View {
    @BindView(R.id.ed_add_name)
    EditText edAddName;
    @BindView(R.id.tv_add_start_time)
    TextView tvAddStartTime;
    @BindView(R.id.tv_add_end_time)
    TextView tvAddEndTime;
    @BindView(R.id.tv_add_offer)
    TextView tvAddOffer;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;

    private DatePickerDialog datePickerDialog;
    private String startTime;
    private String endTime;
    /**
     * choseNumber, choseName and choseTag come from the goods screen. If choseTag is null or "2",
     * saving is blocked.
     */
    private String choseNumber;
    private String choseName;
    private String choseTag;
    /**
     * Created in initDatas. Both the save branch and addSuccess depend on it.
     */
    private AddMoneyOffContract.Presenter presenter;
    /**
     * The threshold amount from the offer screen, passed unchanged to the presenter on both paths.
     */
    private String enoughMoney;
    /**
     * Computed at save time: the reduction amount when downOrUp is "1", otherwise the gift
     * coupon's id as a string.
     */
    private String costSubtract;
    /**
     * Empty until the offer screen returns, and save is blocked while it is empty. "1" means
     * reduction.
     */
    private String downOrUp = "";
    /**
     * Set only on the gift path of the offer result.
     */
    private DisCount disCount;
    /**
     * Computed at save time: "1" when goods numbers were returned, "2" when choseNumber is null or
     * empty.
     */
    private String categoryIdentification;
    /**
     * The reduction amount, set only on the reduction path of the offer result.
     */
    private String downNowNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        presenter = new AddMoneyOffPresenter();
        // Gives the presenter this screen as its view so that it can call addSuccess.
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("新建满减满赠", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_money_off;
    }

    @Override
    public void addSuccess(String resultJson) {
        ToastUtils.success(resultJson);
        finish();
    }

    @OnClick({R.id.ll_start_time_layout, R.id.ll_end_time_layout, R.id.btn_dis_save, R.id.ll_offer_layout, R.id.ll_shop_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time_layout:
                //开始时间
                showStartDateDialog();
                break;
            case R.id.ll_end_time_layout:
                //结束时间
                showEndDateDialog();
                break;
            case R.id.ll_offer_layout:
                //优惠选择
                startActivityForResult(new Intent(this, OptionOfferActivity.class), 3);
                break;
            case R.id.ll_shop_layout:
                //商品选择
                startActivityForResult(new Intent(this, AndShoppingActivity.class), 2);
                break;
            case R.id.btn_dis_save:
                //提交数据
                if (App.user == null) {
                    ToastUtils.error("请先登录！");
                    return;
                }
                if (TextUtils.isEmpty(edAddName.getText())) {
                    ToastUtils.error("请输入优惠券名称");
                    return;
                }
                if (startTime == null) {
                    ToastUtils.error("请选择开始时间");
                    return;
                }
                if (endTime == null) {
                    ToastUtils.error("请选择结束时间");
                    return;
                }
                // A tag of "2" is rejected the same way as no goods result at all.
                if (choseTag == null || choseTag.equals("2")) {
                    ToastUtils.error("请选择参与商品");
                    return;
                }
                if (TextUtils.isEmpty(downOrUp)) {
                    ToastUtils.error("请选择优惠设置");
                    return;
                }
                // For example, if the goods screen returned an empty choseNumber, the category
                // flag becomes "2".
                if (TextUtils.isEmpty(choseNumber)) {
                    categoryIdentification = "2";
                } else {
                    categoryIdentification = "1";
                }
                // With downOrUp "1" and a downNow extra of "10", costSubtract becomes "10". With
                // any other value and a DisCount whose id is 7, it becomes "7".
                if (downOrUp.equals("1")) {
                    costSubtract = downNowNum;
                } else {
                    costSubtract = String.valueOf(disCount.getId());
                }
                // The two calls differ only in the last argument. The gift path adds the chosen
                // DisCount's coupon number, and the reduction path sends an empty string.
                if (downOrUp.equals("1")) {
                    //满减
                    presenter.addMoneyOff(edAddName.getText().toString(), "111", "111", downOrUp, categoryIdentification, startTime, endTime, "1", enoughMoney, costSubtract, App.user.getShopNumber(), choseNumber, "");
                } else {
                    //满赠
                    presenter.addMoneyOff(edAddName.getText().toString(), "111", "111", downOrUp, categoryIdentification, startTime, endTime, "1", enoughMoney, costSubtract, App.user.getShopNumber(), choseNumber, disCount.getCouponNumber());
                }
                break;
        }
    }

    /**
     * Opens a date picker preset to today. Confirming sets startTime and the start label.
     */
    private void showStartDateDialog() {
        Calendar calendar = Calendar.getInstance();// 此时弹出的窗口显示的初始日期
        // 弹出窗口时所显示的日期
        datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    // 选择日期后，点击“SET”后的监听器
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The month is zero-based, hence the +1, and the parts are not
                        // zero-padded.
                        startTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                        String dateString = year + "年" + (monthOfYear + 1) + "月"
                                + dayOfMonth + "日";
                        Log.e("starTime",startTime);
                        tvAddStartTime.setText(dateString);
                    }
                }, calendar.get(Calendar.YEAR), // 显示选择日期的选择对话框对应年月日
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("选择开始时间");
        datePickerDialog.show();
    }

    /**
     * Same as showStartDateDialog but writes endTime and the end label. Cancelling leaves the
     * earlier value in place.
     */
    private void showEndDateDialog() {
        Calendar calendar = Calendar.getInstance();// 此时弹出的窗口显示的初始日期
        // 弹出窗口时所显示的日期
        datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    // 选择日期后，点击“SET”后的监听器
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        endTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        String dateString = year + "年" + (monthOfYear + 1) + "月" + dayOfMonth
                                + "日";
                        Log.e("endTime",endTime);
                        tvAddEndTime.setText(dateString);
                    }
                }, calendar.get(Calendar.YEAR), // 显示选择日期的选择对话框对应年月日
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("选择结束时间");
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, which leaves earlier choices in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    //点击选择商品后回调
                    choseNumber = data.getStringExtra("choseNumber");
                    choseName = data.getStringExtra("choseName");
                    // The label first shows the returned name. It is then replaced when the name
                    // is empty: tag "1" shows the all-goods text and tag "2" shows the prompt to
                    // choose.
                    tvAddShop.setText(choseName);
                    choseTag = data.getStringExtra("choseTag");
                    if (choseTag.equals("1") && choseName.equals("")) {
                        tvAddShop.setText("全部");
                    } else if (choseTag.equals("2") && choseName.equals("")) {
                        tvAddShop.setText("点击选择");
                    }
                    break;
                case 3:
                    //点击选择优惠选择器后回调
                    enoughMoney = data.getStringExtra("enoughMoney");
                    downOrUp = data.getStringExtra("downOrUp");
                    // Each offer result overwrites downOrUp, but only one of downNowNum or
                    // disCount is updated, so the other keeps any value from an earlier pick. The
                    // save branch reads only the one that matches the current downOrUp.
                    if (downOrUp.equals("1")) {
                        downNowNum = data.getStringExtra("downNow");
                        tvAddOffer.setText("满减");
                    } else {
                        // The chosen DisCount arrives as a Serializable extra under the key
                        // "item".
                        disCount = (DisCount) data.getSerializableExtra("item");
                        tvAddOffer.setText("满赠");
                    }
                    break;
            }
        }
    }
}
