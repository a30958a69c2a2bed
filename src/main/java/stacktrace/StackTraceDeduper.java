/*
 * Collapses repeated runs of frames in a stack trace, keeping at most ten consecutive copies of
 * each repeated run. The same class also acts as a ViewBoundListener whose callbacks do nothing,
 * and as an ObjectFactory that makes insertion-ordered sets. It also holds shared marker constants
 * and a single shared instance.
 */
package stacktrace;

import android.view.View;

import androidx.lifecycle.r;

import callbacks.ViewBoundListener;

import factories.ObjectFactory;

import jobs.BooleanSymbol;
import jobs.CompletionHolder;
import jobs.CompletionState;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class StackTraceDeduper implements StackTraceTrimmer, ObjectFactory, ViewBoundListener {
    public static final r completingAlready;
    public static final r completingRetry;
    public static final r completingWaitingChildren;
    public static final r conditionFalse;
    public static final BooleanSymbol falseMarker;
    public static final StackTraceDeduper instance;
    public static final r sealed;
    public static final r tooLateToCancel;
    public static final BooleanSymbol trueMarker;

    static {
        completingAlready = new r("COMPLETING_ALREADY", 10);
        completingWaitingChildren = new r("COMPLETING_WAITING_CHILDREN", 10);
        completingRetry = new r("COMPLETING_RETRY", 10);
        tooLateToCancel = new r("TOO_LATE_TO_CANCEL", 10);
        sealed = new r("SEALED", 10);
        falseMarker = new BooleanSymbol(false);
        trueMarker = new BooleanSymbol(true);
        conditionFalse = new r("CONDITION_FALSE", 10);
        instance = new StackTraceDeduper();
    }

    @Override // stacktrace.StackTraceTrimmer
    public StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        // Maps each frame to the index of its latest recorded occurrence; the output can never be
        // longer than the input.
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[stackTraceElements.length];
        int count = 0;
        int index = 0;
        // Counts the copies of the current run kept so far, with the first occurrence counting as
        // one.
        int repeats = 1;
        while (index < stackTraceElements.length) {
            StackTraceElement stackTraceElement = stackTraceElements[index];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            boolean repeated = false;
            if (num != null) {
                int previous = num.intValue();
                // distance is the length of a candidate run: the frames from previous up to index
                // must reappear starting at index.
                int distance = index - previous;
                // The match is tested only when a full copy of the run fits before the end of the
                // array.
                if (index + distance <= stackTraceElements.length) {
                    int offset = 0;
                    while (offset < distance && stackTraceElements[previous + offset].equals(stackTraceElements[index + offset])) {
                        offset++;
                    }
                    repeated = offset >= distance;
                }
                // For A B A B A B C: at index 2, A was seen at 0 and frames 0-1 match frames 2-3,
                // so A B is copied (repeats 2) and index jumps to 4. The same happens at 4
                // (repeats 3), and C is new. Nothing was dropped, so the input is returned.
                if (repeated) {
                    // A repeated run of frames: keep at most ten copies and skip past it
                    int runLength = index - num.intValue();
                    if (repeats < 10) {
                        System.arraycopy(stackTraceElements, index, stackTraceElementArr, count, runLength);
                        count += runLength;
                        repeats++;
                    }
                    // Only the run's first frame gets a new index, which is enough to detect the
                    // next copy of the same run.
                    hashMap.put(stackTraceElement, Integer.valueOf(index));
                    // Steps to the run's last frame; the index++ below then lands on the start of
                    // the next copy.
                    index += runLength - 1;
                } else {
                    stackTraceElementArr[count] = stackTraceElements[index];
                    count++;
                    // A frame that is not a repeat ends the streak, so a later repeat starts
                    // counting from one again.
                    repeats = 1;
                    hashMap.put(stackTraceElement, Integer.valueOf(index));
                }
            } else {
                stackTraceElementArr[count] = stackTraceElements[index];
                count++;
                repeats = 1;
                hashMap.put(stackTraceElement, Integer.valueOf(index));
            }
            index++;
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[count];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, count);
        // When nothing was dropped, the original array is returned instead of the copy.
        return count >= stackTraceElements.length ? stackTraceElements : stackTraceElementArr2;
    }

    @Override // callbacks.ViewBoundListener
    public void onReset() {
    }

    @Override // callbacks.ViewBoundListener
    public void onViewBound(View view) {
    }

    /**
     * Any input other than a CompletionHolder with a non-null state, including null, is returned
     * unchanged.
     */
    public static final Object unwrap(Object it) {
        CompletionHolder completionHolder = it instanceof CompletionHolder ? (CompletionHolder) it : null;
        if (completionHolder != null) {
            CompletionState state = completionHolder.state;
            if (state != null) {
                it = state;
            }
        }
        return it;
    }

    @Override // factories.ObjectFactory
    public Object newSet() {
        // A LinkedHashSet iterates in insertion order.
        return new LinkedHashSet();
    }
}
