package app.translator.listeners;

import android.widget.TextView;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import core.Unit;
import coroutines.CoroutineLauncher;
import databinding.TranslatorBinding;
import functions.OneArgFunction;
import runtime.Lambda;

/**
 * Puts the given text into the source-language label, then schedules language detection after a
 * delay.
 */
public final class TranslatedTextHandler extends Lambda implements OneArgFunction {

   public final TranslatorFragment fragment;

   public TranslatedTextHandler(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object translatedText) {
      String text = (String)translatedText;
      TranslatorBinding binding = this.fragment.binding;

      TextView labelView = null;
      if (binding != null) {
         labelView = binding.txtSourceLanguage;
      }

      if (labelView != null) {
         labelView.setText((CharSequence)text);
      }

      // Every update starts a new detection coroutine, and earlier ones are not cancelled here.
      CoroutineLauncher.launch(t0_2.w(this.fragment), null, new DetectLanguageAfterDelay(this.fragment, null), 3);

      return Unit.INSTANCE;
   }
}
