/*
 * Runs on a worker thread to look up rows in the MeasurementDatabase by app ID, origin and name,
 * returning whatever the query returns.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class ServiceQueryCallable implements Callable
{
	public final String appId;
	public final String origin;
	public final String name;
	public final MeasurementServiceImpl service;

	@Override
	public final Object call()
	{
		// Readiness is checked before the database field is read and checked for initialization.
		service.appComponent.verifyReady();

		final MeasurementDatabase database = service.appComponent.database;

		ArgumentChecker.checkInitialized(database);

		return database.query(appId, origin, name);
	}

	public ServiceQueryCallable(MeasurementServiceImpl service, String appId, String origin, String name)
	{
		this.appId  = appId;
		this.origin = origin;
		this.name   = name;
		this.service = service;
	}
}
