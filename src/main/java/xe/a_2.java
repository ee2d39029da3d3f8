/*
 * Declares one callback that receives a b_2 to configure.
 */
package xe;

public interface a_2 {
    void configure(b_2<?> encoderRegistry);
}
