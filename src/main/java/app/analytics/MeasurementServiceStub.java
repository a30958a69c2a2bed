/*
 * Dispatches incoming Binder transactions for the measurement service by code: each case reads its
 * arguments from data in the order the caller wrote them, calls the matching operation on this
 * object as a MeasurementServiceImpl, then writes the no-exception marker and any result to reply.
 * Some codes run the work inline and return its result; others validate the metadata and queue a
 * task on one of the service's executors, replying before the task runs. Unlisted codes return
 * false and handled codes return true. The casts mean only a MeasurementServiceImpl can serve
 * these calls.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;

import app.tasks.MetadataRunnable;
import app.tasks.ParamsTask;
import app.tasks.ServiceRunnable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.internal.measurement.zzbx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends zzbx implements MeasurementService
{
	public MeasurementServiceStub()
	{
		super("com.google.android.gms.measurement.internal.IMeasurementService");
	}

	@Override
	public final boolean zza(int i, Parcel data, Parcel reply, int flags)
	{
		switch (i)
		{
			case 1:
			{
				// Code 1 runs handleEvent inline on the Binder thread with the event and the
				// metadata it was sent for.
				EventParcel eventParcel = zzbw.zza(data, EventParcel.CREATOR);
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).handleEvent(eventParcel, appMetadata);

				// Reply layout is the no-exception marker followed by any return value; the caller
				// reads them in that order, so the two writes must not be swapped.
				reply.writeNoException();
				break;
			}

			case 2:
			{
				UserPropertyParcel userPropertyParcel = zzbw.zza(data, UserPropertyParcel.CREATOR);
				AppMetadata appMetadata               = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);

				// The property is checked and the metadata validated here, on the Binder thread,
				// before the set-or-remove is queued as EventFilterTask kind 1.
				Preconditions.checkNotNull(userPropertyParcel);
				((MeasurementServiceImpl) this).validateMetadata(appMetadata);
				((MeasurementServiceImpl) this).runOnExecutor(new EventFilterTask((MeasurementServiceImpl) this, userPropertyParcel, appMetadata, 1));

				reply.writeNoException();
				break;
			}

			case 4:
			{
				// Code 4 validates the metadata and queues MetadataTask kind 1; the reply is sent
				// without waiting for the task.
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).validateMetadata(appMetadata);
				((MeasurementServiceImpl) this).runOnExecutor(new MetadataTask((MeasurementServiceImpl) this, appMetadata, 1));

				reply.writeNoException();
				break;
			}

			case 5:
			{
				EventParcel eventParcel2 = zzbw.zza(data, EventParcel.CREATOR);

				// Parcel reads are positional: the event, then the package name, then the name.
				String packageName       = data.readString();
				String name              = data.readString();

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).handleEventWithNames(eventParcel2, packageName, name);

				reply.writeNoException();
				break;
			}

			case 6:
			{
				// Code 6 queues MetadataRunnable kind 1, a different task type from the
				// MetadataTask of code 4.
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).validateMetadata(appMetadata);
				((MeasurementServiceImpl) this).runOnExecutor(new MetadataRunnable((MeasurementServiceImpl) this, appMetadata, 1));

				reply.writeNoException();
				break;
			}

			case 7:
			{
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);
				boolean showInternalAnalytics = zzbw.zzc(data);

				zzbw.zzb(data);

				((MeasurementServiceImpl) this).validateMetadata(appMetadata);

				List<UserPropertyParcel> properties;

				String appId       = appMetadata.appId;

				Preconditions.checkNotNull(appId);

				// Unlike the other lookups, this case blocks the Binder thread on the future until
				// the UserPropertiesTask for the app ID finishes.
				Future propertiesFuture = ((MeasurementServiceImpl) this).appComponent.zzl().submit(new UserPropertiesTask((MeasurementServiceImpl) this, appId, 1));

				try
				{
					List result = (List) ((FutureTask) propertiesFuture).get();
					// Sized to the full result as an upper bound; internal names are dropped
					// unless the caller passed true, so three records with one internal name give
					// two parcels when the flag is false.
					properties = new ArrayList<>(result.size());

					for (UserPropertyRecord userPropertyRecord : (List<UserPropertyRecord>) result)
					{
						if (!showInternalAnalytics && DataUtils.isInternal(userPropertyRecord.name)) continue;

						properties.add(new UserPropertyParcel(userPropertyRecord));
					}
				}
				catch (InterruptedException | ExecutionException e)
				{
					((MeasurementServiceImpl) this).appComponent.zzj().error.log("Failed to get user properties. appId", LogUtils.wrapId(appMetadata.appId), e);
					// On interruption or task failure the error is logged and a null list is
					// written, which the caller must handle.
					properties = null;
				}

				reply.writeNoException();
				reply.writeTypedList(properties);
				break;
			}

			case 9:
			{
				EventParcel eventParcel4 = zzbw.zza(data, EventParcel.CREATOR);
				String      applicationId = data.readString();

				zzbw.zzb(data);

				byte[]      bytes = ((MeasurementServiceImpl) this).getEventBytes(eventParcel4, applicationId);

				reply.writeNoException();
				reply.writeByteArray(bytes);

				break;
			}

			case 10:
			{
				// The four values are read as timestamp, name, value and app ID, matching the
				// parameter order of logEvent.
				long   timestamp = data.readLong();
				String name      = data.readString();
				String value     = data.readString();
				String appId     = data.readString();

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).logEvent(timestamp, name, value, appId);

				reply.writeNoException();
				break;
			}

			case 11:
			{
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				String appInstanceId = ((MeasurementServiceImpl) this).getAppInstanceId(appMetadata);

				reply.writeNoException();
				reply.writeString(appInstanceId);
				break;
			}

			case 12:
			{
				ConditionalUserProperty conditionalUserProperty = zzbw.zza(data, ConditionalUserProperty.CREATOR);
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).setConditionalProperty(conditionalUserProperty, appMetadata);

				reply.writeNoException();
				break;
			}

			case 13:
			{
				ConditionalUserProperty conditionalUserProperty = zzbw.zza(data, ConditionalUserProperty.CREATOR);

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).clearConditionalProperty(conditionalUserProperty);

				reply.writeNoException();
				break;
			}

			case 14:
			{
				String appId1               = data.readString();
				String appName              = data.readString();
				boolean showInternalAnalytics1 = zzbw.zzc(data);
				AppMetadata appMetadata     = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				// Codes 14 and 15 are the two forms of the user-property lookup, by metadata or by
				// app ID with two names; both pass the internal-analytics flag through.
				List<UserPropertyParcel> outputUserProperties = ((MeasurementServiceImpl) this).getUserPropertiesForMetadata(appId1, appName, showInternalAnalytics1, appMetadata);

				reply.writeNoException();
				reply.writeTypedList(outputUserProperties);

				break;
			}

			case 15:
			{
				String appId              = data.readString();
				String name               = data.readString();
				String name2              = data.readString();
				boolean showInternalAnalytics2 = zzbw.zzc(data);

				zzbw.zzb(data);
				List<UserPropertyParcel> outputUserProperties2 = ((MeasurementServiceImpl) this).getUserPropertiesForApp(appId, name, name2, showInternalAnalytics2);

				reply.writeNoException();
				reply.writeTypedList(outputUserProperties2);
				break;
			}

			case 16:
			{
				String appId            = data.readString();
				String name             = data.readString();
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				// Codes 16 and 17 mirror that split for conditional properties, without a flag.
				List<ConditionalUserProperty> conditionalProperties = ((MeasurementServiceImpl) this).getConditionalProperties(appId, name, appMetadata);

				reply.writeNoException();
				reply.writeTypedList(conditionalProperties);

				break;
			}

			case 17:
			{
				String appId = data.readString();
				String name  = data.readString();
				String name2 = data.readString();

				zzbw.zzb(data);
				List<ConditionalUserProperty> conditionalPropertiesForApp = ((MeasurementServiceImpl) this).getConditionalPropertiesForApp(appId, name, name2);

				reply.writeNoException();
				reply.writeTypedList(conditionalPropertiesForApp);
				break;
			}

			case 18:
			{
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).endSession(appMetadata);

				reply.writeNoException();
				break;
			}

			case 19:
			{
				Bundle bundle = zzbw.zza(data, Bundle.CREATOR);
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				((MeasurementServiceImpl) this).validateMetadata(appMetadata);

				String packageName = appMetadata.appId;

				// The bundle is queued with the metadata's app ID as the package name, as
				// ParamsTask kind 3.
				Preconditions.checkNotNull(packageName);

				((MeasurementServiceImpl) this).runOnExecutor(new ParamsTask((MeasurementServiceImpl) this, packageName, bundle, 3));

				reply.writeNoException();
				break;
			}

			case 20:
			{
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);

				// Codes 20, 25 and 26 require a non-empty app ID and a non-null token instead of
				// full metadata validation, and queue their task on the secondary executor.
				Preconditions.checkNotEmpty(appMetadata.appId);
				Preconditions.checkNotNull(appMetadata.token);
				((MeasurementServiceImpl) this).runOnSecondaryExecutor(new ServiceTask((MeasurementServiceImpl) this, appMetadata, 2));

				reply.writeNoException();
				break;
			}

			case 21:
			{
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);
				ConsentParcel consentSettings = ((MeasurementServiceImpl) this).getConsentSettings(appMetadata);

				reply.writeNoException();
				// The consent parcel follows the marker like the other results.
				zzbw.zzb(reply, consentSettings);
				break;
			}

			case 24:
			{
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);
				Bundle bundle           = zzbw.zza(data, Bundle.CREATOR);

				zzbw.zzb(data);
				List<TriggerParcel> conditionalEvents = ((MeasurementServiceImpl) this).getConditionalEvents(appMetadata, bundle);

				reply.writeNoException();
				reply.writeTypedList(conditionalEvents);

				break;
			}

			case 25:
			{
				// Code 25 differs from code 20 only in queuing ServiceRunnable kind 3 instead of
				// ServiceTask kind 2.
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);

				Preconditions.checkNotEmpty(appMetadata.appId);
				Preconditions.checkNotNull(appMetadata.token);
				((MeasurementServiceImpl) this).runOnSecondaryExecutor(new ServiceRunnable((MeasurementServiceImpl) this, appMetadata, 3));

				reply.writeNoException();
				break;
			}

			case 26:
			{
				// Code 26 queues MetadataTask kind 0, the class code 4 queues with kind 1, but on
				// the secondary executor.
				AppMetadata appMetadata = zzbw.zza(data, AppMetadata.CREATOR);

				zzbw.zzb(data);

				Preconditions.checkNotEmpty(appMetadata.appId);
				Preconditions.checkNotNull(appMetadata.token);
				((MeasurementServiceImpl) this).runOnSecondaryExecutor(new MetadataTask((MeasurementServiceImpl) this, appMetadata, 0));

				reply.writeNoException();
				break;
			}

			default:
				// Codes 3, 8, 22 and 23, and any other unlisted code, end here.
				return false;
		}
		return true;
	}
}
