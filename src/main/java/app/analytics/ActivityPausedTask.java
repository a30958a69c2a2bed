/*
 * Runs one of two jobs, chosen by mode. Mode 0 stores the timestamp as the session timeout in
 * preferences and logs it. Any other mode records an activity pause on an ActivityTracker,
 * schedules a PauseRunnable to run two seconds later, and starts the session manager when sessions
 * are enabled. The owner is cast to ServiceWrapper for mode 0 and to ActivityTracker otherwise, so
 * the mode and the owner's type must agree or the cast throws ClassCastException.
 */
package app.analytics;

import timing.PauseTimer;

public final class ActivityPausedTask implements Runnable {
    public final long timestamp;
    public final InitializableComponent owner;
    public final int mode;

    public ActivityPausedTask(InitializableComponent initializableComponent, long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.owner = initializableComponent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ServiceWrapper) this.owner).getPreferenceHelper().sessionTimeout.set(this.timestamp);
                ((ServiceWrapper) this.owner).zzj().debugLogger.logWith("Session timeout duration set", this.timestamp);
                return;
            default:
                ActivityTracker activityTracker = (ActivityTracker) this.owner;
                long pausedTime = this.timestamp;
                // Both lifecycle checks run before the tracker's logger, timer or handler is used.
                activityTracker.ensureStarted();
                activityTracker.ensureNotStopped();
                activityTracker.zzj().logger.logWith("Activity paused, time", pausedTime);
                PauseTimer pauseTimer = activityTracker.pauseTimer;
                // The runnable gets both the current clock time and the pause timestamp, so it can
                // compare the two when it runs.
                PauseRunnable pauseRunnable = new PauseRunnable(pauseTimer, ((ActivityTracker) pauseTimer.owner).zzb().currentTimeMillis(), pausedTime);
                // The timer keeps the scheduled runnable in pending before it is posted, so the
                // timer's own state points at the delayed work.
                pauseTimer.pending = pauseRunnable;
                ((ActivityTracker) pauseTimer.owner).handler.postDelayed(pauseRunnable, 2000L);
                // The session manager starts only when settings enable sessions; the pause timer
                // is scheduled in both cases.
                if (activityTracker.getSettings().isSessionEnabled()) {
                    activityTracker.sessionManager.start();
                    return;
                }
                return;
        }
    }
}
