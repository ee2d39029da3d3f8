package sample;

import decoder.DecoderInputBuffer;

import java.io.IOException;

/**
 * A stream of media samples and their format information.
 */
public interface SampleStream {

    /** Throws an error that occurred while reading the stream, if there is one. */
    void maybeThrowError() throws IOException;

    /** Returns whether data is available to be read. */
    boolean isReady();

    /**
     * Skips data up to the given position.
     *
     * @param positionUs The position to skip to.
     */
    int skipData(long positionUs);

    /**
     * Reads the next format or sample into the specified holders.
     *
     * @param formatHolder The holder to populate in the case of reading a format.
     * @param buffer A buffer to populate in the case of reading a sample.
     * @param readFlags Flags controlling the behavior of this read operation.
     */
    int readData(androidx.appcompat.widget.n_2 formatHolder, DecoderInputBuffer buffer, int readFlags);
}
