/* Stand-in for PRDownloader's OnProgressListener (library not served here). */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
