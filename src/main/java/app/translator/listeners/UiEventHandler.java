/*
 * Receives TranslationState values and tells LoadingState, SuccessState and ErrorState apart,
 * reading the text carried by a success, then returns Unit.
 */
package app.translator.listeners;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.TranslationState;
import kotlin.jvm.internal.Lambda;

public final class UiEventHandler extends Lambda implements Function1 {

   public final TranslatorFragment fragment;

   public UiEventHandler(TranslatorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object event) {
      TranslationState state = (TranslationState)event;
      // A null state fails every instanceof test and simply returns Unit, and a state of any other
      // subtype is handled the same way.
      if (state instanceof TranslationState.LoadingState) {
         // Nothing is shown while loading
      } else if (state instanceof TranslationState.SuccessState) {
         String str = ((TranslationState.SuccessState) state).text;
      } else if (state instanceof TranslationState.ErrorState) {
         // Errors are not shown
      }

      return Unit.INSTANCE;
   }
}
