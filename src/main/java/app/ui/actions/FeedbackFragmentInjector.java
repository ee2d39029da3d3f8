/*
 * Declares one method that receives a FeedbackFragment for member injection.
 */
package app.ui.actions;

import com.lanrovex.music.page.mine.FeedbackFragment;

public interface FeedbackFragmentInjector {

    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
