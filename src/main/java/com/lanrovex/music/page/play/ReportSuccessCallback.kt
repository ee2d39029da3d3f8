/*
 * When invoked, shows a toast with the report success text, resolved through the menu fragment.
 */
package com.lanrovex.music.page.play

import com.intlscapp.tymusic.R
import app.ads.showToast

/**
 * 举报成功回调
 */
class ReportSuccessCallback(val fragment: PlayMenuDialogFragment) : Function0<Unit> {
    override fun invoke() {
        val message = fragment.getString(R.string.report_video_success)
        showToast(message)
    }
}
