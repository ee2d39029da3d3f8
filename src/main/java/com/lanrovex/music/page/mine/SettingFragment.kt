/*
 * Settings screen with actions to clear the cache, log out, delete the account and open the member
 * page. The injected LoginManager gates logout and deletion: when no user is logged in, both show
 * the login-first toast instead. onResume refreshes the cache size through updateCacheSize and
 * shows the member entry only for a logged-in user, so both follow changes made while the screen
 * was away.
 */
package com.lanrovex.music.page.mine

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import app.login.LoginManager
import javax.inject.Inject
import pd.CacheSizeCalculator
import uf.WebViewUtils
import app.ads.showToast
import app.music.netcalls.DeleteAccountCall
import app.ui.actions.SettingClickListener
import app.binding.ItemStatsBaseBinding

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<ItemStatsBaseBinding>() {

    @Inject
    lateinit var userManager: LoginManager

    override fun getLayoutId() = R.layout.fragment_setting

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.includedTitle.rootLayout)
        binding.includedTitle.backButton.setOnClickListener(SettingClickListener(this, 0))
        binding.includedTitle.titleText.text = getString(R.string.setting)
        // clean cache
        binding.firstItem.setOnClickListener {
            // The size is recomputed right after deleting, so the label shows what is left rather
            // than the old total.
            activity_startup.delete_cache(requireContext())
            updateCacheSize()
            showToast(getString(R.string.clean_success))
        }
        // logout
        binding.secondItem.setOnClickListener {
            if (userManager.isLoggedIn()) {
                // exit login, after the confirm dialog
                SettingClickListener(this, 1).onClick(it)
                // The return skips the toast below, so that toast is reached only when no user is
                // logged in.
                return@setOnClickListener
            }
            showToast(getString(R.string.toast_login_first))
        }
        // delete account
        binding.thirdItem.setOnClickListener {
            if (userManager.isLoggedIn()) {
                // delete account
                val netViewModel = netViewModel
                // Deletion is sent with DeleteAccountCall; a success is handled by
                // CallbackHandler.logoutSuccess and an error by callbackError.
                val callbacks = netViewModel.launchRequest(DeleteAccountCall(netViewModel))
                callbacks.onSuccess = CallbackHandler.logoutSuccess(this)
                callbacks.onError = CallbackHandler.callbackError(this)
                return@setOnClickListener
            }
            showToast(getString(R.string.toast_login_first))
        }
        binding.secondValue.setOnClickListener {
            NavigationUtils.navigate_to(requireContext(), MemberPayFragment::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        updateCacheSize()
        if (userManager.isLoggedIn()) {
            binding.secondValue.visibility = View.VISIBLE
        } else {
            binding.secondValue.visibility = View.GONE
        }
    }

    fun updateCacheSize() {
        val context = requireContext()
        // Both cache directories are counted: for example, 3,000 bytes internal and 2,000 bytes
        // external give one label formatted from 5,000 bytes.
        val internalCacheSize = CacheSizeCalculator.dirSize(context.cacheDir)
        val externalCacheSize = CacheSizeCalculator.dirSize(context.externalCacheDir)
        binding.firstValue.text = Formatter.formatFileSize(context, internalCacheSize + externalCacheSize)
    }

    override fun onReturnToPage() {
    }

}
