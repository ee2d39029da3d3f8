// Stand-in for the NewPipe extractor library (no registry here serves it); only what the app calls.
package org.schabi.newpipe.extractor;

import java.util.List;

/** One page of a list's items and where the next page starts (null after the last). */
public abstract class ListInfo<T> {
    private final List<T> relatedItems;
    private final Page nextPage;

    protected ListInfo(List<T> relatedItems, Page nextPage) {
        this.relatedItems = relatedItems;
        this.nextPage = nextPage;
    }

    public List<T> getRelatedItems() {
        return relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
