// Stands in for kotlin.jvm.internal.Lambda under the name the decompiled code uses.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
