/*
 * The constructor starts a new background thread that does the whole job, so constructing the
 * object is all a caller does. The zip is streamed into a timestamped cache file, unpacked with
 * ZipManager.unzip, and the cache file is deleted in finally whether or not any step failed.
 * Failures are only logged; the caller gets no result.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the fonts-and-watermark zip from the given URL in the background and unzips it into
 * ConfigPath.getPathFromFonts().
 */
public class DownloadFontsAndWatermarkTask {

    public DownloadFontsAndWatermarkTask(Context context, String url) {
        new Thread(() -> {
            File zip = new File(context.getCacheDir(), "fonts_" + System.currentTimeMillis() + ".zip");
            try {
                // Both streams are closed when this block ends, so the zip is fully on disk before
                // unzip reads it.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(zip)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) out.write(buffer, 0, count);
                }
                ZipManager.unzip(zip.getAbsolutePath(), ConfigPath.getPathFromFonts());
            } catch (Exception e) {
                Log.e("DownloadFonts", "download of " + url + " failed", e);
            } finally {
                zip.delete();
            }
        }).start();
    }
}
