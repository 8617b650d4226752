/* Stand-in for PRDownloader's OnStartOrResumeListener (library not served here). */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
