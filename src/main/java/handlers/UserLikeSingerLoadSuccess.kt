package handlers

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.UserLikeSingerFragment

/** The subscribed singers arrived: lists them, or shows the empty state when there are none. */
class UserLikeSingerLoadSuccess(private val fragment: UserLikeSingerFragment) : (ListData<SingerInfo>) -> Unit {
    override fun invoke(data: ListData<SingerInfo>) {
        fragment.adapter.models = data.records
        if (data.records.isEmpty()) fragment.stateLayout.showEmpty() else fragment.stateLayout.showContent()
    }
}
