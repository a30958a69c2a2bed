/*
 * Sends or clears one conditional user property through the MeasurementClient's bound service,
 * then lets the client disconnect if it is idle.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

// Send a conditional property to the service.
public final class ServiceSendTask implements Runnable
{
	public final boolean clearEvent;
	public final AppMetadata appMetadata;
	public final ConditionalUserProperty conditionalProperty;
	public final MeasurementClient client;

	@Override
	public final void run()
	{
		final MeasurementService service = client.service;

		// With no bound service the data is discarded and the method returns before
		// disconnectIfIdle.
		if (service == null)
		{
			client.zzj().error.log("Discarding data. Failed to send conditional user property to service");
			return;
		}

		Preconditions.checkNotNull(appMetadata);
		// When clearEvent is set the call passes null in place of the stored property.
		client.sendConditionalProperty(service, clearEvent ? null : conditionalProperty, appMetadata);
		client.disconnectIfIdle();
	}

	public ServiceSendTask(MeasurementClient client, AppMetadata appMetadata, boolean clearEvent, ConditionalUserProperty conditionalProperty, ConditionalUserProperty currentConditionalProperty)
	{
		this.appMetadata      = appMetadata;
		this.clearEvent       = clearEvent;
		this.conditionalProperty = conditionalProperty;
		this.client           = client;
	}
}
