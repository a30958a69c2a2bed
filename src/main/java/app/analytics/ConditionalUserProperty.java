/*
 * Parcelable record of a conditional user property: the value and its origin, the creation time,
 * an active flag, a trigger event name and timeout, a time to live, and three event parcels for
 * the timed-out, triggered and expired cases. writeToParcel writes each field through
 * SafeParcelWriter under ids 2 through 12. The annotated constructor receives them by the same
 * ids, so a field's id must match across its annotation, its write call and its constructor
 * parameter. The copy constructor copies references, so the copy shares its UserPropertyParcel and
 * EventParcel objects with the source.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * Android looks up this public static CREATOR field by name when reading the object back from
     * a Parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyCreator();
    @SafeParcelable.Field(id = 2)
    public String name;
    @SafeParcelable.Field(id = 3)
    public String origin;
    @SafeParcelable.Field(id = 4)
    public UserPropertyParcel value;
    @SafeParcelable.Field(id = 5)
    public long creationTimestamp;
    @SafeParcelable.Field(id = 6)
    public boolean active;
    @SafeParcelable.Field(id = 7)
    public String triggerEventName;
    @SafeParcelable.Field(id = 8)
    public EventParcel timedOutEvent;
    @SafeParcelable.Field(id = 9)
    public long triggerTimeout;
    @SafeParcelable.Field(id = 10)
    public EventParcel triggerEvent;
    @SafeParcelable.Field(id = 11)
    public long timeToLive;
    @SafeParcelable.Field(id = 12)
    public EventParcel expiredEvent;

    /**
     * A null source throws NullPointerException from checkNotNull before any field is read;
     * mutating a shared nested parcel affects both objects.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Preconditions.checkNotNull(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.origin = conditionalUserProperty.origin;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.triggerTimeout = conditionalUserProperty.triggerTimeout;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is passed to finishObjectHeader after all fields are
        // written, so the object's total length is recorded in its header.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string or parcelable is left out of the parcel rather than
        // written as an explicit null entry.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        // The caller's flags pass through to each nested parcelable write.
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
        // Primitive fields are always written, so the long and boolean ids appear in every parcel.
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.triggerEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Used when reading from a Parcel; each parameter is matched to its field by the id in its
     * annotation, not by position.
     */
    @SafeParcelable.Constructor
    public ConditionalUserProperty(@SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) String origin, @SafeParcelable.Param(id = 4) UserPropertyParcel value, @SafeParcelable.Param(id = 5) long creationTimestamp, @SafeParcelable.Param(id = 6) boolean active, @SafeParcelable.Param(id = 7) String triggerEventName, @SafeParcelable.Param(id = 8) EventParcel timedOutEvent, @SafeParcelable.Param(id = 9) long triggerTimeout, @SafeParcelable.Param(id = 10) EventParcel triggerEvent, @SafeParcelable.Param(id = 11) long timeToLive, @SafeParcelable.Param(id = 12) EventParcel expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
