// Stand-in for the NewPipe extractor library (no registry here serves it); only what the app calls.
package org.schabi.newpipe.extractor;

/** Where the next page of a list starts. */
public class Page {
    private final int start;

    public Page(int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }
}
