/*
 * Wraps a single Bundle as a SafeParcelable so consent settings can cross a Binder call, as the
 * reply to transaction 21 in MeasurementServiceStub does.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConsentParcelCreator")
public final class ConsentParcel extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<ConsentParcel> CREATOR = new ConsentParcelCreator();

	@SafeParcelable.Field(id = 1)
	public final Bundle bundle;

	@SafeParcelable.Constructor
	public ConsentParcel(@SafeParcelable.Param(id = 1) Bundle bundle)
	{
		this.bundle = bundle;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		// Fields must be written between beginObjectHeader and finishObjectHeader; id 1 here has
		// to match the id on the constructor parameter that CREATOR fills.
		int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);

		SafeParcelWriter.writeBundle(parcel, 1, bundle, false);

		SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
	}
}
