/*
 * Holds an event name and an optional map of string parameters; the one-argument constructor
 * leaves params null.
 */
package app.analytics;

import java.util.Map;

public final class EventData {
    public String eventName;
    public Map<String, String> params;

    public EventData(String name) {
        eventName = name;
    }

    public EventData(String name, Map<String, String> params) {
        eventName = name;
        this.params = params;
    }
}
