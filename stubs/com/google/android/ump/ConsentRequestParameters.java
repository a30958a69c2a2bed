/* Stand-in for the User Messaging Platform's ConsentRequestParameters (see UserMessagingPlatform). */
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            // This Builder has no setters, unlike the real one.
            return new ConsentRequestParameters();
        }
    }
}
