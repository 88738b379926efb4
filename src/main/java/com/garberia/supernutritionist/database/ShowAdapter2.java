/*
 * Two-column list adapter for Entity rows, built on this package's ShowAdapter. setList gives the
 * list to the parent and keeps a typed reference, which getView reads to fill item1_1 and item1_2
 * from col1 and col2. The row whose position equals the parent's getIndex is drawn in the
 * highlight colour.
 */
package com.garberia.supernutritionist.database;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.dao.Entity;

import java.util.LinkedList;

/**
 * Two-column twin of ShowAdapter: one Entity per row in col1 and col2, with the row at index
 * highlighted in the same way.
 */
public class ShowAdapter2 extends ShowAdapter {

	private LinkedList<Entity> linkedList;

	private LayoutInflater mInflater;

	public ShowAdapter2(Context context) {
		super(context);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public void setList(LinkedList<Entity> linkedList) {
		super.setList(linkedList);
		// The typed reference is the same list object the parent holds, so getView can read Entity
		// values without casting.
		this.linkedList = linkedList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout linearLayout;
		if (convertView == null) {
			linearLayout = (LinearLayout) mInflater.inflate(
					R.layout.list_item2, parent, false);
		} else {
			linearLayout = (LinearLayout) convertView;
		}

		// A recycled row can still carry the highlight from the position it showed before, so the
		// background is cleared first and set only for the highlighted position; a getIndex of -1
		// highlights no row.
		linearLayout.setBackgroundDrawable(null);
		if (getIndex() != -1 && position == getIndex()) {
			linearLayout.setBackgroundColor(0x56ffffff);
		}

		Entity entity = linkedList.get(position);
		((TextView) linearLayout.findViewById(R.id.item1_1)).setText(entity.getCol1());
		((TextView) linearLayout.findViewById(R.id.item1_2)).setText(entity.getCol2());
		return linearLayout;
	}
}
