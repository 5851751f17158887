/*
 * Covers three demo screens: a list that loads pages as it scrolls, a form that sends GET and POST
 * requests, and a download list. The download helpers lay out the list and read DownLoadInfo
 * objects straight from the adapter. The tests poll those same objects for bytes read and state
 * while a download runs. Storage permission is granted or denied through the Robolectric
 * application before the button is pressed.
 */
package com.pelredor.leze.mallmgr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.pelredor.leze.mallmgr.db.entity.DownLoadInfo;
import com.pelredor.leze.mallmgr.db.entity.DownState;
import com.pelredor.leze.mallmgr.demo.activity.DemoDownloadActivity;
import com.pelredor.leze.mallmgr.demo.activity.DemoListActivity;
import com.pelredor.leze.mallmgr.demo.activity.DemoNetWorkActivity;
import com.pelredor.leze.mallmgr.demo.adapter.DemoDownloadAdapter;
import com.pelredor.leze.mallmgr.network.download.DownloadManager;
import com.pelredor.leze.mallmgr.network.download.listener.HttpProgressOnNextListener;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import mallstub.MallStubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class DemoTest extends AppTestCase {

    /** Scrolling to the end loads the next page of 10 until the server has no more. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void demoListPagesOnScroll() {
        Activity a = start(DemoListActivity.class);
        ViewGroup refresh = a.findViewById(R.id.refresh_layout);
        // The first page brings 10 rows. Each scroll to the bottom then brings the next page: 20
        // rows, then 23 once the short last page of 3 arrives.
        idleUntil(() -> list(refresh).getAdapter().getItemCount() == 10);
        assertEquals("1. 春日穿搭", text(list(refresh).findViewHolderForAdapterPosition(0).itemView, R.id.textView));
        for (int rows : new int[] {20, 23}) {
            list(refresh).scrollBy(0, 100_000);
            idleUntil(() -> list(refresh).getAdapter().getItemCount() == rows);
            assertEquals(rows, list(refresh).getAdapter().getItemCount());
        }
        list(refresh).scrollBy(0, 100_000);
        // The fourth request, sent after the 23rd row, brings nothing new. Scrolling away and back
        // below must not trigger a fifth.
        idleUntil(() -> server.requests("demo/list") == 4);
        idleFor(300);
        list(refresh).scrollBy(0, -500);
        list(refresh).scrollBy(0, 100_000);
        idleFor(300);
        assertEquals(4, server.requests("demo/list"));
        assertEquals(23, list(refresh).getAdapter().getItemCount());
        RecyclerView list = list(refresh);
        // The last child laid out is the bottom row on screen, and its number shows the 23rd item
        // was reached.
        String last = text(list.getChildAt(list.getChildCount() - 1), R.id.textView);
        assertTrue(last, last.startsWith("23."));
    }

    /** GET and POST send the name and age entered and show the server's answer; a server error is a toast. */
    @Test
    public void networkDemoGetsAndPosts() {
        Activity a = start(DemoNetWorkActivity.class);
        TextView name = a.findViewById(R.id.ed_name), age = a.findViewById(R.id.ed_age), result = a.findViewById(R.id.tv_result);
        name.setText("张三");
        age.setText("18");
        click(a.findViewById(R.id.btn_get));
        idleUntil(() -> result.getText().length() > 0);
        assertEquals("GET: 张三, 18", result.getText().toString());
        age.setText("20");
        click(a.findViewById(R.id.btn_post));
        idleUntil(() -> result.getText().toString().startsWith("POST"));
        assertEquals("POST: 张三, 20", result.getText().toString());
        // With the name empty, the server answers with an error. It shows as a toast, and the
        // earlier POST result stays on screen.
        name.setText("");
        click(a.findViewById(R.id.btn_post));
        idleUntil(() -> latestToast() != null);
        assertEquals("参数name不能为空", latestToast());
        assertEquals("POST: 张三, 20", result.getText().toString());
    }

    /**
     * Laying out the list makes it create its rows, so findViewHolderForAdapterPosition finds
     * them.
     */
    private static Activity downloads() {
        Activity a = start(DemoDownloadActivity.class);
        layout(a.findViewById(R.id.recycler_view));
        return a;
    }

    private static View row(Activity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static DownLoadInfo info(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        return ((DemoDownloadAdapter) list.getAdapter()).getData().get(i);
    }

    /**
     * Compares the saved file byte for byte with what the stub server serves for that file name
     * and size.
     */
    private static void assertSaved(DownLoadInfo info, String name, int size) throws Exception {
        assertArrayEquals(MallStubServer.fileContent(name, size), Files.readAllBytes(new File(info.getSavePath()).toPath()));
    }

    /** With storage access granted, a row's start button downloads its file for real, its bar and message following. */
    @Test
    public void downloadDemoSavesFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = downloads();
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(info(a, 1).getUrl().endsWith("download/big.bin"));
        click(row(a, 0).findViewById(R.id.btn_rx_down));
        idleUntil(() -> text(row(a, 0), R.id.tv_msg).equals("提示：下载结束"));
        assertEquals("提示：下载结束", text(row(a, 0), R.id.tv_msg));
        // On completion the app toasts the path where the file was saved.
        assertEquals(info(a, 0).getSavePath(), latestToast());
        assertEquals(100, ((NumberProgressBar) row(a, 0).findViewById(R.id.number_progress_bar)).getProgress());
        assertSaved(info(a, 0), "demo-1.bin", 262144);
    }

    /** Refused access starts nothing; a pause stops the download and a new start resumes it; a failure reaches onError. */
    @Test
    public void downloadRefusedPausedResumedAndFailed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = downloads();
        click(row(a, 0).findViewById(R.id.btn_rx_down));
        idleFor(200);
        assertEquals("未能获取权限,不能开始下载", latestToast());
        // With access refused, no request for the file reaches the server.
        assertEquals(0, server.requests("download/demo-1.bin"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownLoadInfo slow = info(a, 2);
        click(row(a, 2).findViewById(R.id.btn_rx_down));
        // Waits until part of the file has arrived, so the pause lands in the middle of the
        // download.
        idleUntil(() -> slow.getReadLength() > 20_000);
        click(row(a, 2).findViewById(R.id.btn_rx_pause));
        assertEquals("提示：暂停", text(row(a, 2), R.id.tv_msg));
        idleFor(200);
        // The byte count is taken after a short wait and checked again 300 ms later. If it stays
        // the same, the download has really stopped.
        long read = slow.getReadLength();
        idleFor(300);
        assertEquals(read, slow.getReadLength());
        // Fewer than the full 131072 bytes were read, which shows the pause came before the end.
        assertTrue(read < 131072);
        click(row(a, 2).findViewById(R.id.btn_rx_down));
        idleUntil(() -> slow.getState() == DownState.FINISH);
        assertEquals("提示：下载结束", text(row(a, 2), R.id.tv_msg));
        // Two requests: the first attempt, then the resume after the pause.
        assertEquals(2, server.requests("download/slow.bin"));
        // After resuming, the total length is still the whole file's size, not just what was left
        // to fetch.
        assertEquals(131072, slow.getCountLength());
        assertSaved(slow, "slow.bin", 131072);

        // Built by hand for a file the server does not have, and saved into the cache directory.
        DownLoadInfo missing = new DownLoadInfo(a.getString(R.string.base_url) + "download/none.bin",
                new File(a.getCacheDir(), "none.bin").getPath());
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Only onError records anything; the other callbacks are left empty.
        missing.setListener(new HttpProgressOnNextListener<DownLoadInfo>() {
            public void onNext(DownLoadInfo o) { }
            public void onStart() { }
            public void onComplete() { }
            public void updateProgress(long read, long count) { }
            @Override
            public void onError(Throwable e) { error.set(e); }
        });
        DownloadManager.getInstance().startDownLoad(missing);
        idleUntil(() -> error.get() != null);
        // The error's text must contain the server's 404 status.
        assertTrue(String.valueOf(error.get()), String.valueOf(error.get()).contains("404"));
        assertEquals(DownState.ERROR, missing.getState());
    }
}
