/*
 * Declares the Room database over four entity tables and gives out one process-wide instance.
 * Callers first get the instance with getInstance, then call one of the four abstract DAO getters,
 * which the _Impl subclass implements lazily. The entity list in the annotation, the version and
 * the table SQL in AppDatabase_Impl all describe the same four tables and have to change together.
 */
package com.misaza.librarycommon.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.database.dao.HistorySearchDao;
import com.misaza.librarycommon.database.dao.ShieldRecordDao;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.database.entity.ShieldEntity;

import unnamed.MessageDao;
import unnamed.MessageInboxDao;

/**
 * The app's Room database: chat messages, the chat inbox, shielded posts and the search history.
 * Its implementation is AppDatabase_Impl. The DAO utils also run short queries on the calling
 * thread, so main-thread queries are allowed.
 */
@Database(entities = {MessageEntity.class, MessageInboxEntity.class, ShieldEntity.class, HistorySearchEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the database in the app's database directory; changing it opens a new, empty
    // file and leaves the old data behind.
    public static final String DB_NAME = "misaza_dna.db";

    // volatile, so a thread that passes the first null check in getInstance sees a fully built
    // database rather than a partly published one.
    private static volatile AppDatabase instance;

    // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
    // inside the lock stops two threads that both saw null from building two databases on the same
    // file.
    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract MessageDao messageDao();

    public abstract MessageInboxDao messageInboxDao();

    public abstract ShieldRecordDao shieldRecordDao();

    public abstract HistorySearchDao historySearchDao();
}
