/*
 * Screen for creating a discount coupon. The user fills in a name, face value, minimum spend and
 * total quantity, picks start and end days through two date-picker dialogs, then taps save.
 * onViewClicked routes the three bound clicks. The dialogs store the chosen days in startTime and
 * endTime, and the save branch requires both before it hands every field, plus the logged-in
 * user's shop number, to the presenter. The presenter is created and given this view in initDatas,
 * and it reports back through addSuccess.
 */
package com.pelredor.leze.mallmgr.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.constant.AddDisCountContract;
import com.pelredor.leze.mallmgr.presenter.AddDisCountPresenter;
import com.pelredor.leze.mallmgr.utils.ToastUtils;

import java.util.Calendar;

/**
 * Implements AddDisCountContract.View so the presenter can hold this screen and call addSuccess on
 * it.
 */
public class AddDisCountActivity extends BaseActivity implements AddDisCountContract.View {
    @BindView(R.id.ed_add_name)
    EditText edAddName;
    @BindView(R.id.ed_add_price)
    EditText edAddPrice;
    @BindView(R.id.ed_add_min_price)
    EditText edAddMinPrice;
    @BindView(R.id.ed_add_all_num)
    EditText edAddAllNum;
    @BindView(R.id.tv_add_start_time)
    TextView tvAddStartTime;
    @BindView(R.id.tv_add_end_time)
    TextView tvAddEndTime;

    /**
     * Reassigned on every tap of a date row, so only the most recently opened dialog is
     * referenced.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Null until the start-date dialog is confirmed, and save refuses to proceed while it is null.
     * Holds year-month-day with no zero padding.
     */
    private String startTime;
    /**
     * Same rules as startTime, set only by the end-date dialog.
     */
    private String endTime;

    private AddDisCountPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to views in this activity's
        // window, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        presenter = new AddDisCountPresenter();
        // The save branch calls presenter directly, so it must be set here before any click can
        // reach onViewClicked.
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("新建优惠券",true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dis_count_add;
    }

    @OnClick({R.id.ll_start_time_layout, R.id.ll_end_time_layout, R.id.btn_dis_save})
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
            case R.id.btn_dis_save:
                //保存优惠券
                if(App.user == null){
                    ToastUtils.error("请先登录！");
                    return;
                }
                // TextUtils.isEmpty treats null and zero-length text as empty, so text made only
                // of spaces still passes.
                if(TextUtils.isEmpty(edAddName.getText())){
                    ToastUtils.error("请输入优惠券名称");
                    return;
                }
                if(TextUtils.isEmpty(edAddPrice.getText())){
                    ToastUtils.error("请输入面值");
                    return;
                }
                if(TextUtils.isEmpty(edAddMinPrice.getText())){
                    ToastUtils.error("请输入最低消费金额");
                    return;
                }
                if(TextUtils.isEmpty(edAddAllNum.getText())){
                    ToastUtils.error("请输入发放总量");
                    return;
                }
                if(startTime == null){
                    ToastUtils.error("请选择开始时间");
                    return;
                }
                if(endTime == null){
                    ToastUtils.error("请选择结束时间");
                    return;
                }
                // Values go out as raw strings that are not parsed or range-checked here. The
                // minimum spend is the last argument, after the shop number, not in form order.
                presenter.addDisCount(startTime,endTime,edAddName.getText().toString(),edAddPrice.getText().toString(),edAddAllNum.getText().toString(),App.user.getShopNumber(),edAddMinPrice.getText().toString());
                break;
        }
    }

    /**
     * Opens a holo-light date picker preset to today. Confirming stores the pick twice, once as
     * the value sent on save and once as the label text.
     */
    private void showStartDateDialog() {
        Calendar calendar = Calendar.getInstance();// 此时弹出的窗口显示的初始日期
        // 弹出窗口时所显示的日期
        datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    // 选择日期后，点击“SET”后的监听器
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Month index 2 with day 5 gives
                        // year-3-5, and single digits are not padded.
                        startTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                        // The display form uses Chinese year, month and day markers and is kept
                        // apart from the value sent to the presenter.
                        String dateString = year + "年" + (monthOfYear + 1) + "月"
                                + dayOfMonth + "日";
                        Log.e("starTime",startTime);
                        tvAddStartTime.setText(dateString);
                    }
                }, calendar.get(Calendar.YEAR), // 显示选择日期的选择对话框对应年月日
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("选择开始时间");
        // If the dialog is cancelled, the listener does not run and startTime keeps its previous
        // value, which is null on the first open.
        datePickerDialog.show();
    }

    /**
     * Mirrors showStartDateDialog but writes endTime and tvAddEndTime. The two days are picked
     * independently of each other.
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
    public void addSuccess(String resultJson) {
        // The text from the presenter is shown as-is as the success toast, then finish closes the
        // screen.
        ToastUtils.success(resultJson);
        finish();
    }
}
