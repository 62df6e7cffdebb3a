/*
 * Two callbacks a favourites row calls with its own HistoryItem: one for a tap on the star and one
 * for a tap on the rest of the row.
 */
package callbacks;

import history.HistoryItem;

/**
 * Row actions of the favourites list: the star and the row itself.
 */
public interface HistoryActionListener {
    void onFavouriteClick(HistoryItem historyItem);

    void onItemClick(HistoryItem historyItem);
}
