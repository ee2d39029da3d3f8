/*
 * Carries a generic Type at runtime, read either from an anonymous subclass's type argument or
 * given directly, and bases equality, hashing and toString on it.
 */
package rf;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class a_2<T> {
    public final Type b;
    public final Class<? super T> a;
    public final int c;

    public a_2() {
        Type superType = getClass().getGenericSuperclass();
        // Creating a_2 itself, or a subclass without a type argument, yields a plain Class here
        // and fails; new a_2<String>() sees Object as superclass and throws.
        if (superType instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        b = nf.a_2.a(((ParameterizedType) superType).getActualTypeArguments()[0]);
        //noinspection unchecked
        a = (Class<? super T>) nf.a_2.e(b);
        // The hash is computed once; b is final, so it cannot go stale.
        c = b.hashCode();
    }

    public a_2(Type type) {
        this.b = nf.a_2.a(Objects.requireNonNull(type));
        //noinspection unchecked
        a = (Class<? super T>) nf.a_2.e(this.b);
        c = this.b.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Any a_2 instance, subclass or not, counts as equal when nf.a_2.c accepts the two types.
        return other instanceof a_2
                && nf.a_2.c(b, ((a_2<?>) other).b);
    }

    @Override
    public final int hashCode() {
        return c;
    }

    @Override
    public final String toString() {
        return nf.a_2.i(b);
    }

}
