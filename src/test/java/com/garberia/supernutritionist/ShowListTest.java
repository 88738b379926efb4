/*
 * Robolectric test of the main menu: it checks the row count, then taps rows 6, 7 and 8 in turn
 * and checks which screen each one starts and what that screen lists.
 */
package com.garberia.supernutritionist;

import static org.junit.Assert.assertEquals;

import com.garberia.supernutritionist.dao.Entity;
import com.garberia.supernutritionist.database.TempList3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowListTest {

    @Test
    public void menuOpensTopicListsCalculatorsAndDatabase() {
        ShowList menu = Robolectric.buildActivity(ShowList.class).setup().get();
        assertEquals(9, menu.getListAdapter().getCount());

        Screens.tap(menu, 6);
        TempList topics = Screens.next(menu, TempList.class);
        assertEquals("保健食品", topics.getTitle());
        assertEquals("什么是保健食品", ((Entity) topics.getListAdapter().getItem(0)).getCol1());

        Screens.tap(menu, 7);
        TempList2 calculators = Screens.next(menu, TempList2.class);
        // The calculator menu lists plain strings, so its first item is the title itself, not an
        // Entity.
        assertEquals("食物营养成分计算", calculators.getListAdapter().getItem(0));

        Screens.tap(menu, 8);
        assertEquals(32, Screens.next(menu, TempList3.class).getListAdapter().getCount());
    }
}
