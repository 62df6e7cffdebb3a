/*
 * Keeps the application instance, widened to Context, in one final field.
 */
package app.context;

import android.content.Context;

import app.ads.HiltBaseApplication;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(HiltBaseApplication context) {
      this.context = context;
   }
}
