/*
 * Runs every registered callback in registration order, on the calling thread, whenever the signal
 * fires.
 */
package g.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The "unique id changed" signal: GameSdkConfig calls notifyUniqueIdChanged() once a new unique
 * id is saved.
 */
public class UniqueIdNotifier {

    /**
     * Copy-on-write lets a callback register during a notification without disturbing the loop.
     */
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static void notifyUniqueIdChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
