package app.translator.listeners;

import core.Unit;
import functions.OneArgFunction;
import runtime.Lambda;
import runtime.ParamChecks;

/**
 * Unboxes the flag, which throws on null. Beyond that the value is discarded.
 */
public final class BottomStateObserver extends Lambda implements OneArgFunction {

   public static final BottomStateObserver INSTANCE = new BottomStateObserver();

   public BottomStateObserver() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Boolean isAtBottom = (Boolean)value;
      ParamChecks.checkExpressionIsNotNull(isAtBottom, "isAtBottom");
      isAtBottom.booleanValue();
      return Unit.INSTANCE;
   }
}
