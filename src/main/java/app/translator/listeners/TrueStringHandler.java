package app.translator.listeners;

import core.Unit;
import functions.OneArgFunction;
import runtime.Lambda;
import runtime.ParamChecks;

/**
 * Compares the text with "true" but drops the result, so calling it has no effect.
 */
public final class TrueStringHandler extends Lambda implements OneArgFunction {

   public static final TrueStringHandler INSTANCE = new TrueStringHandler();

   public TrueStringHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      ParamChecks.areEqual(text, "true");
      return Unit.INSTANCE;
   }
}
