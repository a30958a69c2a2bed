/*
 * Contract for shrinking a stack-trace array; implementations may return their input unchanged.
 */
package stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr);
}
