// Stands in for Kotlin's kotlin.coroutines.Continuation under the shrinker's name (the Home star's
// toggle, home/observers/FavoriteCoroutineOne and Two).
package qa;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
