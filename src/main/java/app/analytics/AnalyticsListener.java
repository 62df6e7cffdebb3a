/*
 * Logs each analytics event it receives at verbose level and forwards its params and name to one
 * of two sinks, chosen by the params' origin.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsListener implements j6.a_2.a_3 {
   public q6.b_2 clxSink;
   public q6.b_2 defaultSink;

   public final void a(int id, Bundle extras) {
      String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), extras);
      if(Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, (Throwable)null);
      }

      String name = extras.getString("name");
      if(name != null) {
         Bundle params = extras.getBundle("params");
         // A missing params bundle becomes an empty one, so the origin check and the sink both get
         // a non-null bundle.
         if(params == null) {
            params = new Bundle();
         }

         // events whose origin is "clx" go to their own sink
         q6.b_2 sink;
         if("clx".equals(params.getString("_o"))) {
            sink = this.clxSink;
         } else {
            sink = this.defaultSink;
         }

         // An unset sink drops the event, as a missing name does above.
         if(sink != null) {
            sink.b(params, name);
            return;
         }
      }

   }
}
