package translation;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import state.TranslationState;

/**
 * Shared by all parts of one split text; each part's request decrements one counter, and the last
 * to finish posts the combined result.
 */
public final class MultiTranslationCallback implements Callback<String> {
    public final List<String> pieces;
    public final AtomicInteger pendingCount;
    public final MutableLiveData<TranslationState> liveData;
    public final int index;

    /**
     * The list and counter must be shared across every callback instance of one request, with the
     * counter starting at the number of parts; index is this part's slot in the list.
     */
    public MultiTranslationCallback(ArrayList pieces, AtomicInteger pendingCount, MutableLiveData liveData, int index) {
        this.pieces = pieces;
        this.pendingCount = pendingCount;
        this.liveData = liveData;
        this.index = index;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Failed, empty or unparsable responses add nothing but still count down below, so one bad
        // part never blocks the rest.
        if (response.isSuccessful() && response.body() != null && response.body().length() != 0) {
            try {
                JSONArray jArr = new JSONArray(response.body());
                if (jArr.length() > 0) {
                    // Extract translated text from nested arrays
                    JSONArray sentences = jArr.getJSONArray(0);
                    if (sentences.length() > 0) {
                        JSONArray first = sentences.getJSONArray(0);
                        // Needs at least two entries in the first segment; the first string of
                        // every segment is joined in order.
                        if (first.length() >= 2) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < sentences.length(); i++) {
                                JSONArray segment = sentences.optJSONArray(i);
                                if (segment != null && segment.length() >= 2 && !segment.isNull(0)) {
                                    sb.append(segment.getString(0));
                                }
                            }
                            String translatedText = sb.toString();
                            if (translatedText != null && !translatedText.isEmpty()) {
                                List<String> list = pieces;
                                // Each part goes to its own slot, so the parts keep request
                                // order whatever order they arrive in; the list is not
                                // synchronised.
                                list.set(index, translatedText);
                            }
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        // Only when the last part finishes are the parts combined and the UI notified
        if (pendingCount.decrementAndGet() == 0) {
            // Slots of parts that brought no text are dropped.
            pieces.removeAll(Collections.singleton(null));
            if (!pieces.isEmpty()) {
                // Joins the parts with newlines, e.g. "Hola" and "Adiós" become "Hola\nAdiós".
                String merged = String.join("\n", pieces);
                liveData.setValue(new TranslationState.SuccessState(merged));
            } else {
                liveData.setValue(new TranslationState.ErrorState("Translation not available"));
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Even on network error, notify the UI once all parts are finished
        if (pendingCount.decrementAndGet() == 0) {
            // The error is posted only if this failure is the last part to finish; otherwise a
            // later success path decides the state.
            liveData.setValue(new TranslationState.ErrorState("Network Error"));
        }
    }
}
