package history;

import entity.HistoryItem;

import java.util.ArrayList;

import qa.d_2;

import s2.s_2;

import sa.h_2;

/**
 * Data access for history rows; mutating and single-row methods take a continuation and run off
 * the calling thread.
 */
public interface HistoryDao {

    Object insertItem(HistoryItem item, d_2<? super na.k_2> continuation);

    Object updateItem(HistoryItem item, h_2 continuation);

    Object deleteById(int id, h_2 continuation);

    Object deselectItem(int id, m9.d_2 continuation);

    s_2 observeHistory();

    s_2 observeFavourites();

    Object getHistoryFlag(int id, h_2 continuation);

    Object getFavourite(int id, h_2 continuation);

    /**
     * Blocking; must not be called on the main thread.
     */
    ArrayList getAllHistory();

    /**
     * The continuation comes before the flag, unlike the other methods.
     */
    Object setHistoryFlag(int id, d_2 continuation, boolean isHistory);

}
