/*
 * Robolectric tests of the food calculator. Each test starts from the calculator menu and drives
 * FoodCalc_Count1 by typing into fields, picking spinner entries, tapping list rows and clicking
 * buttons. It checks the food list, the toast messages and the result screen. The result screen
 * keeps the foods added earlier, so count can be called repeatedly to build up a total.
 */
package com.garberia.supernutritionist.foodcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.Screens;
import com.garberia.supernutritionist.TempList2;
import com.garberia.supernutritionist.foodcalc.dao.Food;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoodCalcTest {
    private FoodCalc_Count1 calc;

    @Before
    public void openTheCalculator() {
        TempList2 calculators = Robolectric.buildActivity(TempList2.class).setup().get();
        Screens.tap(calculators, 0);
        calc = Screens.next(calculators, FoodCalc_Count1.class);
        // Idles the main looper so that work posted while the screen started has run before a test
        // reads the list.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) calc.findViewById(id)).setText(text);
    }

    private void click(int id) {
        calc.findViewById(id).performClick();
    }

    private void select(int spinner, int position) {
        ((Spinner) calc.findViewById(spinner)).setSelection(position);
        // Idles after a selection so its effect on the food list has happened before the next
        // step.
        idle();
    }

    private String listed() {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < calc.getListAdapter().getCount(); i++) {
            codes.append(((Food) calc.getListAdapter().getItem(i)).getCode()).append(' ');
        }
        // Codes are joined with spaces and trimmed, so an empty list reads as "".
        return codes.toString().trim();
    }

    private FoodCalc_Count1_resoult count(int position, String weight) {
        Screens.tap(calc, position);
        type(R.id.count1_weight, weight);
        click(R.id.count1_count);
        return Screens.next(calc, FoodCalc_Count1_resoult.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesListTheirFoods() {
        assertEquals(5, ((Spinner) calc.findViewById(R.id.Spinner01)).getAdapter().getCount());
        assertEquals("0101 0102 0103", listed());
        // Spinner position 3 is the category whose food codes start with 04.
        select(R.id.Spinner01, 3);
        assertEquals("0401 0402 0403", listed());
    }

    @Test
    public void searchByName() {
        select(R.id.search_type, 1);
        assertEquals("", listed());
        click(R.id.count1_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        type(R.id.tempEdit, "鸡");
        click(R.id.count1_search);
        assertEquals("0402 0403", listed());
        // A row picked before a search that finds nothing does not survive it, so the later count
        // starts no screen.
        Screens.tap(calc, 1);
        type(R.id.tempEdit, "巧克力");
        click(R.id.count1_search);
        assertEquals("", listed());
        assertEquals("没有搜索到您要找的食物", ShadowToast.getTextOfLatestToast());
        type(R.id.count1_weight, "100");
        click(R.id.count1_count);
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void searchByCodeAndItsChecks() {
        select(R.id.search_type, 2);
        click(R.id.count1_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Input longer than four digits is refused with a toast. Of the shorter inputs, three
        // digits list the matching foods and two list none.
        type(R.id.tempEdit, "03015");
        click(R.id.count1_search);
        assertEquals("请输入长度四位以内的数字", ShadowToast.getTextOfLatestToast());
        type(R.id.tempEdit, "030");
        click(R.id.count1_search);
        assertEquals("0301 0302 0303", listed());
        type(R.id.tempEdit, "03");
        click(R.id.count1_search);
        assertEquals("", listed());
        assertEquals("没有搜索到您要找的食物", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weightChecks() {
        Screens.tap(calc, 0);
        // Changing the category after picking a row clears the pick, so count asks for a food
        // again.
        select(R.id.Spinner01, 1);
        click(R.id.count1_count);
        assertEquals("请选择食物", ShadowToast.getTextOfLatestToast());
        Screens.tap(calc, 0);
        click(R.id.count1_count);
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast());
        type(R.id.count1_weight, ".");
        click(R.id.count1_count);
        assertEquals("请输入正确的重量", ShadowToast.getTextOfLatestToast());
        type(R.id.count1_weight, "1000.5");
        click(R.id.count1_count);
        assertEquals("请输入小于或等于1000的数字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());
        // The limit is inclusive: 1000.5 is refused, but 1000 starts the result screen with a
        // weight extra of 1000.
        type(R.id.count1_weight, "1000");
        click(R.id.count1_count);
        assertEquals(1000f, shadowOf(calc).getNextStartedActivity().getFloatExtra("weight", 0), 0);
    }

    @Test
    public void resultAddsEachFoodByItsWeight() {
        select(R.id.Spinner01, 3);
        FoodCalc_Count1_resoult result = count(0, "200");
        // Totals for 200 g of food 0401, the first row of category 04.
        assertEquals("286.0千卡", text(result, R.id.calories));
        assertEquals("40.6克", text(result, R.id.protein));
        assertEquals("12.4克", text(result, R.id.fat));
        assertEquals("3.0克", text(result, R.id.carbohydrate));

        result.findViewById(R.id.resoult_add).performClick();
        // The add button finishes the result screen, which returns to the calculator for the next
        // food.
        assertTrue(result.isFinishing());
        result = count(1, "50");
        assertEquals(2, result.getListAdapter().getCount());
        // The second food adds 72 kcal and 6.65 g of protein for 50 g, so the totals are 286 + 72
        // = 358 and 40.6 + 6.65 = 47.25.
        assertEquals("358.0千卡", text(result, R.id.calories));
        assertEquals("47.25克", text(result, R.id.protein));
    }

    @Test
    public void recreatedResultCountsTheFoodOnce() {
        Screens.tap(calc, 0);
        type(R.id.count1_weight, "100");
        click(R.id.count1_count);
        Intent intent = shadowOf(calc).getNextStartedActivity();
        // recreate destroys the result screen and builds it again with the same intent, and the
        // food must still be listed once, not added a second time.
        assertEquals(1, Robolectric.buildActivity(FoodCalc_Count1_resoult.class, intent)
                .setup().recreate().get().getListAdapter().getCount());
    }

    @Test
    public void deleteRemovesThePickedFoodAndRecounts() {
        select(R.id.Spinner01, 3);
        count(0, "200").findViewById(R.id.resoult_add).performClick();
        FoodCalc_Count1_resoult result = count(1, "50");
        result.findViewById(R.id.resoult_del).performClick();
        assertEquals("请选择要删除的食物", ShadowToast.getTextOfLatestToast());
        Screens.tap(result, 0);
        result.findViewById(R.id.resoult_del).performClick();
        assertEquals(1, result.getListAdapter().getCount());
        // Deleting row 0, the 200 g food, leaves only the 50 g food, so its 72 kcal and 6.65 g of
        // protein become the totals.
        assertEquals("72.0千卡", text(result, R.id.calories));
        assertEquals("6.65克", text(result, R.id.protein));
    }

    @Test
    public void backClearsTheFields() {
        type(R.id.tempEdit, "0101");
        type(R.id.count1_weight, "100");
        click(R.id.count1_back);
        assertEquals("", text(calc, R.id.tempEdit));
        assertEquals("", text(calc, R.id.count1_weight));
    }
}
