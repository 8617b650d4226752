/*
 * Treats read and write external storage as one set of permissions. The check is true only when
 * both are granted, and the request asks for both at once with the caller's request code.
 */
package com.obvinor.smokeeffect.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The storage permissions that opening a template needs: checks them and asks for them.
 */
public class PermissionUtils {
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean CheckingPermissionIsEnabledOrNot(Context context) {
        // Returns false at the first permission that is not granted.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void RequestMultiplePermission(Context context, int requestCode) {
        // The cast throws if context is not an Activity. The answer arrives in that activity's
        // onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, requestCode);
    }
}
