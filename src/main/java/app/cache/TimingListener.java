/*
 * On each message it measures the milliseconds since the loader's start time and submits a
 * CacheWriteTask with that value and the message key to the controller's worker.
 */
package app.cache;

import listeners.MessageListener;

public final class TimingListener implements MessageListener {
    public final CacheLoader loader;

    public TimingListener(CacheLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onMessage(String key) {
        CacheLoader loader = this.loader;
        // Throws NullPointerException here if the loader is null, before any time is read.
        loader.getClass();
        long elapsedMillis = System.currentTimeMillis() - loader.startTime;
        CacheController cache = loader.controller;
        cache.worker.submit(new CacheWriteTask(cache, elapsedMillis, key));
    }
}
