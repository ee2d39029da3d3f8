/*
 * Builds a user-agent style string from a set of library versions joined once at construction,
 * then appends whatever the shared registry holds each time it is asked.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements LibraryInfoProvider {
    public final String versionString;
    public final GlobalLibraryVersionRegistry registry;

    public LibraryVersionComponent(Set<LibraryVersionInfo> set, GlobalLibraryVersionRegistry globalLibraryVersionRegistry) {
        this.versionString = joinVersions(set);
        this.registry = globalLibraryVersionRegistry;
    }

    /**
     * Writes each entry as name/version, separated by single spaces with no trailing space, in the
     * set's iteration order; entries lib1/1.0 and lib2/2.0 give "lib1/1.0 lib2/2.0", and an empty
     * set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersionInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersionInfo libraryVersionInfo = it.next();
            sb.append(libraryVersionInfo.getLibraryName());
            sb.append('/');
            sb.append(libraryVersionInfo.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        GlobalLibraryVersionRegistry registry = this.registry;
        Set unmodifiableSet;
        synchronized (registry.registrations) {
            unmodifiableSet = Collections.unmodifiableSet(registry.registrations);
        }
        // With no registrations the fixed string is returned unchanged; otherwise a space and the
        // joined registrations follow it.
        if (unmodifiableSet.isEmpty()) {
            return this.versionString;
        }
        StringBuilder result = new StringBuilder();
        result.append(this.versionString);
        result.append(' ');
        GlobalLibraryVersionRegistry currentRegistry = this.registry;
        Set registrations;
        // Copies under the lock so that joining iterates a snapshot rather than a set other
        // threads may change.
        synchronized (currentRegistry.registrations) {
            registrations = new java.util.LinkedHashSet(currentRegistry.registrations);
        }
        result.append(joinVersions(registrations));
        return result.toString();
    }
}
