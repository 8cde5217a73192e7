/*
 * Trims a named database when DbStorage reports its size above DbLimits.MAX_SIZE, by linking three
 * clauses and passing the head to DbCleaner; otherwise it only logs.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class DbCleanTask implements Runnable {
    public String name;
    public WeakReference<Context> contextRef;

    public DbCleanTask(String name, WeakReference<Context> contextRef) {
        this.name = name;
        this.contextRef = contextRef;
    }

    @Override
    public void run() {
        // A null reference or a collected Context ends the run; holding it weakly keeps the task
        // from keeping it alive.
        if (contextRef == null) {
            return;
        }
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        boolean isOverSize = DbStorage.getSize(name) > DbLimits.MAX_SIZE;
        if (isOverSize) {
            DbCleaner.Clause configTagClause = ConfigTagClause.create(name);
            DbCleaner.Clause describeClause = DescribeClause.create(name);
            // Linked in order config tag, describe, limit; only the first clause goes to execute.
            configTagClause.setNext(describeClause);
            DbCleaner.Clause limitClause = LimitClause.create(context, name, 1000);
            describeClause.setNext(limitClause);
            DbCleaner.getInstance(context).execute(configTagClause);
        }else {
            PushLog.info("=====> do not need clean db");
        }
    }
}
