/*
 * Coroutine exception handler that, on Android API levels 26 and 27 only, forwards an exception to
 * the thread's uncaught-exception pre-handler. The pre-handler getter is found by reflection on
 * the first call and cached in _preHandler, so later calls skip the lookup; on other API levels
 * the exception is not handled here.
 */
package app.crash;

import android.os.Build;

import async.ExceptionHandler;

import coroutine.AbstractContextElement;
import coroutine.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtHandlerDelegate extends AbstractContextElement implements ExceptionHandler {
   // Caches the looked-up pre-handler method; "this" means not looked up yet.
   private volatile Object _preHandler = this;

   public UncaughtHandlerDelegate() {
      super(ExceptionHandler.Key.INSTANCE);
   }

   @Override
   public void handleException(CoroutineContext context, Throwable e) throws IllegalAccessException, InvocationTargetException {
      if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
         Object preHandler = this._preHandler;

         Method method;
         if (preHandler != this) {
            method = (Method)preHandler;
         } else {
            method = null;

            boolean isPublicStatic;
            try {
               // Looked up on Thread by name; any throwable, including the method being absent,
               // counts as not found.
               method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               isPublicStatic = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());
            } catch (Throwable ignored) {
               isPublicStatic = false;
            }

            // A method that is not both public and static is discarded, since the invoke below
            // passes a null receiver.
            if (!isPublicStatic) {
               method = null;
            }

            // Null is cached too, so a failed lookup is not retried; the volatile write makes the
            // result visible to other threads.
            this._preHandler = method;
         }

         if (method != null) {
            // The getter may return null or an object that is not a handler; both lead to no
            // forwarding below.
            preHandler = method.invoke((Object)null);
         } else {
            preHandler = null;
         }

         Thread.UncaughtExceptionHandler handler = null;
         if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)preHandler;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), e);
         }
      }

   }
}
