/*
 * Checks FoodDao queries against the food data it reads through Robolectric's application context:
 * the category list, foods per category, name and code-prefix searches, a single-code lookup with
 * its nutrient values, and empty results for searches that match nothing. List results are
 * compared as space-joined code strings, so these tests also check the order the DAO returns.
 */
package com.garberia.supernutritionist.foodcalc.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoodDaoTest {
    private final FoodDao foodDao = new FoodDao(RuntimeEnvironment.getApplication());

    /**
     * Appends each code followed by a space, then trims the final space, so three foods give "0401
     * 0402 0403" and an empty list gives "".
     */
    private static String codes(LinkedList<Food> flist) {
        StringBuilder codes = new StringBuilder();
        for (Food food : flist) {
            codes.append(food.getCode()).append(' ');
        }
        return codes.toString().trim();
    }

    @Test
    public void categoriesAndTheirFoods() {
        // Code "0" is expected to return five maps, the first titled "谷薯类".
        ArrayList<Map<String, String>> types = foodDao.findFoodByCode("0");
        assertEquals(5, types.size());
        assertEquals("谷薯类", types.get(0).get("title"));
        assertEquals("0401 0402 0403", codes(foodDao.findFoodById2("04")));
    }

    @Test
    public void searchesByNameCodePrefixAndSingleCode() {
        assertEquals("0402 0403", codes(foodDao.findFoodTitle("鸡")));
        assertEquals("0201 0202 0203", codes(foodDao.findFoodCode("02")));
        Food egg = foodDao.findByCode("0402");
        assertEquals("鸡蛋", egg.getName());
        // The 0.01 delta absorbs floating-point rounding in the stored nutrient values.
        assertEquals(144, egg.getCalories(), 0.01);
        assertEquals(13.3, egg.getProtein(), 0.01);
        assertEquals(8.8, egg.getFat(), 0.01);
        assertEquals(2.8, egg.getCarbohydrate(), 0.01);
    }

    @Test
    public void searchesThatMatchNothingAreEmpty() {
        assertTrue(foodDao.findFoodTitle("巧克力").isEmpty());
        assertTrue(foodDao.findFoodCode("09").isEmpty());
    }
}
