/*
 * Checks the test server through the app's own repository and Retrofit client. The dashboard reply
 * is compared with the catalogue file on disk. A reported download must raise a theme's download
 * count in a later answer.
 */
package com.obvinor.smokeeffect.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel;
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface;
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig;
import com.obvinor.smokeeffect.utils.CipherClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.DashboardRepository;

/** The server stand-in, started in-process on a free port, through the app's own client code. */
@RunWith(RobolectricTestRunner.class)
public class AppServerTest {
    /**
     * Set before each test; the bucket URL assertion, for example, expects base plus "files/".
     */
    static String base;

    @Before
    public void start() throws Exception {
        base = TestServer.url();
    }

    static JsonObject envelope(String json) {
        JsonObject body = new JsonObject();
        // The request body has two string fields. data holds the JSON encrypted with
        // CipherClient's public key, and key holds CipherClient's private key string.
        body.addProperty("data", CipherClient.encryptRSAToString(json, CipherClient.publicKeyBytesBase64init));
        body.addProperty("key", CipherClient.privateKeyBytesBase64init);
        return body;
    }

    @Test
    public void dashboardReplyDecryptsToTheCatalogue() throws Exception {
        MutableLiveData<ThemesDataModel> live = new DashboardRepository().fetchDashboard();
        // The value arrives asynchronously, so the loop sleeps and idles the main looper up to 100
        // times, about 10 s in all.
        for (int i = 0; i < 100 && live.getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ThemesDataModel model = live.getValue();
        assertNotNull(model);

        JsonObject catalogue = catalogue();
        assertEquals(base + "files/", model.getConfig().getBucketUrl());
        assertEquals("on", model.getConfig().getSDK().getData().getExtraFields().getAds());
        // Only counts are compared: the number of categories, the theme totals across all
        // categories against the file's themes array, and the number of popular themes.
        assertEquals(catalogue.getAsJsonArray("categories").size(), model.getCategoryThemes().size());
        int themes = 0;
        for (CategoryTheme c : model.getCategoryThemes()) themes += c.getThemes().size();
        assertEquals(catalogue.getAsJsonArray("themes").size(), themes);
        assertEquals(catalogue.getAsJsonObject("dashboard").getAsJsonArray("popular-themes").size(), model.getPopularThemes().size());
    }

    @Test
    public void countedDownloadShowsInALaterAnswer() throws Exception {
        ApiInterface api = RetrofitConfig.INSTANCE.getClient().create(ApiInterface.class);
        // Category 50 must have at least one theme in the answer, because firstTheme reads index 0
        // of the first category.
        JsonObject before = api.callTemplateList(envelope("{\"cat_id\":\"50\"}")).execute().body();
        int downloads = Integer.parseInt(firstTheme(before).get("download").getAsString());
        String themeId = firstTheme(before).get("themes_id").getAsString();

        // The download URL is base plus the story-count path taken from the file's config, and
        // status "2" is sent exactly as written.
        api.callDownloadAndView(base + catalogue().getAsJsonObject("config").get("story-count").getAsString(),
                envelope("{\"themes_id\":\"" + themeId + "\",\"status\":\"2\"}")).execute();

        JsonObject after = api.callTemplateList(envelope("{\"cat_id\":\"50\"}")).execute().body();
        // The count comes back as a string, so it is parsed and incremented and then compared as a
        // string: a count of 7 before means "8" after.
        assertEquals(String.valueOf(downloads + 1), firstTheme(after).get("download").getAsString());
    }

    static JsonObject catalogue() throws Exception {
        // The path is relative, so it resolves against the directory the tests run in.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server-data/catalogue.json")))).getAsJsonObject();
    }

    static JsonObject firstTheme(JsonObject reply) {
        return reply.getAsJsonObject("data").getAsJsonArray("category-themes").get(0).getAsJsonObject()
                .getAsJsonArray("themes").get(0).getAsJsonObject();
    }
}
