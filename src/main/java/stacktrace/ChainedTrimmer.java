/*
 * Shrinks a stack trace to at most 1024 frames by applying the given trimmers in order and
 * stopping once the result fits. If none of them gets it there, it truncates with a
 * TruncatingTrimmer.
 */
package stacktrace;

public final class ChainedTrimmer implements StackTraceTrimmer {
    public final TruncatingTrimmer fallback = new TruncatingTrimmer();
    public final StackTraceTrimmer[] trimmers;

    public ChainedTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
    }

    @Override // stacktrace.StackTraceTrimmer
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        // Traces of 1024 frames or fewer come back as the same array, without running any trimmer.
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }
        StackTraceElement[] stackTraceElementArr = stackTraceElements;
        for (StackTraceTrimmer stackTraceTrimmer : this.trimmers) {
            if (stackTraceElementArr.length <= 1024) {
                break;
            }
            stackTraceElementArr = stackTraceTrimmer.trim(stackTraceElementArr);
        }
        return stackTraceElementArr.length > 1024 ? this.fallback.trim(stackTraceElementArr) : stackTraceElementArr;
    }
}
