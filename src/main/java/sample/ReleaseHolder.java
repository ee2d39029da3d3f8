package sample;

/**
 * Something whose release is reported through a Callback.
 */
public interface ReleaseHolder {
    /**
     * A callback for a {@link ReleaseHolder}.
     *
     * @param <T> The type of {@link ReleaseHolder}.
     */
    interface Callback<T extends ReleaseHolder> {
        /**
         * Receives the holder that was released.
         */
        void onReleased(T holder);
    }
}
