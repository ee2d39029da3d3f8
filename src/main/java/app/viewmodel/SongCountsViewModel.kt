package app.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * The counts on the playlist tab's shortcut icons: favourite songs and recently played songs.
 * The tab's pages set them from the user's playlist info; the tab's binding shows them.
 */
class SongCountsViewModel : ViewModel() {
    @JvmField
    val favoriteCount = ObservableField(0)

    @JvmField
    val recentCount = ObservableField(0)
}
