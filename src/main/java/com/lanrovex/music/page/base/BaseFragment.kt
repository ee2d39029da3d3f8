/*
 * Base fragment that binds the subclass layout, runs its setup hooks in a fixed order once the
 * view exists, and manages a per-view ad loader and a loading dialog. Each resume restyles the
 * status bar and logs a show event; every resume after the first also calls onReturnToPage. The ad
 * loader is created on the first resume of a view when getPageId is non-empty, and it is released
 * when the view is destroyed.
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
import adloader.AdLoader
import app.ads.AdManager
import app.ads.logShow
import com.intlscapp.tymusic.R
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.page.view.EmptyFragment
import ui.player.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Null until onCreateView; reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private var bindingValue: T? = null
    var binding: T
        @JvmName("bindingValue") get() = bindingValue ?: throw UninitializedPropertyAccessException("binding")
        set(value) {
            bindingValue = value
        }
    val mBinding: T
        get() = binding
    private var adHelper: AdLoader? = null
    private var needsAdLoad = true
    private var resumedBefore = false

    val loadingDialog by lazy { LoadingDialog(requireContext()) }
    val netViewModel by viewModels<NetViewModel>()

    fun binding(): T = binding

    fun getBinding(): T = binding

    fun netViewModel(): NetViewModel = netViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        // A clickable root consumes touches so they don't reach views beneath; EmptyFragment lets
        // them pass through.
        if (this is EmptyFragment){
            binding.root.isClickable = false
        } else {
            binding.root.isClickable = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclasses can rely on this order: initView, onSetup, initWebView, initData, then
        // initObserver.
        initView(view, savedInstanceState)
        onSetup()
        initWebView()
        initData()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adHelper?.release()
        adHelper = null
        // needsAdLoad is reset but resumedBefore is not, so after the view is recreated its first
        // resume still calls onReturnToPage.
        needsAdLoad = true
    }

    open fun goBack(){
        // Delegates to the host activity's back handling; navigateBack makes the same call.
        requireActivity().onBackPressed()
    }

    fun navigateBack() = goBack()

    fun showLoading(cancelable: Boolean) {
        dismissLoading()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

    fun dismissLoading() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(false, 0.2f)
        statusBar.init()
        logShow(this::class.java.simpleName)
        // resumedBefore is false on the first onResume, so onReturnToPage runs only on later resumes.
        if (resumedBefore) {
            onReturnToPage()
        }
        resumedBefore = true
        // The ad load is tried at most once per view, even when createLoader returns null.
        // needsAdLoad is reset in onDestroyView, so a view recreated after the loader was released
        // gets a new ad.
        if (needsAdLoad) {
            if (!getPageId().isNullOrEmpty()) {
                adHelper = AdManager.createLoader()?.apply {
                    // The loader's container is the view with id fl_ad_container in this
                    // fragment's layout.
                    container = requireView().findViewById(R.id.fl_ad_container)
                }
                adHelper?.load()
            }
            needsAdLoad = false
        }
    }

    /**
     * The default empty id turns ad loading off; a subclass returns a non-empty id to get an ad.
     */
    open fun getPageId(): String? = ""

    abstract fun getLayoutId(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)
    open fun initData() {}
    open fun onReturnToPage() {}
    open fun onSetup() {}
    open fun initWebView() {}
    open fun initObserver() {}

    companion object {
        const val DEFAULT_ID = 0
        const val DEFAULT_VALUE = 0
    }

}
