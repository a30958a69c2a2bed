/*
 * Packs four jobs behind one mode field and three untyped slots: owner, argument and data. What
 * each slot holds, and the type it is cast to, depends on mode. Mode 0 adds or triggers a
 * conditional user property through a MeasurementServiceImpl handler. Mode 1 fetches an app
 * instance id from the remote service and reports it to a zzdi callback. Mode 2 sends consent
 * defaults to the remote service. Every other mode finishes a job for a MeasurementJobService. The
 * two typed constructors fix mode at 0 and 3; the general one takes the mode from its caller.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdi;

import java.util.Objects;

public final class AppTask implements Runnable {
    public final int mode;
    /**
     * Holds AppMetadata for modes 0 to 2 and LogUtils for mode 3, with data and owner changing
     * type the same way.
     */
    public Object argument;
    public Object data;
    public Object owner;

    /**
     * Stores a MeasurementClient as owner, which fits modes 1 and 2; data must then be a zzdi
     * callback for mode 1 or a Bundle for mode 2.
     */
    public AppTask(MeasurementClient measurementClient, AppMetadata appMetadata, Object data, int mode) {
        this.mode = mode;
        this.argument = appMetadata;
        this.data = data;
        this.owner = measurementClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((MeasurementServiceImpl) this.owner).handler.ensureInitialized();
                // A null inner value in the property's UserPropertyParcel adds the conditional
                // property; a non-null value triggers it instead.
                if (((ConditionalUserProperty) this.data).value.getValue() == null) {
                    ((MeasurementServiceImpl) this.owner).handler.addConditionalProperty((ConditionalUserProperty) this.data, (AppMetadata) this.argument);
                    return;
                } else {
                    ((MeasurementServiceImpl) this.owner).handler.triggerConditionalProperty((ConditionalUserProperty) this.data, (AppMetadata) this.argument);
                    return;
                }
            case 1:
                // The id starts as null, so every early exit (consent denied, no service, or a
                // RemoteException) reports null to the callback.
                String appInstanceId = null;
                // The outer try/finally makes the zzdi callback receive a result on every path,
                // including the returns inside.
                try {
                    try {
                        // Without consent, the id is cleared in both storage and the preference
                        // before returning, and the callback still receives null.
                        if (!((MeasurementClient) this.owner).getPreferences().getConsent().isGranted()) {
                            ((MeasurementClient) this.owner).zzj().infoLogger.log("Analytics storage consent denied; will not get app instance id");
                            ((MeasurementClient) this.owner).getStorage().setAppInstanceId(null);
                            ((MeasurementClient) this.owner).getPreferences().appInstanceIdPreference.set(null);
                            return;
                        }
                        MeasurementClient client = (MeasurementClient) this.owner;
                        MeasurementService remoteService = client.measurementService;
                        // With no connected service, the id is only logged as missing and nothing
                        // stored is changed.
                        if (remoteService == null) {
                            client.zzj().errorLogger.log("Failed to get app instance id");
                            return;
                        }
                        Preconditions.checkNotNull((AppMetadata) this.argument);
                        appInstanceId = remoteService.getAppInstanceId((AppMetadata) this.argument);
                        // Only a non-null id overwrites storage and the preference; a null reply
                        // leaves earlier values in place, but the queue is still flushed.
                        if (appInstanceId != null) {
                            ((MeasurementClient) this.owner).getStorage().setAppInstanceId(appInstanceId);
                            ((MeasurementClient) this.owner).getPreferences().appInstanceIdPreference.set(appInstanceId);
                        }
                        ((MeasurementClient) this.owner).flushQueue();
                    } catch (RemoteException e) {
                        ((MeasurementClient) this.owner).zzj().errorLogger.logWith("Failed to get app instance id", e);
                    }
                } finally {
                    ((MeasurementClient) this.owner).getEventSender().sendStringResult((zzdi) this.data, appInstanceId);
                }
                return;
            case 2:
                MeasurementClient measurementClient = (MeasurementClient) this.owner;
                MeasurementService measurementService = measurementClient.measurementService;
                // With no connected service, the consent defaults are logged as unsent and
                // dropped; nothing retries here.
                if (measurementService == null) {
                    measurementClient.zzj().errorLogger.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((AppMetadata) this.argument);
                    measurementService.setConsentDefaults((Bundle) this.data, (AppMetadata) this.argument);
                    return;
                } catch (RemoteException e) {
                    ((MeasurementClient) this.owner).zzj().errorLogger.logWith("Failed to send default event parameters to service", e);
                    return;
                }
            default:
                // In mode 3 the slots hold, in order, the job service in data, the logger in
                // argument and the JobParameters in owner.
                MeasurementJobService measurementJobService = (MeasurementJobService) this.data;
                LogUtils logUtils = (LogUtils) this.argument;
                JobParameters jobParameters = (JobParameters) this.owner;
                Objects.requireNonNull(measurementJobService);
                logUtils.logger.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceWrapper) measurementJobService.service).jobFinished(jobParameters);
                return;
        }
    }

    /**
     * Fixes mode at 0, so run casts owner to MeasurementServiceImpl and data to
     * ConditionalUserProperty.
     */
    public AppTask(MeasurementServiceImpl measurementServiceImpl, ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) {
        this.mode = 0;
        this.data = conditionalUserProperty;
        this.argument = appMetadata;
        this.owner = measurementServiceImpl;
    }

    /**
     * Fixes mode at 3, storing JobParameters in owner even though the other modes keep a service
     * there.
     */
    public AppTask(MeasurementJobService measurementJobService, LogUtils logUtils, JobParameters jobParameters) {
        this.mode = 3;
        this.data = measurementJobService;
        this.argument = logUtils;
        this.owner = jobParameters;
    }
}
