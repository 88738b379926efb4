/*
 * Robolectric tests of the table screens. The first two tap a row of the 32-row TempList3 and
 * check the opened table's title, header and first row. The third checks that only the tapped row
 * of a ranking keeps the highlight when row views are reused.
 */
package com.garberia.supernutritionist.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TempList3Test {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int highlight(View row) {
        // Returns 0 for a row with no background. setBackgroundColor installs a ColorDrawable, so
        // its colour can be read back here.
        return row.getBackground() == null ? 0 : ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void compositionTableShowsItsHeaderAndAll26Columns() {
        TempList3 titles = Robolectric.buildActivity(TempList3.class).setup().get();
        Screens.tap(titles, 0);
        StyleOne table = Screens.next(titles, StyleOne.class);
        assertEquals("谷、薯、豆类食物营养成分表", table.getTitle());
        // The header is part of the activity's layout, not a list row, so it is read from the
        // decor view.
        assertEquals("食物名称", text(table.getWindow().getDecorView(), R.id.item1_1));
        assertEquals("硒(微克)", text(table.getWindow().getDecorView(), R.id.item1_26));
        ListView list = table.getListView();
        assertEquals(4, list.getAdapter().getCount());
        // Asks the adapter for a fresh row, with no view to reuse.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("稻米(粳米，标一)", text(row, R.id.item1_1));
        assertEquals("2.50", text(row, R.id.item1_26));
    }

    @Test
    public void rankingShowsItsHeaderAndTwoColumns() {
        TempList3 titles = Robolectric.buildActivity(TempList3.class).setup().get();
        // Row 31 is the last of the 32 titles.
        Screens.tap(titles, 31);
        StyleTwo table = Screens.next(titles, StyleTwo.class);
        assertEquals("低嘌呤食物排行表", table.getTitle());
        assertEquals("嘌呤(毫克)", text(table.getWindow().getDecorView(), R.id.item1_2));
        ListView list = table.getListView();
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("鸡蛋", text(row, R.id.item1_1));
        assertEquals("0.4", text(row, R.id.item1_2));
    }

    @Test
    public void tappedRowStaysTheOnlyHighlightedOne() {
        StyleTwo table = Robolectric.buildActivity(StyleTwo.class, new Intent()
                .putExtra("title", "高热量食物排行表").putExtra("id", 7)).setup().get();
        ListView list = table.getListView();
        Screens.tap(table, 0);
        Screens.tap(table, 2);
        assertEquals(0, highlight(list.getChildAt(0)));
        assertEquals(0x56ffffff, highlight(list.getChildAt(2)));
        // Binds the view of position 0 to position 2, where it must gain the highlight. Binding it
        // back to 0 must then remove the background entirely.
        View rebound = list.getAdapter().getView(2, list.getChildAt(0), list);
        assertEquals(0x56ffffff, highlight(rebound));
        assertNull(list.getAdapter().getView(0, rebound, list).getBackground());
    }
}
