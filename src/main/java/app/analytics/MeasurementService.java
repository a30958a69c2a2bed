/*
 * Declares the Binder calls of the measurement service: the ones that change state declare
 * RemoteException, while the lookups return their lists, IDs, bytes or consent directly.
 * MeasurementServiceStub unpacks each incoming transaction and calls the matching operation, and
 * client-side tasks such as UserPropertiesQueryTask and ConditionalPropertiesTask call these
 * methods on a bound instance.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface
{
	void handleEvent(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException;

	void setUserProperty(UserPropertyParcel userPropertyParcel, AppMetadata appMetadata) throws RemoteException;

	void clearData(AppMetadata appMetadata) throws RemoteException;

	/**
	 * UserPropertiesQueryTask uses this form when it has no app ID, passing origin, name and the
	 * flag together with the metadata.
	 */
	List<UserPropertyParcel> getUserPropertiesForMetadata(String appId, String name, boolean flag, AppMetadata appMetadata);

	/**
	 * Used instead when an app ID is given; the flag is passed through unchanged.
	 */
	List<UserPropertyParcel> getUserPropertiesForApp(String appId, String name, String name2, boolean flag);

	ConsentParcel getConsentSettings(AppMetadata appMetadata);

	List<ConditionalUserProperty> getConditionalPropertiesForApp(String appId, String name, String name2);

	String getAppInstanceId(AppMetadata appMetadata);

	byte[] getEventBytes(EventParcel eventParcel, String applicationId);

	List<TriggerParcel> getConditionalEvents(AppMetadata appMetadata, Bundle bundle);

	void setConditionalProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException;

	void fetchConfig(AppMetadata appMetadata) throws RemoteException;

	void removeData(AppMetadata appMetadata) throws RemoteException;

	void endSession(AppMetadata appMetadata) throws RemoteException;

	List<ConditionalUserProperty> getConditionalProperties(String appId, String name, AppMetadata appMetadata);

	void registerMetadata(AppMetadata appMetadata) throws RemoteException;

	void setConsentDefaults(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

	void resetAnalytics(AppMetadata appMetadata) throws RemoteException;

	void logEvent(long timestamp, String name, String value, String appId) throws RemoteException;
}
