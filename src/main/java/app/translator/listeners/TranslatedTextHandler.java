package app.translator.listeners;

import android.widget.TextView;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import databinding.TranslatorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the given text into the source-language label, then schedules language detection after a
 * delay.
 */
public final class TranslatedTextHandler extends Lambda implements Function1 {

   public final TranslatorFragment fragment;
   private boolean seen;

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
      // LiveData hands the current value again as the view starts: that first delivery goes on only while the screen is up.
      boolean first = !this.seen;
      this.seen = true;
      if (!first || this.fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> DetectLanguageAfterDelayKt.detectLanguageAfterDelay(this.fragment, continuation));

      return Unit.INSTANCE;
   }
}
