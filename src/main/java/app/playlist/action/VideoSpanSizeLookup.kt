package app.playlist.action

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Each video takes one cell of the playlist video grid.
 */
class VideoSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
