// Stands in for kotlin.Unit under the name the decompiled code uses: INSTANCE is kotlin's own.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
