/*
 * Holds the first-run language pair screen's views: two language selector layouts with their
 * labels, next and skip controls, loading and main layouts, a top layout and two ad strips. The ad
 * strips, topAd and bottomAd, are nested BottomAdBinding objects rather than plain views. There is
 * no inflate or bind helper, so the screen looks up each view and passes it to the constructor,
 * which only stores them.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_start (the first-run language pair screen).
 */
public final class FragmentStartBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout adLayout;
    public final BottomAdBinding bottomAd;
    public final RelativeLayout btnSkip;
    public final RelativeLayout firstLangLayout;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainLayout;
    public final AppCompatButton nextBtn;
    public final RelativeLayout secLangLayout;
    public final TextView selectFirstLang;
    public final TextView selectSecLang;
    public final BottomAdBinding topAd;
    public final RelativeLayout topLayout;

    /**
     * btnSkip is a RelativeLayout, not a button, so its click handling is set on the container;
     * nextBtn is the only AppCompatButton. The many RelativeLayout parameters can be swapped
     * without a compile error.
     */
    public FragmentStartBinding(RelativeLayout root, RelativeLayout adLayout, BottomAdBinding bottomAd,
            RelativeLayout btnSkip, RelativeLayout firstLangLayout, RelativeLayout loadingLayout,
            RelativeLayout mainLayout, AppCompatButton nextBtn, RelativeLayout secLangLayout,
            TextView selectFirstLang, TextView selectSecLang, BottomAdBinding topAd, RelativeLayout topLayout) {
        this.root = root;
        this.adLayout = adLayout;
        this.bottomAd = bottomAd;
        this.btnSkip = btnSkip;
        this.firstLangLayout = firstLangLayout;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.nextBtn = nextBtn;
        this.secLangLayout = secLangLayout;
        this.selectFirstLang = selectFirstLang;
        this.selectSecLang = selectSecLang;
        this.topAd = topAd;
        this.topLayout = topLayout;
    }

    /**
     * Returns the outer RelativeLayout, not mainLayout or topLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
