/*
 * Base for components that count themselves in their AppComponent when constructed and carry an
 * initialized flag that initialize sets at most once.
 */
package app.analytics;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(AppComponent appComponent) {
        super(appComponent);
        ((AppComponent) this.app).componentCount++;
    }

    public abstract boolean canInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A second call throws once the flag is set. When canInitialize returns false, the app is
     * notified and the flag is set. When it returns true nothing changes, so a later call may run
     * again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!canInitialize()) {
            ((AppComponent) this.app).notifyInitialized();
            this.initialized = true;
        }
    }
}
