/*
 * Starts a callback-based user-property lookup: it prepares the measurement client and submits a
 * UserPropertiesCallbackTask carrying the app ID, origin, flag and callback.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class UserPropertyCallbackTask implements Runnable
{
	public final zzdi                          callback;
	public final String                        appId;
	public final String                        origin;
	public final boolean                       flag;
	public final AppMeasurementDynamiteService service;

	@Override
	public final void run()
	{
		MeasurementClient client = service.i.getClient();

		zzdi callback = this.callback;

		String appId = this.appId;
		String origin = this.origin;
		boolean flag = this.flag;

		// The client is made connected and running before getAppMetadata(false) is read, and that
		// metadata is then built into the follow-up task.
		client.ensureConnected();
		client.ensureRunning();

		AppMetadata appMetadata = client.getAppMetadata(false);
		client.submitTask(new UserPropertiesCallbackTask(client, appId, origin, appMetadata, flag, callback));
	}

	public UserPropertyCallbackTask(AppMeasurementDynamiteService service, zzdi callback, String appId, String origin, boolean flag)
	{
		this.callback = callback;
		this.appId    = appId;
		this.origin   = origin;
		this.flag      = flag;
		this.service  = service;
	}
}
