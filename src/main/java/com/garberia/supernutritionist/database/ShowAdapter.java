/*
 * Renders each Entity in a list as one row of 26 text columns, reusing recycled row views and
 * tinting the row whose position equals index. setList must run before the list view asks for
 * rows, since getCount and getView read that list directly. The hosting activity updates index
 * after a tap, so rows rebuilt later repaint the tint at the right position.
 */
package com.garberia.supernutritionist.database;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.dao.Entity;

import java.util.LinkedList;

public class ShowAdapter extends BaseAdapter {

	private LinkedList<Entity> linkedList;

	private LayoutInflater mInflater;

	/**
	 * An index of -1 means no row is tinted. As an int field it starts at 0, so callers set it
	 * before attaching the adapter.
	 */
	private int tag, index;

	public ShowAdapter(Context context) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setList(LinkedList<Entity> linkedList) {
		this.linkedList = linkedList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout linearLayout;
		// Inflating with parent and false gives the row the list's layout params without attaching
		// it, which the list does itself. A non-null convertView is a recycled row of the same
		// layout.
		if (convertView == null) {
			linearLayout = (LinearLayout) mInflater.inflate(
					R.layout.list_item1, parent, false);
		} else {
			linearLayout = (LinearLayout) convertView;
		}

		// Clears any tint a recycled row carried from its earlier position before deciding whether
		// this one is selected.
		linearLayout.setBackgroundDrawable(null);

		if (index != -1 && position == index) {
			// ARGB color: alpha 0x56, about one third opaque, over white.
			linearLayout.setBackgroundColor(0x56ffffff);
		}

		TextView column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18, column19, column20, column21, column22, column23, column24, column25, column26;

		column1 = (TextView) linearLayout.findViewById(R.id.item1_1);
		column2 = (TextView) linearLayout.findViewById(R.id.item1_2);
		column3 = (TextView) linearLayout.findViewById(R.id.item1_3);
		column4 = (TextView) linearLayout.findViewById(R.id.item1_4);
		column5 = (TextView) linearLayout.findViewById(R.id.item1_5);
		column6 = (TextView) linearLayout.findViewById(R.id.item1_6);
		column7 = (TextView) linearLayout.findViewById(R.id.item1_7);
		column8 = (TextView) linearLayout.findViewById(R.id.item1_8);
		column9 = (TextView) linearLayout.findViewById(R.id.item1_9);
		column10 = (TextView) linearLayout.findViewById(R.id.item1_10);
		column11 = (TextView) linearLayout.findViewById(R.id.item1_11);
		column12 = (TextView) linearLayout.findViewById(R.id.item1_12);
		column13 = (TextView) linearLayout.findViewById(R.id.item1_13);
		column14 = (TextView) linearLayout.findViewById(R.id.item1_14);
		column15 = (TextView) linearLayout.findViewById(R.id.item1_15);
		column16 = (TextView) linearLayout.findViewById(R.id.item1_16);
		column17 = (TextView) linearLayout.findViewById(R.id.item1_17);
		column18 = (TextView) linearLayout.findViewById(R.id.item1_18);
		column19 = (TextView) linearLayout.findViewById(R.id.item1_19);
		column20 = (TextView) linearLayout.findViewById(R.id.item1_20);
		column21 = (TextView) linearLayout.findViewById(R.id.item1_21);
		column22 = (TextView) linearLayout.findViewById(R.id.item1_22);
		column23 = (TextView) linearLayout.findViewById(R.id.item1_23);
		column24 = (TextView) linearLayout.findViewById(R.id.item1_24);
		column25 = (TextView) linearLayout.findViewById(R.id.item1_25);
		column26 = (TextView) linearLayout.findViewById(R.id.item1_26);

		// Row views item1_1 to item1_26 are filled in order from getCol1 to getCol26. The position
		// comes from the list view and stays below getCount.
		Entity entity = linkedList.get(position);

		column1.setText(entity.getCol1());
		column2.setText(entity.getCol2());
		column3.setText(entity.getCol3());
		column4.setText(entity.getCol4());
		column5.setText(entity.getCol5());
		column6.setText(entity.getCol6());
		column7.setText(entity.getCol7());
		column8.setText(entity.getCol8());
		column9.setText(entity.getCol9());
		column10.setText(entity.getCol10());
		column11.setText(entity.getCol11());
		column12.setText(entity.getCol12());
		column13.setText(entity.getCol13());
		column14.setText(entity.getCol14());
		column15.setText(entity.getCol15());
		column16.setText(entity.getCol16());
		column17.setText(entity.getCol17());
		column18.setText(entity.getCol18());
		column19.setText(entity.getCol19());
		column20.setText(entity.getCol20());
		column21.setText(entity.getCol21());
		column22.setText(entity.getCol22());
		column23.setText(entity.getCol23());
		column24.setText(entity.getCol24());
		column25.setText(entity.getCol25());
		column26.setText(entity.getCol26());

		return linearLayout;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position number, not the Entity; getItemId likewise returns the position.
		return position;
	}

	@Override
	public int getCount() {
		// Throws if setList was never called, because the list starts null.
		return linkedList.size();
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
