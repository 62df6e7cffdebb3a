package app.translator.listeners;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import core.Unit;
import coroutines.CoroutineLauncher;
import functions.OneArgFunction;
import runtime.Lambda;

/**
 * Each new code starts a coroutine in the fragment's lifecycle scope to update the language icon.
 */
public final class TranslateRequestHandler extends Lambda implements OneArgFunction {

   public final TranslatorFragment fragment;

   public TranslateRequestHandler(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object newCode) {
      String code = (String)newCode;

      CoroutineLauncher.launch(t0_2.w(this.fragment), null, new LanguageIconUpdate(code, this.fragment, null), 3);
      return Unit.INSTANCE;
   }
}
