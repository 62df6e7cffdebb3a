/*
 * View binding for a list section header. inflate creates the layout and passes the root to bind,
 * which casts it to RelativeLayout and finds the title view by id. The resulting object only holds
 * those two views: getRoot gives the row, and title receives the header text.
 */
package app.headerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout text_header: a section header row of a language list.
 */
public final class TextHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView title;

    private TextHeaderBinding(RelativeLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TextHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent and the attach flag go straight to the inflater, and whatever view it returns
        // is what bind receives.
        View root = inflater.inflate(R.layout.text_header, parent, attachToParent);
        return bind(root);
    }

    public static TextHeaderBinding bind(View view) {
        // The cast requires the view passed in to be a RelativeLayout, and title is whatever
        // findViewById returns for R.id.title.
        return new TextHeaderBinding((RelativeLayout) view, view.findViewById(R.id.title));
    }
}
