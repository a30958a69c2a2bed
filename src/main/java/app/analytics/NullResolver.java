/*
 * LookupResolver whose lookup ignores both arguments and always returns null.
 */
package app.analytics;

public final class NullResolver implements LookupResolver {
    @Override // app.analytics.LookupResolver
    public final String lookup(String key, String name) {
        return null;
    }
}
