/*
 * Checks under Robolectric that each of the three home entries shows its title string and that
 * clicking it starts the matching tip activity.
 */
package com.obnomex.miskatulmasabihi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeBookActivityTest {
    @Test
    public void eachEntryShowsItsTitleAndOpensItsTip() {
        HomeBookActivity home = Robolectric.buildActivity(HomeBookActivity.class).setup().get();
        // The three arrays are read by the same index, so entry, title and tip must stay in the
        // same order.
        int[] entries = {R.id.tip13, R.id.tip14, R.id.tip15};
        int[] titles = {R.string.title_tip13, R.string.title_tip14, R.string.title_tip15};
        Class<?>[] tips = {Tip13Activity.class, Tip14Activity.class, Tip15Activity.class};

        for (int i = 0; i < entries.length; i++) {
            TextView entry = home.findViewById(entries[i]);
            assertEquals(home.getString(titles[i]), entry.getText().toString());
            entry.performClick();
            // getNextStartedActivity takes the Intent off the shadow's queue, so each pass sees
            // only the start caused by its own click.
            assertEquals(tips[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
