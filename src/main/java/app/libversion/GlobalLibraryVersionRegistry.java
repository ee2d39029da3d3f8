/*
 * Holds one process-wide set of registrations, shared through the volatile instance field, and
 * removes entries while holding the set's own lock.
 */
package app.libversion;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import v5.Registration;

public class GlobalLibraryVersionRegistry {
    public static volatile GlobalLibraryVersionRegistry instance;
    /**
     * Doubles as the lock object: outside the constructor, each access shown synchronizes on this
     * set.
     */
    public final Set registrations;

    // Mode 1 keeps insertion order; any other mode uses a plain hash set.
    public GlobalLibraryVersionRegistry(int mode) {
        if (mode != 1) {
            registrations = new HashSet<>();
            return;
        }
        registrations = new LinkedHashSet<>();
    }

    public void remove(Registration registration) {
        synchronized (registrations) {
            registrations.remove(registration);
        }
    }
}
