/*
 * Builds a c8.a_2, puts a q_2 made from that object and its queue a into its own set b, then
 * starts a daemon thread running o_2 over that same queue and set before returning the object.
 * Because the thread is a daemon, it does not keep the process alive on its own.
 */
package components;

import c8.o_2;
import c8.q_2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import m6.y_2;

public final class CacheCleanerFactory implements m6.g_2 {
    public static final CacheCleanerFactory INSTANCE = new CacheCleanerFactory();

    @Override // m6.g_2
    public final Object g(y_2 container) {
        c8.a_2 cleaner = new c8.a_2();
        q_2 reference = new q_2(cleaner, cleaner.a, cleaner.b);
        cleaner.b.add(reference);
        ReferenceQueue queue = cleaner.a;
        Set references = cleaner.b;
        o_2 cleanerTask = new o_2(queue, references);
        Thread thread = new Thread(cleanerTask, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }
}
