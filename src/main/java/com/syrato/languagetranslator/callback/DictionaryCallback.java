/*
 * Turns a JSON dictionary answer into text for three views of the Dicitionary screen and shows
 * them. Only the first entry of "def" is used: its "text" and "pos" form the headword line. The
 * "text" of each "tr" item joins into the meanings, and every "syn" text under those items joins
 * into the synonyms. A parsing failure, an empty result or a missing body ends in a toast.
 */
package com.syrato.languagetranslator.callback;

import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.Activity.Dicitionary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts a dictionary answer into the dictionary screen: the looked-up word and its part of speech,
 * the translations (meanings) and their synonyms.
 */
public class DictionaryCallback implements Callback<String> {
    private final Dicitionary activity;

    public DictionaryCallback(Dicitionary activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            // Retrofit delivers a non-2xx reply here with a null body; that null, like a missing
            // "def" or "tr" key, is caught below and reported as no meaning.
            JSONArray definitions = new JSONObject(response.body()).getJSONArray("def");
            if (definitions.length() == 0) {
                Toast.makeText(activity, "No meaning found", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject definition = definitions.getJSONObject(0);
            StringBuilder meanings = new StringBuilder();
            StringBuilder synonyms = new StringBuilder();
            JSONArray translations = definition.getJSONArray("tr");
            for (int i = 0; i < translations.length(); i++) {
                JSONObject translation = translations.getJSONObject(i);
                if (meanings.length() > 0) meanings.append(", ");
                meanings.append(translation.getString("text"));
                JSONArray syn = translation.optJSONArray("syn");
                // syn is optional: optJSONArray gives null when it is absent, and the loop then
                // runs zero times. Example: tr [{text a, syn [b, c]}, {text d}] gives meanings "a,
                // d" and synonyms "b, c".
                for (int j = 0; syn != null && j < syn.length(); j++) {
                    if (synonyms.length() > 0) synonyms.append(", ");
                    synonyms.append(syn.getJSONObject(j).getString("text"));
                }
            }
            // Views are written only after parsing succeeded, so a failure leaves the earlier
            // result on screen; a missing pos shows as empty parentheses.
            activity.articleView.setText(definition.getString("text") + " (" + definition.optString("pos") + ")");
            activity.meaningView.setText(meanings.toString());
            activity.synonymView.setText(synonyms.toString());
            activity.articleView.setVisibility(View.VISIBLE);
            activity.meaningView.setVisibility(View.VISIBLE);
            activity.synonymView.setVisibility(View.VISIBLE);
        } catch (JSONException | NullPointerException e) {
            Toast.makeText(activity, "No meaning found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Toast.makeText(activity, "internet Connection failed", Toast.LENGTH_SHORT).show();
    }
}
