/*
 * Drives the search tab by switching between the title panel (history, hot words, hot singers) and
 * the results panel. History rows come from LitePal, hot lists from netViewModel, and video
 * results from the extractor. A search runs search, then cancelSearch, then loadResults(null);
 * each later page comes from the load-more helper calling loadResults(nextPage). searchJob holds
 * the one running load, so a new search or a cancel drops the old results, and nextPage links the
 * pages until it turns null. Playing maps the loaded results into SongInfo items and posts the
 * play-detail event.
 */
package com.lanrovex.music.page.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import a3.KeyboardUtils
import app.ads.createAdapter
import app.ads.showToast
import app.ads.wrapWithStateLayout
import app.binding.FragmentSearchBinding
import app.binding.ItemSearchHistoryBinding
import app.binding.ItemSearchKeywordsBinding
import app.binding.YtbSearchItemBinding
import app.loadmore.LoadMoreHelper
import app.music.netcalls.YtbSearchHotWordsFetch
import app.music.netcalls.getHotSinger
import app.ui.listeners.BaseRecyclerAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.YtbSearchHotWordsInfo
import com.lanrovex.music.logic.bean.YtbSearchInfo
import com.lanrovex.music.logic.bean.db.SearchHistoryDB
import app.ui.actions.FragmentClickListener
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import itemclick.ItemClickListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.search.SearchInfo

/**
 * The search tab: the search bar over the history, hot words and hot singers. A typed word, a hot
 * word or a history entry is kept in the history and searched for videos through the extractor;
 * the results page on from nextPage, a result plays as a search-result song, and cancel returns
 * to the history. The history's delete icon asks before clearing the history; a hot singer opens
 * its singer's page.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    /**
     * The extractor's cursor for the page after the last loaded one; each successful load
     * overwrites it, and null means there are no more pages.
     */
    var nextPage: Page? = null
    lateinit var searchResultState: StateLayout
    lateinit var searchResultAdapter:
        BaseRecyclerAdapter<YtbSearchInfo, BaseDataBindingHolder<YtbSearchItemBinding>>
    private lateinit var historyAdapter:
        BaseRecyclerAdapter<SearchHistoryDB, BaseDataBindingHolder<ItemSearchHistoryBinding>>
    /**
     * The word the shown results belong to; later pages reuse it, so edits to the input after a
     * search don't change the paging.
     */
    private var searchWords = ""
    private var searchJob: Job? = null

    override fun getLayoutId() = R.layout.fragment_search

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.titleLayout.historyLayout.leftIcon.setOnClickListener(FragmentClickListener(this, 10))
        historyAdapter = createAdapter(binding.titleLayout.historyLayout.listView.linear(), R.layout.item_search_history) {
            (dataBinding!!.content as TextView).text = it.search_keyword
        }
        // A history tap searches the stored keyword, and search saves it again with a new time, so
        // it moves to the top of the list.
        historyAdapter.itemClickListener = ItemClickListener { _, _, position ->
            search(historyAdapter.items[position].search_keyword)
        }
        loadHistory()

        val hotWords = createAdapter<YtbSearchHotWordsInfo, ItemSearchKeywordsBinding>(
            binding.titleLayout.hotLayout.recyclerView.linear(), R.layout.item_search_keywords
        ) { dataBinding!!.setHotWords(it) }
        hotWords.itemClickListener = ItemClickListener { _, _, position -> search(hotWords.items[position].word.orEmpty()) }
        netViewModel.doWork { YtbSearchHotWordsFetch(netViewModel).run() }.onSuccess { hotWords.setList(it) }

        // The hot singers, each opening its singer's page.
        val hotSingers = binding.titleLayout.hotSingerLayout.rvSearchHot.linear(RecyclerView.HORIZONTAL).setup {
            addType<SingerInfo>(R.layout.item_hot_singer)
            onClick(R.id.view_root, SearchHotSingerClickHandler(this@SearchFragment))
        }
        netViewModel.doWork { netViewModel.getHotSinger() }.onSuccess { hotSingers.models = it }

        searchResultAdapter = createAdapter(binding.emptyLayout.recyclerView.linear(), R.layout.item_search_result) {
            dataBinding!!.setYtbSearch(it)
        }
        searchResultAdapter.itemClickListener = ItemClickListener { _, _, position -> play(position) }
        // The helper calls this when the footer row is reached; the footer is removed once
        // nextPage is null, so these calls carry a real cursor.
        searchResultAdapter.loadMoreHelper.loadMoreCallback = { loadResults(nextPage) }
        searchResultAdapter.loadMoreHelper.setEnabled(true)
        // Shows the empty layout when the first page fails or returns nothing; the results panel
        // stays hidden until a search is made.
        searchResultState = binding.emptyLayout.recyclerView.wrapWithStateLayout()
        searchResultState.emptyLayout = R.layout.empty_search_song
        binding.emptyLayout.root.visibility = View.GONE

        // Returns true only for the search action, so the keyboard consumes it; other actions keep
        // their default handling.
        binding.searchInput.setOnEditorActionListener { input, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(input.text.toString().trim()) }
        }
        binding.searchIcon.setOnClickListener { search(binding.searchInput.text.toString().trim()) }
        // Stops any pending load, clears the input and returns to the title panel; the old results
        // stay in the adapter until the next search clears them.
        binding.tvCancel.setOnClickListener {
            cancelSearch()
            binding.searchInput.setText("")
            binding.emptyLayout.root.visibility = View.GONE
            binding.titleLayout.root.visibility = View.VISIBLE
        }
    }

    /** Shows this user's search history, the latest search first. */
    fun loadHistory() {
        historyAdapter.setList(
            LitePal.where("user_uid = ?", MusicApp.getUserUUID()).order("search_time desc")
                .find(SearchHistoryDB::class.java)
        )
    }

    /** Keeps word in the history (once, at its latest time) and shows its first page of videos. */
    fun search(word: String) {
        // Callers trim first, so an input of only spaces becomes empty and only shows the toast; a
        // hot word with a null word arrives as empty too.
        if (word.isEmpty()) {
            showToast(getString(R.string.search_words_not_empty))
            return
        }
        KeyboardUtils.hideKeyboard(binding.searchInput)
        binding.searchInput.setText(word)
        val uid = MusicApp.getUserUUID()
        // Reuses the row matching this user and exact word, so each word is stored once per user;
        // otherwise a new row is made, and save writes the new time in either case.
        val history = LitePal.where("user_uid = ? and search_keyword = ?", uid, word).find(SearchHistoryDB::class.java)
            .firstOrNull() ?: SearchHistoryDB(0, word, 0, uid)
        history.search_time = System.currentTimeMillis()
        history.save()
        loadHistory()

        // Cancels before searchWords changes, so a page still loading for the previous word can't
        // append its results to this one.
        cancelSearch()
        searchWords = word
        binding.titleLayout.root.visibility = View.GONE
        binding.emptyLayout.root.visibility = View.VISIBLE
        // setList(null) empties the results and resets the load-more state before the loading view
        // appears.
        searchResultAdapter.setList(null)
        searchResultState.showLoading()
        loadResults(null)
    }

    /** Loads the page that starts at page (the first when null), which replaces the list or is appended. */
    private fun loadResults(page: Page?) {
        searchJob = lifecycleScope.launch {
            val info = try {
                withContext(Dispatchers.IO) {
                    // Both calls do blocking network work, so they run on the IO dispatcher;
                    // getMoreItems continues from the cursor of the previous page.
                    if (page == null) SearchInfo.getInfo(searchWords) else SearchInfo.getMoreItems(searchWords, page)
                }
            } catch (e: Exception) {
                // Rethrown so a cancelled job ends quietly instead of showing the empty or error
                // state.
                if (e is CancellationException) throw e
                if (page == null) searchResultState.showEmpty()
                else searchResultAdapter.loadMoreHelper.apply {
                    state = LoadMoreHelper.STATE_ERROR
                    adapter.notifyItemChanged(dataCount)
                }
                return@launch
            }
            val list = info.relatedItems.map { YtbSearchInfo(it.name, it.uploaderName, it.thumbnailUrl, it.videoId) }
            // Stored before setList, because setList schedules a load check that may call
            // loadResults(nextPage) with this new cursor.
            nextPage = info.nextPage
            if (page == null) {
                searchResultState.showContent()
                searchResultAdapter.setList(list)
                if (list.isEmpty()) searchResultState.showEmpty()
                cancelSearch()
            } else {
                searchResultAdapter.items.addAll(list)
                // The new rows start at the old size; with 20 loaded and 15 new, items holds 35
                // and the insert starts at 20 with a count of 15.
                searchResultAdapter.notifyItemRangeInserted(searchResultAdapter.items.size - list.size, list.size)
                searchResultAdapter.loadMoreHelper.state = LoadMoreHelper.STATE_READY
            }
            // With no next page the footer is removed, so no more loads are asked for.
            if (nextPage == null) searchResultAdapter.loadMoreHelper.setRemoved(true)
        }
    }

    /** Stops the search or page load that is running, so its results don't arrive. */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    /** Plays the results from the tapped one, as search-result songs, and opens the play page. */
    private fun play(position: Int) {
        // The whole loaded list is mapped in order, so position points at the same song, and the
        // songs before and after it play around it.
        val songs = searchResultAdapter.items.map {
            SongInfo(title = it.name, thumbnail = it.thumbnailUrl, singerName = it.uploaderName, videoId = it.videoId,
                isYtbSearchData = true)
        }
        // When no media service exists nothing plays, but the play-detail event is still posted.
        MusicApp.mediaPlayService?.player?.setPlaylist(songs, position)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
