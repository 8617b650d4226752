package com.obvinor.smokeeffect.server;

import com.google.gson.JsonObject;

import java.util.List;

/** The server stand-in for the tests: started once, on a free port, before the app's client is made. */
public class TestServer {
    private static String base;

    public static synchronized String url() throws Exception {
        if (base == null) {
            base = AppServer.start(0);
            System.setProperty("app.base_url", base);
        }
        return base;
    }

    public static JsonObject catalogue() {
        return AppServer.current.catalogue;
    }

    public static JsonObject config() {
        return AppServer.current.catalogue.getAsJsonObject("config");
    }

    public static List<JsonObject> records(String kind) {
        return AppServer.current.records.getOrDefault(kind, List.of());
    }
}
