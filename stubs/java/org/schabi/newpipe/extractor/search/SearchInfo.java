// Stand-in for the NewPipe extractor library (no registry here serves it); only what the app calls.
// Its search looks through a small video list kept here (the catalogue's songs' videos and a few
// more versions of them) instead of a video site. Their thumbnails are the backend stand-in's
// images, at the address in the app's music.baseUrl setting.
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A page of the videos whose title or uploader hold every word of a query. */
public class SearchInfo extends ListInfo<StreamInfoItem> {
    static final int PAGE_SIZE = 3;

    private static final List<StreamInfoItem> VIDEOS = Arrays.asList(
            new StreamInfoItem("Morning Light", "Lin Mei", "/images/cover_purple.png", "vid101"),
            new StreamInfoItem("City Rain", "Lin Mei", "/images/cover_orange.png", "vid102"),
            new StreamInfoItem("City Rain (Live)", "Lin Mei", "/images/cover_orange.png", "vid102live"),
            new StreamInfoItem("Slow River", "Chen Hao", "/images/cover_green.png", "vid103"),
            new StreamInfoItem("Rain Walk", "Chen Hao", "/images/cover_green.png", "vid103rain"),
            new StreamInfoItem("Night Drive", "The Lanterns", "/images/cover_purple.png", "vid104"),
            new StreamInfoItem("Night Drive (Remix)", "The Lanterns", "/images/cover_purple.png", "vid104remix"),
            new StreamInfoItem("Paper Boats", "Chen Hao", "/images/cover_orange.png", "vid105"),
            new StreamInfoItem("Neon", "Amy Stone", "/images/cover_green.png", "vid106"),
            new StreamInfoItem("Long Way Home", "Wang Jie", "/images/cover_purple.png", "vid107"),
            new StreamInfoItem("Golden Years (Live)", "Wang Jie", "/images/cover_orange.png", "vid108live"),
            new StreamInfoItem("City Rain (Acoustic)", "Lin Mei", "/images/cover_orange.png", "vid102acoustic"));

    private SearchInfo(List<StreamInfoItem> items, Page nextPage) {
        super(items, nextPage);
    }

    /** The first page of the videos that match query. */
    public static SearchInfo getInfo(String query) {
        return getMoreItems(query, new Page(0));
    }

    /** The page of the videos that match query which starts at page. */
    public static SearchInfo getMoreItems(String query, Page page) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<StreamInfoItem> found = new ArrayList<>();
        for (StreamInfoItem video : VIDEOS) {
            String text = (video.getName() + " " + video.getUploaderName()).toLowerCase(Locale.ROOT);
            if (Arrays.stream(words).allMatch(text::contains)) found.add(video);
        }
        int start = Math.min(page.getStart(), found.size());
        int end = Math.min(start + PAGE_SIZE, found.size());
        String images = System.getProperty("music.baseUrl", "https://server.example");
        List<StreamInfoItem> items = new ArrayList<>();
        for (StreamInfoItem video : found.subList(start, end)) {
            items.add(new StreamInfoItem(video.getName(), video.getUploaderName(), images + video.getThumbnailUrl(), video.getVideoId()));
        }
        return new SearchInfo(items, end < found.size() ? new Page(end) : null);
    }
}
