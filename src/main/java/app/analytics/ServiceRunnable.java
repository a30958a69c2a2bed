/*
 * Runs one of two remote calls on a MeasurementClient, chosen by mode, with argument, target and
 * callback cast according to that mode. Mode 0 fetches conditional events for an AppMetadata and
 * Bundle into an AtomicReference and then notifies whoever waits on that reference. Any other mode
 * asks the service for event bytes and reports them, or null, to a zzdi callback. Both paths log
 * and give up when measurementService is null, and flush the client's queue only after a remote
 * call returns.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdi;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceRunnable implements Runnable {
    public final int mode;
    public final Object argument;
    public final Object target;
    public final Object callback;
    public final MeasurementClient service;

    public ServiceRunnable(MeasurementClient measurementClient, Object argument, Object target, Object callback, int mode) {
        this.mode = mode;
        this.argument = argument;
        this.target = target;
        this.callback = callback;
        this.service = measurementClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The reference is both the result holder and the monitor; holding its lock is
                // required for notify, and a waiting thread wakes whether or not a result was set.
                AtomicReference atomicReference = (AtomicReference) this.argument;
                synchronized (atomicReference) {
                    try {
                        try {
                            MeasurementClient client = this.service;
                            MeasurementService remoteService = client.measurementService;
                            // With no service the reference keeps its earlier content, and the
                            // finally block still notifies the waiter.
                            if (remoteService == null) {
                                client.zzj().errorLogger.log("Failed to get trigger URIs; not connected to service");
                                return;
                            }
                            // A null AppMetadata throws here, inside the try, so the waiter is
                            // still notified before the exception leaves.
                            Preconditions.checkNotNull((AppMetadata) this.target);
                            ((AtomicReference) this.argument).set(remoteService.getConditionalEvents((AppMetadata) this.target, (Bundle) this.callback));
                            this.service.flushQueue();
                            return;
                        } finally {
                            ((AtomicReference) this.argument).notify();
                        }
                    } catch (RemoteException e) {
                        // A RemoteException is caught outside the finally, so the waiter has
                        // already been notified with the reference unchanged when this logs.
                        this.service.zzj().errorLogger.logWith("Failed to get trigger URIs; remote exception", e);
                        return;
                    }
                }
            default:
                // The bytes stay null until the remote call returns, so a missing service or a
                // RemoteException reports null to the callback.
                byte[] bytes = null;
                try {
                    try {
                        MeasurementClient client = this.service;
                        MeasurementService remoteService = client.measurementService;
                        if (remoteService == null) {
                            client.zzj().errorLogger.log("Discarding data. Failed to send event to service to bundle");
                        } else {
                            bytes = remoteService.getEventBytes((EventParcel) this.argument, (String) this.target);
                            this.service.flushQueue();
                        }
                    } catch (RemoteException e) {
                        this.service.zzj().errorLogger.logWith("Failed to send event to the service to bundle", e);
                    }
                } catch (Throwable th) {
                    this.service.getEventSender().sendBytesResult((zzdi) this.callback, bytes);
                    throw th;
                }
                this.service.getEventSender().sendBytesResult((zzdi) this.callback, bytes);
                return;
        }
    }
}
