/*
 * Holds the language picker's views: a search bar with its field and icon, the language list, a
 * back button, two separator lines, loading and main layouts, a top layout and a top ad strip kept
 * as a nested BottomAdBinding. The constructor only copies its twelve arguments into final fields
 * in parameter order and checks none of them.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_language_selection (the language picker); the screen finds the views
 * and builds it.
 */
public final class LanguageSelectionBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View bottomLine;
    public final View bottomLine1;
    public final ImageView imgLangBack;
    public final ImageView imgLangSearch;
    public final EditText inpSrcLang;
    public final RelativeLayout langSearchBar;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainLayout;
    public final RecyclerView recyclerViewLang;
    public final BottomAdBinding topAd;
    public final RelativeLayout topLayout;

    /**
     * bottomLine and bottomLine1 are adjacent plain View parameters, so passing them swapped
     * compiles; the same holds for the RelativeLayout parameters.
     */
    public LanguageSelectionBinding(RelativeLayout rootView, View bottomLine, View bottomLine1, ImageView imgLangBack,
            ImageView imgLangSearch, EditText inpSrcLang, RelativeLayout langSearchBar, RelativeLayout loadingLayout,
            RelativeLayout mainLayout, RecyclerView recyclerViewLang, BottomAdBinding topAd, RelativeLayout topLayout) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.bottomLine1 = bottomLine1;
        this.imgLangBack = imgLangBack;
        this.imgLangSearch = imgLangSearch;
        this.inpSrcLang = inpSrcLang;
        this.langSearchBar = langSearchBar;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.recyclerViewLang = recyclerViewLang;
        this.topAd = topAd;
        this.topLayout = topLayout;
    }

    /**
     * Returns the outer RelativeLayout, not mainLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
