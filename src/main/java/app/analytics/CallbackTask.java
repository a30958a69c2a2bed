/*
 * Hands a property lookup result to the MeasurementServiceImpl handler under origin: null when
 * name is null, otherwise a PropertyResult built from value, name and timestamp.
 */
package app.analytics;

public final class CallbackTask implements Runnable {
    public final String name;
    public final String origin;
    public final String value;
    public final long timestamp;
    public final MeasurementServiceImpl owner;

    public CallbackTask(MeasurementServiceImpl measurementServiceImpl, String name, String origin, String value, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
        this.owner = measurementServiceImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only name decides the branch; a null value still yields a PropertyResult, and value is
        // passed before name.
        if (this.name == null) {
            this.owner.handler.deliverResult(this.origin, null);
        } else {
            this.owner.handler.deliverResult(this.origin, new PropertyResult(this.value, this.name, this.timestamp));
        }
    }
}
