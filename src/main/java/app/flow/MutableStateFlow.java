/*
 * State flow that can also be written, through setValue or as a collector.
 */
package app.flow;

public interface MutableStateFlow<T> extends StateFlow<T>, ReadableFlow<T>, FlowCollector
{
    void setValue(final T p0);
}
