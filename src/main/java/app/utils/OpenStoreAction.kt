package app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.lanrovex.music.logic.bean.AppConfigInfo
import ui.player.MusicAlertDialog

internal class OpenStoreAction(
    private val context: Context,
    private val notice: AppConfigInfo.Notice,
) : (MusicAlertDialog) -> Unit {

    override fun invoke(dialog: MusicAlertDialog) {
        // Short-circuit: openGoogleStore runs only when the store app exists, and the website
        // opens whenever either step returns false, for example when the package name is empty.
        if (!(isGoogleStoreExist(context) && openGoogleStore(context, notice.`package`))) {
            openGooglePlayWebsite(context, notice.`package`)
        }
        dialog.dismiss()
    }

    private fun isGoogleStoreExist(context: Context): Boolean {
        val storeName = "com.android.vending"
        if (TextUtils.isEmpty(storeName)) return false
        return try {
            // A package that is not installed throws NameNotFoundException, which is read here as
            // the store being absent.
            val info = context.packageManager.getApplicationInfo(storeName, 8192) //PackageManager.GET_UNINSTALLED_PACKAGES
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openGooglePlayWebsite(context: Context, pkgName:String?):Boolean {
        val googlePlayPrefix = "https://play.google.com/store/apps/details?id="
        val url = googlePlayPrefix + pkgName
        if (url != null) {
            val it = Intent()
            it.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(url)
            it.data = content_url
            context.startActivity(it)
            return true
        }
        return false
    }

    internal fun openGoogleStore(context: Context, pkgName: String?): Boolean {
        try {
            if (!TextUtils.isEmpty(pkgName)) {
                val uri = Uri.parse("market://details?id=$pkgName")
                val appStoreIntent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK lets the launch work from a context that is not an Activity.
                appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(appStoreIntent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }
}
