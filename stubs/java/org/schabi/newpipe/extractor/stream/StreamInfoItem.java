// Stand-in for the NewPipe extractor library (no registry here serves it); only what the app calls.
package org.schabi.newpipe.extractor.stream;

/** A video in a list: its title, its uploader, its thumbnail and its video id. */
public class StreamInfoItem {
    private final String name;
    private final String uploaderName;
    private final String thumbnailUrl;
    private final String videoId;

    public StreamInfoItem(String name, String uploaderName, String thumbnailUrl, String videoId) {
        this.name = name;
        this.uploaderName = uploaderName;
        this.thumbnailUrl = thumbnailUrl;
        this.videoId = videoId;
    }

    public String getName() {
        return name;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoId() {
        return videoId;
    }
}
