/*
 * Two independent static helpers: one reports whether the active network is connected, the other
 * shows a dialog whose only button dismisses it.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

/**
 * The network check before a template opens, and the dialog shown when the device is offline.
 */
public class InternetConnectionDialog {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no ConnectivityManager or no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void connectionDialog(Context context) {
        // androidx AlertDialog.Builder needs a context with an AppCompat theme.
        new AlertDialog.Builder(context)
                .setTitle("No internet connection")
                .setMessage("Connect to the internet and try again.")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
