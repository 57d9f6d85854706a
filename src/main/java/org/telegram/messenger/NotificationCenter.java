/*
 * A single shared event bus: observers register under an integer id, and posting that id calls
 * each of them in registration order with the same arguments.
 */
package org.telegram.messenger;

import android.util.SparseArray;

import java.util.ArrayList;

public class NotificationCenter {

    public static final int dialogFiltersUpdated = 1;

    private static final NotificationCenter instance = new NotificationCenter();

    private final SparseArray<ArrayList<Observer>> observers = new SparseArray<>();

    public interface Observer {
        void onNotification(int id, Object... args);
    }

    public static NotificationCenter getInstance() {
        return instance;
    }

    /**
     * Adding the same observer twice stores it twice, so it is then called twice per post.
     */
    public void addObserver(Observer observer, int id) {
        if (observers.get(id) == null) {
            observers.put(id, new ArrayList<>());
        }
        observers.get(id).add(observer);
    }

    public void postNotificationName(int id, Object... args) {
        ArrayList<Observer> list = observers.get(id);
        // Posting an id that nobody registered for does nothing.
        if (list != null) {
            for (Observer observer : list) {
                observer.onNotification(id, args);
            }
        }
    }
}
