/*
 * Ties the favourites screen to its views: the list, the shared header (bound through
 * HeaderBinding), a loading view and an empty-state layout. inflate builds the layout unattached;
 * bind wraps an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import viewbinding.HeaderBinding;

/**
 * Binding of layout fragment_favourite: the favourites list.
 */
public final class FavouriteBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView favRecyclerview;
    /**
     * Nested binding of the layout included under R.id.header, so header views are reached through
     * it rather than from root.
     */
    public final HeaderBinding header;
    public final RelativeLayout loadingLayout;
    public final LinearLayout relNoHistory;

    public FavouriteBinding(RelativeLayout root, RecyclerView favRecyclerview, HeaderBinding header, RelativeLayout loadingLayout, LinearLayout relNoHistory) {
        this.root = root;
        this.favRecyclerview = favRecyclerview;
        this.header = header;
        this.loadingLayout = loadingLayout;
        this.relNoHistory = relNoHistory;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FavouriteBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied until the
        // view is added to a container.
        return bind(inflater.inflate(R.layout.fragment_favourite, null, false));
    }

    public static FavouriteBinding bind(View view) {
        return new FavouriteBinding((RelativeLayout) view,
                view.findViewById(R.id.favRecyclerview),
                HeaderBinding.bind(view.findViewById(R.id.header)),
                view.findViewById(R.id.loadingLayout),
                view.findViewById(R.id.relNoHistory));
    }
}
