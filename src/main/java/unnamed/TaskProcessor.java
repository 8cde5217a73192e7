/*
 * Runs Task objects one at a time, in order, on a background thread that starts lazily. onStart
 * and onFinish are posted to the main thread through a Handler. enqueue starts a thread whenever
 * none exists. stop interrupts the thread and sets stopped, which ends its loop. With
 * timeoutSeconds above 0, a thread that waits that long without a task stops itself, and the next
 * enqueue starts a fresh thread. The thread field is guarded by synchronized methods; stopped and
 * currentTask are volatile because the worker thread reads or writes them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskProcessor {
    public final boolean daemon;
    public ProcessorThread thread;
    public Handler handler = null;
    public volatile boolean stopped = false;
    public int timeoutSeconds = 0;
    /**
     * Holds the value of the last poll, so it becomes null after an idle timeout.
     */
    public volatile TaskProcessor.Task currentTask;

    public TaskProcessor() {
        this(false);
    }

    public TaskProcessor(boolean daemon) {
        this(daemon, 0);
    }

    public TaskProcessor(boolean daemon, int timeoutSeconds) {
        // Message 0 runs onStart and message 1 runs onFinish on the main looper. Because posting
        // is asynchronous, onStart can run while execute is already running on the worker thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                TaskProcessor.Task task = (TaskProcessor.Task)msg.obj;
                switch(msg.what) {
                    case 0:
                        task.onStart();
                        break;
                    case 1:
                        task.onFinish();
                        break;
                    default:
                }

                super.handleMessage(msg);
            }
        };
        this.daemon = daemon;
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Interrupting wakes a blocked poll, and the InterruptedException ends the loop; tasks still
     * in that thread's queue are dropped along with it.
     */
    public final synchronized void stop() {
        if(this.thread != null) {
            this.thread.interrupt();
        }
        this.thread = null;
        this.stopped = true;
    }

    public synchronized void enqueue(TaskProcessor.Task task) {
        // The queue belongs to the thread, so after stop a new thread with an empty queue is
        // created, and stopped is cleared before it starts so its loop can run.
        if(this.thread == null) {
            this.thread = new TaskProcessor.ProcessorThread();
            this.thread.setDaemon(this.daemon);
            this.stopped = false;
            this.thread.start();
        }

        this.thread.addTask(task);
    }

    /**
     * The delay is in milliseconds on the main-thread Handler; the task enters the queue only when
     * that delay expires.
     */
    public void enqueueDelayed(final TaskProcessor.Task task, long delay) {
        this.handler.postDelayed(new Runnable() {
            public void run() {
                TaskProcessor.this.enqueue(task);
            }
        }, delay);
    }

    public class ProcessorThread extends Thread {
        public final LinkedBlockingQueue<TaskProcessor.Task> queue = new LinkedBlockingQueue<>();

        public ProcessorThread() {
            // Every worker thread gets the same name.
            super("PackageProcessor");
        }

        public final void postMessage(int messageId, TaskProcessor.Task task) {
            try {
                TaskProcessor.this.handler.sendMessage(TaskProcessor.this.handler.obtainMessage(messageId, task));
            } catch (Exception e) {
                ErrorReporter.report(e);
            }

        }

        public void addTask(TaskProcessor.Task task) {
            try {
                this.queue.add(task);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void run() {
            // A timeout of 0 or less becomes Long.MAX_VALUE seconds, so poll waits in effect
            // forever and the idle stop never fires.
            long defaultTimeout = TaskProcessor.this.timeoutSeconds > 0 ? (long) TaskProcessor.this.timeoutSeconds : 9223372036854775807L;

            while(!TaskProcessor.this.stopped) {
                try {
                    TaskProcessor.Task t;
                    t=this.queue.poll(defaultTimeout, TimeUnit.SECONDS);

                    TaskProcessor.this.currentTask= t;
                    if(t != null) {
                        this.postMessage(0, t);

                        t.execute();

                        this.postMessage(1, t);
                    } else if(TaskProcessor.this.timeoutSeconds > 0) {
                        TaskProcessor.this.stop();
                    }
                }catch (InterruptedException e) {
                    ErrorReporter.report(e);
                    break;
                }catch (RuntimeException e) {
                    ErrorReporter.report(e);
                }
            }

        }
    }

    /**
     * execute runs on the worker thread, while onStart and onFinish run on the main thread; the
     * default hooks do nothing.
     */
    public abstract static class Task {
        public void onStart() {
        }

        public abstract void execute();

        public void onFinish() {
        }
    }

}
