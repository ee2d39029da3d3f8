package pg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the main screen's shell, shared by its pages: whether the bottom navigation shows, which
 * tab is selected, and changes to the user's playlists.
 */
class MainViewModel : ViewModel() {
    val bottomNavVisible = MutableLiveData<Boolean>()
    val tabIndex = MutableLiveData<Int>()
    val playlistUpdate = MutableLiveData<Any?>()

    /** The bottom navigation starts shown; hideBottomNav and showBottomNav flip it. */
    var bottomNavShown = true
}
