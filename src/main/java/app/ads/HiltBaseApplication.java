package app.ads;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.Ads.MyApp;

public abstract class HiltBaseApplication extends i2.b_2 implements ka.b_2 {
   public boolean injected = false;
   public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
   });

   @Override
   public final Object a() {
      return componentManager.a();
   }

   @Override
   public void onCreate() {
      if (!injected) {
         injected = true;
         MyAppInjector injector = (MyAppInjector) a();
         MyApp app = (MyApp) this;
         injector.inject();
      }
      super.onCreate();
   }
}
