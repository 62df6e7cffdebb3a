/*
 * Sets a handler, a deferred analytics object and an empty pending list, then hands the connector
 * a callback holding this bridge.
 */
package app.analytics;

import java.util.ArrayList;

import m6.w_2;

import w.i_2;

public final class AnalyticsBridge {
   public volatile r6.b_2 handler;
   public volatile q6.a_2 deferredAnalytics;
   public final ArrayList pendingEvents;

   /**
    * The connector must really be a w_2, or the cast throws ClassCastException.
    */
   public AnalyticsBridge(j7.a_2<j6.a_2> deferredConnector) {
      r6.c_2 initialHandler = new r6.c_2();
      i_2 initialAnalytics = new i_2(0);
      this.handler = initialHandler;
      this.pendingEvents = new ArrayList<>();
      this.deferredAnalytics = initialAnalytics;
      m6.b_2 callback = new m6.b_2(this, 7);
      ((w_2)deferredConnector).a(callback);
   }
}
