/* Stand-in for PRDownloader (library not served here): a small downloader, see DownloadRequest. */
package com.downloader;

import android.content.Context;

public class PRDownloader {
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
