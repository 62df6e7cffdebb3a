/*
 * Binds the phrase categories layout: a header with the two language headings and a swap icon, two
 * back icons, a category list, and separate loading and main layouts. inflate creates the tree
 * from fragment_phrases and passes its root to bind. bind looks up nine views by id and passes
 * them to the constructor in the same order as its parameters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout fragment_phrases: the phrase categories with the language pair.
 */
public final class FragmentPhrasesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout header;
    public final ImageView imgLangSwap;
    public final ImageView imgPhrasesBack;
    public final ImageView imgPhrasesBack2;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainLayout;
    public final RecyclerView recyclerPhrases;
    public final TextView txtHeadingChild;
    public final TextView txtHeadingParent;

    /**
     * Parameters follow bind's lookup order. Several share the type RelativeLayout or ImageView,
     * so a reordering on one side must be mirrored on the other, or views land in the wrong fields
     * without a compile error.
     */
    public FragmentPhrasesBinding(RelativeLayout root, RelativeLayout header, ImageView imgLangSwap, ImageView imgPhrasesBack, ImageView imgPhrasesBack2, RelativeLayout loadingLayout, RelativeLayout mainLayout, RecyclerView recyclerPhrases, TextView txtHeadingChild, TextView txtHeadingParent) {
        this.root = root;
        this.header = header;
        this.imgLangSwap = imgLangSwap;
        this.imgPhrasesBack = imgPhrasesBack;
        this.imgPhrasesBack2 = imgPhrasesBack2;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.recyclerPhrases = recyclerPhrases;
        this.txtHeadingChild = txtHeadingChild;
        this.txtHeadingParent = txtHeadingParent;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The returned tree has no parent; the caller must attach getRoot() itself.
     */
    public static FragmentPhrasesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_phrases, null, false));
    }

    /**
     * findViewById searches the whole subtree of view depth first, so ids may sit at any depth
     * below the root; if two views shared an id, the first one found would be bound.
     */
    public static FragmentPhrasesBinding bind(View view) {
        return new FragmentPhrasesBinding((RelativeLayout) view,
                view.findViewById(R.id.header),
                view.findViewById(R.id.imgLangSwap),
                view.findViewById(R.id.imgPhrasesBack),
                view.findViewById(R.id.imgPhrasesBack2),
                view.findViewById(R.id.loadingLayout),
                view.findViewById(R.id.mainLayout),
                view.findViewById(R.id.recyclerPhrases),
                view.findViewById(R.id.txtHeadingChild),
                view.findViewById(R.id.txtHeadingParent));
    }
}
