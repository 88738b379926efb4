/*
 * Test helpers that drive the app through its UI. tap selects and clicks a list row the way a
 * finger would, and next takes the intent an activity started and runs the target activity through
 * its full startup.
 */
package com.garberia.supernutritionist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Moves through the app as a user does: taps list rows and starts the screen that was asked for.
 */
public class Screens {

    /** Starts the screen that from asked for last, which must be a type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row at position, as laid out on the screen. */
    public static void tap(ListActivity activity, int position) {
        ListView list = activity.getListView();
        // Scrolling to the row and idling the main looper lays the row out as a child view.
        // getChildAt counts from the first visible row, so position 31 with row 25 first on screen
        // is child 6.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
    }
}
