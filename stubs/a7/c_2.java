// Stands in for an R8-merged class of the shrunk app (viewbinding's ViewBindings and Guava's
// checkNonnegative seen under one name): the members the decompiled code calls.
package a7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class c_2 {
    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends View> T F(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Guava's CollectPreconditions.checkNonnegative(value, name). */
    public static int s(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Kotlin's Result.throwOnFailure: a failure handed in as a coroutine's result is thrown. */
    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
