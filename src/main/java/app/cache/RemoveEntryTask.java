/*
 * Callable that, when run, calls CacheController.updateEntry for one fixed key with Boolean.FALSE
 * and returns null.
 */
package app.cache;

import java.util.concurrent.Callable;

public final class RemoveEntryTask implements Callable {
    public final CacheController cache;
    public final String key;

    public RemoveEntryTask(CacheController cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object call() {
        CacheController.updateEntry(this.cache, this.key, Boolean.FALSE);
        return null;
    }
}
