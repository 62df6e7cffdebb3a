/*
 * Stateless zero-argument function that always returns Unit.INSTANCE; the shared INSTANCE lets
 * callers reuse one object instead of allocating more.
 */
package app.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0
{
    public static final UnitSupplier INSTANCE;

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new UnitSupplier();
    }
}
