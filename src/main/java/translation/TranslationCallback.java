package translation;

import androidx.lifecycle.v_2;

import fc.a0_2;

import org.json.JSONArray;
import org.json.JSONException;

import state.TranslationState;

/**
 * Handles one translation response and joins every segment's first string into a single result.
 */
public final class TranslationCallback implements fc.d_2<String> {
    public final v_2<TranslationState> liveData;

    public TranslationCallback(v_2<TranslationState> liveData) {
        this.liveData = liveData;
    }

    @Override // fc.d_2
    public void a(fc.b_2<String> call, a0_2<String> response) {
        // With a null body nothing is posted, so the observer stays in the loading state.
        if (response.b != null) {
            try {
                JSONArray jsonArray = new JSONArray(response.b).getJSONArray(0);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray segment = jsonArray.getJSONArray(i);
                    // Each segment must hold at least two strings; the second is read only so a
                    // short segment throws.
                    builder.append(segment.getString(0));
                    segment.getString(1);
                }
                String translatedText = builder.toString();
                this.liveData.l(new TranslationState.SuccessState(translatedText));
            } catch (JSONException e) {
                // A malformed body posts nothing, leaving the loading state in place.
                e.printStackTrace();
            }
        }
    }

    @Override // fc.d_2
    public void b(fc.b_2<String> call, Throwable t) {
        this.liveData.l(new TranslationState.ErrorState("Network Error"));
    }
}
