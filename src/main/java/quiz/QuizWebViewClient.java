/*
 * Switches the quiz screen between a loading state and a content state as the WebView loads pages.
 * onPageStarted hides the web view layout and the web view and shows the progress view;
 * onPageFinished does the reverse. Both read the fragment's binding field at call time, so the
 * fragment must set it before any page loads.
 */
package quiz;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz.QuizFragment;

import databinding.QuizBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QuizWebViewClient extends WebViewClient {
    public final QuizFragment quizFragment;

    public QuizWebViewClient(QuizFragment fragment) {
        this.quizFragment = fragment;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(webView, url, bitmap);
        // Read on every callback rather than cached, so it reflects the fragment's current
        // binding.
        QuizBinding quizBinding = this.quizFragment.binding;
        if (quizBinding != null) {
            View webViewLayout = quizBinding.webViewLayout;
            Intrinsics.checkNotNullExpressionValue(webViewLayout, "webViewLayout");
            webViewLayout.setVisibility(View.GONE);
            View webViewProgress = quizBinding.webViewProgress;
            Intrinsics.checkNotNullExpressionValue(webViewProgress, "webViewProgress");
            webViewProgress.setVisibility(View.VISIBLE);
            View quizWebView = quizBinding.quizWebView;
            Intrinsics.checkNotNullExpressionValue(quizWebView, "quizWebView");
            quizWebView.setVisibility(View.GONE);
            return;
        }
        // Runs when the fragment's binding is still null. This Kotlin runtime call throws, so the
        // throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The base class is notified first; the visibility swap then shows the content and hides
        // the progress view. Any later page start puts the loading state back.
        super.onPageFinished(webView, url);
        QuizBinding quizBinding = this.quizFragment.binding;
        if (quizBinding != null) {
            View webViewLayout = quizBinding.webViewLayout;
            Intrinsics.checkNotNullExpressionValue(webViewLayout, "webViewLayout");
            webViewLayout.setVisibility(View.VISIBLE);
            View webViewProgress = quizBinding.webViewProgress;
            Intrinsics.checkNotNullExpressionValue(webViewProgress, "webViewProgress");
            webViewProgress.setVisibility(View.GONE);
            View quizWebView = quizBinding.quizWebView;
            Intrinsics.checkNotNullExpressionValue(quizWebView, "quizWebView");
            quizWebView.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
