/*
 * The launch menu: a plain ListView of titles, where tapping a row starts the screen at the same
 * index in a parallel array.
 */
package com.pelredor.leze.mallmgr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelredor.leze.mallmgr.demo.activity.DemoDownloadActivity;
import com.pelredor.leze.mallmgr.demo.activity.DemoListActivity;
import com.pelredor.leze.mallmgr.demo.activity.DemoNetWorkActivity;

/**
 * The start: lists the top-level screens by title and opens the chosen one.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Must stay index-aligned with SCREENS. The click handler uses the row position to pick the
     * class, so a title added without its class in the same place opens the wrong screen or throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLES = {"新建优惠券", "优惠券", "新建满减满赠", "新建限时折扣", "优惠活动", "订单管理",
            "订单管理（列表）", "评价管理", "商品管理", "钱包", "列表示例", "网络示例", "下载示例"};
    private static final Class<?>[] SCREENS = {AddDisCountActivity.class, DisCountActivity.class, AddMoneyOffActivity.class,
            AddTimeLimitActivity.class, MoneyOffActivity.class, OrderActivity.class, OrderManagerActivity.class,
            AppraiseActivity.class, GoodsMgrActivity.class, WalletActivity.class, DemoListActivity.class,
            DemoNetWorkActivity.class, DemoDownloadActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        // For example, tapping row 8, 商品管理, starts SCREENS[8], GoodsMgrActivity.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, SCREENS[position])));
        setContentView(list);
    }
}
