/*
 * Cuts a stack trace longer than 1024 frames down to exactly 1024, keeping its first and last
 * frames and dropping the middle.
 */
package stacktrace;

public final class TruncatingTrimmer implements StackTraceTrimmer {
    public final int maxSize;

    public TruncatingTrimmer() {
        this.maxSize = 1024;
    }

    @Override // stacktrace.StackTraceTrimmer
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= this.maxSize) {
            return stackTraceElements;
        }
        // Keeps the head and the tail of the trace, dropping the middle
        int tailCount = this.maxSize / 2;
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[this.maxSize];
        // With a maxSize of 1024, both the head and the tail hold 512 frames; a 3000-frame trace
        // keeps frames 0-511 and 2488-2999.
        int headCount = this.maxSize - tailCount;
        System.arraycopy(stackTraceElements, 0, stackTraceElementArr, 0, headCount);
        int length = stackTraceElements.length;
        System.arraycopy(stackTraceElements, length - tailCount, stackTraceElementArr, headCount, tailCount);
        return stackTraceElementArr;
    }
}
