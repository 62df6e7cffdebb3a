/*
 * Wraps a loader and a request so the static CacheLoader.load call can run as a Runnable, with its
 * result discarded.
 */
package app.cache;

public final class LoadRunnable implements Runnable {
    public final CacheLoader loader;
    public final requests.Request request;

    public LoadRunnable(CacheLoader loader, requests.DefaultRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        CacheLoader.load(this.loader, this.request);
    }
}
