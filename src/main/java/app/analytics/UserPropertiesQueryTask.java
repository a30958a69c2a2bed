/*
 * Fetches user properties from the MeasurementClient's bound service and hands them to a waiting
 * thread through a shared AtomicReference. The caller waits on that reference; run fills it while
 * holding its lock and notifies in finally, so the waiter wakes on the success, not-connected and
 * RemoteException paths, the last two with an empty list.
 */
package app.analytics;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesQueryTask implements Runnable
{
	public final String appId;
	public final String origin;
	public final String name;
	public final AppMetadata metadata;
	public final boolean flag;
	public final AtomicReference result;
	public final MeasurementClient client;

	@Override
	public final void run()
	{
		synchronized (result)
		{
			try
			{
				// Lets the RemoteException handler below compile.
				if (false)
				{
					throw (RemoteException) null;
				}
				MeasurementService service = client.service;
				if (service == null)
				{
					client.zzj().error.log("(legacy) Failed to get user properties; not connected to service", LogUtils.wrapId(appId), origin, name);
					result.set(Collections.emptyList());

					return;
				}

				// The only constructor sets appId to null, so this branch is the one taken and the
				// metadata must be non-null.
				if (TextUtils.isEmpty(appId))
				{
					Preconditions.checkNotNull(metadata);
					result.set(service.getUserPropertiesForMetadata(origin, name, flag, metadata));
				}
				else
				{
					result.set(service.getUserPropertiesForApp(appId, origin, name, flag));
				}
				// Disconnect runs only after a successful call; the not-connected path returns
				// before it, though finally still notifies.
				client.disconnectIfIdle();
			}
			catch (RemoteException e)
			{
				client.zzj().error.log("(legacy) Failed to get user properties; remote exception", LogUtils.wrapId(appId), origin, e);
				result.set(Collections.emptyList());
			}
			finally
			{
				result.notify();
			}
		}
	}

	public UserPropertiesQueryTask(MeasurementClient client, AtomicReference result, String origin, String name, AppMetadata metadata, boolean flag)
	{
		this.result   = result;
		this.appId    = null;
		this.origin   = origin;
		this.name     = name;
		this.metadata = metadata;
		this.flag     = flag;
		this.client   = client;
	}
}
