/*
 * A view binding for one phrase category row: bind casts the root to RelativeLayout and looks up
 * the icon and label by id, and inflate inflates phrases_list without a parent and then binds it.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout phrases_list: one phrase category row.
 */
public final class ItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView label;

    public ItemBinding(RelativeLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent drops the root's layout_ attributes, because there is no
        // container to build params from.
        return bind(inflater.inflate(R.layout.phrases_list, null, false));
    }

    public static ItemBinding bind(View view) {
        // A missing id leaves that field null; a root that is not a RelativeLayout throws
        // ClassCastException.
        return new ItemBinding((RelativeLayout) view,
                view.findViewById(R.id.imgPhrasesIcons),
                view.findViewById(R.id.txtPhraseName));
    }
}
