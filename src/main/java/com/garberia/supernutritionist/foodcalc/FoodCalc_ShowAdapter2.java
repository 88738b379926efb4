/*
 * Adapter for the list of foods to choose from. It reuses the parent's list and inflater but draws
 * list_item3 with each food's code and name. The row whose position equals the static
 * FoodCalc_Count1.index, which it shares with the calculator, is highlighted.
 */
package com.garberia.supernutritionist.foodcalc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.foodcalc.dao.Food;

/**
 * One row per food to pick from: its code and name. The row at FoodCalc_Count1.index is
 * highlighted.
 */
public class FoodCalc_ShowAdapter2 extends FoodCalc_ShowAdapter {

	public FoodCalc_ShowAdapter2(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item3, parent, false);
		}
		// A recycled row may keep the highlight from its old position, so the background is
		// cleared before the row is compared with the selected index.
		convertView.setBackgroundDrawable(null);
		if (position == FoodCalc_Count1.index) {
			convertView.setBackgroundColor(0x56FFFFFF);
		}
		Food food = flist.get(position);
		((TextView) convertView.findViewById(R.id.item_code)).setText(food.getCode());
		((TextView) convertView.findViewById(R.id.item_title)).setText(food.getName());
		return convertView;
	}
}
