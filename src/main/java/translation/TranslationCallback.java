/*
 * Turns the reply to one translation request into a TranslationState on the LiveData it was built
 * with. The body is parsed as a JSON array whose first element lists segments, and the first
 * string of each segment is joined in order. A network failure sets an error state instead.
 */
package translation;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import state.TranslationState;

public final class TranslationCallback implements Callback<String> {
    public final MutableLiveData<TranslationState> liveData;

    public TranslationCallback(MutableLiveData<TranslationState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // With a null body an error state is posted, so the observer leaves the loading state.
        if (response.body() != null) {
            try {
                // For example, a body of [[["Hola ","Hello "],["mundo","world"]]] yields "Hola
                // mundo".
                JSONArray jsonArray = new JSONArray(response.body()).getJSONArray(0);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray segment = jsonArray.getJSONArray(i);
                    builder.append(segment.getString(0));
                    // Each segment must also hold a value at index 1; if it does not, getString
                    // throws and the whole reply falls to the catch.
                    segment.getString(1);
                }
                String translatedText = builder.toString();
                this.liveData.setValue(new TranslationState.SuccessState(translatedText));
            } catch (JSONException e) {
                // After a parse error nothing is set, so the LiveData keeps its previous value,
                // such as the LoadingState set by translate.
                e.printStackTrace();
            }
        } else {
            this.liveData.setValue(new TranslationState.ErrorState("Server Error"));
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        this.liveData.setValue(new TranslationState.ErrorState("Network Error"));
    }
}
