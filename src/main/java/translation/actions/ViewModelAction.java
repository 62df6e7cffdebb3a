package translation.actions;

import app.dictionary2.UnitSupplier;

import na.k_2;

import xa.a_2;

import ya.j_2;

public final class ViewModelAction extends j_2 implements a_2 {
    public final a_2<k_2> action = UnitSupplier.INSTANCE;

    public ViewModelAction() {
        super(0);
    }

    @Override
    public final Object i() {
        // Calls UnitSupplier.INSTANCE, discards its result, and always returns k_2.a.
        this.action.i();
        return k_2.a;
    }
}
