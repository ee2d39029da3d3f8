package pg

import androidx.lifecycle.ViewModel

/**
 * The playlist detail screens' shared view model, scoped to the activity. It holds nothing yet.
 */
class PlaylistViewModel : ViewModel()
