/*
 * Switches the control area between its idle and busy looks from a Boolean speech-progress value.
 * True hides imgControl and shows progressBarControl, and false does the reverse. Each branch sets
 * both views, so every update leaves one of them shown and the other gone.
 */
package app.translator.listeners;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import databinding.TranslatorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechProgressObserver extends Lambda implements Function1 {

   public final TranslatorFragment fragment;

   public SpeechProgressObserver(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean isSpeechInProgress = (Boolean)value;
      // A null value throws here instead of being treated as false.
      Intrinsics.checkNotNullExpressionValue(isSpeechInProgress, "isSpeechInProgress");
      if (isSpeechInProgress.booleanValue()) {
         // The binding is read again before each view, and a null binding or view skips that step,
         // so updates while the binding is null change nothing.
         TranslatorBinding binding = this.fragment.binding;
         {
            View controlView = null;
            if (binding != null) {
               controlView = binding.imgControl;
            }

            if (controlView != null) {
               controlView.setVisibility(View.GONE);
            }
         }

         binding = this.fragment.binding;
         {
            View progressView = null;
            if (binding != null) {
               progressView = binding.progressBarControl;
            }

            if (progressView != null) {
               progressView.setVisibility(View.VISIBLE);
            }
         }
      } else {
         // This is the same idle state that ControlClickListener sets in mode 0 after a tap.
         TranslatorBinding binding2 = this.fragment.binding;
         {
            View controlView = null;
            if (binding2 != null) {
               controlView = binding2.imgControl;
            }

            if (controlView != null) {
               controlView.setVisibility(View.VISIBLE);
            }
         }

         binding2 = this.fragment.binding;
         {
            View progressView = null;
            if (binding2 != null) {
               progressView = binding2.progressBarControl;
            }

            if (progressView != null) {
               progressView.setVisibility(View.GONE);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
