/*
 * Opens recomdna.db at version 1 and defines the per-game schema RecomDao uses: an autoincrement
 * _id plus gameId, postId and currentTime columns.
 */
package com.misaza.dna.home.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.app.AppApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.ArrayList;
import java.util.List;

public class RecomHelper extends SQLiteOpenHelper {

    public RecomHelper(Context context) {
        super(context, "recomdna.db", null, 1);
    }

    /**
     * Runs only when the database file is first created, so it builds a table just for the game
     * config saved under GAME_CONFIG; tables for other games come later from
     * createTableIfNotExists.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        List<GameConfigResponse> gameList = new ArrayList<>();
        GameConfigResponse mSelectGame = (GameConfigResponse) SPUtils.getObject(AppApplication.getInstance(), Constants.GAME_CONFIG);
        gameList.add(mSelectGame);
        for (int i = 0; i < gameList.size(); i++) {
            db.execSQL("CREATE TABLE recommenddna" + gameList.get(i).getGameId() + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,gameId INTEGER,postId VARCHAR,currentTime INTEGER)");
        }
    }

    /**
     * Same schema as onCreate; IF NOT EXISTS makes a repeat call for game 7 a no-op once
     * recommenddna7 exists.
     */
    public void createTableIfNotExists(SQLiteDatabase db, int selectGame2) {
        String tableName = "recommenddna" + selectGame2;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,gameId INTEGER, postId VARCHAR, currentTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
