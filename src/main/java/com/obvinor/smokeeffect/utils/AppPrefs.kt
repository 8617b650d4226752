/*
 * Keeps theme data, a main URL and rating state in one private SharedPreferences file. Setters
 * share a single editor and commit synchronously, so a value can be read back right after it is
 * set. Dashboard getters re-parse the stored JSON with Gson on each access, so setDashboardData
 * must run first.
 */
package com.obvinor.smokeeffect.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel

class AppPrefs(context: Context) {

    private val appSharedPref: SharedPreferences
    var prefEditor: SharedPreferences.Editor

    /**
     * Returns only the category list of the parsed model. The !! throws when that list is null.
     */
    val dashboardData: MutableList<CategoryTheme>
        get() {
            var gson = Gson()
            val dash = appSharedPref.getString("all_data", "")
            val temp = gson.fromJson(dash, ThemesDataModel::class.java)
            return temp.categoryThemes!!

        }
    /**
     * Same parse as dashboardData, but returns the whole model.
     */
    val dashboardDataNew: ThemesDataModel
        get() {

            var gson = Gson()
            val dash = appSharedPref.getString("all_data", "");
            val temp = gson.fromJson(dash, ThemesDataModel::class.java)
            return temp!!

        }
    /**
     * Reads an empty string until a URL is saved.
     */
    var mainURL: String?
        get() = appSharedPref.getString("main_url", "")
        set(url) {
            prefEditor.putString("main_url", url)
            prefEditor.commit()
        }
    /**
     * Reads 0 until setRate stores a count.
     */
    val rate: Int
        get() = appSharedPref.getInt("ratecount", 0)
    val ratetrue: Boolean
        get() = appSharedPref.getBoolean("ratetrue", false)

    init {
        appSharedPref =context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE)
        prefEditor = appSharedPref.edit()
    }

    fun setRate(ratecount: Int?) {
        prefEditor.putInt("ratecount", ratecount!!)
        prefEditor.commit()
    }

    fun setRatetrue(ratetrue: Boolean?) {
        prefEditor.putBoolean("ratetrue", ratetrue!!)
        prefEditor.commit()
    }

    fun setDashboardData(s: String?) {
        prefEditor.putString("all_data", s)
        prefEditor.commit()
    }

    companion object {

        const val USER_PREFS = "artwiz48"
    }
}
