// Stand-in for the NewPipe extractor library (no registry here serves it); only what the app calls.
package org.schabi.newpipe.extractor.services.youtube;

public final class YoutubeParsingHelper {
    private static String key;

    private YoutubeParsingHelper() {
    }

    /** Sets the API key that the YouTube requests carry. */
    public static void initKey(String apiKey) {
        key = apiKey;
    }
}
