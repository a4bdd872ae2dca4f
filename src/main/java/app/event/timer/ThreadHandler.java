/*
 * Wraps an Android HandlerThread so callers can post runnables before its looper exists. Until the
 * looper thread creates its Handler, sendMessageAtTime stores each message with its absolute
 * uptime in delayedMessages; a MessageFlusher posted as the thread's first message then forwards
 * them, and later calls go straight to the Handler. removeCallbacks clears matches from both the
 * pending queues and the live Handler. Nothing runs until start is called.
 */
package app.event.timer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.framwork.core.security.QueueCleaner;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ThreadHandler {

    /**
     * Matches a pending entry whose message callback equals the given runnable; a null runnable
     * instead matches null entries, entries without a message, and messages with no callback.
     */
    static final QueueCleaner.Filter<DelayedMessage, Runnable> runnableFilter = new QueueCleaner.Filter<DelayedMessage, Runnable>() {
        @Override
        public boolean matches(DelayedMessage object, Runnable criteria) {
            if (criteria == null) {
                return object == null || object.message == null || object.message.getCallback() == null;
            }
            return object != null && object.message != null && criteria.equals(object.message.getCallback());
        }
    };

    /**
     * Same rule as runnableFilter, applied to bare messages.
     */
    static final QueueCleaner.Filter<Message, Runnable> messageFilter = new QueueCleaner.Filter<Message, Runnable>() {
        @Override
        public boolean matches(Message object, Runnable criteria) {
            if (criteria == null) {
                return object == null || object.getCallback() == null;
            }
            return object != null && criteria.equals(object.getCallback());
        }
    };

    private final HandlerThread handlerThread;
    private final Queue<DelayedMessage> delayedMessages = new ConcurrentLinkedQueue<DelayedMessage>();
    private final Queue<Message> frontMessages = new ConcurrentLinkedQueue<Message>();
    private final Object lock = new Object();
    /**
     * Null until the looper thread assigns it; volatile so posting threads see the assignment.
     */
    private volatile Handler handler;

    public ThreadHandler(String name) {
        handlerThread = new LooperThread(name);
    }

    private Message obtainMessage(Runnable runnable) {
        return Message.obtain(handler, runnable);
    }


    public final boolean post(Runnable r) {
        return sendMessageDelayed(obtainMessage(r), 0);
    }

    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // until the looper thread has created its handler, messages are queued and flushed later
        if (handler == null) {
            // Checking again under the lock closes the gap with onLooperPrepared: a message stored
            // here is queued before handler is set, so the flusher posted afterwards sees it.
            synchronized (lock) {
                if (handler == null) {
                    delayedMessages.add(new DelayedMessage(msg, uptimeMillis));
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return sendMessageDelayed(obtainMessage(r), delayMillis);
    }

    public void start() {
        handlerThread.start();
    }

    public final void removeCallbacks(Runnable r) {
        // Skips the cleaner calls when nothing is waiting for the looper.
        if (!delayedMessages.isEmpty() || !frontMessages.isEmpty()) {
            QueueCleaner.removeMatching(delayedMessages, r, runnableFilter);
            QueueCleaner.removeMatching(frontMessages, r, messageFilter);
        }
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        // Negative delays clamp to zero; with uptime 10000 ms a delay of 30000 ms targets 40000
        // ms, and a stored message keeps that time when flushed later.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return sendMessageAtTime(msg, SystemClock.uptimeMillis() + delayMillis);
    }

    class LooperThread extends HandlerThread {

        LooperThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (lock) {
                // Created on the looper thread inside onLooperPrepared, so the Handler binds to
                // this thread's Looper.
                handler = new Handler();
            }
            // Runs as the first message once looping starts, draining whatever was queued earlier.
            handler.post(new MessageFlusher());
            // keep the looper running even if a message throws
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                }
            }
        }
    }

    class MessageFlusher implements Runnable {
        void flushFrontMessages() {
            while (!frontMessages.isEmpty()) {
                if (null != handler) {
                    handler.sendMessageAtFrontOfQueue(frontMessages.poll());
                }
            }
        }

        void flushDelayedMessages() {
            while (!delayedMessages.isEmpty()) {
                DelayedMessage delayedMessage = delayedMessages.poll();
                if (null != handler) {
                    // Forwards with the originally computed absolute time, so waiting for the
                    // looper does not lengthen the delay.
                    handler.sendMessageAtTime(delayedMessage.message, delayedMessage.time);
                }
            }
        }

        @Override
        public void run() {
            flushFrontMessages();
            flushDelayedMessages();
        }
    }

    static class DelayedMessage {
        Message message;
        long time;

        DelayedMessage(Message message, long time) {
            this.message = message;
            this.time = time;
        }
    }
}
