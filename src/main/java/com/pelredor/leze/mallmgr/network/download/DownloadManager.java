/*
 * Runs one resumable download per DownLoadInfo. startDownLoad requests the URL with a Range header
 * that starts at the bytes already read. save writes the body into the save path at that offset on
 * the io thread, and the listener hears progress on the main thread at most once per 100 ms
 * through sample. The running map holds each live subscription, which stops a second start and
 * lets pause dispose it. Finishing, failing and pausing each remove the entry and set the
 * DownState, while readLength carries the resume point from one start to the next.
 */
package com.pelredor.leze.mallmgr.network.download;

import com.pelredor.leze.mallmgr.db.entity.DownLoadInfo;
import com.pelredor.leze.mallmgr.db.entity.DownState;
import com.pelredor.leze.mallmgr.demo.DemoApis;
import com.pelredor.leze.mallmgr.network.RetrofitClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Downloads files to their save paths, one request per file. A paused or failed download starts
 * again after the bytes already saved (an HTTP Range request). The item's listener hears every
 * step on the main thread.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * Entries are added on start and removed on completion, error and pause, so an entry that is
     * not disposed means a download is under way.
     */
    private final Map<DownLoadInfo, Disposable> running = new HashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void startDownLoad(DownLoadInfo info) {
        Disposable current = running.get(info);
        // Only a live subscription blocks a new start; a missing entry or a disposed one lets a
        // new request go out.
        if (current != null && !current.isDisposed()) {
            return;
        }
        info.setState(DownState.DOWN);
        if (info.getListener() != null) {
            info.getListener().onStart();
        }
        // With 4096 bytes already saved, the header is "bytes=4096-", so the server is asked for
        // the rest of the file from byte 4096 on.
        running.put(info, RetrofitClient.get().create(DemoApis.DemoService.class)
                .download("bytes=" + info.getReadLength() + "-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .flatMap(body -> save(info, body).sample(100, TimeUnit.MILLISECONDS, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> {
                    if (info.getListener() != null) {
                        // read is the running total of saved bytes, and countLength is the full
                        // size that save set before writing.
                        info.getListener().updateProgress(read, info.getCountLength());
                    }
                }, e -> {
                    // Dropping the entry lets a later startDownLoad resume from readLength, which
                    // save kept current chunk by chunk.
                    running.remove(info);
                    info.setState(DownState.ERROR);
                    if (info.getListener() != null) {
                        info.getListener().onError(e);
                    }
                }, () -> {
                    running.remove(info);
                    info.setState(DownState.FINISH);
                    if (info.getListener() != null) {
                        info.getListener().onNext(info);
                        info.getListener().onComplete();
                    }
                }));
    }

    /** Stops the download; its saved bytes stay for the next start. */
    public void pause(DownLoadInfo info) {
        // Removing the entry first makes a second pause, or a pause with no download running, a
        // no-op.
        Disposable current = running.remove(info);
        if (current == null) {
            return;
        }
        // Disposing cancels save's emitter, so its loop stops at the next check and readLength
        // stays at the last byte written.
        current.dispose();
        info.setState(DownState.PAUSE);
        if (info.getListener() != null) {
            info.getListener().onPuase();
        }
    }

    /** Writes the body after the bytes already saved, emitting the count saved so far. */
    private Flowable<Long> save(DownLoadInfo info, ResponseBody body) {
        // LATEST keeps only the newest count when the main thread falls behind, and that is enough
        // because each value is a running total.
        return Flowable.create(emitter -> {
            long start = info.getReadLength();
            // For example, 4096 bytes already saved plus a 6000-byte body gives a countLength of
            // 10096.
            info.setCountLength(start + body.contentLength());
            byte[] buffer = new byte[8192];
            // Mode "rw" creates the file if needed and does not truncate it, so the bytes written
            // by earlier runs stay in front of start.
            try (InputStream in = body.byteStream(); RandomAccessFile file = new RandomAccessFile(info.getSavePath(), "rw")) {
                file.seek(start);
                int n;
                // Checking for cancellation before each read lets a pause stop the loop between
                // chunks.
                while (!emitter.isCancelled() && (n = in.read(buffer)) != -1) {
                    file.write(buffer, 0, n);
                    // Updating per chunk means a pause or a failure resumes right after the last
                    // byte on disk.
                    info.setReadLength(info.getReadLength() + n);
                    emitter.onNext(info.getReadLength());
                }
            } catch (IOException e) {
                // after a pause the read is cut off: nobody is listening any more
                emitter.tryOnError(e);
                // Returning here skips onComplete, so a failed read never reports the download as
                // finished.
                return;
            }
            emitter.onComplete();
        }, BackpressureStrategy.LATEST);
    }
}
