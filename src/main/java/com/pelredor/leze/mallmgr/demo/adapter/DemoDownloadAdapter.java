/*
 * Shows each download record as a row with a percentage bar, start and pause buttons and a status
 * line. Start first asks for external-storage write permission through the injected RxPermissions.
 * Only when it is granted does the record go to the shared DownloadManager, while pause goes to
 * the manager directly. Every bind installs a progress listener on the record itself, so later
 * manager callbacks update the text and bar of the holder from that bind. Records stored in the
 * DOWN state are restarted as soon as they are bound.
 */
package com.pelredor.leze.mallmgr.demo.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.pelredor.leze.mallmgr.R;
import com.pelredor.leze.mallmgr.db.entity.DownLoadInfo;
import com.pelredor.leze.mallmgr.network.download.DownloadManager;
import com.pelredor.leze.mallmgr.network.download.listener.HttpProgressOnNextListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DemoDownloadAdapter extends BaseQuickAdapter<DownLoadInfo, BaseViewHolder> {

    /**
     * Supplied by the owner and used for every start tap; the adapter never creates one itself.
     */
    RxPermissions rxPermissions;

    /**
     * Process-wide instance obtained once per adapter; start, pause and the DOWN restart all go
     * through it.
     */
    DownloadManager downloadManager = DownloadManager.getInstance();
    public DemoDownloadAdapter(RxPermissions rxPermissions) {
        super(R.layout.demo_download_item);
        this.rxPermissions = rxPermissions;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownLoadInfo item) {

        NumberProgressBar progressBar = helper.getView(R.id.number_progress_bar);
        // Casting to double before dividing keeps the fraction: 512 of 2048 bytes gives 0.25 × 100
        // = 25, where long division would give 0 × 100 = 0.
        progressBar.setProgress((int) ((double) item.getReadLength() / item.getCountLength() * 100));

        helper.getView(R.id.btn_rx_down).setOnClickListener(view -> {
            getWritePermissions(item);
        });

        helper.getView(R.id.btn_rx_pause).setOnClickListener(view -> {
            downloadManager.pause(item);
        });


        // Set again on every bind, replacing the record's earlier listener, so callbacks reach the
        // holder and progress bar captured in this bind.
        item.setListener(new HttpProgressOnNextListener<DownLoadInfo>() {
            @Override
            public void onNext(DownLoadInfo o) {
                helper.setText(R.id.tv_msg, "提示:下载完成");
                Toast.makeText(mContext, o.getSavePath(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart() {
                helper.setText(R.id.tv_msg, "提示:开始下载");
            }

            @Override
            public void onComplete() {
                helper.setText(R.id.tv_msg, "提示：下载结束");
            }

            @Override
            public void updateProgress(long readLength, long countLength) {
                helper.setText(R.id.tv_msg, "提示：下载中");
                // Multiplying by 100 before the long division keeps the percentage: 512 × 100 /
                // 2048 = 25, whereas 512 / 2048 × 100 would be 0.
                int progress = (int) (readLength * 100 / countLength);
                progressBar.setProgress(progress);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                helper.setText(R.id.tv_msg, "提示：下载失败" + e.toString());
            }

            @Override
            public void onPuase() {
                super.onPuase();
                helper.setText(R.id.tv_msg, "提示：暂停");
            }
        });


        // The text here comes from the state stored at bind time; later listener callbacks
        // overwrite it. DOWN resumes the download, and its callbacks set the text.
        switch (item.getState()) {
            case DOWN:
                downloadManager.startDownLoad(item);
                break;
            case STOP:
                helper.setText(R.id.tv_msg, "下载停止");
                break;
            case PAUSE:
                helper.setText(R.id.tv_msg, "暂停中");
                break;
            case ERROR:
                helper.setText(R.id.tv_msg, "下载错誤");
                break;
            case FINISH:
                helper.setText(R.id.tv_msg, "下载完成");
                break;
        }
    }

    /**
     * The Disposable returned by subscribe is dropped, so the lint check on unused results is
     * silenced here.
     */
    @SuppressLint("CheckResult")
    private void getWritePermissions(DownLoadInfo downLoadInfo) {

        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // RxPermissions emits true only when WRITE_EXTERNAL_STORAGE is granted,
                    // prompting the user first if it is not yet held.
                    if (granted) {

                        downloadManager.startDownLoad(downLoadInfo);
                    } else {
                        Toast.makeText(mContext, "未能获取权限,不能开始下载", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
