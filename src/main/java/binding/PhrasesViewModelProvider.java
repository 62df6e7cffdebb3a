/*
 * View binding for the phrase language picker screen. bind casts the root to RelativeLayout and
 * finds eight child views by id, and inflate creates the layout without a parent before handing it
 * to bind. The fields are public and final, so a screen reads the recycler, back button, title
 * text and ad containers straight from the object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout fragment_phrases_language: the phrase language picker.
 */
public final class PhrasesViewModelProvider implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout adNative;
    public final View bottomLine;
    public final View bottomLine1;
    public final RelativeLayout header;
    public final ImageView imgLangBack;
    public final FrameLayout nativeLoading1;
    public final RecyclerView recyclerViewLang;
    public final TextView txtLangFrom;

    /**
     * The constructor is public, unlike those of the other bindings, so an instance can be made
     * without bind; the arguments follow the field order.
     */
    public PhrasesViewModelProvider(RelativeLayout root, FrameLayout adNative, View bottomLine, View bottomLine1, RelativeLayout header, ImageView imgLangBack, FrameLayout nativeLoading1, RecyclerView recyclerViewLang, TextView txtLangFrom) {
        this.root = root;
        this.adNative = adNative;
        this.bottomLine = bottomLine;
        this.bottomLine1 = bottomLine1;
        this.header = header;
        this.imgLangBack = imgLangBack;
        this.nativeLoading1 = nativeLoading1;
        this.recyclerViewLang = recyclerViewLang;
        this.txtLangFrom = txtLangFrom;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root is returned detached and
     * the caller adds getRoot to a container itself.
     */
    public static PhrasesViewModelProvider inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_phrases_language, null, false));
    }

    public static PhrasesViewModelProvider bind(View view) {
        // The cast requires the layout root to be a RelativeLayout, and every lookup searches the
        // tree below that root.
        return new PhrasesViewModelProvider((RelativeLayout) view,
                view.findViewById(R.id.adNative),
                view.findViewById(R.id.bottomLine),
                view.findViewById(R.id.bottomLine1),
                view.findViewById(R.id.header),
                view.findViewById(R.id.imgLangBack),
                view.findViewById(R.id.nativeLoading1),
                view.findViewById(R.id.recyclerViewLang),
                view.findViewById(R.id.txtLangFrom));
    }
}
