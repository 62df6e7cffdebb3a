// Stands in for androidx.viewbinding.ViewBindings under the name the decompiled screens use.
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBindingUtils {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
