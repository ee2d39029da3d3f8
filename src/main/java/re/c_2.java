/*
 * Holds one immutable int taken from the constructor's first argument.
 */
package re;

public class c_2 {
    public final int a;

    public c_2(int value, int ignored) {
        this.a = value;
    }
}
