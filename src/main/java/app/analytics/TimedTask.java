/*
 * Runs one of two jobs on a timestamp, chosen by mode. Mode 0 passes the timestamp to
 * SessionManager as the session timeout. Any other mode starts a session at that time on a
 * ServiceWrapper and then asks its reference provider to fetch into a new AtomicReference. The
 * owner is cast to match the mode, so the two must agree.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedTask implements Runnable {
    public final int mode;
    public final long timestamp;
    public final BaseComponent owner;

    public TimedTask(BaseComponent baseComponent, long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.owner = baseComponent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((SessionManager) this.owner).setSessionTimeout(this.timestamp);
                return;
            default:
                ((ServiceWrapper) this.owner).startSession(this.timestamp, true);
                ((ServiceWrapper) this.owner).getReferenceProvider().fetchReference(new AtomicReference());
                return;
        }
    }
}
