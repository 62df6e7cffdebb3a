// Stands in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
