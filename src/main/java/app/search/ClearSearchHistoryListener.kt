package app.search

import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.db.SearchHistoryDB
import com.lanrovex.music.page.search.SearchFragment
import org.litepal.LitePal
import ui.player.MusicAlertDialog

/**
 * The clear-history dialog's OK: deletes this user's search history, shows the emptied list and
 * closes the dialog.
 */
class ClearSearchHistoryListener(val fragment: SearchFragment) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        LitePal.deleteAll(SearchHistoryDB::class.java, "user_uid = ?", MusicApp.getUserUUID())
        fragment.loadHistory()
        dialog.dismiss()
    }
}
