/*
 * Each test gets a fresh activity and inflater from setUp, inflates or binds one layout, and reads
 * the bound text back. Every read follows executePendingBindings, which applies the set variables
 * at once instead of on the next frame.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.SleepTimerOption;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.logic.bean.SongCommentInfo;
import com.lanrovex.music.page.view.PlayDetailSubscribeButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The other ways in which the app reaches a layout's binding: rows inflated into a bound parent,
 * rows an adapter inflates and binds afterwards by their root tag, and views that inflate their
 * own binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void countdownRowsBindInsideTheDialogsContainer() {
        // The dialog layout is inflated unattached; its container field is the view group the
        // countdown rows go into.
        FragmentPlayCountdownDialogBinding dialog = DataBindingUtil.inflate(inflater,
                R.layout.fragment_play_countdown_dialog, null, false);
        SleepTimerOption option = SleepTimerOption.TIME_10;
        // The label comes from index 1 of the countdown_time array, so the row text is compared
        // with a resource value rather than a literal.
        option.setLabel(activity.getResources().getStringArray(R.array.countdown_time)[1]);

        // With attachToParent true, the row root is added to the container by the inflation
        // itself, which the check on child 0 relies on.
        ItemCountdownBinding row = DataBindingUtil.inflate(inflater, R.layout.item_countdown,
                dialog.container, true);
        row.setItem(option);
        // The row gets both its option and the current selection, which here are the same object.
        row.setSelectedItem(option);
        row.executePendingBindings();

        assertSame(dialog.container, dialog.getRoot().findViewById(R.id.ll_time_container));
        assertSame(row.getRoot(), dialog.container.getChildAt(0));
        assertEquals(option.getLabel(), row.titleText.getText().toString());
    }

    @Test
    public void rowInflatedByAnAdapterBindsByItsRootTag() {
        View row = inflater.inflate(R.layout.item_search_history, null, false);

        // bind finds the binding class from the tag on the layout's root, so a plainly inflated
        // view still yields an ItemSearchHistoryBinding.
        ViewDataBinding binding = DataBindingUtil.bind(row);

        assertTrue(binding instanceof ItemSearchHistoryBinding);
        // A second bind on the same root returns the binding already attached to it instead of
        // making a new one.
        assertSame(binding, DataBindingUtil.bind(row));
    }

    @Test
    public void subscribeButtonShowsTheSingersState() {
        PlayDetailSubscribeButton button = new PlayDetailSubscribeButton(activity, null);
        // The singer starts out subscribed, as the first assertions show; the test clears this
        // later with setSubscribe(0).
        SingerInfo singer = new SingerInfo(1, "", "", 0, "L", "Lin Mei", "", "", 0L, "TW", 7, 0,
                "", 1, "", 1, 3);
        TextView text = button.binding.subscribeText;

        button.binding.setSingerInfo(singer);
        button.binding.executePendingBindings();
        assertEquals(activity.getString(R.string.subscribed), text.getText().toString());
        // Besides the text, the subscribed state sets the text view's selected flag.
        assertTrue(text.isSelected());

        singer.setSubscribe(0);
        // Passing the same object again marks the variable dirty, so the changed subscribe value
        // is read on the next executePendingBindings.
        button.binding.setSingerInfo(singer);
        button.binding.executePendingBindings();
        assertEquals(activity.getString(R.string.subscribe), text.getText().toString());
    }

    @Test
    public void commentRowWithoutATimeShowsItsNicknameAndNoTime() {
        CommentBaseBinding row = DataBindingUtil.inflate(inflater, R.layout.item_comment, null, false);
        // The comment has no time. The row must still show its nickname and content while leaving
        // timeText empty.
        SongCommentInfo comment = new SongCommentInfo(1, null, 7, "On repeat", null, "Fan", 101, 1, 0);

        row.setComment(comment);
        row.executePendingBindings();

        assertEquals("Fan", row.nicknameText.getText().toString());
        assertEquals("On repeat", row.contentText.getText().toString());
        assertEquals("", row.timeText.getText().toString());
    }
}
