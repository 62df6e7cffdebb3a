/*
 * Holds the language sheet's search field and list. The constructor only stores them, and there is
 * no inflate or bind helper, so the caller supplies all three views.
 */
package databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_language_bottom (the language sheet of the Start screen).
 */
public final class LanguageBottomBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final EditText searchLang;

    public LanguageBottomBinding(RelativeLayout root, RecyclerView recyclerView, EditText searchLang) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchLang = searchLang;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
