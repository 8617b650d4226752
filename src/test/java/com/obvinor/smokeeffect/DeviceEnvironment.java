package com.obvinor.smokeeffect;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host starts the app as a device does. It installs the content providers that the manifest
 * declares (Picasso's among them), which Robolectric leaves out unless asked, and it gives external
 * storage one root that holds the public folders (DCIM, Music), as a device's does, so the app's file
 * provider shares from DCIM. The root stays one path for the whole run, because the file provider keeps
 * the paths it first saw, and is emptied for each test. Chosen for every run, the tests' and the start
 * command's, through META-INF/services.
 */
public class DeviceEnvironment extends AndroidTestEnvironment {
    private static Path externalStorage;

    public DeviceEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                             ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    @Override
    public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration configuration, AndroidManifest appManifest) {
        try {
            if (externalStorage == null) externalStorage = Files.createTempDirectory("external-storage");
            File[] left = externalStorage.toFile().listFiles();
            if (left != null) for (File f : left) StartTest.deleteTree(f);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
        ShadowEnvironment.setExternalStoragePublicDirectory(externalStorage);
        super.setUpApplicationState(tmpDirName, configuration, appManifest);
    }

    public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(DeviceEnvironment.class);
        }
    }
}
