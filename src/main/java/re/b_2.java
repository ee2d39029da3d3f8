/*
 * Immutable pair of booleans set from the constructor in argument order.
 */
package re;

public class b_2 {
    public final boolean a;
    public final boolean b;

    public b_2(boolean first, boolean second) {
        this.a = first;
        this.b = second;
    }
}
