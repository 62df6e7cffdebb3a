/*
 * Callable counterpart of LoadRunnable: it defers CacheLoader.load for one loader and request and
 * returns that call's result.
 */
package app.cache;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final CacheLoader loader;
    public final requests.Request request;

    public LoadTask(CacheLoader loader, requests.DefaultRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object call() {
        return CacheLoader.load(this.loader, this.request);
    }
}
