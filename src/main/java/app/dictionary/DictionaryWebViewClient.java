/*
 * Shows a loading state in the dictionary fragment's Wikipedia panel while a WebView page loads.
 * Page start hides the panel layout and shows its progress indicator. Page finish reverses both
 * and sets the fragment's item view model selections to "invisible". The binding and fragment
 * passed in at construction are the only state used.
 */
package app.dictionary;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic.DictionaryFragment;

import databinding.FragmentDictionaryBinding;

public final class DictionaryWebViewClient extends WebViewClient
{
    public final DictionaryFragment fragment;
    public final FragmentDictionaryBinding binding;

    public DictionaryWebViewClient(final FragmentDictionaryBinding binding, final DictionaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // Hides the panel while a page is loading, so a partly loaded page is not shown.
        this.binding.wikiPediaActivity.wikiPediaLayout.setVisibility(View.GONE);
        this.binding.wikiPediaActivity.wikiPediaProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        this.binding.wikiPediaActivity.wikiPediaLayout.setVisibility(View.VISIBLE);
        this.binding.wikiPediaActivity.wikiPediaProgress.setVisibility(View.GONE);
        this.fragment.getItemViewModel().selections.setValue("invisible");
    }
}
