/*
 * Binds one quiz row: a picture, the quiz text, a date line and a start label. inflate creates the
 * row from item_quiz_layout without a parent, and bind looks up the four child views under the row
 * root, which must be a RelativeLayout.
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
 * Binding of layout item_quiz_layout: one quiz row.
 */
public final class ItemQuizBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView quizDate;
    public final ImageView quizImage;
    public final TextView quizTxt;
    public final TextView startQuizTxt;

    public ItemQuizBinding(RelativeLayout rootView, TextView quizDate, ImageView quizImage, TextView quizTxt, TextView startQuizTxt) {
        this.rootView = rootView;
        this.quizDate = quizDate;
        this.quizImage = quizImage;
        this.quizTxt = quizTxt;
        this.startQuizTxt = startQuizTxt;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the caller attaches the row and the root's layout params are not
     * applied.
     */
    public static ItemQuizBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_quiz_layout, null, false));
    }

    /**
     * A missing id leaves its field null, so code setting the date or image must expect that if
     * the row layout lacks the view.
     */
    public static ItemQuizBinding bind(View view) {
        return new ItemQuizBinding((RelativeLayout) view,
                view.findViewById(R.id.quizDate),
                view.findViewById(R.id.quizImage),
                view.findViewById(R.id.quizTxt),
                view.findViewById(R.id.startQuizTxt));
    }
}
