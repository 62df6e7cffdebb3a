/*
 * Binds the phrase list layout of one category. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the list, header title and menu icon under
 * it. Both paths end in the constructor, which only stores the references.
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
 * Binding of layout fragment_phrase_details: the phrases of one category.
 */
public final class FragmentPhraseDetailsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerPhrases;
    public final TextView txtHeaderTitle;
    public final ImageView imgMenu;

    public FragmentPhraseDetailsBinding(RelativeLayout root, RecyclerView recyclerPhrases, TextView txtHeaderTitle, ImageView imgMenu) {
        this.root = root;
        this.recyclerPhrases = recyclerPhrases;
        this.txtHeaderTitle = txtHeaderTitle;
        this.imgMenu = imgMenu;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * A null parent with attachToRoot false returns an unattached tree whose root layout params
     * are not applied; the caller must add getRoot() to a container itself.
     */
    public static FragmentPhraseDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_phrase_details, null, false));
    }

    /**
     * The given view must itself be the RelativeLayout root, or the cast throws
     * ClassCastException. A missing id leaves that field null, and a found view of another type
     * throws ClassCastException here.
     */
    public static FragmentPhraseDetailsBinding bind(View view) {
        return new FragmentPhraseDetailsBinding((RelativeLayout) view,
                view.findViewById(R.id.recyclerPhrases),
                view.findViewById(R.id.txtHeaderTitle),
                view.findViewById(R.id.imgMenu));
    }
}
