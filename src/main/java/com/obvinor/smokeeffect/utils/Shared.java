/*
 * Wraps one private SharedPreferences file, whose name is AppController.PREF() plus "_48". It
 * offers typed getters and setters for fixed keys, plus generic get and put by any key. One
 * Editor, created in the constructor, is shared by every setter, and each setter puts and then
 * commits synchronously, so the value is on disk when the call returns. Missing keys read as ""
 * for most strings, "1" for vpn, false for booleans and 0 for ints. Premium theme ids are stored
 * as a Gson JSON array, and logout empties the whole file.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Shared {

    /**
     * These string values are the keys actually stored on disk, so changing one makes previously
     * saved data unreachable under the new name.
     */
    private static final String DEVICE_ID = "device_id";
    private static final String ISLangauge = "islangauge";
    private static final String ISPurchaseCheck = "ispurchasecheck";
    private static final String ISSkip = "ISSkip";
    private static final String ISThemeUnlock = "ISThemeUnlock";
    private static final String domain_link = "domain_link";
    private static final String folder_name = "folder_name";
    private static final String font_zip = "font_zip";
    private static final String isLock = "islock";
    private static final String isWaterMarkRemove = "isWaterMarkRemove";
    private static final String is_suffle = "is_suffle";
    private static final String is_suffle_theme = "is_suffle_theme";
    private static final String language = "language";
    private static final String lockunlock = "lockunlock";
    private static final String main_url = "main_url";
    private static final String notiback = "notiback";
    private static final String preview_ui_priority = "preview_ui_priority";
    private static final String report = "report";
    private static final String storemaindata = "storemaindata";
    private static final String storemaindatacatlist = "storemaindatacatlist";
    private static final String storycount = "story-count";
    private static final String suggestioncreate = "suggestion-create";
    private static final String theme_id = "theme_id";
    private static final String ui_priority = "ui_priority";
    private static final String vpn = "vpn";
    /**
     * Public and replaceable through setEdit. Changes staged on it by outside code are written out
     * by the next setter's commit.
     */
    public SharedPreferences.Editor edit;
    public SharedPreferences pref;

    public Shared(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.pref = context.getSharedPreferences(AppController.PREF() + "_48", 0);
        SharedPreferences sharedPreferences = this.pref;
        // One editor is reused for all writes. An Editor collects changes until commit, so every
        // commit writes everything staged since the last one.
        this.edit = sharedPreferences.edit();
    }

    public boolean IsThemeUnlock() {
        return this.pref.getBoolean(ISThemeUnlock, false);
    }

    public boolean getBoolean(String str, boolean z) {
        return this.pref.getBoolean(str, z);
    }

    public String getDeviceId() {
        return this.pref.getString(DEVICE_ID, "");
    }

    public String getDomain_link() {
        return this.pref.getString(domain_link, "");
    }

    public SharedPreferences.Editor getEdit() {
        return this.edit;
    }

    public String getFolder_name() {
        return this.pref.getString(folder_name, "");
    }

    public String getFont_zip() {
        return this.pref.getString(font_zip, "");
    }

    /**
     * The default is 0, so a stored 0 and a missing key cannot be told apart.
     */
    public int getInt(String str) {
        return this.pref.getInt(str, 0);
    }

    /**
     * This is a String stored under "islock", separate from the boolean lockunlock key.
     */
    public String getIsLock() {
        return this.pref.getString(isLock, "");
    }

    public boolean getIsWaterMarkRemove() {
        return this.pref.getBoolean(isWaterMarkRemove, false);
    }

    public String getIs_suffle() {
        return this.pref.getString(is_suffle, "");
    }

    public String getIs_suffle_theme() {
        return this.pref.getString(is_suffle_theme, "");
    }

    public String getLanguage() {
        return this.pref.getString(language, "");
    }

    public String getMain_url() {
        return this.pref.getString(main_url, "");
    }

    /**
     * Returns a boxed Boolean built from the primitive read, false when the key is missing.
     */
    public Boolean getNotiback() {
        return this.pref.getBoolean(notiback, false);
    }

    /**
     * The list is stored as JSON under the literal key "PremiumThemeId", which has no constant.
     */
    public ArrayList<String> getPremiumThemeId() {
        String string = this.pref.getString("PremiumThemeId", "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (string != null) {
            // Gson returns null for an empty string, so the default "" or a stored "null" gives an
            // empty list instead of null.
            if (gson.fromJson(string, type) == null) {
                return new ArrayList<>();
            }
            // Parses the JSON a second time to get the value that is returned.
            return (ArrayList) gson.fromJson(string, type);
        }
        return new ArrayList<>();
    }

    public String getPreview_ui_priority() {
        return this.pref.getString(preview_ui_priority, "");
    }

    public String getReport() {
        return this.pref.getString(report, "");
    }

    public String getStoremaindatacatlist() {
        return this.pref.getString(storemaindatacatlist, "");
    }

    public String getStorycount() {
        return this.pref.getString(storycount, "");
    }

    public String getString(String str, String str2) {
        return this.pref.getString(str, str2);
    }

    public String getSuggestioncreate() {
        return this.pref.getString(suggestioncreate, "");
    }

    public String getTheme_id() {
        return this.pref.getString(theme_id, "");
    }

    public String getUi_priority() {
        return this.pref.getString(ui_priority, "");
    }

    /**
     * Unlike the other string keys, a missing vpn value reads as "1".
     */
    public String getVpn() {
        return this.pref.getString(vpn, "1");
    }

    public Boolean getlockunlock() {
        return this.pref.getBoolean(lockunlock, false);
    }

    public boolean isLanguageSelect() {
        return this.pref.getBoolean(ISLangauge, false);
    }

    public boolean isSkip() {
        return this.pref.getBoolean(ISSkip, false);
    }

    public void logout() {
        // clear removes every key in this file when committed, including the device id and
        // language. Changes staged in the same batch are kept, because clear is applied first.
        this.edit.clear();
        // commit blocks until the disk write finishes; its success flag is ignored.
        this.edit.commit();
    }

    public void putBoolean(String str, boolean z) {
        this.edit.putBoolean(str, z);
        this.edit.commit();
    }

    public void putInt(String str, int i) {
        this.edit.putInt(str, i);
        this.edit.commit();
    }

    public void putString(String str, String str2) {
        this.edit.putString(str, str2);
        this.edit.commit();
    }

    public void setDeviceId(String str) {
        this.edit.putString(DEVICE_ID, str);
        this.edit.commit();
    }

    public void setDomain_link(String str) {
        this.edit.putString(domain_link, str);
        this.edit.commit();
    }

    public void setEdit(SharedPreferences.Editor edit) {
        // Later setters write through this editor, which may belong to a different preferences
        // file than pref reads from.
        this.edit = edit;
    }

    public void setFolder_name(String str) {
        this.edit.putString(folder_name, str);
        this.edit.commit();
    }

    public void setFont_zip(String str) {
        this.edit.putString(font_zip, str);
        this.edit.commit();
    }

    public void setISLangauge(boolean z) {
        this.edit.putBoolean(ISLangauge, z);
        this.edit.commit();
    }

    public void setISSkip(boolean z) {
        this.edit.putBoolean(ISSkip, z);
        this.edit.commit();
    }

    public void setIsLock(String str) {
        this.edit.putString(isLock, str);
        this.edit.commit();
    }

    public void setIsWaterMarkRemove(boolean z) {
        this.edit.putBoolean(isWaterMarkRemove, z);
        this.edit.commit();
    }

    public void setIs_suffle(String str) {
        this.edit.putString(is_suffle, str);
        this.edit.commit();
    }

    public void setIs_suffle_theme(String str) {
        this.edit.putString(is_suffle_theme, str);
        this.edit.commit();
    }

    public void setLanguage(String str) {
        this.edit.putString(language, str);
        this.edit.commit();
    }

    public void setMain_url(String str) {
        this.edit.putString(main_url, str);
        this.edit.commit();
    }

    public void setNotiback(Boolean bool) {
        this.edit.putBoolean(notiback, bool.booleanValue());
        this.edit.commit();
    }

    public void setPremiumThemeId(ArrayList<String> arrayList) {
        // A list such as [a, b] is stored as ["a","b"]. A null list is stored as "null", which
        // reads back as an empty list.
        String json = new Gson().toJson(arrayList);
        this.edit.putString("PremiumThemeId", json);
        this.edit.commit();
    }

    public void setPreview_ui_priority(String str) {
        this.edit.putString(preview_ui_priority, str);
        this.edit.commit();
    }

    public void setReport(String str) {
        this.edit.putString(report, str);
        this.edit.commit();
    }

    public void setStoremaindatacatlist(String str) {
        this.edit.putString(storemaindatacatlist, str);
        this.edit.commit();
    }

    public void setStorycount(String str) {
        this.edit.putString(storycount, str);
        this.edit.commit();
    }

    public void setSuggestioncreate(String str) {
        this.edit.putString(suggestioncreate, str);
        this.edit.commit();
    }

    public void setThemeUnlock(boolean z) {
        this.edit.putBoolean(ISThemeUnlock, z);
        this.edit.commit();
    }

    public void setTheme_id(String str) {
        this.edit.putString(theme_id, str);
        this.edit.commit();
    }

    public void setUi_priority(String str) {
        this.edit.putString(ui_priority, str);
        this.edit.commit();
    }

    public void setVpn(String str) {
        this.edit.putString(vpn, str);
        this.edit.commit();
    }

    public void setlockunlock(Boolean bool) {
        this.edit.putBoolean(lockunlock, bool.booleanValue());
        this.edit.commit();
    }
}
