/*
 * Subclasses supply layoutId and the three abstract hooks; onCreateView inflates the binding,
 * onViewCreated runs initView then initData, and onResume logs the page by class name. The first
 * resume with a non-empty pageId asks AdManager for an ad loader aimed at fl_ad_container; each
 * later resume calls onReturnToPage instead, and onDestroyView releases the loader.
 */
package com.lanrovex.music.page.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import adloader.AdLoader
import app.ads.AdManager
import app.ads.logShow
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.net.NetViewModel
import ui.player.LoadingDialog

/**
 * Base for the data-bound list pages that name their layout and ad page id as properties. The
 * page's list is its rv_list RecyclerView, whose adapter is bindingAdapter; the ad loads once, on
 * the first resume, into fl_ad_container.
 */
abstract class MusicBaseAdFragment<B : ViewDataBinding> : Fragment() {

    abstract val layoutId: Int

    /** An empty or null page id skips ad loading. */
    open val pageId: String? = null

    /**
     * Assigned in onCreateView; reading binding or mBinding before then throws.
     */
    lateinit var binding: B
    val mBinding: B
        get() = binding
    val netViewModel by viewModels<NetViewModel>()
    val loadingDialog by lazy { LoadingDialog(requireContext()) }
    val bindingAdapter: BindingAdapter
        get() = binding.root.findViewById<RecyclerView>(R.id.rv_list)!!.bindingAdapter

    private var adHelper: AdLoader? = null
    private var resumedBefore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // A clickable root consumes the touches it receives, so they do not pass through to views
        // beneath this page.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        logShow(this::class.java.simpleName)
        if (resumedBefore) {
            onReturnToPage()
        } else if (!pageId.isNullOrEmpty()) {
            // createLoader may yield null, and then no ad loads; resumedBefore is set either way,
            // so later resumes never make a second attempt.
            adHelper = AdManager.createLoader()?.apply {
                container = requireView().findViewById(R.id.fl_ad_container)
            }
            adHelper?.load()
        }
        resumedBefore = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loader goes with the view because its container, fl_ad_container, lives inside that
        // view.
        adHelper?.release()
    }

    fun showLoading(cancelable: Boolean) {
        // Any loading dialog already showing is dismissed first, then the one lazily made dialog
        // is shown again; cancelable controls both the back key and taps outside it.
        dismissLoading()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    open fun goBack() {
        requireActivity().onBackPressed()
    }

    fun navigateBack() = goBack()

    abstract fun initView(view: View, savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun onReturnToPage()

    companion object {
        const val DEFAULT_ID = 0
        const val defaultPlaylistId = 0
    }
}
