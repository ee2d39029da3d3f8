/*
 * Success callback for the add-song list that appends the returned records to the adapter, then
 * starts a second request whose records are appended after them.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment

// 追加第一页数据后再请求下一组列表（第 1 页，每页 20 条），并显示内容
class AddSongListLoader(private val fragment: PlaylistAddSongFragment) : Function1<ListData<*>, Unit> {
    override fun invoke(result: ListData<*>) {
        if (!result.records.isEmpty()) {
            fragment.bindingAdapter.addModels(result.records)
        }
        val model = fragment.netViewModel
        // The result of page 1 (20 items) arrives later, so its rows land after the first batch.
        val request = model.launchRequest { model.recentlyCommonlyList(1, 20) }
        request.onSuccess = { listData: ListData<*> ->
            if (!listData.records.isEmpty()) {
                fragment.bindingAdapter.addModels(listData.records)
            }
        }
        request.onError = { _: Int?, msg: String -> showToast(msg) }
        // Content is shown at once, before the second request completes.
        fragment.mBinding.stateLayout.showContent()
    }
}
