/* Stand-in for the device's storage layout (android.os.Environment), as a Robolectric shadow: the external storage
   directory is the folder that holds the public folders (DCIM, Music, ...), as on a device, so that the app's
   FileProvider root `external-path` covers them. Robolectric's own shadow keeps the two in separate folders. */
package com.obvinor.smokeeffect.shadows;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@Implements(Environment.class)
public class ShadowDeviceEnvironment extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStorageDirectory() {
        return getExternalStoragePublicDirectory(null);
    }
}
