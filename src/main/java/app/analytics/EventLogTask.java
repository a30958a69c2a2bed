/*
 * Captures the arguments of one event log call and replays them into
 * ServiceWrapper.logEventInternal when run, so the logging happens on whichever thread or queue
 * executes the task. The parameter bundle is stored as passed, so changes made to it before the
 * task runs are seen by the call.
 */
package app.analytics;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final boolean isAppDefined;
    public final boolean isAuthenticated;
    public final boolean isInternal;
    public final String previousScreen;
    public final ServiceWrapper service;
    public final Bundle params;

    public EventLogTask(ServiceWrapper serviceWrapper, String origin, String name, long timestamp, Bundle bundle, boolean isAppDefined, boolean isAuthenticated, boolean isInternal) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = bundle;
        this.isAppDefined = isAppDefined;
        this.isAuthenticated = isAuthenticated;
        this.isInternal = isInternal;
        // No constructor parameter supplies a previous screen, so logEventInternal always receives
        // null for it from this task.
        this.previousScreen = null;
        this.service = serviceWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.logEventInternal(this.origin, this.name, this.timestamp, this.params, this.isAppDefined, this.isAuthenticated, this.isInternal, this.previousScreen);
    }
}
