/*
 * Kotlin one-argument function object, shared through the INSTANCE singleton, that receives a
 * Boolean; a null argument fails the Intrinsics null check with an exception, and any other value
 * returns Unit.
 */
package app.translator.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BottomStateObserver extends Lambda implements Function1 {

   public static final BottomStateObserver INSTANCE = new BottomStateObserver();

   public BottomStateObserver() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Boolean isAtBottom = (Boolean)value;
      Intrinsics.checkNotNullExpressionValue(isAtBottom, "isAtBottom");
      isAtBottom.booleanValue();
      return Unit.INSTANCE;
   }
}
