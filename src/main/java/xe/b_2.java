/*
 * Self-typed interface whose registerEncoder returns T, allowing chained registration calls.
 */
package xe;

import we.e_2;

public interface b_2<T extends b_2<T>> {
    <U> T registerEncoder(Class<U> type, e_2<? super U> encoder);
}
