/*
 * Data access for the calculator's foods. Every public query opens its own DBHelper, runs one
 * lookup, copies the rows into plain objects and closes the helper, so callers never hold a cursor
 * or a database. Category titles come back as maps with a "title" key, and foods come back as Food
 * objects that toList builds from the six columns in KEYS.
 */
package com.garberia.supernutritionist.foodcalc.dao;

import android.content.Context;
import android.database.Cursor;

import com.garberia.supernutritionist.dao.DBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Reads the food categories (table foodtype) and the foods (table food) of the calculator. A
 * food's code starts with its category's code: food 0101 is in category 01.
 */
public class FoodDao {
	/**
	 * This order fixes the cursor indexes that toList reads: code is 0, Name is 1, and so on up to
	 * carbohydrate at 5.
	 */
	private static final String[] KEYS = new String[] { "code", "Name",
			"calories", "protein", "fat", "carbohydrate" };
	private Context context;

	public FoodDao(Context context) {
		this.context = context;
	}

	/**
	 * The categories whose code starts with code, each as a map with its "title".
	 */
	public ArrayList<Map<String, String>> findFoodByCode(String code) {
		DBHelper dbHelper = new DBHelper(context);
		Cursor cursor = dbHelper.find("foodtype", new String[] { "title" }, code);
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		// Each row becomes its own map, so the list keeps the cursor's order, and a query with no
		// match gives an empty list.
		while (cursor.moveToNext()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("title", cursor.getString(0));
			list.add(map);
		}
		cursor.close();
		dbHelper.close();
		return list;
	}

	/**
	 * The foods of category id, such as "01".
	 */
	public LinkedList<Food> findFoodById2(String id) {
		return findFoodCode(id);
	}

	/**
	 * The foods whose code starts with code.
	 */
	public LinkedList<Food> findFoodCode(String code) {
		DBHelper dbHelper = new DBHelper(context);
		// toList reads and closes the cursor before the helper is closed.
		LinkedList<Food> flist = toList(dbHelper.find("food", KEYS, code));
		dbHelper.close();
		return flist;
	}

	/**
	 * The foods whose name contains title.
	 */
	public LinkedList<Food> findFoodTitle(String title) {
		DBHelper dbHelper = new DBHelper(context);
		LinkedList<Food> flist = toList(dbHelper.find("food", KEYS, "Name", title));
		dbHelper.close();
		return flist;
	}

	/**
	 * The food with exactly this code, or null.
	 */
	public Food findByCode(String code) {
		DBHelper dbHelper = new DBHelper(context);
		LinkedList<Food> flist = toList(dbHelper.findByCode("food", KEYS, "code", code));
		dbHelper.close();
		// peek returns null on an empty list, which is how a missing code is reported; if several
		// rows match, only the first is returned.
		return flist.peek();
	}

	private LinkedList<Food> toList(Cursor cursor) {
		LinkedList<Food> flist = new LinkedList<Food>();
		while (cursor.moveToNext()) {
			flist.add(new Food(cursor.getString(0), cursor.getString(1),
					cursor.getFloat(2), cursor.getFloat(3), cursor.getFloat(4),
					cursor.getFloat(5)));
		}
		cursor.close();
		return flist;
	}
}
