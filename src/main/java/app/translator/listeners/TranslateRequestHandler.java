/*
 * For each new language code it launches a coroutine in the fragment's lifecycle scope that runs
 * languageIconUpdate with that code, so the work is cancelled together with that scope.
 */
package app.translator.listeners;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslateRequestHandler extends Lambda implements Function1 {

   public final TranslatorFragment fragment;

   public TranslateRequestHandler(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object newCode) {
      // The code is captured by the lambda, so each launch uses the value passed to this call even
      // if another value arrives before it runs.
      String code = (String)newCode;

      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> LanguageIconUpdateKt.languageIconUpdate(code, this.fragment, continuation));
      return Unit.INSTANCE;
   }
}
