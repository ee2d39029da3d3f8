/*
 * Builds LibraryVersionInfo components either from a fixed name and version or from a name plus an
 * extractor that derives the version from a Context.
 */
package app.libversion;

import android.content.Context;

public class LibraryVersionComponents {
    public static ee.b_2<?> createComponent(String str, String str2) {
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        ee.b_2.b_3 builder = ee.b_2.a(LibraryVersionInfo.class);
        builder.d = 1;
        builder.e = new ee.a_2(libraryVersion);
        return builder.b();
    }

    public static ee.b_2<?> createComponentWithExtractor(String str, VersionExtractor<Context> versionExtractor) {
        ee.b_2.b_3 builder = ee.b_2.a(LibraryVersionInfo.class);
        builder.d = 1;
        builder.a(new ee.l_2(Context.class, 1, 0));
        // The version is not computed here; LibraryVersionRegisterer runs the extractor when its a
        // method is called.
        builder.e = new LibraryVersionRegisterer(str, versionExtractor);
        return builder.b();
    }

    public interface VersionExtractor<T> {
        String extract(T t);
    }
}
