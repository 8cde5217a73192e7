/*
 * Runs a task over and over: each call runs it, then resubmits this same callable to the executor.
 * This repeats until dispose is called or the task throws. The future from the previous submission
 * is kept in secondFuture, and the caller's future goes in firstFuture. Dispose swaps CANCELLED
 * into both references and cancels what was there. A future set after disposal is cancelled at
 * once. Cancelling interrupts only when the calling thread is not the one running the task.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableFutureTask implements Callable<Void>, Disposable2 {
    public final Runnable task;
    public final AtomicReference<Future<?>> firstFuture ;
    public final AtomicReference<Future<?>> secondFuture;
    public final ExecutorService executor;
    // Sentinel stored in both references once the task is disposed.
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public Thread runner;

    public CancellableFutureTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.firstFuture = new AtomicReference<>();
        this.secondFuture = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        // Recorded so a cancel made from inside the task does not interrupt its own thread.
        runner = Thread.currentThread();
        try{
            task.run();
            // Resubmission happens only after task.run returns normally, so a throw stops the
            // repetition.
            setSecondFuture(executor.submit(this));
            runner = null;
        }catch (Throwable t){
            runner = null;
            // Errors are passed on, not rethrown, so the executor's future completes normally.
            ErrorReporter2.onError(t);
        }
        return null;
    }

    public void setFirstFuture(Future<?> future) {
        Future<?> currentFuture;
        // The CAS loop retries if another thread changed the reference in between, so a concurrent
        // dispose is never overwritten.
        do {
            currentFuture = firstFuture.get();
            if (currentFuture == CANCELLED) {
                boolean b = runner != Thread.currentThread();
                future.cancel(b);
                return;
            }

        } while (!firstFuture.compareAndSet(currentFuture, future));
    }

    public void setSecondFuture(Future<?> future) {
        Future<?> currentFuture;
        do {
            currentFuture = secondFuture.get();
            if (currentFuture == CANCELLED) {
                boolean b = runner != Thread.currentThread();
                future.cancel(b);
                return;
            }

        } while (!secondFuture.compareAndSet(currentFuture, future));
    }

    @Override
    public void dispose(){
        Future<?> future = firstFuture.getAndSet(CANCELLED);
        if(future != null && future != CANCELLED){
            boolean b = runner != Thread.currentThread();
            future.cancel(b);
        }
        future = secondFuture.getAndSet(CANCELLED);
        if(future != null && future != CANCELLED){
            boolean b = runner != Thread.currentThread();
            future.cancel(b);
        }
    }

    @Override
    public boolean isDisposed(){
        // Only firstFuture is checked, since dispose sets it to CANCELLED first.
        return firstFuture.get() == CANCELLED;
    }
}
