/*
 * Screen that shows one 26-column table picked by the intent's id extra. onCreate maps the id to a
 * table name, binds the header views and copies every row into Entity objects before closing the
 * database. The first row then fills the fixed header views and the remaining rows go to a
 * ShowAdapter list. A tap clears the tints on visible rows, tints the tapped row and stores its
 * position in the adapter so the tint survives view recycling.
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

public class StyleOne extends ListActivity {
	private DBHelper dbHelper;
	private ShowAdapter showAdapter;
	private LinkedList<Entity> linkList;
	private Entity entity;
	private String tableName;
	/**
	 * Value of the id extra, which decides the table in getTable.
	 */
	private int id;

	/**
	 * Projection for the query. loadData reads back the same 26 names, so a column added here
	 * needs a matching setter call there.
	 */
	private final String[] keys = new String[] { "col1", "col2", "col3",
			"col4", "col5", "col6", "col7", "col8", "col9", "col10", "col11",
			"col12", "col13", "col14", "col15", "col16", "col17", "col18",
			"col19", "col20", "col21", "col22", "col23", "col24", "col25",
			"col26" };

	private TextView column1, column2, column3, column4, column5, column6,
			column7, column8, column9, column10, column11, column12, column13,
			column14, column15, column16, column17, column18, column19,
			column20, column21, column22, column23, column24, column25,
			column26;

	/**
	 * -1 means no row is tinted; ShowAdapter checks this value before tinting.
	 */
	public int index = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist1);

		// getExtras is null when the intent has no extras, and a missing id reads as 0, which
		// picks no table.
		Bundle bundle = getIntent().getExtras();

		String title = bundle.getString("title");
		id = bundle.getInt("id");

		setTitle(title);

		dbHelper = new DBHelper(this);
		showAdapter = new ShowAdapter(this);

		// Order matters: getTable sets tableName for loadData, and loadView binds the views
		// initTextView fills. initTextView must read row 0 before showList removes it.
		getTable();
		loadView();
		// 加载数据库中的数据
		loadData();
		initTextView();
		showList();
	}

	private void initTextView() {
		// Row 0 of the table is used as the header, so the table needs at least one row; get(0)
		// throws on an empty list.
		Entity entityU = linkList.get(0);

		column1.setText(entityU.getCol1());
		column2.setText(entityU.getCol2());
		column3.setText(entityU.getCol3());
		column4.setText(entityU.getCol4());
		column5.setText(entityU.getCol5());
		column6.setText(entityU.getCol6());
		column7.setText(entityU.getCol7());
		column8.setText(entityU.getCol8());
		column9.setText(entityU.getCol9());
		column10.setText(entityU.getCol10());
		column11.setText(entityU.getCol11());
		column12.setText(entityU.getCol12());
		column13.setText(entityU.getCol13());
		column14.setText(entityU.getCol14());
		column15.setText(entityU.getCol15());
		column16.setText(entityU.getCol16());
		column17.setText(entityU.getCol17());
		column18.setText(entityU.getCol18());
		column19.setText(entityU.getCol19());
		column20.setText(entityU.getCol20());
		column21.setText(entityU.getCol21());
		column22.setText(entityU.getCol22());
		column23.setText(entityU.getCol23());
		column24.setText(entityU.getCol24());
		column25.setText(entityU.getCol25());
		column26.setText(entityU.getCol26());

	}

	/**
	 * Ids 1 to 6 map to Table4_1 to Table4_6; for example, 3 gives Table4_3. Any other id leaves
	 * tableName null.
	 */
	private void getTable() {
		if (id == 1) {
			tableName = "Table4_1";
		}
		if (id == 2) {
			tableName = "Table4_2";
		}
		if (id == 3) {
			tableName = "Table4_3";
		}
		if (id == 4) {
			tableName = "Table4_4";
		}
		if (id == 5) {
			tableName = "Table4_5";
		}
		if (id == 6) {
			tableName = "Table4_6";
		}
	}

	private void loadView() {

		// The header views share ids item1_1 to item1_26 with the list rows, but they are looked
		// up in the activity's content view before any list rows exist.
		column1 = (TextView) findViewById(R.id.item1_1);
		column2 = (TextView) findViewById(R.id.item1_2);
		column3 = (TextView) findViewById(R.id.item1_3);
		column4 = (TextView) findViewById(R.id.item1_4);
		column5 = (TextView) findViewById(R.id.item1_5);
		column6 = (TextView) findViewById(R.id.item1_6);
		column7 = (TextView) findViewById(R.id.item1_7);
		column8 = (TextView) findViewById(R.id.item1_8);
		column9 = (TextView) findViewById(R.id.item1_9);
		column10 = (TextView) findViewById(R.id.item1_10);
		column11 = (TextView) findViewById(R.id.item1_11);
		column12 = (TextView) findViewById(R.id.item1_12);
		column13 = (TextView) findViewById(R.id.item1_13);
		column14 = (TextView) findViewById(R.id.item1_14);
		column15 = (TextView) findViewById(R.id.item1_15);
		column16 = (TextView) findViewById(R.id.item1_16);
		column17 = (TextView) findViewById(R.id.item1_17);
		column18 = (TextView) findViewById(R.id.item1_18);
		column19 = (TextView) findViewById(R.id.item1_19);
		column20 = (TextView) findViewById(R.id.item1_20);
		column21 = (TextView) findViewById(R.id.item1_21);
		column22 = (TextView) findViewById(R.id.item1_22);
		column23 = (TextView) findViewById(R.id.item1_23);
		column24 = (TextView) findViewById(R.id.item1_24);
		column25 = (TextView) findViewById(R.id.item1_25);
		column26 = (TextView) findViewById(R.id.item1_26);

	}

	// 实例化视图
	private void showList() {
		// Drops the header row so the list starts at the second table row: 10 rows give a header
		// plus 9 list items. The adapter keeps this same list object.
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
		// On an empty table, moveToFirst returns false and isAfterLast is already true, so no
		// Entity is made.
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			entity = new Entity();
			entity.setCol1(cursor.getString(cursor.getColumnIndexOrThrow("col1")));
			entity.setCol2(cursor.getString(cursor.getColumnIndexOrThrow("col2")));
			entity.setCol3(cursor.getString(cursor.getColumnIndexOrThrow("col3")));
			entity.setCol4(cursor.getString(cursor.getColumnIndexOrThrow("col4")));
			entity.setCol5(cursor.getString(cursor.getColumnIndexOrThrow("col5")));
			entity.setCol6(cursor.getString(cursor.getColumnIndexOrThrow("col6")));
			entity.setCol7(cursor.getString(cursor.getColumnIndexOrThrow("col7")));
			entity.setCol8(cursor.getString(cursor.getColumnIndexOrThrow("col8")));
			entity.setCol9(cursor.getString(cursor.getColumnIndexOrThrow("col9")));
			entity.setCol10(cursor.getString(cursor.getColumnIndexOrThrow("col10")));
			entity.setCol11(cursor.getString(cursor.getColumnIndexOrThrow("col11")));
			entity.setCol12(cursor.getString(cursor.getColumnIndexOrThrow("col12")));
			entity.setCol13(cursor.getString(cursor.getColumnIndexOrThrow("col13")));
			entity.setCol14(cursor.getString(cursor.getColumnIndexOrThrow("col14")));
			entity.setCol15(cursor.getString(cursor.getColumnIndexOrThrow("col15")));
			entity.setCol16(cursor.getString(cursor.getColumnIndexOrThrow("col16")));
			entity.setCol17(cursor.getString(cursor.getColumnIndexOrThrow("col17")));
			entity.setCol18(cursor.getString(cursor.getColumnIndexOrThrow("col18")));
			entity.setCol19(cursor.getString(cursor.getColumnIndexOrThrow("col19")));
			entity.setCol20(cursor.getString(cursor.getColumnIndexOrThrow("col20")));
			entity.setCol21(cursor.getString(cursor.getColumnIndexOrThrow("col21")));
			entity.setCol22(cursor.getString(cursor.getColumnIndexOrThrow("col22")));
			entity.setCol23(cursor.getString(cursor.getColumnIndexOrThrow("col23")));
			entity.setCol24(cursor.getString(cursor.getColumnIndexOrThrow("col24")));
			entity.setCol25(cursor.getString(cursor.getColumnIndexOrThrow("col25")));
			entity.setCol26(cursor.getString(cursor.getColumnIndexOrThrow("col26")));

			linkList.add(entity);
			cursor.moveToNext();
		}
		cursor.close();
		dbHelper.close();
	}

	@Override
	public void finish() {
		// The helper was already closed in loadData. DBHelper.close checks isOpen, so this second
		// call does not close the handle again.
		dbHelper.close();
		super.finish();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// getChildCount covers only rows on screen, so rows off screen are cleared later by
		// getView.
		for (int i = 0; i < l.getChildCount(); i++) {
			l.getChildAt(i).setBackgroundDrawable(null);
		}
		this.index = position;
		v.setBackgroundColor(0x56ffffff);
		// Without this, scrolling would rebuild rows through getView and lose or misplace the
		// tint.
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
