/*
 * Creates LibraryVersionComponent instances tied to one lazily created global registry, and offers
 * two small string and arithmetic helpers.
 */
package app.libversion;

import ee.v;

import java.util.Set;

public final class LibraryVersionRegistrar implements ee.e_2 {
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public Object a(ee.c_2 componentResolver) {
        Set versions = ((v) componentResolver).d(LibraryVersionInfo.class);
        // Lazily creates the shared registry with double-checked locking.
        GlobalLibraryVersionRegistry instance = GlobalLibraryVersionRegistry.instance;
        if (instance == null) {
            synchronized (GlobalLibraryVersionRegistry.class) {
                instance = GlobalLibraryVersionRegistry.instance;
                if (instance == null) {
                    // Mode 0 selects the HashSet branch, so registry iteration order, and with it
                    // the order of the appended user-agent entries, is unspecified.
                    instance = new GlobalLibraryVersionRegistry(0);
                    GlobalLibraryVersionRegistry.instance = instance;
                }
            }
        }
        return new LibraryVersionComponent(versions, instance);
    }

    /**
     * Capacity only presizes the builder; for example (16, "item", 7) returns "item7".
     */
    public static String buildKey(int capacity, String name, int number) {
        StringBuilder result = new StringBuilder(capacity);
        result.append(name);
        result.append(number);
        return result.toString();
    }

    /**
     * For (2, 3, 4, 100) this returns 100 - 20 = 80; int arithmetic wraps on overflow.
     */
    public static int computeOffset(int first, int second, int factor, int base) {
        return base - ((first + second) * factor);
    }
}
