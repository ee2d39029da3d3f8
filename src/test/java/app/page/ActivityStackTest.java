/*
 * Runs ActivityStack.finishAll on the shared singleton with two activities added by hand. It
 * expects each activity to be finishing and the current activity to be cleared. The activities
 * list itself keeps its entries.
 */
package app.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {

    @Test
    public void finishAllFinishesOpenActivitiesAndForgetsTheCurrentOne() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // The activities are registered directly on the singleton's list, and the second one is
        // made current.
        ActivityStack.INSTANCE.getActivities().add(first);
        ActivityStack.INSTANCE.getActivities().add(second);
        ActivityStack.INSTANCE.setCurrentActivity(second);

        ActivityStack.INSTANCE.finishAll();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertNull(ActivityStack.INSTANCE.getCurrentActivity());
        // finishAll ends each activity but does not remove the entries from the list.
        assertFalse(ActivityStack.INSTANCE.getActivities().isEmpty());
    }
}
