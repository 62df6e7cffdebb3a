/*
 * Declares the home screen's views under general role names, so code written against this abstract
 * type need not know the concrete layout. A subclass supplies every view through the protected
 * constructor. The fields are final, so each name refers to one view for the object's life, and
 * two names may refer to the same view object.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The home screen's views under the names its observers use; FragmentHomeBinding, the binding of
 * layout fragment_home, fills them with its own views.
 */
public abstract class HomeBinding {
    public final TextView sourceTextView;
    public final TextView targetTextView;
    public final ImageView detectButton;
    public final TextView translatedTextView;
    public final ImageView favoriteButton;
    public final View idleIndicator;
    public final View speakingIndicator;
    public final TextView subtitleText;
    public final RelativeLayout subtitleContainer;

    /**
     * Arguments are stored as given; null is not checked.
     */
    protected HomeBinding(TextView sourceTextView, TextView targetTextView, ImageView detectButton,
            TextView translatedTextView, ImageView favoriteButton, View idleIndicator, View speakingIndicator,
            TextView subtitleText, RelativeLayout subtitleContainer) {
        this.sourceTextView = sourceTextView;
        this.targetTextView = targetTextView;
        this.detectButton = detectButton;
        this.translatedTextView = translatedTextView;
        this.favoriteButton = favoriteButton;
        this.idleIndicator = idleIndicator;
        this.speakingIndicator = speakingIndicator;
        this.subtitleText = subtitleText;
        this.subtitleContainer = subtitleContainer;
    }
}
