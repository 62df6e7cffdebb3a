/*
 * A Callable that, when enabled, submits a settings task built from the manager and the request to
 * the manager's executor l, and always returns null.
 */
package app.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import n6.f;

import app.cache.m0_2;
import app.cache.x_2;
import app.cache.z_2;

import z6.e_2;

public final class DeferredInitializer implements Callable {
   public final boolean enabled;
   public final e_2 settingsRequest;
   public final z_2 settingsManager;

   public DeferredInitializer(boolean enabled, z_2 settingsManager, e_2 settingsRequest) {
      this.enabled = enabled;
      this.settingsManager = settingsManager;
      this.settingsRequest = settingsRequest;
   }

   /**
    * call does not wait for the work; it returns null once execute has accepted the task.
    */
   public final Object call() {
      // When disabled nothing is scheduled and call returns null at once.
      if(this.enabled) {
         z_2 manager = this.settingsManager;
         e_2 request = this.settingsRequest;
         Executor executor = manager.l;
         x_2 task = new x_2(manager, request);
         ExecutorService sharedExecutor = m0_2.a;
         TaskCompletionSource source = new TaskCompletionSource<>();
         executor.execute(new f(task, executor, source, 1));
         source.getTask();
      }

      return null;
   }
}
