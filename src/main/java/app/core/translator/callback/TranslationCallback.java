/*
 * Handles the translator request's answer on MainActivity. It hides the progress view first, then
 * joins the translated piece of every sentence entry into one string, shows that string, and
 * reveals the speak, copy and share icons. A parse error and a transport failure both end in the
 * same short toast.
 */
package app.core.translator.callback;

import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.Activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the translation into the translator screen: the answer's first array holds one
 * [translated, original, ...] entry per sentence. The progress layout is hidden either way.
 */
public class TranslationCallback implements Callback<String> {
    private final MainActivity activity;

    public TranslationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // The progress view is hidden before parsing, so it disappears even when parsing throws.
        activity.progressLayout.setVisibility(View.GONE);
        try {
            // Example: for [[["Hola.","Hello."],[" Adiós","Bye"]],...] the loop appends "Hola."
            // and then " Adiós", giving "Hola. Adiós"; nothing is added between the pieces.
            JSONArray sentences = new JSONArray(response.body()).getJSONArray(0);
            StringBuilder translated = new StringBuilder();
            for (int i = 0; i < sentences.length(); i++) {
                translated.append(sentences.getJSONArray(i).getString(0));
            }
            activity.translatedText.setText(translated.toString());
            // The icons are shown only after a successful parse, so a failed answer leaves them as
            // they were.
            activity.speakTargetIcon.setVisibility(View.VISIBLE);
            activity.copyIcon.setVisibility(View.VISIBLE);
            activity.shareTranslatedIcon.setVisibility(View.VISIBLE);
        } catch (JSONException | NullPointerException e) {
            Toast.makeText(activity, "Translation failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        activity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Translation failed", Toast.LENGTH_SHORT).show();
    }
}
