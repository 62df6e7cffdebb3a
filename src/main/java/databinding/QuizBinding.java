/*
 * Binds the quiz screen, which holds a quiz list and a web view, each with its own progress
 * container, plus a loading layout. inflate builds the tree from fragment_quiz. bind looks up each
 * view by id and wraps the included header in a HeaderBinding, so the header's children are
 * reached through the header field rather than this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import viewbinding.HeaderBinding;

/**
 * Binding of layout fragment_quiz: the quiz list and the in-page web view.
 */
public final class QuizBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderBinding header;
    public final RelativeLayout loadingLayout;
    /**
     * progressBar and webViewProgress are RelativeLayout containers, not ProgressBar widgets.
     */
    public final RelativeLayout progressBar;
    public final RecyclerView quizRecyclerview;
    public final WebView quizWebView;
    public final RelativeLayout webViewLayout;
    public final RelativeLayout webViewProgress;

    public QuizBinding(RelativeLayout root, HeaderBinding header, RelativeLayout loadingLayout, RelativeLayout progressBar, RecyclerView quizRecyclerview, WebView quizWebView, RelativeLayout webViewLayout, RelativeLayout webViewProgress) {
        this.root = root;
        this.header = header;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.quizRecyclerview = quizRecyclerview;
        this.quizWebView = quizWebView;
        this.webViewLayout = webViewLayout;
        this.webViewProgress = webViewProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflated without a parent, so the caller must attach getRoot() to a container.
     */
    public static QuizBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_quiz, null, false));
    }

    /**
     * HeaderBinding.bind receives whatever findViewById returns for the header id, so if that id
     * is absent it receives null.
     */
    public static QuizBinding bind(View view) {
        return new QuizBinding((RelativeLayout) view,
                HeaderBinding.bind(view.findViewById(R.id.header)),
                view.findViewById(R.id.loadingLayout),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.quizRecyclerview),
                view.findViewById(R.id.quizWebView),
                view.findViewById(R.id.webViewLayout),
                view.findViewById(R.id.webViewProgress));
    }
}
