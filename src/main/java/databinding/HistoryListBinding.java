/*
 * Binds one row of a saved translation: source language name and text, target language name and
 * text, a selection mark and a favourite mark. Callers create a row with inflate or wrap an
 * existing row view with bind. Both look up the six child views once, so later updates to the row
 * need no further searches.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout history_list: one saved translation row (history and favourites).
 */
public final class HistoryListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView txtParentLang;
    public final TextView txtParentText;
    public final TextView txtChildLang;
    public final TextView txtChildText;
    public final ImageView imgSelected;
    public final ImageView imgFavourite;

    public HistoryListBinding(RelativeLayout root, TextView txtParentLang, TextView txtParentText, TextView txtChildLang, TextView txtChildText, ImageView imgSelected, ImageView imgFavourite) {
        this.root = root;
        this.txtParentLang = txtParentLang;
        this.txtParentText = txtParentText;
        this.txtChildLang = txtChildLang;
        this.txtChildText = txtChildText;
        this.imgSelected = imgSelected;
        this.imgFavourite = imgFavourite;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The row is inflated without a parent, so the width and height on the row layout's root are
     * not applied; a list that relies on them must inflate with its parent instead.
     */
    public static HistoryListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.history_list, null, false));
    }

    /**
     * The row root must be a RelativeLayout. Ids absent from the row leave their fields null.
     */
    public static HistoryListBinding bind(View view) {
        return new HistoryListBinding((RelativeLayout) view,
                view.findViewById(R.id.txtParentLang),
                view.findViewById(R.id.txtParentText),
                view.findViewById(R.id.txtChildLang),
                view.findViewById(R.id.txtChildText),
                view.findViewById(R.id.imgSelected),
                view.findViewById(R.id.imgFavourite));
    }
}
