// Stands in for kotlinx.coroutines' CoroutineScope under the shrinker's name, as the Home star's
// toggle names its receiver.
package hb;

public interface a0_2 {
}
