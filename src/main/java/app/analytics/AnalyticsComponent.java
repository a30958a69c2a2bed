/*
 * Base lifecycle component that wraps an ArgumentChecker and hands out three of its members: the
 * event manager, the measurement database and the config store. Each getter reads the field fresh
 * from the wrapped object and passes it through ArgumentChecker.check before returning it.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public class AnalyticsComponent extends androidx.lifecycle.r {
    public final ArgumentChecker app;

    public AnalyticsComponent(ArgumentChecker argumentChecker) {
        super(argumentChecker.application);
        Preconditions.checkNotNull(argumentChecker);
        this.app = argumentChecker;
    }

    public final EventHelper getEventManager() {
        EventHelper eventHelper = this.app.eventManager;
        // The check runs on every call rather than once, so a member that is replaced later is
        // checked again when it is read.
        ArgumentChecker.check(eventHelper);
        return eventHelper;
    }

    public final MeasurementDatabase getSessionStore() {
        MeasurementDatabase sessionStore = this.app.database;
        ArgumentChecker.check(sessionStore);
        return sessionStore;
    }

    public final ConfigStore getAppStore() {
        ConfigStore appStore = this.app.configStore;
        ArgumentChecker.check(appStore);
        return appStore;
    }
}
