/*
 * Base dialog fragment that inflates the subclass layout into a binding in onCreateView, then
 * calls initView and initData once the view exists. It applies a shared dialog style on create.
 * For bottom-sheet subclasses it pins the window to the bottom at full width on start. Show events
 * are logged once per opening: show logs and raises a flag that the next onResume consumes instead
 * of logging again.
 */
package com.lanrovex.music.page.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ads.logShow
import com.intlscapp.tymusic.R
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.page.play.CommentReportDialogFragment
import ui.player.LoadingDialog

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    private var bindingValue: T? = null
    var binding: T
        /**
         * Named for the JVM so it does not clash with getBinding(); it throws until onCreateView
         * assigns the binding.
         */
        @JvmName("bindingValue") get() = bindingValue ?: throw UninitializedPropertyAccessException("binding")
        set(value) {
            bindingValue = value
        }
    val mBinding: T
        get() = binding
    val netViewModel by viewModels<NetViewModel>()

    private var showLogged = false

    fun binding(): T = binding

    fun getBinding(): T = binding

    fun netViewModel(): NetViewModel = netViewModel
    /**
     * Built with requireContext on first use, so it must not be touched before the fragment is
     * attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so the dialog is built with it.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning from another screen, find the flag clear and log again.
        if (showLogged) {
            showLogged = false
        } else {
            logShow(this::class.java.simpleName)
        }
    }

    /**
     * show logs here and the first onResume after it skips its log, so one opening records one show event.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        logShow(this::class.java.simpleName)
        showLogged = true
    }

    override fun onStart() {
        super.onStart()
        if (isBottomSheet()) {
            // Window attributes exist only once the dialog has been created, which is why this
            // runs in onStart; with no dialog or window nothing changes.
            val params = dialog?.window?.attributes
            params?.gravity =  Gravity.BOTTOM
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    open fun isBottomSheet() = this is CommentReportDialogFragment

    abstract fun getLayoutId(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)
    abstract fun initData()

    companion object {
        const val DEFAULT_ID = 0
    }

}
