/*
 * Immutable d_2 implementation that keeps a timestamp with an a_2, c_2 and b_2; a() returns the
 * b_2 and b() returns the c_2.
 */
package re;

public class e_2 implements d_2 {
    public final long d;
    public final a_2 a;
    public final c_2 b;
    public final b_2 c;

    public e_2(
            long timestamp
            , a_2 request
            , c_2 sequence
            , b_2 state
            , int volume
            , int mode
    ) {
        this.d = timestamp;
        this.a = request;
        this.b = sequence;
        this.c = state;
    }

    @Override
    public b_2 a() {
        return c;
    }

    @Override
    public c_2 b() {
        return b;
    }

}
