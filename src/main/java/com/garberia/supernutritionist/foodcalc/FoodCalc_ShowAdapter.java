/*
 * Adapter for the foods counted in the calculator: setList takes the list, and each row shows a
 * food's name and its weight in grams, using list_item2. Subclasses reuse flist and mInflater and
 * override getView for other layouts.
 */
package com.garberia.supernutritionist.foodcalc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.foodcalc.dao.Food;

import java.util.LinkedList;

/**
 * One row per food added to the calculation: its name and weight.
 */
public class FoodCalc_ShowAdapter extends BaseAdapter {
	protected LinkedList<Food> flist;
	protected LayoutInflater mInflater;

	public FoodCalc_ShowAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * This must be called before the list view asks for rows, because getCount reads flist with no
	 * null check.
	 */
	public void setList(LinkedList<Food> flist) {
		this.flist = flist;
	}

	@Override
	public int getCount() {
		return flist.size();
	}

	@Override
	public Object getItem(int position) {
		return flist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item2, parent, false);
		}
		Food food = flist.get(position);
		((TextView) convertView.findViewById(R.id.item1_1)).setText(food.getName());
		((TextView) convertView.findViewById(R.id.item1_2)).setText(food.getWeight() + "克");
		return convertView;
	}
}
