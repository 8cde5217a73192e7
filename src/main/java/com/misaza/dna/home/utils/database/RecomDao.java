/*
 * Stores recommended post ids in SQLite, one table per game named by appending the game id to
 * recommenddna, so game 7 uses recommenddna7. Each public method builds that name, opens the
 * database through RecomHelper, and checks sqlite_master with tabbleIsExist before touching the
 * table. Only insert creates a missing table. deleteAll, delete and queryAll skip an absent table
 * and give no rows or zero.
 */
package com.misaza.dna.home.utils.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.dna.home.entity.RecommendCommonBean;

import java.util.ArrayList;
import java.util.List;

public class RecomDao {
    private final RecomHelper helper;

    public static final String TABLE_NAME = "recommenddna";

    public RecomDao(Context context) {
        helper = new RecomHelper(context);
    }


    /**
     * Creates the table first when it is absent, because RecomHelper.onCreate only builds the
     * table for the game saved in preferences when the file is first made.
     */
    public void insert(RecommendCommonBean recommendCommonBean, int selectGame2) {
        // one table per game id
        String dynamicTableName = TABLE_NAME + selectGame2;
        SQLiteDatabase db = helper.getWritableDatabase();

        if (!tabbleIsExist(db, dynamicTableName)) {
            helper.createTableIfNotExists(db, selectGame2);
        }

        ContentValues values = new ContentValues();
        values.put("gameId", recommendCommonBean.getGameId());
        values.put("postId", recommendCommonBean.getPostId());
        values.put("currentTime", recommendCommonBean.getCurrentTime());
        db.insert(dynamicTableName, null, values);
        db.close();
    }

    /**
     * Removes the rows but keeps the table, so later inserts need no create step; nothing happens
     * if the table was never made.
     */
    public void deleteAll(int selectGame) {
        String dynamicTableName = TABLE_NAME + selectGame;
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tabbleIsExist(db, dynamicTableName)) {
            db.execSQL("delete from " + dynamicTableName);
        }
        db.close();
    }

    /**
     * Returns how many rows had a matching postId, or 0 when the table is missing; the
     * concatenation turns a null postId into the text null, which only matches rows holding that
     * text.
     */
    public int delete(String postId, int selectGame) {
        String dynamicTableName = TABLE_NAME + selectGame;
        SQLiteDatabase db = helper.getWritableDatabase();
        int i = 0;
        if (tabbleIsExist(db, dynamicTableName)) {
            i = db.delete(dynamicTableName, "postId=?", new String[]{"" + postId});
        }
        db.close();
        return i;
    }

    /**
     * The Range lint warning is suppressed because lint treats getColumnIndex as able to return
     * -1; all three columns come from the table schema. Returns an empty list, not null, when the
     * table does not exist.
     */
    @SuppressLint("Range")
    public List<RecommendCommonBean> queryAll(int selectGame) {
        String dynamicTableName = TABLE_NAME + selectGame;
        List<RecommendCommonBean> recommendCommonBeanList = new ArrayList<>();
        RecommendCommonBean recommendCommonBean;
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tabbleIsExist(db, dynamicTableName)) {
            Cursor cursor = db.query(dynamicTableName, null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    recommendCommonBean = new RecommendCommonBean();
                    recommendCommonBean.setGameId(cursor.getInt(cursor.getColumnIndex("gameId")));
                    recommendCommonBean.setPostId(cursor.getString(cursor.getColumnIndex("postId")));
                    recommendCommonBean.setCurrentTime(cursor.getLong(cursor.getColumnIndex("currentTime")));
                    recommendCommonBeanList.add(recommendCommonBean);
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
        }
        return recommendCommonBeanList;
    }


    /**
     * Counts sqlite_master entries of type table with the trimmed name; a null name, a failed
     * query or a count of 0 all give false, and the cursor is closed whenever it was opened.
     */
    public boolean tabbleIsExist(SQLiteDatabase db, String tableName) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            String sql = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {
            if (ObjectUtils.isNotEmpty(cursor))
                cursor.close();
        } finally {
            if (ObjectUtils.isNotEmpty(cursor))
                cursor.close();
        }
        return result;
    }
}
