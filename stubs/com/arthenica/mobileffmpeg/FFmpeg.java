/* Stand-in for mobile-ffmpeg's FFmpeg (archived library): hands the command on to the host's `ffmpeg` program
   on a background thread and calls back on the main looper; cancel kills the running process. */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong ids = new AtomicLong(3000);
    private static volatile Process running;
    private static volatile boolean cancelled;

    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long id = ids.incrementAndGet();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int rc = execute(arguments);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.apply(id, rc);
                    }
                });
            }
        }).start();
        return id;
    }

    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        // This stub puts -nostdin ahead of the caller's arguments and runs a host process.
        // mobile-ffmpeg runs FFmpeg inside the app with just the given arguments.
        command.addAll(Arrays.asList(arguments));
        cancelled = false;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            running = process;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            int rc = process.waitFor();
            Config.lastCommandOutput = out.toString();
            return cancelled ? Config.RETURN_CODE_CANCEL : rc;
        } catch (Exception e) {
            Config.lastCommandOutput = String.valueOf(e);
            return cancelled ? Config.RETURN_CODE_CANCEL : 1;
        } finally {
            running = null;
        }
    }

    public static void cancel() {
        Process process = running;
        if (process != null) {
            cancelled = true;
            process.destroy();
        }
    }
}
