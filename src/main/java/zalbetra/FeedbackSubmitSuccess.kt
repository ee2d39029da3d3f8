/*
 * Hides the singer search loading indicator after feedback is submitted, then shows the feedback
 * success message as a toast.
 */
package zalbetra

import com.intlscapp.tymusic.R
import com.lanrovex.music.page.singer.SingerSearchFragment
import app.ads.showToast

/** 提交意见的反馈成功的回调。 */
class FeedbackSubmitSuccess(private val fragment: SingerSearchFragment) : Function1<Any, Unit> {
        override fun invoke(result: Any) {
            fragment.dismissLoading()
            showToast(fragment.getString(R.string.feedback_submit_success))
        }
    }
