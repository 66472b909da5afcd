package app.dispatch;

import androidx.drawerlayout.widget.DownloadExecutors;
import androidx.vectordrawable.graphics.PublishEventRunnable;

import com.google.android.gms.common.internal.EventPool;
import com.google.android.gms.gass.internal.EventPoolListener;
import com.google.android.material.behavior.EngineLog;

import app.task.NamedTask;

import app.strings.StringTable;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// ============================================================
//  dispatch/EventBus.java — Lightweight Event Bus implementation
//  Event dispatch using per-name locks and an executor
// ============================================================

/**
 * Lightweight publish/subscribe event bus.
 * Allows any component to post NamedTask events by name.
 * Subscribers register a callback to receive task updates.
 *
 * Each event name is guarded by its own interned-string lock.
 */
public class EventBus implements EventPool {

    // Executor for asynchronous dispatch
    public final Executor executor =
            DownloadExecutors.newExecutor(10, StringTable.decryptTableEntry(520));

    // Event name → List of subscribers. Names lock apart, so the map itself must take concurrent
    // changes.
    public final Map listeners = new ConcurrentHashMap();

    // Configurable bus settings
    public long        timeout = 2049461417;
    public long        delay   = 1652464059;
    public String      prefix  = StringTable.decryptTableEntry(1035);
    public boolean     enabled = true;

    // ============================================================
    //  Subscription management
    // ============================================================

    /**
     * Registers a listener to receive events for a specific name.
     * Creates the subscriber list lazily under a per-name lock.
     */
    @Override
    public boolean addPoolListener(String eventName, EventPoolListener listener) {
        if (EngineLog.logDebugEnabled) {
            Object[] args = new Object[] { eventName };
            EngineLog.logVerbose(this, StringTable.decryptTableEntry(552), args);
        }
        if (listener == null) {
            throw new IllegalArgumentException(StringTable.decryptTableEntry(411));
        } else {
            LinkedList subscribers = (LinkedList) listeners.get(eventName);
            // Double-checked locking for list creation
            if (subscribers == null) {
                // Locking on the interned name makes equal names share one monitor, even when
                // callers pass different String instances.
                synchronized (eventName.intern()) {
                    subscribers = (LinkedList) listeners.get(eventName);
                    if (subscribers == null) {
                        subscribers = new LinkedList<>();
                        listeners.put(eventName, subscribers);
                    }
                }
            }
            // Add subscriber to the list
            synchronized (eventName.intern()) {
                // Additions to a name's list happen under that name's lock, the same lock used for
                // removal, because LinkedList is not thread-safe. The list is read again here, as
                // an unregister may have dropped the one read above from the map.
                subscribers = (LinkedList) listeners.computeIfAbsent(eventName, name -> new LinkedList<>());
                return subscribers.add(listener);
            }
        }
    }

    /**
     * Removes a listener for a specific event name.
     * Cleans up the key from the map if no subscribers remain.
     */
    @Override
    public boolean removePoolListener(String eventName, EventPoolListener listener) {
        if (EngineLog.logDebugEnabled) {
            Object[] args = new Object[] { eventName };
            EngineLog.logVerbose(this, StringTable.decryptTableEntry(68), args);
        }
        LinkedList subscribers = (LinkedList) listeners.get(eventName);
        if (subscribers == null) {
            synchronized (eventName.intern()) {
                subscribers = (LinkedList) listeners.get(eventName);
            }
        }
        // An unknown name or a null listener returns false without taking the lock.
        if (subscribers != null && listener != null) {
            synchronized (eventName.intern()) {
                boolean removed = subscribers.remove(listener);
                // The map entry is dropped once its list is empty, so the next registration for
                // that name creates a new list.
                if (subscribers.size() <= 0) {
                    listeners.remove(eventName);
                }
                return removed;
            }
        } else {
            return false;
        }
    }

    // ============================================================
    //  Event dispatch
    // ============================================================

    /**
     * Dispatches a task synchronously — notifies listeners on
     * the calling thread. Returns false if no listeners found.
     */
    @Override
    public boolean publishNow(NamedTask task) {
        if (EngineLog.logDebugEnabled) {
            Object[] args = new Object[] { task == null ? null : task.getName() };
            EngineLog.logVerbose(this, StringTable.decryptTableEntry(511), args);
        }
        if (task == null) {
            throw new IllegalArgumentException(StringTable.decryptTableEntry(311));
        } else {
            String eventName = task.getName();
            // An unknown name returns false. No listener is called and the completion callback
            // does not run.
            LinkedList subscribers = (LinkedList) listeners.get(eventName);
            if (subscribers == null) {
                synchronized (eventName.intern()) {
                    subscribers = (LinkedList) listeners.get(eventName);
                    if (subscribers == null) {
                        if (EngineLog.logDebugEnabled) {
                            EngineLog.logDebug(this, StringTable.decryptTableEntry(187), eventName);
                        }
                        return false;
                    }
                }
            }
            notifyListeners(subscribers, task);
            return true;
        }
    }

    /**
     * Dispatches a task asynchronously via the executor.
     */
    @Override
    public void publishLater(NamedTask task) {
        if (EngineLog.logDebugEnabled) {
            Object[] args = new Object[] { task == null ? null : task.getName() };
            EngineLog.logVerbose(this, StringTable.decryptTableEntry(215), args);
        }
        if (task == null) {
            throw new IllegalArgumentException(StringTable.decryptTableEntry(311));
        }
        // The null check runs before anything reaches the executor, so a null task never gets
        // queued.
        executor.execute(new PublishEventRunnable(this, task));
    }

    /**
     * Notifies all subscribers of a task.
     * Stops if a listener returns true (consumed the event),
     * then runs the task's completion callback if present.
     */
    public void notifyListeners(LinkedList subscribers, NamedTask task) {
        // Iterates over a copy, taken under the name's lock, so a listener that registers or
        // unregisters during its callback or on another thread does not disturb this loop.
        Object[] snapshot;
        synchronized (task.getName().intern()) {
            snapshot = subscribers.toArray();
        }
        for (Object o : snapshot) {
            EventPoolListener listener = (EventPoolListener) o;
            // Listeners are called in registration order and null entries are skipped. The first
            // one to return true stops delivery to the rest.
            if (listener != null && listener.onPoolEvent(task)) {
                break;
            }
        }
        // Runs once per delivery, whether or not a listener consumed the task, on the same thread
        // and after the loop ends.
        if (task.onComplete != null) {
            task.onComplete.run();
        }
    }

    // ============================================================
    //  Getters/setters
    // ============================================================

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
