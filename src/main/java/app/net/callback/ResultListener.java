/*
 * Callback with one method, through which a Result is handed to the implementer.
 */
package app.net.callback;

import result.Result;

public interface ResultListener {
    void onResult(Result result);
}
