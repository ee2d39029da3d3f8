/*
 * Immutable name-and-version pair that rejects null for either part and compares equal to any
 * LibraryVersionInfo that reports the same name and version.
 */
package app.libversion;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    /**
     * Each null check throws NullPointerException naming the missing argument, so a constructed
     * instance never holds a null field.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    public String getVersion() {
        return version;
    }

    /**
     * Compares through the getters, so a different LibraryVersionInfo subclass with matching
     * strings counts as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersionInfo) {
            LibraryVersionInfo that = (LibraryVersionInfo) o;
            return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
        }
        return false;
    }

    /**
     * Multiplication binds before XOR: the name hash is XORed with the constant, multiplied
     * (wrapping on overflow), then XORed with the version hash.
     */
    public int hashCode() {
        return (0x000f4243 ^ this.libraryName.hashCode()) * 1000003 ^ this.version.hashCode();
    }

    public String toString() {
        return androidx.activity.e_2.a(android.support.v4.media.c_2.c("LibraryVersion{libraryName=").append(this.libraryName)
                .append(", version="), this.version, "}");
    }
}
