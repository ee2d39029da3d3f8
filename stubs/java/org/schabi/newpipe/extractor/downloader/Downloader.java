// Stand-in for the NewPipe extractor library (no registry here serves it); only what the app calls.
package org.schabi.newpipe.extractor.downloader;

/** Does the extractor's HTTP requests; the app hands one to NewPipe.init. */
public abstract class Downloader {
}
