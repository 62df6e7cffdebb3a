/*
 * Binds the Wikipedia page layout: a web view, a progress container and a linear layout. inflate
 * builds the tree from wiki_pedia_activity and hands its root to bind, which fills the fields.
 * bind passes the root view twice, so root and webViewLayout are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout wiki_pedia_activity: the Wikipedia page (web view, progress); its root is
 * webViewLayout, which the dictionary shows and Back hides.
 */
public final class WikiPediaActivityBinding implements ViewBinding {
    public final RelativeLayout root;
    public final WebView webView;
    public final RelativeLayout webViewLayout;
    public final LinearLayout wikiPediaLayout;
    public final RelativeLayout wikiPediaProgress;

    public WikiPediaActivityBinding(RelativeLayout root, WebView webView, RelativeLayout webViewLayout, LinearLayout wikiPediaLayout, RelativeLayout wikiPediaProgress) {
        this.root = root;
        this.webView = webView;
        this.webViewLayout = webViewLayout;
        this.wikiPediaLayout = wikiPediaLayout;
        this.wikiPediaProgress = wikiPediaProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the caller attaches getRoot() and the root's layout params apply only
     * then.
     */
    public static WikiPediaActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.wiki_pedia_activity, null, false));
    }

    public static WikiPediaActivityBinding bind(View view) {
        // Because webViewLayout is the cast root, hiding webViewLayout hides the whole inflated
        // tree, webView included. The root must be a RelativeLayout, or both casts throw.
        return new WikiPediaActivityBinding((RelativeLayout) view,
                view.findViewById(R.id.webView),
                (RelativeLayout) view,
                view.findViewById(R.id.wikiPediaLayout),
                view.findViewById(R.id.wikiPediaProgress));
    }
}
