package home.observers;

import android.widget.ImageView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import a7.c_2;
import databinding.HomeBinding;
import hb.a0_2;
import na.k_2;
import qa.d_2;
import sa.e_2;
import sa.h_2;
import xa.p_2;
import ya.i_2;

/**
 * Coroutine that adds or removes a favorite history entry using the values captured when it was
 * created.
 */
@e_2(c = "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment$favorite$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FavoriteCoroutineOne extends h_2 implements p_2 {
    public final HomeFragment this$0;
    public final String $detectedLang;
    public final String $pronunciation;
    public final String $sourceLang;
    public final String $sourceText;
    public final String $targetLang;
    public final String $translatedText;

    // The fragment and all six strings are captured at launch, so later UI edits do not change
    // what is saved.
    public FavoriteCoroutineOne(HomeFragment homeFragment, String sourceLang, String targetLang, String sourceText, String translatedText, String pronunciation, String detectedLang, d_2<? super FavoriteCoroutineOne> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = homeFragment;
        this.$sourceLang = sourceLang;
        this.$targetLang = targetLang;
        this.$sourceText = sourceText;
        this.$translatedText = translatedText;
        this.$pronunciation = pronunciation;
        this.$detectedLang = detectedLang;
    }

    @Override
    public final d_2<k_2> f(Object obj, d_2<?> continuation) {
        return (d_2<k_2>) (d_2) new FavoriteCoroutineOne(this.this$0, this.$sourceLang, this.$targetLang, this.$sourceText, this.$translatedText, this.$pronunciation, this.$detectedLang, (d_2) continuation);
    }

    @Override
    public final Object n(Object obj, Object continuation) {
        // Entry point: creates the instance, then runs its body once with the unit value.
        return ((FavoriteCoroutineOne) (Object) f((a0_2) obj, (d_2) continuation)).o(k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // Rethrows a failure passed in as the resume value before any work begins.
        c_2.b0(obj);
        // shouldNavigate tells whether the pair is a favourite: a new pair is added, a favourite removed.
        if (!DashBoardFragment.shouldNavigate) {
            HomeFragment homeFragment = this.this$0;
            int i = HomeFragment.NO_REQUEST_CODE;
            HistoryViewModel historyViewModel = homeFragment.getHistoryViewModel();
            String sourceLang = this.$sourceLang;
            String targetLang = this.$targetLang;
            String sourceText = this.$sourceText;
            String translatedText = this.$translatedText;
            String pronunciation = this.$pronunciation;
            String detectedLang = this.$detectedLang;
            HomeBinding homeBinding = this.this$0.binding;
            ImageView imageView = homeBinding != null ? homeBinding.favoriteButton : null;
            // Fails here if the binding is already cleared, so nothing is written to history
            // without a favorite button.
            i_2.c(imageView);
            // The button is passed along so the view model can update its appearance after adding.
            historyViewModel.addFavorite(sourceLang, targetLang, sourceText, translatedText, pronunciation, detectedLang, imageView);
        } else {
            HomeFragment homeFragment = this.this$0;
            int i = HomeFragment.NO_REQUEST_CODE;
            HistoryViewModel historyViewModel = homeFragment.getHistoryViewModel();
            String sourceLang = this.$sourceLang;
            String targetLang = this.$targetLang;
            String sourceText = this.$sourceText;
            String translatedText = this.$translatedText;
            String pronunciation = this.$pronunciation;
            String detectedLang = this.$detectedLang;
            HomeBinding homeBinding = this.this$0.binding;
            ImageView imageView = homeBinding != null ? homeBinding.favoriteButton : null;
            i_2.c(imageView);
            // Removal needs the same six values as adding, so the entry to delete is identified by
            // this whole tuple.
            historyViewModel.removeFavorite(sourceLang, targetLang, sourceText, translatedText, pronunciation, detectedLang, imageView);
        }
        return k_2.a;
    }
}
