/*
 * Suspend lambda that saves or drops one translation pair as a favourite through the fragment's
 * HistoryViewModel. The constructor captures the fragment and six strings; create copies them into
 * a new instance tied to a fresh continuation, and invoke builds that instance and runs
 * invokeSuspend at once. invokeSuspend makes no suspending calls, so one run picks addFavorite or
 * removeFavorite from the static DashBoardFragment.shouldNavigate flag, read when the body runs
 * rather than when the lambda was built, and passes the favourite button along with the strings.
 */
package home.observers;

import android.widget.ImageView;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel;

import databinding.HomeBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment$favorite$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FavoriteCoroutineOne extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment this$0;
    public final String $detectedLang;
    public final String $pronunciation;
    public final String $sourceLang;
    public final String $sourceText;
    public final String $targetLang;
    public final String $translatedText;

    // The parameter order differs from the field order above; both view-model calls pass the
    // strings in this constructor order, so callers must match it.
    public FavoriteCoroutineOne(HomeFragment homeFragment, String sourceLang, String targetLang, String sourceText, String translatedText, String pronunciation, String detectedLang, Continuation<? super FavoriteCoroutineOne> continuation) {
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
        // A new instance rather than this one keeps the captured strings while giving each run its
        // own continuation.
        return (Continuation) new FavoriteCoroutineOne(this.this$0, this.$sourceLang, this.$targetLang, this.$sourceText, this.$translatedText, this.$pronunciation, this.$detectedLang, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast but never read by the body; Unit is passed as the starting
        // result, so throwOnFailure has nothing to rethrow.
        return ((FavoriteCoroutineOne) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming result is a failure; on the path from invoke it is Unit and
        // passes.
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
            // Throws NullPointerException when the binding or its favourite button is null, so the
            // view model is reached only while the fragment has that view.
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
            // Gets the same six strings in the same order as addFavorite above, together with the
            // button.
            historyViewModel.removeFavorite(sourceLang, targetLang, sourceText, translatedText, pronunciation, detectedLang, imageView);
        }
        return Unit.INSTANCE;
    }
}
