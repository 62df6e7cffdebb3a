/*
 * Checks that MultiTranslationCallback, sharing one result list, one pending counter and one state
 * LiveData across the parts, stores each answer at its own index and publishes the joined text in
 * send order.
 */
package translation;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;
import state.TranslationState;

/** The parts of a text split into lines, as the conversation screen sends them. */
@RunWith(RobolectricTestRunner.class)
public class MultiTranslationCallbackTest {

    @Test
    public void partsAnsweredOutOfOrderAreJoinedInTheOrderTheyWereSent() {
        ArrayList<String> pieces = new ArrayList<>();
        AtomicInteger pending = new AtomicInteger(2);
        MutableLiveData<TranslationState> state = new MutableLiveData<>();
        // A null slot is added before each callback is built, reserving the index that callback
        // fills.
        pieces.add(null);
        MultiTranslationCallback first = new MultiTranslationCallback(pieces, pending, state, 0);
        pieces.add(null);
        MultiTranslationCallback second = new MultiTranslationCallback(pieces, pending, state, 1);

        // The second part answers first, yet the joined text must still begin with the first part,
        // each part on its own line.
        second.onResponse(null, Response.success("[[[\"Yo bebo agua\",\"I drink water\"]]]"));
        first.onResponse(null, Response.success("[[[\"Yo como pan\",\"I eat bread\"]]]"));

        assertEquals("Yo como pan\nYo bebo agua", ((TranslationState.SuccessState) state.getValue()).text);
    }
}
