/*
 * Streams every entry of the zip into location. It creates the target folder and any parent
 * folders an entry needs, and skips entries whose resolved path lies outside location. Files with
 * the same names are overwritten. An I/O error stops the unpacking and is thrown to the caller,
 * leaving the entries already written in place.
 */
package com.obvinor.smokeeffect.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips a downloaded zip (a template or the fonts-and-watermark zip) into a folder, keeping the
 * entries' folders.
 */
public class ZipManager {

    public static void unzip(String zipFile, String location) throws IOException {
        File dir = new File(location);
        if (!dir.exists()) dir.mkdirs();
        // The trailing separator makes the prefix test match whole folder names: a root of
        // a/fonts/ does not match a/fonts2/x.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry ze;
            byte[] buffer = new byte[8192];
            while ((ze = zin.getNextEntry()) != null) {
                File out = new File(dir, ze.getName());
                // An entry may not write outside the folder.
                if (!out.getCanonicalPath().startsWith(root)) continue;
                if (ze.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created here because an entry's file can come before its
                // directory entry, or without one.
                out.getParentFile().mkdirs();
                try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                    int count;
                    while ((count = zin.read(buffer)) != -1) os.write(buffer, 0, count);
                }
            }
        }
    }
}
