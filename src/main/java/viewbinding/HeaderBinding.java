/*
 * Gives typed access to the header layout's views. bind looks each child up by id once, and the
 * fields then hold those views for the life of the binding.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout header: the title bar included at the top of a screen (back icon, title, menu
 * icon).
 */
public final class HeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imgHeaderBack;
    public final ImageView imgHeaderFirst;
    public final TextView txtHeaderTitle;

    /**
     * The constructor is private, so bind is the only way to get an instance.
     */
    private HeaderBinding(RelativeLayout rootView, ImageView imgHeaderBack, ImageView imgHeaderFirst,
            TextView txtHeaderTitle) {
        this.rootView = rootView;
        this.imgHeaderBack = imgHeaderBack;
        this.imgHeaderFirst = imgHeaderFirst;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static HeaderBinding bind(View view) {
        // The root must be a RelativeLayout or the cast throws ClassCastException. A child id that
        // isn't found leaves its field null rather than failing here.
        return new HeaderBinding((RelativeLayout) view, view.findViewById(R.id.imgHeaderBack),
                view.findViewById(R.id.imgHeaderFirst), view.findViewById(R.id.txtHeaderTitle));
    }
}
