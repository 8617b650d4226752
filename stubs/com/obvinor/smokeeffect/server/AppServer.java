// Stands in for the app's server: a small HTTP server on 127.0.0.1 that answers the paths of
// retrofitAllApi/ApiInterface from the catalogue in stubs/server-data/catalogue.json and serves the
// files it names (made at start in a work dir). JDK + Gson only.
package com.obvinor.smokeeffect.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class AppServer {

    static final String FILES = "files/";

    /** The last one started (the tests read its records and change its catalogue). */
    static AppServer current;

    final JsonObject catalogue;
    final Path work;
    final KeyPair pair;
    /** themes_id -> {views, downloads} */
    final Map<String, int[]> counts = new HashMap<>();
    /** kind (suggestion, complaint, rate, log, purchase, language) -> stored request bodies */
    final Map<String, List<JsonObject>> records = new HashMap<>();

    AppServer(File data) throws Exception {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        work = Files.createTempDirectory("app-server");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try (java.util.stream.Stream<Path> files = Files.walk(work)) {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            } catch (IOException ignored) {
            }
        }));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        pair = generator.genKeyPair();
        for (JsonElement e : catalogue.getAsJsonArray("themes")) {
            JsonObject t = e.getAsJsonObject();
            counts.put(t.get("themes_id").getAsString(), new int[]{t.get("view").getAsInt(), t.get("download").getAsInt()});
        }
        makeFiles();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) and returns its base URL. */
    public static String start(int port) throws Exception {
        AppServer app = current = new AppServer(new File(System.getProperty("app.server.data", "stubs/server-data/catalogue.json")));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", app::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        System.out.println("App server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080)
                + " (files in a temp dir); stop with Ctrl-C");
    }

    // ---- files made at start ----

    static String slug(String name) {
        return name.toLowerCase().replaceAll("[^a-z0-9]+", "_");
    }

    void makeFiles() throws Exception {
        System.setProperty("java.awt.headless", "true");
        for (JsonElement e : catalogue.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            png(file("icons/" + c.get("id").getAsString() + ".png"), 128, 128, c.get("color").getAsString());
        }
        Set<String> fonts = new LinkedHashSet<>();
        for (JsonElement e : catalogue.getAsJsonArray("themes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject tp = t.getAsJsonObject("template");
            String s = slug(t.get("name").getAsString());
            String color = tp.get("color").getAsString();
            int seconds = tp.get("seconds").getAsInt();
            png(file("previews/" + s + "_small.png"), 180, 320, color);
            png(file("previews/" + s + "_big.png"), 360, 640, color);
            if (t.get("video").getAsBoolean()) {
                ffmpeg("-f", "lavfi", "-i", "color=c=0x" + color.substring(1) + ":s=360x640:r=30:d=" + seconds,
                        "-f", "lavfi", "-i", "sine=frequency=" + tp.get("tone").getAsInt() + ":duration=" + seconds,
                        "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", "-movflags", "+faststart",
                        file("videos/" + s + ".mp4").toString());
            }
            Path dir = file("templates/" + s + "/x").getParent();
            JsonArray texts = tp.getAsJsonArray("texts");
            JsonArray textFonts = tp.getAsJsonArray("fonts");
            JsonArray dataImages = new JsonArray();
            for (int i = 0; i < tp.get("images").getAsInt(); i++) {
                png(file("templates/" + s + "/images/img_" + i + ".png"), 360, 360, i % 2 == 0 ? "#FFFFFF" : "#DDDDDD");
                JsonObject d = new JsonObject();
                d.addProperty("images", "img_" + i + ".png");
                d.addProperty("witdh", "360");
                d.addProperty("height", "360");
                d.addProperty("is_img_delegate", "1");
                dataImages.add(d);
            }
            for (JsonElement f : textFonts) fonts.add(f.getAsString());
            JsonObject detail = new JsonObject();
            detail.add("text_detail", texts);
            detail.add("text_font", textFonts);
            detail.add("data_images", dataImages);
            Files.write(dir.resolve("text_detail.json"), detail.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject lottie = lottie(t.get("name").getAsString(), tp);
            Files.write(dir.resolve("data.json"), lottie.toString().getBytes(StandardCharsets.UTF_8));
            // the card preview (assets_url) plays on its own: images embedded, no text layers
            JsonObject preview = lottie.deepCopy();
            for (JsonElement a : preview.getAsJsonArray("assets")) {
                JsonObject asset = a.getAsJsonObject();
                byte[] img = Files.readAllBytes(dir.resolve("images").resolve(asset.get("p").getAsString()));
                asset.addProperty("u", "");
                asset.addProperty("p", "data:image/png;base64," + Base64.getEncoder().encodeToString(img));
                asset.addProperty("e", 1);
            }
            preview.getAsJsonArray("layers").asList().removeIf(l -> l.getAsJsonObject().get("ty").getAsInt() == 5);
            preview.remove("fonts");
            Files.write(file("previews/" + s + ".json"), preview.toString().getBytes(StandardCharsets.UTF_8));
            ffmpeg("-f", "lavfi", "-i", "sine=frequency=" + tp.get("tone").getAsInt() + ":duration=" + seconds,
                    "-c:a", "libmp3lame", "-b:a", "64k", dir.resolve("aud_0.mp3").toString());
            zip(file("templates/" + s + ".zip"), dir);
        }
        // the fonts-and-watermark zip: every font a template names (DejaVu Sans under that name) and watermark.png
        Path fontDir = Files.createDirectories(work.resolve("fontzip"));
        for (String f : fonts) {
            Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), fontDir.resolve(f + ".ttf"));
        }
        png(fontDir.resolve("watermark.png"), 240, 80, "#80FFFFFF");
        JsonObject config = catalogue.getAsJsonObject("config");
        zip(file(config.get("folder-name").getAsString() + config.get("font-zip").getAsString()), fontDir);
    }

    Path file(String rel) throws IOException {
        Path p = work.resolve(FILES + rel);
        Files.createDirectories(p.getParent());
        return p;
    }

    /** A plain placeholder: one colour ("#RRGGBB" or "#AARRGGBB") and one lighter circle. */
    static void png(Path out, int w, int h, String color) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        long v = Long.parseLong(color.substring(1), 16);
        g.setColor(new Color((int) (color.length() == 7 ? 0xFF000000L | v : v), true));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 255, 255, 90));
        int d = Math.min(w, h) / 2;
        g.fillOval((w - d) / 2, (h - d) / 2, d, d);
        g.dispose();
        ImageIO.write(img, "png", out.toFile());
    }

    void ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0) throw new IOException("ffmpeg failed: " + cmd);
    }

    static void zip(Path out, Path dir) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out.toFile()));
             java.util.stream.Stream<Path> files = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zos.putNextEntry(new ZipEntry(dir.relativize(f).toString().replace('\\', '/')));
                Files.copy(f, zos);
                zos.closeEntry();
            }
        }
    }

    /** A small Lottie animation: a coloured background, the template's images growing, its texts. */
    static JsonObject lottie(String name, JsonObject tp) {
        int frames = 30 * tp.get("seconds").getAsInt();
        int images = tp.get("images").getAsInt();
        JsonArray texts = tp.getAsJsonArray("texts");
        JsonArray textFonts = tp.getAsJsonArray("fonts");
        JsonObject root = json("{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"w\":720,\"h\":1280,\"ddd\":0,\"markers\":[]}");
        root.addProperty("op", frames);
        root.addProperty("nm", name);
        JsonArray assets = new JsonArray();
        JsonArray layers = new JsonArray();
        JsonArray fontList = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        int ind = 1;
        for (int i = 0; i < texts.size(); i++) {
            String font = textFonts.get(i).getAsString();
            if (seen.add(font)) {
                fontList.add(json("{\"fName\":\"" + font + "\",\"fFamily\":\"" + font + "\",\"fStyle\":\"Regular\",\"ascent\":75}"));
            }
            JsonObject layer = layer(ind++, 5, "text_" + i, frames, 360, 1000 + 110 * i, "[0,0,0]", "{\"a\":0,\"k\":[100,100,100]}");
            JsonObject style = json("{\"s\":56,\"j\":2,\"tr\":0,\"lh\":67,\"ls\":0,\"fc\":[1,1,1]}");
            style.addProperty("f", font);
            style.addProperty("t", texts.get(i).getAsString());
            JsonObject doc = new JsonObject();
            doc.add("s", style);
            doc.addProperty("t", 0);
            JsonObject t = json("{\"d\":{\"k\":[]},\"p\":{},\"m\":{\"g\":1,\"a\":{\"a\":0,\"k\":[0,0]}},\"a\":[]}");
            t.getAsJsonObject("d").getAsJsonArray("k").add(doc);
            layer.add("t", t);
            layers.add(layer);
        }
        for (int i = 0; i < images; i++) {
            assets.add(json("{\"id\":\"image_" + i + "\",\"w\":360,\"h\":360,\"u\":\"images/\",\"p\":\"img_" + i + ".png\",\"e\":0}"));
            JsonObject layer = layer(ind++, 2, "image_" + i, frames, 360, 160 + 800 * (i + 1) / (images + 1), "[180,180,0]",
                    "{\"a\":1,\"k\":[{\"t\":0,\"s\":[70,70,100],\"i\":{\"x\":[0.5,0.5,0.5],\"y\":[1,1,1]},\"o\":{\"x\":[0.5,0.5,0.5],\"y\":[0,0,0]}},{\"t\":"
                            + frames + ",\"s\":[100,100,100]}]}");
            layer.addProperty("refId", "image_" + i);
            layers.add(layer);
        }
        JsonObject bg = layer(ind, 1, "background", frames, 0, 0, "[0,0,0]", "{\"a\":0,\"k\":[100,100,100]}");
        bg.addProperty("sw", 720);
        bg.addProperty("sh", 1280);
        bg.addProperty("sc", tp.get("color").getAsString());
        layers.add(bg);
        root.add("assets", assets);
        JsonObject fonts = new JsonObject();
        fonts.add("list", fontList);
        root.add("fonts", fonts);
        root.add("layers", layers);
        return root;
    }

    static JsonObject layer(int ind, int type, String name, int frames, int x, int y, String anchor, String scale) {
        JsonObject l = json("{\"ddd\":0,\"sr\":1,\"ao\":0,\"ip\":0,\"st\":0,\"bm\":0,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},"
                + "\"p\":{\"a\":0,\"k\":[" + x + "," + y + ",0]},\"a\":{\"a\":0,\"k\":" + anchor + "},\"s\":" + scale + "}}");
        l.addProperty("ind", ind);
        l.addProperty("ty", type);
        l.addProperty("nm", name);
        l.addProperty("op", frames);
        return l;
    }

    static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    // ---- requests ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith(FILES)) {
                serveFile(ex, path);
                return;
            }
            // the files' base URL, from this server's own address
            String bucket = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/" + FILES;
            JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject answer = answer(path, bucket, body.isJsonObject() ? params(body.getAsJsonObject()) : new JsonObject());
            reply(ex, answer == null ? 404 : 200, answer == null ? result(false, "No such path: " + path) : answer);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, result(false, String.valueOf(e)));
        }
    }

    /** The request's parameters: {data: RSA(json, public key), key: private key} is opened with the key it carries. */
    static JsonObject params(JsonObject body) throws Exception {
        if (!body.has("data") || !body.has("key") || !body.get("data").isJsonPrimitive()) return body;
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(body.get("key").getAsString())));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] in = Base64.getMimeDecoder().decode(body.get("data").getAsString());
        int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i + block <= in.length; i += block) out.write(cipher.doFinal(in, i, block));
        return JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The block form CipherClient.decryptRSAToString reads: chunks of at most 117 bytes (no character split), each a 128-byte block, all in one Base64. */
    String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; ) {
            int end = Math.min(in.length, i + 117);
            while (end < in.length && (in[end] & 0xC0) == 0x80) end--;
            out.write(cipher.doFinal(in, i, end - i));
            i = end;
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    synchronized JsonObject answer(String path, String bucket, JsonObject p) throws Exception {
        JsonObject config = catalogue.getAsJsonObject("config");
        JsonObject dash = catalogue.getAsJsonObject("dashboard");
        JsonObject reply = result(true, "Success");
        JsonObject data = new JsonObject();
        reply.add("data", data);
        switch (path) {
            case "Artwiz-Insta-Story-Dashboarddata-Version-Two": {
                data.addProperty("app_data", encrypt(dashboard(bucket).toString()));
                data.addProperty("key", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
                return reply;
            }
            case "Artwiz-Insta-Story-Category-Wise-Two": {
                JsonArray list = new JsonArray();
                for (JsonElement c : catalogue.getAsJsonArray("categories")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(str(p, "cat_id"))) list.add(categoryTheme(c.getAsJsonObject(), bucket));
                }
                // a category it holds no themes for (the app's own category strip names some): that id, no themes
                JsonObject none = new JsonObject();
                none.addProperty("id", str(p, "cat_id"));
                if (list.size() == 0) list.add(categoryTheme(none, bucket));
                data.add("category-themes", list);
                return reply;
            }
            case "Insta-Story-Artwiz-popular-themes-data":
            case "Insta-Story-Artwiz-diamond-themes-data": {
                String kind = path.contains("popular") ? "popular" : "diamond";
                data.add(kind + "_themes", themes(dash.getAsJsonArray(kind + "-themes"), bucket));
                data.add(kind + "_data_shuffle", dash.get(kind + "-data-shuffle"));
                return reply;
            }
            case "Insta-Story-Artwiz-Videdata": {
                JsonArray ids = new JsonArray();
                for (JsonElement t : catalogue.getAsJsonArray("themes")) {
                    if (t.getAsJsonObject().get("video").getAsBoolean()) ids.add(t.getAsJsonObject().get("themes_id"));
                }
                data.add("videos", themes(ids, bucket));
                return reply;
            }
            case "insta-story-artwiz-theme-log-two": {
                store("log", p);
                int n = 0;
                for (JsonObject r : records.get("log")) {
                    if (str(r, "themeId").equals(str(p, "themeId")) && str(r, "log_for").equals(str(p, "log_for"))) n++;
                }
                reply.addProperty("status", "true");
                reply.addProperty("key", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
                data.addProperty("response", str(p, "log_for") + " logged " + n + " time(s) for theme " + str(p, "themeId"));
                return reply;
            }
            case "artwiz-suggestion-createtwo": {
                String type = str(p, "type");
                store(type, p);
                reply = result(true, type.equals("rate") ? "Thank you for rating us " + str(p, "rate") + " star(s)."
                        : type.equals("complaint") ? "Your complaint has been registered (" + records.get(type).size() + " so far)."
                        : "Thank you for your suggestion.");
                return reply;
            }
            case "artwiz-in-app-purchase-vtwo":
                store("purchase", p);
                return result(true, "Purchase saved.");
            case "artwiz-user-languages":
                store("language", p);
                return result(true, "Language saved.");
            case "artwiz-get-app-purchase-data": {
                JsonArray list = new JsonArray();
                for (JsonObject r : records.getOrDefault("purchase", List.of())) {
                    if (str(r, "deviceId").equals(str(p, "deviceId"))) list.add(r);
                }
                data.add("purchases", list);
                return reply;
            }
            default:
                if (!path.equals(config.get("story-count").getAsString())) return null;
                int[] c = counts.get(str(p, "themes_id"));
                if (c == null) return result(false, "No theme " + str(p, "themes_id"));
                // status "1": the template was opened (a view), "2": its zip was downloaded
                if (str(p, "status").equals("1")) c[0]++;
                if (str(p, "status").equals("2")) c[1]++;
                data.addProperty("themes_id", str(p, "themes_id"));
                data.addProperty("view", String.valueOf(c[0]));
                data.addProperty("download", String.valueOf(c[1]));
                return reply;
        }
    }

    void store(String kind, JsonObject p) throws IOException {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(p);
        Files.write(work.resolve("records.jsonl"), (kind + " " + p + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject result(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    /** The dashboard (ThemesDataModel) from the catalogue, with file URLs under this server's address and the current counts. */
    JsonObject dashboard(String bucket) {
        JsonObject dash = catalogue.getAsJsonObject("dashboard");
        JsonObject config = catalogue.getAsJsonObject("config").deepCopy();
        config.addProperty("bucket-url", bucket);
        config.addProperty("domain-link", bucket.substring(0, bucket.length() - FILES.length()));
        JsonObject sdk = config.getAsJsonObject("SDK").getAsJsonObject("data");
        sdk.getAsJsonObject("extra_fields").addProperty("VideoPreviewBaseURL", bucket);
        for (JsonElement g : sdk.getAsJsonArray("group_apps")) {
            g.getAsJsonObject().addProperty("logo", bucket + g.getAsJsonObject().get("logo").getAsString());
        }
        JsonObject root = new JsonObject();
        root.add("config", config);
        JsonArray side = new JsonArray();
        JsonArray regular = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.add("id", c.get("id"));
            s.add("name", c.get("category-name"));
            s.add("status", c.get("status"));
            s.addProperty("icon", "icons/" + c.get("id").getAsString() + ".png");
            s.add("Priority", c.get("Priority"));
            s.add("is_shuffle", c.get("is-shuffle"));
            s.add("is_sound", c.get("is-sound"));
            s.add("is_typography", c.get("is-typography"));
            side.add(s);
            regular.add(categoryTheme(c, bucket));
        }
        root.add("categories-list", side);
        root.add("regular-themes", regular);
        for (String key : dash.keySet()) {
            root.add(key, dash.get(key).isJsonArray() ? themes(dash.getAsJsonArray(key), bucket) : dash.get(key));
        }
        return root;
    }

    JsonObject categoryTheme(JsonObject c, String bucket) {
        JsonObject ct = c.deepCopy();
        ct.remove("color");
        ct.remove("status");
        ct.remove("Priority");
        ct.addProperty("icon", "icons/" + c.get("id").getAsString() + ".png");
        JsonArray ids = new JsonArray();
        for (JsonElement t : catalogue.getAsJsonArray("themes")) {
            if (t.getAsJsonObject().get("category_id").equals(c.get("id"))) ids.add(t.getAsJsonObject().get("themes_id"));
        }
        ct.add("themes", themes(ids, bucket));
        return ct;
    }

    /** Themes (Theme) for the given ids: file paths relative to bucket-url, assets_url absolute, counts as stored now. */
    JsonArray themes(JsonArray ids, String bucket) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement e : catalogue.getAsJsonArray("themes")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("themes_id").equals(id)) continue;
                String s = slug(t.get("name").getAsString());
                JsonObject o = new JsonObject();
                for (String key : new String[]{"themes_id", "name", "category_id", "hashtag", "is-locked", "is-sound", "is-typography", "theme-preview-flag"}) {
                    o.add(key, t.get(key));
                }
                for (JsonElement c : catalogue.getAsJsonArray("categories")) {
                    if (c.getAsJsonObject().get("id").equals(t.get("category_id"))) o.add("cat-name", c.getAsJsonObject().get("category-name"));
                }
                o.addProperty("small-thumbnail", "previews/" + s + "_small.png");
                o.addProperty("big_image_preview_url", "previews/" + s + "_big.png");
                o.addProperty("preview_url", "previews/" + s + "_big.png");
                if (t.get("video").getAsBoolean()) o.addProperty("video-url", "videos/" + s + ".mp4");
                o.addProperty("zip", "templates/" + s + ".zip");
                o.addProperty("assets_url", bucket + "previews/" + s + ".json");
                o.addProperty("video-duration", t.getAsJsonObject("template").get("seconds").getAsString());
                o.addProperty("required-image", t.getAsJsonObject("template").get("images").getAsString());
                int[] c = counts.get(t.get("themes_id").getAsString());
                o.addProperty("view", String.valueOf(c[0]));
                o.addProperty("download", String.valueOf(c[1]));
                out.add(o);
            }
        }
        return out;
    }

    void serveFile(HttpExchange ex, String path) throws IOException {
        Path root = work.resolve(FILES).normalize();
        Path f = root.resolve(path.substring(FILES.length())).normalize();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) {
            reply(ex, 404, result(false, "No such file: " + path));
            return;
        }
        String name = f.getFileName().toString();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".zip") ? "application/zip" : "application/json");
        byte[] bytes = Files.readAllBytes(f);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void reply(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
