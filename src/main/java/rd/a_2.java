/*
 * Parcelable state extending n0.a_2 that also carries String-keyed Bundles in field c.
 * writeToParcel writes the inherited field a, then the entry count, then all keys as a string
 * array and all bundles as a typed array. The parcel constructor passes the parcel to the
 * superclass first, then reads count, keys and bundles in that same order to refill c.
 */
package rd;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import o.g_2;

public class a_2 extends n0.a_2 {
    /**
     * Creator is required to be available with the name {@code CREATOR} for
     * {@link android.os.Parcelable} purposes.
     */
    public static final Parcelable.Creator<a_2> CREATOR =
            new Parcelable.ClassLoaderCreator<a_2>() {
                @Override
                public a_2 createFromParcel(Parcel in) {
                    // Without a class loader, null is passed through to the constructor.
                    return new a_2(in, null /*loader*/);
                }

                @Override
                public a_2 createFromParcel(Parcel in, ClassLoader loader) {
                    return new a_2(in, loader);
                }

                @Override
                public a_2[] newArray(int size) {
                    return new a_2[size];
                }
            };

    public final g_2<String, Bundle> c;

    a_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        final int size = source.readInt();
        // Both arrays are sized from the count read just before, matching the lengths written.
        final String[] keys = new String[size];
        source.readStringArray(keys);
        final Bundle[] bundles = new Bundle[size];
        source.readTypedArray(bundles, Bundle.CREATOR);

        c = new g_2<>(size);
        for (int i = 0; i < size; i++) {
            c.put(keys[i], bundles[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + c
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        final int size = c.c;
        dest.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] bundles = new Bundle[size];
        // For each index below c.c, the key comes from c.h(i) and the bundle from c.m(i), keeping
        // them paired by position.
        for (int i = 0; i < size; i++) {
            keys[i] = c.h(i);
            bundles[i] = c.m(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(bundles, 0);
    }

}
