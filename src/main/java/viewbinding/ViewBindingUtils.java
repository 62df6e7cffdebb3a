/*
 * Forwards to ViewBindings.findChildViewById, which returns null when no view under rootView has
 * the id. T is inferred at the call site.
 */
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings.findChildViewById under the name the phrase rows' adapter calls.
 */
public final class ViewBindingUtils {
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
