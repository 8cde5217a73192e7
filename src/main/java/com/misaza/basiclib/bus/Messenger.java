/*
 * A process-wide publish/subscribe registry keyed by string tokens. Registrations are Recipient
 * records in one list guarded by its own monitor. register adds records, unregister removes them
 * by owner, and both send methods first take a snapshot that also purges records whose owner was
 * garbage-collected. Delivery then runs outside the lock on the caller's thread, so callbacks may
 * register or unregister without breaking the iteration. send reaches only consumer records and
 * sendNoMsg only action records, even under the same token.
 */
package com.misaza.basiclib.bus;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingConsumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A message bus by token: a subscriber registers an action or a consumer of one class under a
 * token, and send delivers to the ones registered under that token, on the sender's thread.
 * Subscribers are held weakly and can be removed with unregister.
 */
public class Messenger {

    /**
     * volatile, so the double-checked lazy creation in getDefault publishes a fully built instance
     * to other threads.
     */
    private static volatile Messenger defaultInstance;

    /**
     * Guarded by synchronizing on the list itself. Duplicates are allowed, so registering the same
     * callback twice delivers it twice.
     */
    private final List<Recipient> recipients = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * The recipient is only the owner, held weakly for cleanup; the action itself is held
     * strongly.
     */
    public void register(Object recipient, String token, BindingAction action) {
        add(new Recipient(recipient, token, null, action, null));
    }

    public <T> void register(Object recipient, String token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Recipient(recipient, token, tClass, null, consumer));
    }

    /**
     * Delivers the message to the consumers of its token whose class accepts it.
     */
    @SuppressWarnings("unchecked")
    public void send(Object message, String token) {
        for (Recipient r : snapshot()) {
            // A null message reaches every consumer of the token whatever its class, and a null
            // tClass accepts anything. Otherwise isInstance filters the message, so a consumer
            // registered for String skips an Integer message.
            if (r.consumer != null && equal(r.token, token)
                    && (message == null || r.tClass == null || r.tClass.isInstance(message))) {
                ((BindingConsumer<Object>) r.consumer).call(message);
            }
        }
    }

    /**
     * Runs the actions registered under the token.
     */
    public void sendNoMsg(String token) {
        for (Recipient r : snapshot()) {
            if (r.action != null && equal(r.token, token)) {
                r.action.call();
            }
        }
    }

    /**
     * Removes everything the recipient registered.
     */
    public void unregister(Object recipient) {
        synchronized (recipients) {
            Iterator<Recipient> it = recipients.iterator();
            while (it.hasNext()) {
                Object target = it.next().target.get();
                // Also drops records whose owner was already collected. The comparison is by
                // identity, so an equal but different object does not match.
                if (target == null || target == recipient) {
                    it.remove();
                }
            }
        }
    }

    private void add(Recipient recipient) {
        synchronized (recipients) {
            recipients.add(recipient);
        }
    }

    private List<Recipient> snapshot() {
        synchronized (recipients) {
            Iterator<Recipient> it = recipients.iterator();
            while (it.hasNext()) {
                // Purging here keeps the list from filling with records of collected owners, even
                // if unregister is never called.
                if (it.next().target.get() == null) {
                    it.remove();
                }
            }
            // Returns a copy, so delivery iterates without holding the lock and is not affected by
            // changes that callbacks make.
            return new ArrayList<>(recipients);
        }
    }

    private static boolean equal(String a, String b) {
        // Null-tolerant comparison: a null token matches only registrations made with a null
        // token.
        return a == null ? b == null : a.equals(b);
    }

    private static final class Recipient {
        /**
         * Weak, so registering does not by itself keep the owner alive.
         */
        final WeakReference<Object> target;
        final String token;
        final Class<?> tClass;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Recipient(Object target, String token, Class<?> tClass, BindingAction action, BindingConsumer<?> consumer) {
            this.target = new WeakReference<>(target);
            this.token = token;
            this.tClass = tClass;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
