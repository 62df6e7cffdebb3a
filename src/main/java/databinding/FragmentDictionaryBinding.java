/*
 * Ties the dictionary screen to its views: the search field with its search and clear icons, the
 * result list, an empty-state layout, two loading views, and nested bindings for the header and
 * the included Wikipedia layout. inflate creates the layout unattached, and bind looks up each
 * part by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import viewbinding.HeaderBinding;

/**
 * Binding of layout fragment_dictionary: the dictionary look-up with the Wikipedia view.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HeaderBinding header;
    public final ImageView imgFirstDictCross;
    public final ImageView imgFirstDictSearch;
    public final EditText inpFirstDictionary;
    public final RelativeLayout loadingLayout;
    public final RecyclerView mainRecyclerview;
    public final RelativeLayout noDictionary;
    /**
     * The view SelectionsObserver hides when the value "invisible" arrives; loadingLayout is a
     * separate view.
     */
    public final RelativeLayout progressLoading;
    /**
     * Nested binding of the layout included under R.id.wikiPediaActivity, built by
     * WikiPediaActivityBinding.bind on that view.
     */
    public final WikiPediaActivityBinding wikiPediaActivity;

    /**
     * Public, so any caller may pass views directly. Several parameters share a type, so a wrong
     * argument order only shows at runtime.
     */
    public FragmentDictionaryBinding(ConstraintLayout root, HeaderBinding header, ImageView imgFirstDictCross, ImageView imgFirstDictSearch, EditText inpFirstDictionary, RelativeLayout loadingLayout, RecyclerView mainRecyclerview, RelativeLayout noDictionary, RelativeLayout progressLoading, WikiPediaActivityBinding wikiPediaActivity) {
        this.root = root;
        this.header = header;
        this.imgFirstDictCross = imgFirstDictCross;
        this.imgFirstDictSearch = imgFirstDictSearch;
        this.inpFirstDictionary = inpFirstDictionary;
        this.loadingLayout = loadingLayout;
        this.mainRecyclerview = mainRecyclerview;
        this.noDictionary = noDictionary;
        this.progressLoading = progressLoading;
        this.wikiPediaActivity = wikiPediaActivity;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentDictionaryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied until the view joins a
        // container.
        return bind(inflater.inflate(R.layout.fragment_dictionary, null, false));
    }

    public static FragmentDictionaryBinding bind(View view) {
        // The root cast needs a ConstraintLayout. The arguments follow the constructor's order,
        // and an id missing from the layout passes null for that field.
        return new FragmentDictionaryBinding((ConstraintLayout) view,
                HeaderBinding.bind(view.findViewById(R.id.header)),
                view.findViewById(R.id.imgFirstDictCross),
                view.findViewById(R.id.imgFirstDictSearch),
                view.findViewById(R.id.inpFirstDictionary),
                view.findViewById(R.id.loadingLayout),
                view.findViewById(R.id.mainRecyclerview),
                view.findViewById(R.id.noDictionary),
                view.findViewById(R.id.progressLoading),
                WikiPediaActivityBinding.bind(view.findViewById(R.id.wikiPediaActivity)));
    }
}
