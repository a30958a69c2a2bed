/*
 * Runs one of two steps of a conditional-property lookup, chosen by kind, which each constructor
 * fixes. Kind 0 takes the app component's MeasurementClient, makes sure it is connected and
 * running, then submits a ConditionalPropertyQueryTask that fills the given AtomicReference. Kind
 * 1 works on a MeasurementClient directly: it asks the bound service for the properties and hands
 * the resulting bundles, with the callback, to the client's sink. The untyped value and extra
 * fields hold different objects per kind, so each branch casts them back to what its constructor
 * stored.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

// Get conditional properties from the service.
public final class ConditionalPropertiesTask implements Runnable
{
	public final int                     kind;
	public final String                  appId;
	public final String                  origin;
	/**
	 * Holds the AtomicReference for kind 0 or the AppMetadata for kind 1.
	 */
	public final Object                  value;
	/**
	 * Holds the property name for kind 0 or the zzdi callback for kind 1.
	 */
	public final Object                  extra;
	public final InitializableComponent client;

	public ConditionalPropertiesTask(ServiceWrapper wrapper, AtomicReference result, String origin, String conditionalName)
	{
		this.kind   = 0;
		this.value  = result;
		this.appId  = null;
		this.origin = origin;
		this.extra  = conditionalName;

		this.client = wrapper;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
			{
				MeasurementClient client = ((AppComponent) ((ServiceWrapper) this.client).component).getClient();

				AtomicReference reference = (AtomicReference) value;

				String origin = this.origin;
				String name   = (String) extra;

				client.ensureConnected();
				client.ensureRunning();

				AppMetadata appMetadata = client.getAppMetadata(false);
				client.submitTask(new ConditionalPropertyQueryTask(client, reference, origin, name, appMetadata));
				break;
			}

			default:
				// Starts as an empty list, so a not-connected or failed call still delivers an
				// empty result through the finally block.
				ArrayList<Bundle> results = new ArrayList<>();
				try
				{
					// Lets the RemoteException handler below compile.
					if (false)
					{
						throw (RemoteException) null;
					}
					MeasurementService service = ((MeasurementClient) client).service;
					if (service == null)
					{
						((MeasurementClient) client).zzj().error.log("Failed to get conditional properties; not connected to service", appId, origin);
					}
					else
					{
						Preconditions.checkNotNull((AppMetadata) value);
						results = DataUtils.toBundles(service.getConditionalProperties(appId, origin, (AppMetadata) value));
						((MeasurementClient) client).disconnectIfIdle();
					}
				}
				catch (RemoteException e)
				{
					((MeasurementClient) client).zzj().error.log("Failed to get conditional properties; remote exception", appId, origin, e);
				}
				finally
				{
					((MeasurementClient) client).getSink().sendResults((zzdi) extra, results);
				}
				break;
		}
	}

	public ConditionalPropertiesTask(MeasurementClient measurementClient, String appId, String origin, AppMetadata appMetadata, zzdi callback)
	{
		this.kind    = 1;
		this.appId   = appId;
		this.origin  = origin;
		this.value   = appMetadata;
		this.extra   = callback;
		this.client  = measurementClient;
	}
}
