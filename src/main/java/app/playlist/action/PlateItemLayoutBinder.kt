package app.playlist.action

import com.intlscapp.tymusic.R

// The layout id handed to the constructor is not used; this binder always returns its own layout.
class PlateItemLayoutBinder(layoutRes: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored, so every row uses this layout.
     */
    override fun invoke(item: Any, position: Int): Int = R.layout.item_plate_playlist
}
