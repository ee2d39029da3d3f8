/*
 * Factory that produces a LibraryVersion whose version string comes from running the stored
 * extractor on a Context obtained from the resolver.
 */
package app.libversion;

import android.content.Context;

import ee.v;

public final class LibraryVersionRegisterer implements ee.e_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor extractor;

    public LibraryVersionRegisterer(String libraryName, LibraryVersionComponents.VersionExtractor extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }

    @Override
    public final Object a(ee.c_2 componentResolver) {
        String str = this.libraryName;
        Context context = (Context) ((v) componentResolver).a(Context.class);
        // A null extractor result makes the LibraryVersion constructor throw NullPointerException.
        return new LibraryVersion(str, this.extractor.extract(context));
    }
}
