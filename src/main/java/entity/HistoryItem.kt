package entity

/**
 * The history row under the names app/favorite/TranslateFavoriteAction writes it with (named
 * arguments); it builds the one entity, history.HistoryItem, field for field in the same order.
 */
fun HistoryItem(
    id: Int, title: String, language: String, response: String, isLike: Boolean, userNote: String,
    subTitle: String, query: String, isRequest: Boolean, isHistory: Boolean, isDownloadHistory: Boolean,
    hasConflict: Boolean
) = history.HistoryItem(
    id, title, language, response, isLike, userNote, subTitle, query, isRequest, isHistory,
    isDownloadHistory, hasConflict
)
