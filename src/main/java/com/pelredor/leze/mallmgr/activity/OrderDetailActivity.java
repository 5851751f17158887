/*
 * Shows one order's details and lets the shop send or return it, depending on the order's status.
 * The order number and an integer status arrive as intent extras. initDatas creates the presenter;
 * initViews then asks it for the order and sets labels and buttons from the status. The presenter
 * answers through getSuccess, which fills in the views and the image strip, or through sendSuccess
 * and reTurnSuccess, which show a toast and close the screen. The status is also what decides what
 * the action button does.
 */
package com.pelredor.leze.mallmgr.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.adapter.OrderDetailImageAdapter;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.constant.OrderDetailContract;
import com.pelredor.leze.mallmgr.glide.ImageLoader;
import com.pelredor.leze.mallmgr.model.OrderDetail;
import com.pelredor.leze.mallmgr.presenter.OrderDetailPresenter;
import com.pelredor.leze.mallmgr.utils.AllCapTransformationMethod;
import com.pelredor.leze.mallmgr.utils.ToastUtils;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_get_name)
    TextView tvGetName;
    @BindView(R.id.tv_get_phone)
    TextView tvGetPhone;
    @BindView(R.id.tv_get_address)
    TextView tvGetAddress;
    @BindView(R.id.iv_shop_image)
    ImageView ivShopImage;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_order_s)
    TextView tvOrderS;
    @BindView(R.id.tv_order_message)
    TextView tvOrderMessage;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_pay_num)
    TextView tvOrderPayNum;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.ll_send_layout)
    LinearLayout llSendLayout;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.ed_order_code)
    EditText edOrderCode;
    @BindView(R.id.ed_order_number)
    EditText edOrderNumber;
    @BindView(R.id.refresh_layout)
    RecyclerView refreshLayout;
    @BindView(R.id.tv_creation_time)
    TextView tvCreationTime;
    @BindView(R.id.tv_favorable_price)
    TextView tvFavorablePrice;

    /**
     * Status code taken from the "state" extra. It selects the labels, the visible controls and
     * the button action; values 0 to 5 are handled.
     */
    private int state;
    private OrderDetailPresenter presenter;
    private OrderDetailImageAdapter adapter;
    private String orderNumber;
    private String payPrice;
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so state and orderNumber are already set if
        // the base class's creation step runs initDatas or initViews.
        orderNumber = getIntent().getStringExtra("orderNumber");
        // A missing "state" extra defaults to 0, which is treated as an unpaid order.
        state = getIntent().getIntExtra("state", 0);
        id = getIntent().getStringExtra("id");
        payPrice = getIntent().getStringExtra("pay_price");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        presenter = new OrderDetailPresenter();
        // Registers this activity with the presenter before initViews issues the detail request.
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {
        initToolBar("订单详情", true);
        // Uses the presenter built in initDatas, so initDatas must run before initViews or this
        // call fails on a null presenter.
        presenter.orderDetail(orderNumber);
        // Any status outside 0 to 5 leaves the headline, the label and the button as the layout
        // defines them.
        switch (state) {
            case 0:
                tvName.setText("买家未付款");

                tvOrderS.setText("待付款");
                break;
            case 1:
                tvName.setText("商品未发货");

                tvOrderS.setText("待发货");
                // Only status 1 shows the courier-code and tracking-number inputs, together with
                // the send button.
                llSendLayout.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.VISIBLE);
                // Displays the courier code in capitals; getText still returns what was typed, so
                // the value sent keeps the original letter case.
                edOrderCode.setTransformationMethod(new AllCapTransformationMethod());
                break;
            case 2:
                tvName.setText("商品已发货");
                tvOrderS.setText("配送中");
                break;
            case 3:
                tvName.setText("商品未评价");
                tvOrderS.setText("待评价");
                break;
            case 4:
                tvName.setText("买家已退货");
                tvOrderS.setText("退货");
                // Status 4 reuses the same button and relabels it; onViewClicked then routes it to
                // the return request.
                btnSend.setVisibility(View.VISIBLE);
                btnSend.setText("退 货");
                break;
            case 5:
                tvName.setText("买家已评价");
                tvOrderS.setText("已完成");
                break;
        }

    }


    @Override
    public void getSuccess(OrderDetail orderDetail) {
        tvTime.setText(orderDetail.getCreationTime());
        tvGetName.setText(orderDetail.getAccept_name());
        tvGetPhone.setText(orderDetail.getAccept_phone());
        tvGetAddress.setText("收货地址：" + orderDetail.getAccept_address());
        ImageLoader.loadImage(this, orderDetail.getImageUrl(), ivShopImage);
        tvShopName.setText(orderDetail.getCommodityName() + "  x" + orderDetail.getPurchaseQuantity());
        tvShopPrice.setText("￥ " + orderDetail.getOriginalPrice());
        tvOrderMessage.setText(orderDetail.getMessage().getMessageContent());
        tvOrderNumber.setText("订单编号：" + orderDetail.getOrder_number());
        tvCreationTime.setText("下单时间：" + orderDetail.getCreationTime());
        tvFavorablePrice.setText("优惠金额：￥ " + orderDetail.getFavorablePrice());
        // For an unpaid order (status 0) the amount is labelled as payable and no payment time is
        // shown; every other status shows the amount paid and getPaymentTime.
        if (state == 0) {
            tvOrderPayNum.setText("应付金额：￥" + orderDetail.getRealPrice());
            tvOrderPayTime.setText("支付时间：");
        } else {
            tvOrderPayNum.setText("支付金额：￥" + orderDetail.getRealPrice());
            tvOrderPayTime.setText("支付时间：" + orderDetail.getPaymentTime());
        }
        // The message images are one comma-separated string, and the regex matches a literal
        // comma. For example, "a.jpg,b.jpg," becomes ["a.jpg", "b.jpg"], because split drops
        // trailing empty pieces.
        String[] urls = orderDetail.getMessage().getMessageImage().split("\\,");

        // A new adapter and a horizontal layout manager are built on every successful load,
        // replacing any earlier image list.
        adapter = new OrderDetailImageAdapter(mContext, urls);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        refreshLayout.setAdapter(adapter);
    }

    @Override
    public void sendSuccess(String data) {
        // Closes the detail screen once the shipment is accepted, so the user is returned to the
        // screen that opened it.
        ToastUtils.success("操作成功");
        finish();
    }

    @Override
    public void reTurnSuccess() {
        ToastUtils.success("操作成功");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail;
    }


    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // Uses the same status as initViews; only 1 (send) and 4 (return) do anything, and the
        // other cases ignore the click.
        switch (state) {
            case 1:
                // The emptiness check runs on the raw text, so input made only of spaces passes it
                // and is sent trimmed to an empty string.
                if (TextUtils.isEmpty(edOrderCode.getText())) {
                    ToastUtils.error("请输入物流公司编码");
                    return;
                }
                if (TextUtils.isEmpty(edOrderNumber.getText())) {
                    ToastUtils.error("请输入物流单号");
                    return;
                }
                // Sends the order number, the trimmed courier code and the trimmed tracking
                // number, with an empty string as the fourth argument.
                presenter.sendThings(orderNumber, edOrderCode.getText().toString().trim(), edOrderNumber.getText().toString().trim(),"");
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                presenter.reTurn(orderNumber);
                break;
            case 5:
                break;
        }
    }
}
