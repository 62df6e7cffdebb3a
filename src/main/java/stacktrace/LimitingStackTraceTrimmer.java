/*
 * Caps a stack trace at maxDepth frames, returning the input array itself when it already fits and
 * a new array of exactly maxDepth elements otherwise.
 */
package stacktrace;

public final class LimitingStackTraceTrimmer implements StackTraceTrimmer {

    public final int maxDepth = 1024;

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.maxDepth) {
            return stackTrace;
        }
        // Keep the first and last frames, drop the middle
        int depth = this.maxDepth;
        // With maxDepth 1024 this gives tail 512 and head 512; integer division rounds down, so an
        // odd depth such as 1025 would give head 513 and tail 512.
        int tailSize = depth / 2;
        int headSize = depth - tailSize;
        StackTraceElement[] trimmed = new StackTraceElement[depth];
        System.arraycopy(stackTrace, 0, trimmed, 0, headSize);
        // Example: a 3000-frame trace keeps indices 0 to 511, then 2488 to 2999.
        System.arraycopy(stackTrace, stackTrace.length - tailSize, trimmed, headSize, tailSize);
        return trimmed;
    }
}
