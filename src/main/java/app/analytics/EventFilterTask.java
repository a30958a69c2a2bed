/*
 * Applies one queued change for the measurement service, chosen by kind. Kind 0 takes an
 * EventParcel: it renames campaign events whose source is a referrer, then, when the app has event
 * rules in ConfigStore, runs the event through them and dispatches the original, an edited copy
 * and any created events as the rules report. Kind 1 takes a UserPropertyParcel and sets it, or
 * removes it when its value is null. Every branch of kind 0 dispatches at least one event.
 */
package app.analytics;

import android.text.TextUtils;

import app.events.EventNameMapper;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzc;

import java.util.Map;
import java.util.Objects;

public final class EventFilterTask implements Runnable
{
	public final int kind;
	public final AbstractSafeParcelable payload;
	public final AppMetadata metadata;
	public final MeasurementServiceImpl service;

	public EventFilterTask(MeasurementServiceImpl service, AbstractSafeParcelable payload, AppMetadata metadata, int kind)
	{
		this.kind    = kind;
		this.payload = payload;
		this.metadata = metadata;
		this.service  = service;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
			{
				MeasurementServiceImpl service = this.service;
				EventParcel      event   = (EventParcel) payload;

				Objects.requireNonNull(service);

				boolean manageEventForward = false;

				// Example: an event named _cmp whose params hold _cis = "referrer API" is rebuilt
				// as _cmpx with the same params, origin and timestamp; a null or empty params
				// bundle keeps the name.
				if ("_cmp".equals(event.name))
				{
					EventParams eventParams = event.params;
					if (eventParams != null && eventParams.bundle.size() != 0)
					{
						String source = event.params.getString("_cis");

						manageEventForward = "referrer broadcast".equals(source) || "referrer API".equals(source);
					}
				}

				if (manageEventForward)
				{
					service.appComponent.zzj().info.log("Event has been filtered ", event.toString());

					EventParams params = event.params;

					event = new EventParcel("_cmpx", params, event.origin, event.timestamp);
				}

				MeasurementServiceImpl measurementService = this.service;
				AppMetadata            appMetadata          = metadata;

				ConfigStore configHelper = measurementService.appComponent.config;

				ArgumentChecker.checkInitialized(configHelper);

				if (!configHelper.hasEventRules(appMetadata.appId))
				{
					measurementService.dispatchEvent(event, appMetadata);
				}
				else
				{
					measurementService.appComponent.zzj().debug.log("EES config found for", appMetadata.appId);

					configHelper = measurementService.appComponent.config;

					ArgumentChecker.checkInitialized(configHelper);

					// Stays null when the app ID is empty, which sends the event on unchanged
					// below.
					zzb configEntry = null;

					String  appId   = appMetadata.appId;

					if (!TextUtils.isEmpty(appId))
					{
						configEntry = (zzb) configHelper.eventRules.get(appId);
					}

					if (configEntry == null)
					{
						measurementService.appComponent.zzj().debug.log("EES not loaded for", appMetadata.appId);
						measurementService.dispatchEvent(event, appMetadata);
					}
					else
					{
						// Stays false if the rule evaluation throws zzc, so a failed evaluation
						// falls back to dispatching the original event.
						boolean flag = false;

						try
						{
							EventHelper helper = measurementService.appComponent.eventHelper;
							ArgumentChecker.checkInitialized(helper);
							Map<String, Object> parameters = helper.toMap(event.params.toBundle(), true);
							String             action = event.name;

							// The rules see the mapped name when EventNameMapper returns one,
							// otherwise the event's own name; an event dispatched unchanged keeps
							// its original name.
							String name = EventNameMapper.mapName(action);
							if (name != null)
							{
								action = name;
							}

							flag = configEntry.zza(new zzad(action, event.timestamp, parameters));
						}
						catch (zzc e)
						{
							measurementService.appComponent.zzj().error.log("EES error. appId, eventName", appMetadata.appIdAlias, event.name);
						}

						if (!flag)
						{
							measurementService.appComponent.zzj().debug.log("EES was not applied to event", event.name);
							measurementService.dispatchEvent(event, appMetadata);
						}
						else
						{
							// When the rules report an edit, the rebuilt event is dispatched in
							// place of the original, not alongside it.
							if (configEntry.zzd())
							{
								measurementService.appComponent.zzj().debug.log("EES edited event", event.name);

								EventHelper helper = measurementService.appComponent.eventHelper;
								ArgumentChecker.checkInitialized(helper);
								measurementService.dispatchEvent(helper.toEventParcel(configEntry.zza().zzb()), appMetadata);
							}
							else
							{
								measurementService.dispatchEvent(event, appMetadata);
							}

							// Created events are dispatched after the original or edited event,
							// each as its own EventParcel.
							if (configEntry.zzc())
							{
								for (zzad createdEvent : configEntry.zza().zzc())
								{
									measurementService.appComponent.zzj().debug.log("EES logging created event", createdEvent.zzb());
									EventHelper helper = measurementService.appComponent.eventHelper;

									ArgumentChecker.checkInitialized(helper);
									measurementService.dispatchEvent(helper.toEventParcel(createdEvent), appMetadata);
								}
							}
						}
					}
				}
				break;
			}

			default:
				// The component must be ready before user-property storage is touched; a null
				// value is treated as removal by name.
				service.appComponent.verifyReady();

				if (((UserPropertyParcel) payload).getValue() == null)
				{
					service.appComponent.removeUserProperty(((UserPropertyParcel) payload).name, metadata);
				}
				else
				{
					service.appComponent.setUserProperty((UserPropertyParcel) payload, metadata);
				}
				break;
		}
	}
}
