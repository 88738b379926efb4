/*
 * Screen that shows one two-column table picked by the intent's id extra, from 7 to 32. The first
 * row of that table fills two header views and the remaining rows go to a ShowAdapter2 list.
 * onCreate runs getTable, loadView, loadData, initTextView and showList in that order, since each
 * step uses what the one before it set.
 */
package com.garberia.supernutritionist.database;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.dao.DBHelper;
import com.garberia.supernutritionist.dao.Entity;

import java.util.LinkedList;

import net.youmi.android.AdView;

public class StyleTwo extends ListActivity {
	private DBHelper dbHelper;
	private ShowAdapter2 showAdapter;
	private LinkedList<Entity> linkList;
	private Entity entity;
	private String tableName;
	private int id;

	/**
	 * Only col1 and col2 are read, matching the two header views and the two setters in loadData.
	 */
	private final String[] keys = new String[] { "col1", "col2" };

	private TextView column1, column2;

	/**
	 * Starts at -1 and is passed to the adapter; a tap replaces it with the tapped position.
	 */
	public int index = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist2);

		Bundle bundle = getIntent().getExtras();

		String title = bundle.getString("title");
		id = bundle.getInt("id");

		setTitle(title);

		dbHelper = new DBHelper(this);
		showAdapter = new ShowAdapter2(this);
		getTable();
		loadView();
		
		// 加载数据库中的数据
		loadData();
		initTextView();
		
		showList();
	}

	private void initTextView() {
		// Needs at least one row: the first table row becomes the header, and get(0) throws on an
		// empty list.
		Entity entityU = linkList.get(0);

		column1.setText(entityU.getCol1());
		column2.setText(entityU.getCol2());

	}

	/**
	 * The map skips numbers: 7 and 8 give Table1_3 and Table1_4, 9 gives Table1_6, and 28 gives
	 * Table1_29. Ids outside 7 to 32 leave tableName null.
	 */
	private void getTable() {

		if (id == 7) {
			tableName = "Table1_3";
		}
		if (id == 8) {
			tableName = "Table1_4";
		}
		if (id == 9) {
			tableName = "Table1_6";
		}
		if (id == 10) {
			tableName = "Table1_7";
		}
		if (id == 11) {
			tableName = "Table1_9";
		}
		if (id == 12) {
			tableName = "Table1_10";
		}
		if (id == 13) {
			tableName = "Table1_11";
		}
		if (id == 14) {
			tableName = "Table1_12";
		}
		if (id == 15) {
			tableName = "Table1_15";
		}
		if (id == 16) {
			tableName = "Table1_16";
		}
		if (id == 17) {
			tableName = "Table1_17";
		}
		if (id == 18) {
			tableName = "Table1_18";
		}
		if (id == 19) {
			tableName = "Table1_19";
		}
		if (id == 20) {
			tableName = "Table1_20";
		}
		if (id == 21) {
			tableName = "Table1_21";
		}
		if (id == 22) {
			tableName = "Table1_22";
		}
		if (id == 23) {
			tableName = "Table1_23";
		}
		if (id == 24) {
			tableName = "Table1_24";
		}
		if (id == 25) {
			tableName = "Table1_25";
		}
		if (id == 26) {
			tableName = "Table1_26";
		}
		if (id == 27) {
			tableName = "Table1_27";
		}
		if (id == 28) {
			tableName = "Table1_29";
		}
		if (id == 29) {
			tableName = "Table1_30";
		}
		if (id == 30) {
			tableName = "Table1_31";
		}
		if (id == 31) {
			tableName = "Table1_32";
		}
		if (id == 32) {
			tableName = "Table1_33";
		}
	}

	private void loadView() {

		column1 = (TextView) findViewById(R.id.item1_1);
		column2 = (TextView) findViewById(R.id.item1_2);
	}

	// 实例化视图
	private void showList() {
		// Removes the header only after initTextView has read it.
		linkList.remove(0);
		showAdapter.setIndex(index);
		showAdapter.setTag(1);
		showAdapter.setList(linkList);
		setListAdapter(showAdapter);

	}

	// 加载数据库中的数据
	private void loadData() {
		linkList = new LinkedList<Entity>();
		Cursor cursor = dbHelper.find(tableName, keys);
		cursor.moveToFirst();
		// An empty table skips the loop, since isAfterLast is already true after moveToFirst
		// fails.
		while (cursor.isAfterLast() == false) {
			entity = new Entity();
			entity.setCol1(cursor
					.getString(cursor.getColumnIndexOrThrow("col1")));
			entity.setCol2(cursor
					.getString(cursor.getColumnIndexOrThrow("col2")));

			linkList.add(entity);
			cursor.moveToNext();
		}
		// Rows are already copied, so the cursor and the connection can close here.
		cursor.close();
		dbHelper.close();
	}

	@Override
	public void finish() {
		// This is a second close after loadData; DBHelper.close skips the handle once isOpen is
		// false.
		dbHelper.close();
		super.finish();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Only visible children are reset; the new index is then handed to the adapter.
		for (int i = 0; i < l.getChildCount(); i++) {
			l.getChildAt(i).setBackgroundDrawable(null);
		}
		this.index = position;
		v.setBackgroundColor(0x56ffffff);
		showAdapter.setIndex(index);

	}
	   @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        try {
	            // The layout may lack adView, hence the null check; errors while releasing it are
	            // ignored.
	            AdView adView = (AdView) findViewById(R.id.adView);
	            if (adView != null) {
	                adView.onDestroy();
	            }
	        } catch (Exception ex) {
	        }
	    }

}
