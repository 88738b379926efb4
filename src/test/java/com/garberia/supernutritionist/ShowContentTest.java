/*
 * Robolectric tests of the reading screen. openProtein goes from a topic list to its first entry,
 * and fling simulates a swipe in one of four directions. Left and right flings move through the
 * pages of the text, and up and down flings change the text size. Each accepted fling replaces the
 * second child of llayout, and fling uses that to confirm the turn really happened.
 */
package com.garberia.supernutritionist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Text is measured only in native graphics mode, so the reader can page only there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowContentTest {
    private static final int LEFT = 1, RIGHT = 2, UP = 3, DOWN = 4;

    private ShowContent openProtein() {
        TempList topics = Robolectric.buildActivity(TempList.class,
                new Intent().putExtra("title", "营养素").putExtra("id", 1)).setup().get();
        Screens.tap(topics, 0);
        return Screens.next(topics, ShowContent.class);
    }

    private static String text(ShowContent reader) {
        return ((TextView) reader.findViewById(R.id.tv)).getText().toString();
    }

    private static View ad(ShowContent reader) {
        return ((ViewGroup) reader.findViewById(R.id.llayout)).getChildAt(1);
    }

    /**
     * Builds a 200-pixel swipe from (250, 250) that lasts 100 ms. For UP, the second event lands
     * at (250, 50) and the velocities passed are (0, -2000).
     */
    private static boolean fling(ShowContent reader, int direction) {
        float dx = direction == LEFT ? -200 : direction == RIGHT ? 200 : 0;
        float dy = direction == UP ? -200 : direction == DOWN ? 200 : 0;
        MotionEvent e1 = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 250, 0);
        MotionEvent e2 = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 250 + dx, 250 + dy, 0);
        View before = ad(reader);
        boolean turned = reader.onFling(e1, e2, dx * 10, dy * 10);
        // onFling's result must match whether the view at index 1 of llayout was replaced, so a
        // refused fling must leave that view in place.
        assertEquals(turned, before != ad(reader));
        return turned;
    }

    @Test
    public void topicListOpensAnEntryAsItsTitleAndText() {
        ShowContent reader = openProtein();
        assertEquals("蛋白质", reader.getTitle());
        assertTrue(text(reader).startsWith("蛋白质是一切生命的物质基础"));
    }

    @Test
    public void readerPagesWithinTheTextAndChangesSize() {
        ShowContent reader = openProtein();
        String first = text(reader);
        int pages = 1;
        // This pages forward until the reader refuses, with the first page counted as 1, so three
        // accepted flings give pages = 4.
        while (fling(reader, LEFT)) {
            assertNotEquals(first, text(reader));
            pages++;
        }
        assertTrue(pages >= 3);
        String last = text(reader);
        assertTrue(last.contains("以优质蛋白质为主。"));
        assertFalse(fling(reader, LEFT));
        assertEquals(last, text(reader));

        // Going back takes pages - 1 flings, after which the first page's text is shown again.
        for (int i = 1; i < pages; i++) {
            assertTrue(fling(reader, RIGHT));
        }
        assertFalse(fling(reader, RIGHT));
        assertEquals(first, text(reader));

        TextView tv = (TextView) reader.findViewById(R.id.tv);
        float size = tv.getTextSize();
        // Three UP steps are accepted and a fourth is refused, for 15 pixels in all, so each step
        // adds 5. The larger text leaves less room, so the first page holds less text.
        for (int i = 0; i < 3; i++) {
            assertTrue(fling(reader, UP));
        }
        assertFalse(fling(reader, UP));
        assertEquals(size + 15, tv.getTextSize(), 0.01);
        assertTrue(text(reader).length() < first.length());
        for (int i = 0; i < 3; i++) {
            assertTrue(fling(reader, DOWN));
        }
        assertFalse(fling(reader, DOWN));
        assertEquals(size, tv.getTextSize(), 0.01);
        assertEquals(first, text(reader));
    }

    /**
     * On an xhdpi screen one step still adds 5 pixels, so the step size does not scale with
     * density.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void sizeStepsKeepToPixelsOnADenseScreen() {
        ShowContent reader = openProtein();
        TextView tv = (TextView) reader.findViewById(R.id.tv);
        float size = tv.getTextSize();
        assertTrue(fling(reader, UP));
        assertEquals(size + 5, tv.getTextSize(), 0.01);
        assertTrue(fling(reader, DOWN));
        assertEquals(size, tv.getTextSize(), 0.01);
    }
}
