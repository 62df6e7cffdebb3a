/*
 * Singleton one-argument function object, reached through INSTANCE, that compares its String
 * argument with "true" and returns Unit whatever the outcome.
 */
package app.translator.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrueStringHandler extends Lambda implements Function1 {

   public static final TrueStringHandler INSTANCE = new TrueStringHandler();

   public TrueStringHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      Intrinsics.areEqual(text, "true");
      return Unit.INSTANCE;
   }
}
