package app.favorite

/**
 * The history row under the names app/favorite/TranslateFavCoroutine writes it with (named
 * arguments a to l, in the entity's field order); it builds the one entity, history.HistoryItem.
 */
fun HistoryItem(
    a: Int, b: String, c: String, d: String, e: Boolean, f: String, g: String, h: String, i: Boolean,
    j: Boolean, k: Boolean, l: Boolean
) = history.HistoryItem(a, b, c, d, e, f, g, h, i, j, k, l)
