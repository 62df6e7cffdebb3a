/*
 * Binds the whole history screen: a list of saved translations, an empty-state layout, a loading
 * layout and a header with back, selection, delete-all and title views. inflate creates the tree
 * from fragment_history, and bind resolves eight child views by id and hands them to the
 * constructor. HistoryListBinding binds a single row of that list; this class binds the
 * surrounding screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout fragment_history: the history list with its selection header.
 */
public final class HistoryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final View bottomLine;
    public final ImageView imgDeleteAllHistory;
    public final ImageView imgHeaderSelection;
    public final ImageView imgHistoryBack;
    public final RelativeLayout loadingLayout;
    public final RecyclerView recyclerViewHistory;
    /**
     * relNoHistory is a LinearLayout despite its rel prefix, so code must not cast it to
     * RelativeLayout.
     */
    public final LinearLayout relNoHistory;
    public final TextView txtHeaderTitle;

    public HistoryBinding(RelativeLayout root, View bottomLine, ImageView imgDeleteAllHistory, ImageView imgHeaderSelection, ImageView imgHistoryBack, RelativeLayout loadingLayout, RecyclerView recyclerViewHistory, LinearLayout relNoHistory, TextView txtHeaderTitle) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.imgDeleteAllHistory = imgDeleteAllHistory;
        this.imgHeaderSelection = imgHeaderSelection;
        this.imgHistoryBack = imgHistoryBack;
        this.loadingLayout = loadingLayout;
        this.recyclerViewHistory = recyclerViewHistory;
        this.relNoHistory = relNoHistory;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflated without a parent, so the caller must attach getRoot() itself; the root's layout
     * params from the layout file are not applied until then.
     */
    public static HistoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_history, null, false));
    }

    /**
     * The root must be a RelativeLayout or the cast throws. Each lookup returns null for an absent
     * id, leaving that field null; a view of the wrong type throws ClassCastException here
     * instead.
     */
    public static HistoryBinding bind(View view) {
        return new HistoryBinding((RelativeLayout) view,
                view.findViewById(R.id.bottomLine),
                view.findViewById(R.id.imgDeleteAllHistory),
                view.findViewById(R.id.imgHeaderSelection),
                view.findViewById(R.id.imgHistoryBack),
                view.findViewById(R.id.loadingLayout),
                view.findViewById(R.id.recyclerViewHistory),
                view.findViewById(R.id.relNoHistory),
                view.findViewById(R.id.txtHeaderTitle));
    }
}
