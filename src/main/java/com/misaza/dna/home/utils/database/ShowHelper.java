/*
 * Opens show.db at version 1 and, when the file is first created, builds the show table for the
 * game stored in preferences.
 */
package com.misaza.dna.home.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.app.AppApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

public class ShowHelper extends SQLiteOpenHelper {

    public ShowHelper(Context context) {
        super(context, "show.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        GameConfigResponse mSelectGame = (GameConfigResponse) SPUtils.getObject(AppApplication.getInstance(), Constants.GAME_CONFIG);
        // After the autoincrement _id the columns are gameId, time, banner, active and
        // startSplash, the exact names ShowDao reads and writes.
        db.execSQL("CREATE TABLE show" + mSelectGame.getGameId() + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,gameId INTEGER,time VARCHAR,banner VARCHAR,active VARCHAR,startSplash INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
