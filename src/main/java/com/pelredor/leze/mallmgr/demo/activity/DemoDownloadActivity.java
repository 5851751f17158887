/*
 * Builds one DownLoadInfo per name in the download_files array and hands the list to
 * DemoDownloadAdapter, whose rows start and pause each download. initDatas stays empty because the
 * whole item list is built along with the views.
 */
package com.pelredor.leze.mallmgr.demo.activity;

import android.support.v7.widget.RecyclerView;

import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.base.BaseActivity;
import com.pelredor.leze.mallmgr.db.entity.DownLoadInfo;
import com.pelredor.leze.mallmgr.demo.adapter.DemoDownloadAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Demo: the server's files of the download_files setting, each with start, pause and progress.
 */
public class DemoDownloadActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_download;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        initToolBar("下载示例", true);
        List<DownLoadInfo> infos = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.download_files)) {
            // A name such as a.zip gives the URL base_url + "download/a.zip" and the save path
            // a.zip inside the app's external files directory.
            infos.add(new DownLoadInfo(getString(R.string.base_url) + "download/" + name,
                    new File(getExternalFilesDir(null), name).getPath()));
        }
        // The adapter gets an RxPermissions built on this activity.
        DemoDownloadAdapter adapter = new DemoDownloadAdapter(new RxPermissions(this));
        adapter.setNewData(infos);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
    }
}
