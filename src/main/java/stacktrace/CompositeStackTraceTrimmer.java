/*
 * Shortens stack traces longer than 1024 frames by trying each supplied trimmer in turn until one
 * yields at most 1024 frames. If none does, LimitingStackTraceTrimmer cuts the last result down to
 * the limit.
 */
package stacktrace;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {

    public final StackTraceTrimmer[] trimmers;
    public final LimitingStackTraceTrimmer fallbackTrimmer;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new LimitingStackTraceTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        StackTraceElement[] trimmed = stackTrace;
        // A trace at or under the limit comes back as the same array, and no trimmer is called.
        if (trimmed.length <= 1024) {
            return trimmed;
        }
        // The loop stops as soon as a result fits; with no trimmers it does nothing and the
        // fallback runs on the original trace.
        for (StackTraceTrimmer trimmer : this.trimmers) {
            if (trimmed.length <= 1024) {
                break;
            }
            // Each trimmer works on the original stack trace
            trimmed = trimmer.trim(stackTrace);
        }
        // Example: a 3000-frame trace that every trimmer leaves above 1024 ends with the fallback
        // keeping 512 head and 512 tail frames.
        return trimmed.length > 1024 ? this.fallbackTrimmer.trim(trimmed) : trimmed;
    }
}
