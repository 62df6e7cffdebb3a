package app.dictionary2;

import runtime.Unit;
import functions.BannerLoadable;
import internal.BaseLambda;

/**
 * A zero-argument function that only returns Unit. Share the single INSTANCE.
 */
public final class UnitSupplier extends BaseLambda implements BannerLoadable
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
