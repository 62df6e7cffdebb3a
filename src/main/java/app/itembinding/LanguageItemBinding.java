/*
 * View binding for one language row. inflate creates the layout and passes its root to bind, which
 * casts the root to RelativeLayout and finds the name and native-name text views by id. Holding
 * the returned object lets an adapter fill both text views without looking them up again.
 */
package app.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout language_item: one language row (name and native name).
 */
public final class LanguageItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView nameText;
    public final TextView nativeNameText;

    private LanguageItemBinding(RelativeLayout rootView, TextView nameText, TextView nativeNameText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.nativeNameText = nativeNameText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent and the attach flag are passed to the inflater unchanged, and bind receives
        // the view the inflater returns.
        View root = inflater.inflate(R.layout.language_item, parent, attachToParent);
        return bind(root);
    }

    public static LanguageItemBinding bind(View view) {
        // Both lookups search below the given view, and the cast requires that view itself to be a
        // RelativeLayout.
        return new LanguageItemBinding((RelativeLayout) view, view.findViewById(R.id.nameText), view.findViewById(R.id.nativeNameText));
    }
}
