/*
 * Writes each translated string it receives into the fragment's txtResult view, and does nothing
 * while the fragment's binding is null.
 */
package app.translator.listeners;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import databinding.TranslatorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultTextObserver extends Lambda implements Function1 {

   public final TranslatorFragment fragment;

   public ResultTextObserver(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String translatedText = (String)value;

      // The binding is read at call time, so results that arrive while it is null are dropped.
      TranslatorBinding binding = this.fragment.binding;
      TextView resultView = null;
      if (binding != null) {
         resultView = binding.txtResult;
      }

      if (resultView != null) {
         // A null value is passed to setText unchanged.
         resultView.setText((CharSequence)translatedText);
      }

      return Unit.INSTANCE;
   }
}
