/*
 * Keeps home display settings per game in show.db, in a table named show plus the game id, for
 * example show3. insert, deleteAll and queryAll each open the database through ShowHelper and act
 * only if tabbleIsExist finds the table. None of them creates a table, so writes for a game
 * without one are dropped silently.
 */
package com.misaza.dna.home.utils.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.dna.home.entity.HomeShowBean;

public class ShowDao {
    private final ShowHelper helper;

    public static final String TABLE_NAME = "show";

    public ShowDao(Context context) {
        helper = new ShowHelper(context);
    }

    /**
     * Builds the row from the bean's five fields first, then inserts it only if the table exists;
     * for any other game id the values are discarded.
     */
    public void insert(HomeShowBean bean,int selectGame2) {
        String tableName = TABLE_NAME + selectGame2;
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("gameId", bean.getGameId());
        values.put("time", bean.getTime());
        values.put("banner", bean.getBanner());
        values.put("active", bean.getActive());
        values.put("startSplash", bean.getStartSplash());
        if (tabbleIsExist(db, tableName)) {
            db.insert(tableName, null, values);
        }
        db.close();
    }

    /**
     * Empties the table and keeps it; skipped when the table is absent.
     */
    public void deleteAll(int selectGame2) {
        String tableName = TABLE_NAME + selectGame2;
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tabbleIsExist(db, tableName)) {
            db.execSQL("delete from " + tableName);
        }
        db.close();
    }
    /**
     * Returns null when the table is missing or has no rows, so callers must handle a null bean.
     */
    @SuppressLint("Range")
    public HomeShowBean queryAll(int selectGame2) {
        HomeShowBean bean = null;
        String tableName = TABLE_NAME + selectGame2;
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tabbleIsExist(db, tableName)) {
            Cursor cursor = db.query(tableName, null, null, null, null, null, null);
            try {
                // the last row wins
                while (cursor.moveToNext()) {
                    bean = new HomeShowBean();
                    bean.setGameId(cursor.getInt(cursor.getColumnIndex("gameId")));
                    bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
                    bean.setBanner(cursor.getString(cursor.getColumnIndex("banner")));
                    bean.setActive(cursor.getString(cursor.getColumnIndex("active")));
                    bean.setStartSplash(cursor.getInt(cursor.getColumnIndex("startSplash")));
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
        }
        return bean;
    }

    /**
     * Same existence check as in RecomDao: counts sqlite_master rows of type table with the
     * trimmed name and returns true only for a count above 0.
     */
    public boolean tabbleIsExist(SQLiteDatabase db, String tableName) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from Sqlite_master  where type ='table' and name =? ";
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
