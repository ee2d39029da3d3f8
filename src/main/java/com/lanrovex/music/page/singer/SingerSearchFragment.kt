/*
 * Searches singers by the typed keyword and shows the results in a paged list wrapped in a state
 * layout. Submitting from the keyboard resets the pager to page 1 and calls search. Search clears
 * old rows on page 1, cancels any earlier request and launches a SearchSingerContinuation whose
 * success and error handlers receive this fragment. The pager can run search again through its
 * callback, and every text edit cancels the request in flight.
 */
package com.lanrovex.music.page.singer

import app.ads.createAdapter
import app.ads.showToast
import app.ads.wrapWithStateLayout
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.drake.brv.utils.linear
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SearchBarBinding
import app.binding.SingerCardBinding
import zalbetra.SearchErrorRetry
import zalbetra.SearchListLoadSuccess
import listener.ItemClickListener
import app.loadmore.ButtonClickListener
import app.music.netcalls.CallbackHolder
import app.music.netcalls.SearchSingerContinuation
import app.page.PageLoader
import app.ui.listeners.BaseRecyclerAdapter
import uf.WebViewUtils
import a3.KeyboardUtils

@AndroidEntryPoint
class SingerSearchFragment : Hilt_SingerSearchFragment<SearchBarBinding>() {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Reads the words from the input on every call, so a later page uses whatever text is in
         * the box at that moment; input of only spaces trims to empty, so it shows a toast and
         * sends no request.
         */
        fun search(fragment: SingerSearchFragment) {
            fragment.searchWords = fragment.binding.searchInput.text.toString().trim()

            if (TextUtils.isEmpty(fragment.searchWords)) {
                showToast(fragment.getString(R.string.search_words_not_empty))
            } else {
                KeyboardUtils.hideKeyboard(fragment.binding.searchInput)

                // Cancelling the previous job before launching a new one keeps an older response
                // from arriving after a newer search.
                fragment.pendingRequest?.let { it.job?.cancel() }
                // Rows are cleared only for page 1; on later pages the existing rows are kept.
                if (fragment.pager.page == 1) fragment.singerAdapter.setList(ArrayList())
                fragment.stateLayout.showContent()
                fragment.pager.updateEmptyState()

                val model = fragment.netViewModel
                model.launchRequest(
                    SearchSingerContinuation(
                        model,
                        fragment.searchWords,
                        fragment.pager.page,
                        fragment.pager.pageSize,
                        null
                    )
                ).apply {
                    // Storing the holder lets the next search, or any text edit, cancel this
                    // request through its job.
                    fragment.pendingRequest = this
                    onSuccess = SearchListLoadSuccess(fragment)
                    onError = SearchErrorRetry(fragment)
                }
            }
        }
    }

    lateinit var singerAdapter: BaseRecyclerAdapter<SingerInfo, BaseDataBindingHolder<SingerCardBinding>>
    lateinit var stateLayout: StateLayout
    var searchWords: String? = null
    /**
     * Holder of the latest search request; it stays null until the first search is launched.
     */
    var pendingRequest: CallbackHolder<ListData<SingerInfo>>? = null
    /**
     * Holds the current page and page size that search sends with each request.
     */
    val pager = PageLoader<SingerInfo>()

    override val layoutId: Int get() = R.layout.fragment_singer_search

    override fun initView(view: View, bundle: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.searchContainer)
        binding.clearButton.setOnClickListener(PageClickListener(this, 13))
        // The state layout wraps the list, and its empty view gets a feedback click listener each
        // time the empty state is shown.
        stateLayout = binding.suggestList.wrapWithStateLayout()
        stateLayout.emptyLayout = R.layout.empty_search_singer
        stateLayout.onEmpty {
            stateLayout.findViewById<View>(R.id.tv_feedback)?.setOnClickListener(ActionClickListener(this@SingerSearchFragment, 12))
        }

        val rvList = binding.suggestList
        rvList.linear()
        singerAdapter = createAdapter(rvList, R.layout.item_singer_list, SingerBinder).apply {
            addChildClickViewIds(R.id.view_root)
            setList(ArrayList())
            onChildClick = ItemClickListener(this@SingerSearchFragment, 12)
        }

        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts again from the first page
                    pager.page = 1
                    search(this@SingerSearchFragment)
                    return true
                }
                return false
            }
        })
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Clearing the box hides the search icon, empties the list and returns the state
                // layout to content. Any edit, not only clearing, cancels the pending request, so
                // results for outdated text are not delivered.
                if (s.length > 0) {
                    binding.searchIcon.visibility = View.VISIBLE
                } else {
                    binding.searchIcon.visibility = View.GONE
                    singerAdapter.setList(ArrayList())
                    stateLayout.show(Status.CONTENT, null)
                }
                pendingRequest?.let { it.job?.cancel() }
            }
        })
        binding.searchIcon.setOnClickListener(ButtonClickListener(this, 14))
        // Binding the pager to the adapter and state layout, with search as its callback, lets
        // PageLoader start a search by itself using the page it currently holds.
        pager.bindAdapter(singerAdapter, stateLayout) { search(this) }
        KeyboardUtils.showKeyboard(binding.searchInput)
    }

    override fun initData() {}

    override fun onReturnToPage() {}

    /**
     * Hides the keyboard before the view is torn down, because initView opened it with
     * showKeyboard.
     */
    override fun onDestroyView() {
        KeyboardUtils.hideActivityKeyboard(requireActivity())
        super.onDestroyView()
    }

    /**
     * Puts each SingerInfo into the card layout's data binding; a holder without a binding is
     * skipped.
     */
    object SingerBinder : Function2<BaseDataBindingHolder<SingerCardBinding>, SingerInfo, Unit> {
        override fun invoke(holder: BaseDataBindingHolder<SingerCardBinding>, item: SingerInfo) {
            holder.dataBinding?.setSinger(item)
        }
    }
}
