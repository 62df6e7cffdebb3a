/*
 * Suspend lambda with the same behaviour as FavoriteCoroutineOne: it captures the fragment and six
 * strings, and one run either adds or removes the pair as a favourite through the fragment's
 * HistoryViewModel. create copies the captured values into a fresh instance bound to the new
 * continuation, invoke builds that instance and runs invokeSuspend straight away, and
 * invokeSuspend finishes without suspending. The choice between adding and removing depends on the
 * static DashBoardFragment.shouldNavigate value at the moment the body runs, and the favourite
 * button from the binding goes along with the strings.
 */
package home.observers;

import android.widget.ImageView;
import kotlin.ResultKt;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import databinding.HomeBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment$favorite$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FavoriteCoroutineTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment this$0;
    public final String $detectedLang;
    public final String $pronunciation;
    public final String $sourceLang;
    public final String $sourceText;
    public final String $targetLang;
    public final String $translatedText;

    // Strings arrive as source language, target language, source text, translated text,
    // pronunciation and detected language, and are handed on to the view model in exactly that
    // order.
    public FavoriteCoroutineTwo(HomeFragment homeFragment, String sourceLang, String targetLang, String sourceText, String translatedText, String pronunciation, String detectedLang, Continuation<? super FavoriteCoroutineTwo> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = homeFragment;
        this.$sourceLang = sourceLang;
        this.$targetLang = targetLang;
        this.$sourceText = sourceText;
        this.$translatedText = translatedText;
        this.$pronunciation = pronunciation;
        this.$detectedLang = detectedLang;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Building a new object per create call lets each run own its continuation while keeping
        // the same captured strings.
        return (Continuation) new FavoriteCoroutineTwo(this.this$0, this.$sourceLang, this.$targetLang, this.$sourceText, this.$translatedText, this.$pronunciation, this.$detectedLang, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast only to satisfy create and is not used by the body; Unit as the result
        // means throwOnFailure below passes.
        return ((FavoriteCoroutineTwo) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the result handed in is a failure; invoke always hands in Unit.
        ResultKt.throwOnFailure(obj);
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
            // Throws NullPointerException if the binding or its favourite button is null, so
            // neither view-model call happens without the view.
            Intrinsics.checkNotNull(imageView);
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
            Intrinsics.checkNotNull(imageView);
            // Same arguments and order as the addFavorite call above, with the button last.
            historyViewModel.removeFavorite(sourceLang, targetLang, sourceText, translatedText, pronunciation, detectedLang, imageView);
        }
        return Unit.INSTANCE;
    }
}
