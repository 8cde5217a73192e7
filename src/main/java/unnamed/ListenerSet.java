/*
 * Delivers events to a set of listeners in two stages on top of a Looper-bound handler. queueEvent
 * captures a snapshot of the current holders in a pending Runnable, and flushEvents moves pending
 * work into queue and runs it in order, so each holder calls its listener at once and accumulates
 * the event's flags. flushEvents also posts MSG_FLUSH_EVENTS, and when that message is handled
 * each holder reports its collected flags once through the shared FlaggedListenerEvent. Copies
 * made by copyWithLooper or copyWithClock share the same listeners set but get their own queues
 * and handler. release and remove emit any unreported flags before dropping holders.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    /**
     * An event sent to a listener.
     *
     * @param <T> The listener type.
     */
    public interface ListenerEvent<T> {
        /** Invokes the event on the given {@code listener}. */
        void invoke(T listener);
    }

    public interface FlaggedListenerEvent<T> {
        /** Invokes the event on the given {@code listener}. */
        void invoke(T listener, EventFlags flags);
    }

    public static final int MSG_FLUSH_EVENTS = 0;
    public final HandlerFactory clock;
    /**
     * Shared with every copy of this set; a copy-on-write set lets remove and release iterate
     * while holders are removed or added.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    /**
     * Runnables of the flush now running; while it is non-empty a flush is in progress, which is
     * how a nested flushEvents call is detected.
     */
    public final ArrayDeque<Runnable> queue;
    public final MessageHandler handler;
    public final FlaggedListenerEvent<T> event;
    /**
     * Events queued by queueEvent but not yet moved into queue by flushEvents.
     */
    public final ArrayDeque<Runnable> pending;
    public boolean released;

    public ListenerSet(
            Looper looper, HandlerFactory clock, FlaggedListenerEvent<T> event) {
        this(
                /* listeners= */ new CopyOnWriteArraySet<ListenerHolder<T>>(),
                looper,
                clock,
                event
        );
    }

    public ListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            HandlerFactory clock,
            FlaggedListenerEvent<T> event
    ) {
        this.clock = clock;
        this.listeners = listeners;
        this.event = event;
        queue = new ArrayDeque<>();
        pending = new ArrayDeque<>();
        // The handler's callback is handleMessage, so flushed flags are reported on the given
        // looper's thread.
        handler = clock.createHandler(looper, this::handleMessage);
    }

    public void add(T listener) {
        if (released) {
            return;
        }
        Assertions.checkNotNull(listener);
        // Holders compare equal by their listener, so adding an equal listener again leaves only
        // the existing holder in the set.
        listeners.add(new ListenerHolder<T>(listener));
    }

    @CheckResult
    public ListenerSet<T> copyWithLooper(Looper looper, FlaggedListenerEvent<T> event) {
        return copyWithClock(looper, this.clock, event);
    }

    @CheckResult
    public ListenerSet<T> copyWithClock(Looper looper, HandlerFactory clock, FlaggedListenerEvent<T> event) {
        return new ListenerSet<>(listeners, looper, clock, event);
    }

    public void clear() {
        listeners.clear();
    }

    public void flushEvents() {
        if (pending.isEmpty()) {
            return;
        }
        // Posts at most one flush message at a time; events queued before it is handled share that
        // single flag report.
        if (!handler.hasMessages(MSG_FLUSH_EVENTS)) {
            MessageHandler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(MSG_FLUSH_EVENTS));
        }
        // A non-empty queue means a listener triggered this call while an outer flushEvents loop
        // is running; the new events are appended and the outer loop runs them afterwards, keeping
        // delivery order.
        boolean recursiveFlush = !queue.isEmpty();
        queue.addAll(pending);
        pending.clear();
        if (recursiveFlush) {
            // Recursive event. The outer-most event will flush the queue.
            return;
        }
        while (!queue.isEmpty()) {
            // The runnable is removed only after it runs, so queue stays non-empty during the call
            // and any nested flushEvents takes the recursive branch above.
            queue.peekFirst().run();
            queue.removeFirst();
        }
    }

    /**
     * Queues an event to be sent to the listeners.
     *
     * @param flags A set of bit flags indicating the events that have occurred to be passed on to
     *     {@link FlaggedListenerEvent#invoke(Object, EventFlags)}.
     * @param event The event.
     */
    public void queueEvent(int flags, ListenerEvent<T> event) {
        // Snapshot of holders at queue time: listeners added later do not get this event, and
        // holders removed since then are skipped by their released flag.
        CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot =
                new CopyOnWriteArraySet<>(listeners);
        pending.add((Runnable) () -> invokeListeners(listenerSnapshot, flags, event));
    }

    public void sendEvent(int eventFlag, ListenerEvent<T> event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public void release() {
        // Each holder reports flags it collected but has not flushed before the set is cleared;
        // afterwards add does nothing.
        for (ListenerHolder<T> listenerHolder : listeners) {
            listenerHolder.release(event);
        }
        listeners.clear();
        released = true;
    }

    public void remove(T listener) {
        for (ListenerHolder<T> listenerHolder : listeners) {
            // Every holder whose listener equals the argument is released, which reports its
            // unflushed flags, and then removed.
            if (listenerHolder.listener.equals(listener)) {
                listenerHolder.release(event);
                listeners.remove(listenerHolder);
            }
        }
    }

    /**
     * Reports collected flags holder by holder, and stops early if a listener's callback caused a
     * new flush message to be posted, leaving the remaining holders to that later message;
     * returning true marks the message handled.
     */
    public final boolean handleMessage(Message msg) {
        for (ListenerHolder<T> holder : listeners) {
            holder.flush(event);
            if (handler.hasMessages(MSG_FLUSH_EVENTS)) {
                break;
            }
        }
        return true;
    }

    public static <T> void invokeListeners(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            int flags,
            ListenerEvent<T> event) {
        for (ListenerHolder<T> listenerHolder : listeners) {
            listenerHolder.invoke(flags, event);
        }
    }

    public int size() {
        return listeners.size();
    }

    /** Holds a listener together with zero or more flags. */
    public static final class ListenerHolder<T> {

        public final T listener;

        /**
         * Flags gathered since the last flush; replaced by a fresh builder each time flush reports
         * them.
         */
        public EventFlags.Builder flagsBuilder;
        public boolean needsFlush;
        public boolean released;

        public ListenerHolder(T listener) {
            this.listener = listener;
            this.flagsBuilder = new EventFlags.Builder();
        }

        public void invoke(int flags, ListenerEvent<T> event) {
            if (!released) {
                // A flags value of -1 adds no flag, but the listener is still called and a flush
                // is still marked as needed.
                if (flags != -1) {
                    flagsBuilder.add(flags);
                }
                needsFlush = true;
                event.invoke(listener);
            }
        }

        public void flush(FlaggedListenerEvent<T> event) {
            // Nothing is reported for released holders or when no event arrived since the last
            // flush.
            if (released || !needsFlush) {
                return;
            }
            EventFlags flags = flagsBuilder.build();
            flagsBuilder = new EventFlags.Builder();
            needsFlush = false;
            event.invoke(listener, flags);
        }

        public void release(FlaggedListenerEvent<T> event) {
            // Set first so that any later invoke or flush on this holder does nothing, and the
            // flags below are reported at most once.
            released = true;
            if (needsFlush) {
                event.invoke(listener, flagsBuilder.build());
            }
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return listener.equals(((ListenerHolder<?>) obj).listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
