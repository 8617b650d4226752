package com.obvinor.smokeeffect.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel;
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface;
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig;
import com.obvinor.smokeeffect.server.AppServer;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.CipherClient;
import com.obvinor.smokeeffect.utils.IsNotValidate;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** What the browsing tests share: the server stand-in, the saved catalogue, waiting for answers. */
public abstract class BrowseTestBase {
    protected Application app;
    protected ThemesDataModel model;

    /** Starts the server stand-in once per JVM (unless another test did) and saves its catalogue as the launcher does. */
    protected void setUpApp() throws Exception {
        if (System.getProperty("app.base_url") == null) System.setProperty("app.base_url", AppServer.start(0));
        app = RuntimeEnvironment.getApplication();
        if (CipherClient.publicKeyBytesBase64init == null) CipherClient.init();
        JsonObject body = new JsonObject();
        body.addProperty("data", CipherClient.encryptRSAToString("{\"dashboard_version\":\"0\"}", CipherClient.publicKeyBytesBase64init));
        body.addProperty("key", CipherClient.privateKeyBytesBase64init);
        JsonObject data = RetrofitConfig.INSTANCE.getClient().create(ApiInterface.class)
                .callDashboardData(body).execute().body().getAsJsonObject("data");
        String json = CipherClient.decryptRSAToString(data.get("app_data").getAsString(),
                IsNotValidate.strNotValid(data.get("key").getAsString()));
        model = new Gson().fromJson(json, ThemesDataModel.class);
        new AppPrefs(app).setDashboardData(json);
        new ModelPrefrences(app).setMainRes(model.getConfig().getSDK());
        Shared shared = new Shared(app);
        shared.setMain_url(model.getConfig().getBucketUrl());
        shared.setFolder_name(model.getConfig().getFolderName());
        shared.setFont_zip(model.getConfig().getFontZip());
    }

    /** Runs the main looper until the condition holds (or 10 s pass). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view tree out at a phone's size, so lists make their rows. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
    }

    /** Whether the server stand-in stored a record of this kind containing the text (its records.jsonl). */
    protected static boolean serverStored(String kind, String text) throws Exception {
        File[] dirs = new File(System.getProperty("java.io.tmpdir")).listFiles(f -> f.getName().startsWith("app-server"));
        if (dirs == null) return false;
        for (File dir : dirs) {
            File records = new File(dir, "records.jsonl");
            if (!records.exists()) continue;
            try {
                for (String line : Files.readAllLines(records.toPath())) {
                    if (line.startsWith(kind + " ") && line.contains(text)) return true;
                }
            } catch (java.io.IOException gone) {
                // another test JVM's server removed its folder meanwhile
            }
        }
        return false;
    }
}
