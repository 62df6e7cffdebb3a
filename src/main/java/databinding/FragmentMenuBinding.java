/*
 * Collects the back button and the seven menu row containers of the menu layout so each row can
 * get its own listener through a named field. The constructor only copies its arguments into final
 * fields, and there is no inflate or bind helper, so callers look up the views themselves.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_menu (the menu screen's rows).
 */
public final class FragmentMenuBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgMenuBack;
    public final RelativeLayout relItemAppLangauge;
    public final RelativeLayout relItemApps;
    public final RelativeLayout relItemFeedback;
    public final RelativeLayout relItemRateApp;
    public final RelativeLayout relItemShareApp;
    public final RelativeLayout relItemTerms;
    public final RelativeLayout relItemUpdates;

    /**
     * All seven row parameters share the type RelativeLayout, so passing two rows in swapped order
     * compiles and silently wires a listener to the wrong row.
     */
    public FragmentMenuBinding(RelativeLayout root,
            ImageView imgMenuBack,
            RelativeLayout relItemAppLangauge,
            RelativeLayout relItemApps,
            RelativeLayout relItemFeedback,
            RelativeLayout relItemRateApp,
            RelativeLayout relItemShareApp,
            RelativeLayout relItemTerms,
            RelativeLayout relItemUpdates) {
        this.root = root;
        this.imgMenuBack = imgMenuBack;
        this.relItemAppLangauge = relItemAppLangauge;
        this.relItemApps = relItemApps;
        this.relItemFeedback = relItemFeedback;
        this.relItemRateApp = relItemRateApp;
        this.relItemShareApp = relItemShareApp;
        this.relItemTerms = relItemTerms;
        this.relItemUpdates = relItemUpdates;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
