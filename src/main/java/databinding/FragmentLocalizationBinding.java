/*
 * Keeps the display language screen's views in final fields: a list, a back button, a separator
 * and the bottom ad strip, held as its own nested binding. There is no inflate or bind helper, so
 * whoever constructs it must find each view and pass it in; nothing is checked for null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_localization (the app display language screen).
 */
public final class FragmentLocalizationBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout bottom;
    public final BottomAdBinding bottomAd;
    public final View bottomLine1;
    public final ImageView imgMenuBack;
    public final RecyclerView recyclerView;

    public FragmentLocalizationBinding(RelativeLayout root, RelativeLayout bottom, BottomAdBinding bottomAd,
            View bottomLine1, ImageView imgMenuBack, RecyclerView recyclerView) {
        this.root = root;
        this.bottom = bottom;
        this.bottomAd = bottomAd;
        this.bottomLine1 = bottomLine1;
        this.imgMenuBack = imgMenuBack;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root, the layout's outer RelativeLayout, as ViewBinding requires.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
