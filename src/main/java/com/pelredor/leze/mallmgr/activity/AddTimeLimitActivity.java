/*
 * Collects a time-limited discount from the user and submits it through AddTimeLimitPresenter;
 * addSuccess shows the message and closes the screen. Start and end dates come from two date
 * dialogs that store a dash-separated string and show a Chinese-format label. The participating
 * goods come back from AndShoppingActivity through onActivityResult as a number list, a name list
 * and a tag. Saving checks login, name, both dates, the discount text and the goods choice in that
 * order, and stops at the first failure with an error toast. Only after all checks pass does it
 * derive the category value and call the presenter.
 */
package com.pelredor.leze.mallmgr.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.pelredor.leze.mallmgr.constant.AddTimeLimitContract;
import com.pelredor.leze.mallmgr.presenter.AddTimeLimitPresenter;
import com.pelredor.leze.mallmgr.utils.ToastUtils;

import java.util.Calendar;

public class AddTimeLimitActivity extends BaseActivity implements AddTimeLimitContract.View {
    /**
     * Maximum digits allowed after the decimal point in the discount field, enforced by the input
     * filter set up in initViews.
     */
    private static final int PRICE_DECIMAL_NUMBER = 2;
    @BindView(R.id.ed_limit_name)
    EditText edLimitName;
    @BindView(R.id.tv_limit_start_time)
    TextView tvLimitStartTime;
    @BindView(R.id.tv_limit_end_time)
    TextView tvLimitEndTime;
    @BindView(R.id.ed_limit_num)
    EditText edLimitNum;
    @BindView(R.id.tv_limit_shop)
    TextView tvLimitShop;
    private AddTimeLimitPresenter presenter;
    /**
     * Dates are stored as strings such as year-3-5 and stay null until the matching dialog's date
     * is set; save refuses to submit while either is null.
     */
    private String startTime;
    private String endTime;
    private DatePickerDialog datePickerDialog;
    /**
     * The comma-joined goods numbers and the tag from AndShoppingActivity stay null until a result
     * with request code 1 and RESULT_OK arrives.
     */
    private String choseNumber;
    private String choseTag;
    /**
     * Reassigned on every save attempt that passes the checks, from whether choseNumber is empty.
     */
    private String categoryIdentification;
    private String choseName;

    @Override
    protected void initDatas() {
        presenter = new AddTimeLimitPresenter();
        // Registers this activity as the presenter's view so that addSuccess can be called back.
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("新建限时折扣", true);
        // The filter receives the text before the edit in dest and the replaced range
        // dstart..dend; returning "" drops the new input and returning null accepts it as typed.
        // Example: with dest "0.85" and a key typed at the end, dend is 4 and the dot index is 1,
        // so len is 3 and the key is dropped. Typing before the dot gives a len of 0 or less, so
        // the key is kept.
        edLimitNum.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String sourceTest = dest.toString();
                // 小数点后最多保留两位
                if (sourceTest.contains(".")) {
                    int index = sourceTest.indexOf(".");
                    int len = dend - index;
                    if (len > PRICE_DECIMAL_NUMBER) {
                        return "";
                    }
                }

                return null;
            }
        }});
    }

    @Override
    public void addSuccess(String message) {
        ToastUtils.success(message);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_time_limit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_start_time_layout, R.id.ll_end_time_layout, R.id.ll_limit_shop_layout, R.id.btn_dis_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time_layout:
                showStartDateDialog();
                break;
            case R.id.ll_end_time_layout:
                showEndDateDialog();
                break;
            case R.id.ll_limit_shop_layout:
                // Request code 1 is the value onActivityResult checks before reading the picked
                // goods.
                startActivityForResult(new Intent(AddTimeLimitActivity.this, AndShoppingActivity.class), 1);
                break;
            case R.id.btn_dis_save:
                if (App.user == null) {
                    ToastUtils.error("请先登录！");
                    return;
                }

                if (TextUtils.isEmpty(edLimitName.getText())) {
                    ToastUtils.error("请输入限时折扣名称");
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

                if (TextUtils.isEmpty(edLimitNum.getText())) {
                    ToastUtils.error("请设置折扣");
                    return;
                }

                // A tag of "2" is what the product picker reports when no pick remains, so that
                // case counts as nothing chosen.
                if (choseTag == null || choseTag.equals("2")) {
                    ToastUtils.error("请选择参与商品");
                    return;
                }

                // An empty number list (select-all) marks category "2". Picked numbers mark
                // category "1".
                if (TextUtils.isEmpty(choseNumber)) {
                    categoryIdentification = "2";
                } else {
                    categoryIdentification = "1";
                }

                // The discount is a fraction of at most 1, e.g. 0.85. Larger values, and a lone "."
                // that the decimal keyboard lets through, are refused and nothing is sent.
                double discount;
                try {
                    discount = Double.valueOf(edLimitNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.error("请输入正确的折扣值");
                    return;
                }
                if (discount > 1) {
                    ToastUtils.error("请输入正确的折扣值");
                } else {
                    // The discount goes out as the typed text, not the parsed double. choseNumber
                    // is empty after select-all, which matches category "2". The shop number comes
                    // from the logged-in user checked at the top of this branch.
                    presenter.addTimeLimit(edLimitName.getText().toString(), "", "", "1", categoryIdentification, startTime, endTime,
                            "", "", edLimitNum.getText().toString(), App.user.getShopNumber(), choseNumber);
                }
                break;
        }
    }

    private void showStartDateDialog() {
        Calendar calendar = Calendar.getInstance();
        // Each dialog opens on today's date from a fresh Calendar, not on the earlier pick.
        datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1. Parts are not zero-padded, so
                // month index 2 and day 5 give year-3-5 here and year年3月5日 on screen.
                startTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                String dateString = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
                Log.e("starTime", startTime);
                tvLimitStartTime.setText(dateString);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setTitle("选择开始时间");
        datePickerDialog.show();
    }

    /**
     * Same as showStartDateDialog but for the end date. It is not compared with the start date here.
     */
    private void showEndDateDialog() {
        Calendar calendar = Calendar.getInstance();

        datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                String dateString = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
                Log.e("endTime", endTime);
                tvLimitEndTime.setText(dateString);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("选择结束时间");
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the picker without confirming does not return RESULT_OK, so the earlier choice
        // and label stay as they were.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                choseNumber = data.getStringExtra("choseNumber");
                choseName = data.getStringExtra("choseName");
                // The label first shows the joined names; the checks below replace an empty name
                // list with a fixed label.
                tvLimitShop.setText(choseName);
                choseTag = data.getStringExtra("choseTag");
                // AndShoppingActivity always puts all three extras as non-null strings, so equals
                // is called on them directly. Tag "1" with no names is select-all, shown as 全部.
                // Tag "2" with no names means nothing is picked.
                if (choseTag.equals("1") && choseName.equals("")) {
                    tvLimitShop.setText("全部");
                } else if (choseTag.equals("2") && choseName.equals("")) {
                    tvLimitShop.setText("点击选择");
                }
            }
        }
    }
}
