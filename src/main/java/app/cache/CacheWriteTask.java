/*
 * Runs on the controller's worker and writes an elapsed time in milliseconds under a key through
 * the store's writer, unless the controller's handler state reports it is handling.
 */
package app.cache;

import java.util.concurrent.Callable;

public final class CacheWriteTask implements Callable {
    public final CacheController owner;
    public final long elapsedMillis;
    public final String key;

    public final Object call() {
        HandlerState handlerState = this.owner.handlerState;
        // Writes are skipped while the handler is busy.
        if (!(handlerState != null && handlerState.handling.get())) {
            storage.DataStore store = this.owner.store;
            long elapsedMillis = this.elapsedMillis;
            store.writer.write(this.key, elapsedMillis);
        }
        return null;
    }

    public CacheWriteTask(CacheController owner, long elapsedMillis, String key) {
        this.owner = owner;
        this.elapsedMillis = elapsedMillis;
        this.key = key;
    }
}
