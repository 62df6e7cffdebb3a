/*
 * Zero-argument Kotlin function object that delegates to UnitSupplier.INSTANCE, held in a final
 * field.
 */
package translation.actions;

import app.dictionary.UnitSupplier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelAction extends Lambda implements Function0 {
    /**
     * Fixed when the field is initialized; the only constructor takes no action to replace it.
     */
    public final Function0<Unit> action = UnitSupplier.INSTANCE;

    public ViewModelAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Calls UnitSupplier.INSTANCE, discards its result, and always returns Unit.INSTANCE.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
