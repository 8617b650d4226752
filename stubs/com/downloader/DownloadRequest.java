/* Stand-in for PRDownloader's DownloadRequest (library not served here): fetches the URL over HttpURLConnection
   on a background thread into dirPath/fileName and calls the listeners on the main looper. */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    /**
     * This listener and the pause listener are stored but never called, since this stub has no
     * pause or cancel. PRDownloader does call them.
     */
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(final OnDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (onStartOrResumeListener != null) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            onStartOrResumeListener.onStartOrResume();
                        }
                    });
                }
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        fail(listener, new Error(true, false));
                        return;
                    }
                    final long total = connection.getContentLengthLong();
                    new File(dirPath).mkdirs();
                    long done = 0;
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (onProgressListener != null) {
                                final Progress progress = new Progress(done, total);
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onProgressListener.onProgress(progress);
                                    }
                                });
                            }
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete();
                        }
                    });
                } catch (Exception e) {
                    fail(listener, new Error(false, true));
                }
            }
        }).start();
        // The id only counts start() calls. This stub's PRDownloader has no pause, resume or
        // cancel that could take it.
        return ids.incrementAndGet();
    }

    private void fail(final OnDownloadListener listener, final Error error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
