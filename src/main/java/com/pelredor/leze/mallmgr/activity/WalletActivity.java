/*
 * Shows the logged-in shop's wallet balance and lets the user ask for a withdrawal or open the
 * withdrawal history. initDatas builds the presenter and attaches this activity as its view;
 * initViews then asks it for the balance, and the presenter answers through getSuccess, which
 * shows the text and keeps it in money. The withdrawal dialog reads that stored balance, checks
 * the entered fields and amount against it, and sends the request through presenter.getCash.
 * getCashSuccess closes the dialog that showDialog last created.
 */
package com.pelredor.leze.mallmgr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.leze.mallmgr.App;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.constant.GetWalletContract;
import com.pelredor.leze.mallmgr.presenter.GetWalletPresenter;
import com.pelredor.leze.mallmgr.utils.ToastUtils;

/**
 * 钱包
 */

public class WalletActivity extends BaseActivity implements GetWalletContract.View {

    @BindView(R.id.walletMoney)
    TextView walletMoney;

    /**
     * Created in initDatas; initViews calls it, so it must already exist by then.
     */
    private GetWalletPresenter presenter;
    /**
     * Balance text as delivered to getSuccess, possibly with comma separators. It is assigned only
     * there, and the withdrawal dialog reads it; until then it is null.
     */
    private String money;

    /**
     * Replaced each time showDialog runs, so the cancel button and getCashSuccess always act on
     * the most recent dialog.
     */
    private AlertDialog mAlertDialog;
    /**
     * Number of digits the amount filter allows after the decimal point.
     */
    private static final int PRICE_DECIMAL_NUMBER = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        initToolBar("钱包", true);
        presenter =new GetWalletPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        // With no logged-in user no request is made, so money stays null.
        if (App.user != null) {
            presenter.getWallet(App.user.getShopNumber() );
        }
    }

    @Override
    public void getSuccess(String msg) {

        walletMoney.setText(msg);
        money = msg ;
    }

    /**
     * Click wiring for both rows is set up by WalletActivity_ViewBinding, which passes the tapped
     * view here.
     */
    @OnClick({R.id.rl_get_wallet, R.id.rl_get_wallet_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_get_wallet:
                showDialog();
                break;
            case R.id.rl_get_wallet_history:
                startActivity(new Intent(this, CashHistoryActivity.class));
                break;
        }
    }

    @Override
    public void getCashSuccess(String msg) {
        // Assumes a dialog has already been shown, since mAlertDialog is only assigned in
        // showDialog.
        ToastUtils.success("申请提现成功");
        mAlertDialog.dismiss();
    }

    private void showDialog(){
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.cash_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(dialogView);
        builder.setCancelable(true);
        mAlertDialog = builder.create();

        TextView tvMoney = dialogView.findViewById(R.id.tv_money);
        final EditText edNumber = dialogView.findViewById(R.id.ed_number);
        final EditText edName = dialogView.findViewById(R.id.ed_name);
        final  EditText edMoney = dialogView.findViewById(R.id.ed_money);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvTure = dialogView.findViewById(R.id.tv_true);

        tvMoney.setText("￥"+money);
        // limit the amount to two decimal places
        edMoney.setFilters(new InputFilter[]{new InputFilter() {

                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // dest is the text before the edit and dend is where the edit ends, so len
                    // counts how many characters lie between the point and the edit. With "12.34"
                    // and a key typed at the end, dend is 5 and the point is at 2, so len is 3 and
                    // the key is dropped; an edit before the point gives a negative len and is
                    // kept.
                    String text = dest.toString();
                    int len = dend - text.indexOf(".");
                    if (text.contains(".") && len >= PRICE_DECIMAL_NUMBER + 1) {
                        return "";
                    }
                    // Returning null keeps the typed characters unchanged.
                    return null;
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        tvTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in order, and the first empty one shows its message and
                // leaves the dialog open.
                if(TextUtils.isEmpty(edNumber.getText())){
                    ToastUtils.error("请输入提现账号");
                    return ;
                }
                if(TextUtils.isEmpty(edName.getText())){
                    ToastUtils.error("请输入真是姓名");
                    return;
                }
                if(TextUtils.isEmpty(edMoney.getText())){
                    ToastUtils.error("请输入提款金额");
                    return ;
                }

                // A lone "." passes the decimal keyboard but is no amount.
                double amount;
                try {
                    amount = Double.valueOf(edMoney.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.error("请输入提款金额");
                    return;
                }
                // Commas are stripped so Double.valueOf can parse a value such as "1,234". A
                // balance not received yet (or no user) counts as 0.
                String moneyNum = money == null ? "0" : money.replace("," , "");
                // The entered amount is scaled by 100 before it is compared with the balance
                // number. For example, 12.5 becomes 1250 and is refused when the balance parses
                // below 1250.
                if( amount*100 >  Double.valueOf(moneyNum)){
                    ToastUtils.error("余额不足");
                    return;
                }

                // amount in cents
                String cents = String.valueOf(Math.round(amount*100));
                // cents uses Math.round rather than a cast because 0.29 * 100 is 28.999999999999996
                // as a double, and rounding gives 29.
                presenter.getCash(String.valueOf(App.user.getId()) ,
                        cents ,1,edNumber.getText().toString() , edName.getText().toString());
            }
        });

        mAlertDialog.show();
    }



}
