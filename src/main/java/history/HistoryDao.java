/*
 * The data-access contract that HistoryDaoImpl fulfils for history items. Methods that take a
 * Continuation are Kotlin suspend functions seen from Java, so they return an Object. The observe
 * methods return LiveData that updates itself, while getAllHistory returns its list directly.
 */
package history;

import androidx.lifecycle.LiveData;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HistoryDao {

    Object insertItem(HistoryItem item, Continuation<? super Unit> continuation);

    Object updateItem(HistoryItem item, Continuation<? super Unit> continuation);

    Object deleteById(int id, Continuation<? super Unit> continuation);

    Object deselectItem(int id, Continuation<? super Unit> continuation);

    LiveData<List<HistoryItem>> observeHistory();

    LiveData<List<HistoryItem>> observeFavourites();

    /** observeFavourites under the name HistoryViewModel calls it by. */
    default LiveData<List<HistoryItem>> getFavoritesList() {
        return observeFavourites();
    }

    /** observeHistory under the name HistoryViewModel calls it by. */
    default LiveData<List<HistoryItem>> getHistoryItemsList() {
        return observeHistory();
    }

    Object getHistoryFlag(int id, Continuation<? super Boolean> continuation);

    Object getFavourite(int id, Continuation<? super Boolean> continuation);

    /**
     * Blocking call; HistoryDaoImpl asserts that it is not called on the main thread.
     */
    ArrayList<HistoryItem> getAllHistory();

    /**
     * The boolean comes after the continuation, so Java callers must pass the id, then the
     * continuation, then the flag.
     */
    Object setHistoryFlag(int id, Continuation<? super Unit> continuation, boolean isHistory);

}
