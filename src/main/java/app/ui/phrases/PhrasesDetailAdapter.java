/*
 * RecyclerView ListAdapter for phrase rows. onCreateViewHolder inflates phrases_detail_list and
 * builds a binding by looking up each required child view. onBindViewHolder fills the texts,
 * resets the speech and stop icons, applies the expanded or collapsed state and attaches a click
 * listener per action. Each listener carries the adapter, holder, phrase and bind-time position,
 * and reports to the shared PhrasesItemListener with its own action code. expandedPosition is the
 * adapter's mutable state: PhraseRowClickListener changes it and binding reads it.
 */
package app.ui.phrases;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;

import app.phrases.PhrasesItemListener;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseDetails.PhraseDetailsFragment;

import databinding.PhrasesDetailListBinding;
import viewbinding.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PhrasesDetailAdapter extends ListAdapter {
    /**
     * Within this class it serves as the Context used to load the speech icon drawable during
     * binding.
     */
    public final Activity activity;
    /**
     * Adapter position of the row whose expanded area is shown, or -1 for none; only one index is
     * stored, so at most one row is expanded at a time.
     */
    public int expandedPosition;
    /**
     * Receives every row action; the click listeners read it straight from this field.
     */
    public final PhrasesItemListener speechManager;

    public PhrasesDetailAdapter(PhrasesItemListener phrasesItemListener, Activity activity2) {
        // When submitList gets a new list, rows are matched by sectionId and their contents by
        // full equality.
        super(PhraseDiffCallbacks.DIFF_CALLBACK);
        // A null listener is rejected at construction, before any row can forward an action to it.
        Intrinsics.checkNotNullParameter(phrasesItemListener, "phrasesItem");
        this.speechManager = phrasesItemListener;
        this.activity = activity2;
        this.expandedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhrasesDetailViewHolder phrasesDetailViewHolder = (PhrasesDetailViewHolder) viewHolder;
        ModelPhrasesDetail modelPhrasesDetail = (ModelPhrasesDetail) getItem(position);
        Intrinsics.checkNotNullExpressionValue(modelPhrasesDetail, "modelPhrasesDetail");
        int expanded = this.expandedPosition;
        // Expanded row: show the hidden area, rotate the toggle arrow 180 degrees and record the
        // position in the fragment's static lastExpandedPosition. The else branch resets both,
        // because holders are recycled and may still show an earlier row's expanded state.
        if (expanded == position) {
            RelativeLayout relativeLayout = phrasesDetailViewHolder.binding.relAnimVisibility;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.relAnimVisibility");
            relativeLayout.setVisibility(View.VISIBLE);
            phrasesDetailViewHolder.binding.imgToggle.setRotation(180.0f);
            PhraseDetailsFragment.lastExpandedPosition = position;
        } else {
            phrasesDetailViewHolder.binding.imgToggle.setRotation(0.0f);
            RelativeLayout relativeLayout2 = phrasesDetailViewHolder.binding.relAnimVisibility;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.relAnimVisibility");
            relativeLayout2.setVisibility(View.GONE);
        }
        phrasesDetailViewHolder.binding.txtLangName.setText(modelPhrasesDetail.firstLang);
        phrasesDetailViewHolder.binding.txtNativeName.setText(modelPhrasesDetail.secLang);
        // The speech drawable, speech visibility and hidden stop icon are reset on every bind, so
        // a recycled holder never keeps a stop icon from playback in another row.
        phrasesDetailViewHolder.binding.imgPhraseSpeech.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_round_volume_up_dashboard));
        ImageView imageView = phrasesDetailViewHolder.binding.imgPhraseSpeech;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgPhraseSpeech");
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = (ImageView) phrasesDetailViewHolder.binding.imgStopVol;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgStopVol");
        imageView2.setVisibility(View.GONE);
        ((ImageView) phrasesDetailViewHolder.binding.imgStopVol).setOnClickListener(new PhraseRowClickListener(phrasesDetailViewHolder, this, modelPhrasesDetail, position));
        // New listeners are created on each bind so each captures this bind's phrase and position:
        // speech start reports action 1, copy 2 and share 3, and the stop icon set just above uses
        // PhraseRowClickListener's holder-first overload, mode 0.
        phrasesDetailViewHolder.binding.imgPhraseSpeech.setOnClickListener(new StartSpeechClickListener(phrasesDetailViewHolder, this, modelPhrasesDetail, position));
        phrasesDetailViewHolder.binding.imgPhraseCopy.setOnClickListener(new CopyPhraseClickListener(phrasesDetailViewHolder, this, modelPhrasesDetail, position));
        ((ImageView) phrasesDetailViewHolder.binding.imgPhraseShare).setOnClickListener(new SharePhraseClickListener(phrasesDetailViewHolder, this, modelPhrasesDetail, position));
        // The row itself gets the adapter-first overload, mode 1, which toggles expandedPosition
        // and reports action 4.
        phrasesDetailViewHolder.itemView.setOnClickListener(new PhraseRowClickListener(this, position, modelPhrasesDetail, phrasesDetailViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets matching layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.phrases_detail_list, recyclerView, false);
        // missingId always holds the id about to be looked up, so if a lookup returns null the
        // exception names exactly that view; each successful lookup moves it on to the next id.
        int missingId = R.id.imgPhraseCopy;
        ImageView imageView = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imgPhraseCopy);
        if (imageView != null) {
            missingId = R.id.imgPhraseShare;
            ImageView imageView2 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imgPhraseShare);
            if (imageView2 != null) {
                missingId = R.id.imgPhraseSpeech;
                ImageView imageView3 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imgPhraseSpeech);
                if (imageView3 != null) {
                    missingId = R.id.imgStopVol;
                    ImageView imageView4 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imgStopVol);
                    if (imageView4 != null) {
                        missingId = R.id.imgToggle;
                        ImageView imageView5 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imgToggle);
                        if (imageView5 != null) {
                            // The inflated root must itself be a RelativeLayout; it becomes the
                            // binding root and so the holder's itemView.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            missingId = R.id.phrasesIcons;
                            LinearLayout linearLayout = (LinearLayout) ViewBindingUtils.findChildView(inflate, R.id.phrasesIcons);
                            if (linearLayout != null) {
                                missingId = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindingUtils.findChildView(inflate, R.id.progressBar);
                                if (progressBar != null) {
                                    missingId = R.id.relAnimVisibility;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindingUtils.findChildView(inflate, R.id.relAnimVisibility);
                                    if (relativeLayout2 != null) {
                                        missingId = R.id.relMain;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindingUtils.findChildView(inflate, R.id.relMain);
                                        if (relativeLayout3 != null) {
                                            missingId = R.id.txtLangName;
                                            TextView textView = (TextView) ViewBindingUtils.findChildView(inflate, R.id.txtLangName);
                                            if (textView != null) {
                                                missingId = R.id.txtNativeName;
                                                TextView textView2 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.txtNativeName);
                                                if (textView2 != null) {
                                                    // The binding is built only after every lookup has
                                                    // returned a view.
                                                    PhrasesDetailListBinding splashBinding = new PhrasesDetailListBinding(relativeLayout, imageView, imageView2, imageView3, imageView4, imageView5, progressBar, relativeLayout2, relativeLayout3, textView, textView2);
                                                    return new PhrasesDetailViewHolder(splashBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup fails; getResourceName turns missingId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it;
     * its itemView is the binding's root.
     */
    public final class PhrasesDetailViewHolder extends RecyclerView.ViewHolder {
        public final PhrasesDetailListBinding binding;

        public PhrasesDetailViewHolder(PhrasesDetailListBinding splashBinding) {
            super(splashBinding.root);
            this.binding = splashBinding;
        }
    }
}
