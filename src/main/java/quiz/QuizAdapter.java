/*
 * Shows a list of QuizModel cards in a RecyclerView. ListAdapter diffs each submitted list using
 * QuizDiffCallback. onCreateViewHolder inflates the card layout and checks that its required child
 * views exist, and onBindViewHolder copies a model's texts into the card and attaches a click
 * handler for that position. The QuizItemListener passed in is held in quizListener, and the click
 * handler built in onBindViewHolder receives this adapter.
 */
package quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import databinding.ItemQuizBinding;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdapterItemClickListener;

import views.ViewBindingUtils;

public final class QuizAdapter extends ListAdapter<QuizModel, QuizAdapter.QuizViewHolder> {
    public final QuizItemListener quizListener;

    /**
     * Tells DiffUtil how to match rows: the url is the row identity, and full QuizModel equality
     * decides whether a matched row must be rebound. For example, the same url with a changed date
     * counts as the same item with new contents.
     */
    public static final class QuizDiffCallback extends DiffUtil.ItemCallback<QuizModel> {
        @Override
        public boolean areContentsTheSame(QuizModel quizModel, QuizModel quizModel2) {
            return Intrinsics.areEqual(quizModel, quizModel2);
        }

        @Override
        public boolean areItemsTheSame(QuizModel quizModel, QuizModel quizModel2) {
            return Intrinsics.areEqual(quizModel.url, quizModel2.url);
        }
    }

    public QuizAdapter(QuizItemListener quizItem) {
        super(new QuizDiffCallback());
        Intrinsics.checkNotNullParameter(quizItem, "quizItem");
        this.quizListener = quizItem;
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quiz_layout, viewGroup, false);
        // id is set to the view about to be looked up, so when a lookup returns null the exception
        // below names the missing view's resource.
        int id = R.id.quizDate;
        TextView textView = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.quizDate);
        if (textView != null) {
            id = R.id.quizImage;
            ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.quizImage);
            if (imageView != null) {
                id = R.id.quizTxt;
                TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.quizTxt);
                if (textView2 != null) {
                    id = R.id.startQuizImg;
                    ImageView imageView2 = (ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.startQuizImg);
                    if (imageView2 != null) {
                        id = R.id.startQuizTxt;
                        TextView textView3 = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.startQuizTxt);
                        if (textView3 != null) {
                            return new QuizViewHolder(new ItemQuizBinding((RelativeLayout) inflate, textView, imageView, textView2, textView3));
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; getResourceName turns the
        // stored id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(QuizViewHolder quizViewHolder, int i) {
        QuizModel quizModel = getItem(i);
        Intrinsics.checkNotNullExpressionValue(quizModel, "model");
        ItemQuizBinding itemQuizBinding = quizViewHolder.binding;
        // Bound values overwrite whatever a recycled holder showed before. The image is always the
        // fixed quiz_new drawable, not a value read from the model.
        itemQuizBinding.quizDate.setText(quizModel.date);
        itemQuizBinding.quizTxt.setText(quizModel.text);
        itemQuizBinding.startQuizTxt.setText(quizModel.startText);
        itemQuizBinding.quizImage.setImageResource(R.drawable.quiz_new);
        // A new listener is set on each bind, so a click carries the model and position of the
        // current row rather than those from an earlier use of the holder.
        quizViewHolder.itemView.setOnClickListener(new AdapterItemClickListener(QuizAdapter.this, quizModel, i, 1));
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemQuizBinding binding;

        public QuizViewHolder(ItemQuizBinding itemQuizBinding) {
            super(itemQuizBinding.rootView);
            this.binding = itemQuizBinding;
        }
    }
}
