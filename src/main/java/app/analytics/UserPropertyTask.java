/*
 * Sends one user property to the remote measurement service through
 * MeasurementClient.sendUserProperty, then flushes the client's queue. When isRemoval is set it
 * sends null in place of the property, and with no connected service it logs and drops the update.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyTask implements Runnable {
    public final AppMetadata appInfo;
    public final boolean isRemoval;
    public final UserPropertyParcel userProperty;
    public final MeasurementClient service;

    public UserPropertyTask(MeasurementClient measurementClient, AppMetadata appMetadata, boolean isRemoval, UserPropertyParcel userPropertyParcel) {
        this.appInfo = appMetadata;
        this.isRemoval = isRemoval;
        this.userProperty = userPropertyParcel;
        this.service = measurementClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementClient measurementClient = this.service;
        MeasurementService remoteService = measurementClient.measurementService;
        // Without a connection, neither the property nor the removal is kept for a later send.
        if (remoteService == null) {
            measurementClient.zzj().errorLogger.log("Discarding data. Failed to set user property");
            return;
        }
        // A null appInfo throws NullPointerException here, before anything is sent or flushed.
        Preconditions.checkNotNull(this.appInfo);
        // The removal is signalled by passing null as the property.
        this.service.sendUserProperty(remoteService, this.isRemoval ? null : this.userProperty, this.appInfo);
        this.service.flushQueue();
    }
}
