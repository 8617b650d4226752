/*
 * Opens the local "artwizdb" SQLite database, which has a single complaint table. The helper opens
 * the file lazily when getReadableDatabase or getWritableDatabase is first called. It runs
 * onCreate on a new file and onUpgrade when DB_VERSION is higher than the stored version.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHandler  extends SQLiteOpenHelper {
    public static final String DB_NAME = "artwizdb";
    public static final int DB_VERSION = 1;
    public static final String TABLE_COMPLAINT = "table_complaint";
    public static final String ID = "id";
    public static final String FULL_NAME = "full_name";
    public static final String EMAIL_ID = "email_id";
    public static final String DESCRIPTION = "description";
    public static final String OS_MODEL = "os_model";
    public static final String DEVICEID = "deviceId";
    public static final String BRAND = "brand";
    public static final String API_VERSION = "api_version";
    public static final String TYPE = "type";
    public static final String RATE = "rate";
    public static final String SUBJECT = "subject";

    public DBHandler(Context context){
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Every column except the auto-incrementing integer id is declared TEXT, including rate
        // and api_version, so callers write and read those numbers as strings.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_COMPLAINT + " (" +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                FULL_NAME + " TEXT,"+
                EMAIL_ID + " TEXT,"+
                DESCRIPTION + " TEXT,"+
                OS_MODEL + " TEXT,"+
                DEVICEID + " TEXT,"+
                BRAND + " TEXT,"+
                API_VERSION + " TEXT,"+
                TYPE + " TEXT,"+
                RATE + " TEXT,"+
                SUBJECT + " TEXT"+
                ")");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
        db.setVersion(oldVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Upgrading drops the table with all of its rows and recreates it empty, so raising
        // DB_VERSION discards any stored complaints.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPLAINT);
        onCreate(sqLiteDatabase);
    }
}
