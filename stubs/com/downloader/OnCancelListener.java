/* Stand-in for PRDownloader's OnCancelListener (library not served here). */
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
