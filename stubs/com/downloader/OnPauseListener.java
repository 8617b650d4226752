/* Stand-in for PRDownloader's OnPauseListener (library not served here). */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
