/*
 * Keeps lists of recommended post ids in SQLite, one table per game named "recommenddna" followed
 * by the game id, each row holding gameId, postId and currentTime. Every method checks the table
 * through tableExists before touching it, and only insert creates a missing table through
 * dbHelper.createTable. Each method takes its own writable database from dbHelper, so callers need
 * no open or close sequence.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.misaza.dna.home.entity.RecommendCommonBean;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ObjectUtils;

public class RecommendDao {

    public static final String tablePrefix="recommenddna";
    public final RecommendDbHelper dbHelper;

    public RecommendDao(Context context) {
        this.dbHelper = new RecommendDbHelper(context);
    }

    public int deletePost(String postId,int gameId){
        // gameId 12 gives the table "recommenddna12".
        String tableName=tablePrefix+gameId;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int a=0;
        if(tableExists(db,tableName)){
            // Returns the number of rows removed; it stays 0 when the table does not exist.
            a=db.delete(tableName,"postId=?",new String[]{postId+""});
        }
        db.close();
        return a;
    }

    public void clearTable(int gameId){
        String tableName=tablePrefix+gameId;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if(tableExists(db,tableName)){
            // Removes every row but keeps the table itself.
            db.execSQL("delete from "+tableName);
        }
        db.close();
    }


    public  void insert(RecommendCommonBean commonBean,int gameId){
        String tableName=tablePrefix+gameId;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if(!tableExists(db,tableName)){
            dbHelper.createTable(db,gameId);
        }
        ContentValues values = new ContentValues();
        values.put("gameId", commonBean.getGameId());
        values.put("postId", commonBean.getPostId());
        values.put("currentTime", commonBean.getCurrentTime());
        db.insert(tableName, null, values);
        db.close();
    }

    @SuppressLint("Range")
    public List<RecommendCommonBean> getPosts(int gameId){
        String tableName=tablePrefix+gameId;

        List<RecommendCommonBean> list=new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if(tableExists(db,tableName)) {
            // Reads all columns with no ordering clause; if reading fails partway, the exception
            // is dropped and the rows read so far are returned.
            Cursor cursor = db.query(tableName, null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    RecommendCommonBean commonBean = new RecommendCommonBean();
                    commonBean.setGameId(cursor.getInt(cursor.getColumnIndex("gameId")));
                    commonBean.setPostId(cursor.getString(cursor.getColumnIndex("postId")));
                    commonBean.setCurrentTime(cursor.getLong(cursor.getColumnIndex("currentTime")));
                    list.add(commonBean);
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    public boolean tableExists(SQLiteDatabase db,String preTableName){
        // A null name returns false without touching the database.
        if (preTableName == null) {
            return false;
        }
        Cursor cursor = null;
        boolean tableExistFlag = false;
        try {
            String sql = "SELECT count(*) FROM sqlite_master WHERE type=? AND name=?";
            // Matches only entries of type "table" in sqlite_master, using the trimmed name.
            cursor = db.rawQuery(sql, new String[]{"table", preTableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    tableExistFlag = true;
                }
            }
        } catch (Exception e) {
        } finally {
            if (ObjectUtils.isNotEmpty(cursor)) {
                cursor.close();
            }
        }
        return tableExistFlag;


    }


}
