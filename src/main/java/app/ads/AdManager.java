/*
 * Keeps one lazily made AdManager plus static banner state, the adLoaded flag and an AdView.
 */
package app.ads;

import com.google.android.gms.ads.AdView;

public final class AdManager {
   public static AdManager instance;
   public static boolean adLoaded;
   public static AdView adView;
   public static final InstanceHolder holder = new InstanceHolder();

   public static final class InstanceHolder {
      /**
       * Checks the instance again inside the lock, so two threads that both passed the first null
       * check still create only one.
       */
      public final AdManager getInstance() {
         AdManager adMgr = instance;
         if(adMgr == null) {
            synchronized(this) {
               adMgr = instance;
               if(adMgr == null) {
                  adMgr = new AdManager();
                  AdManager.instance = adMgr;
               }
            }
         }
         return adMgr;
      }
   }
}
