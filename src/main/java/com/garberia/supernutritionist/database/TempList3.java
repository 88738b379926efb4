/*
 * Shows a fixed list of nutrition table titles and opens the chosen one in one of two display
 * screens. onCreate builds the list with loadData before showList hands it to the adapter, so the
 * adapter never gets a null list. A click then maps the row to a screen class and a 1-based id.
 */
package com.garberia.supernutritionist.database;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garberia.supernutritionist.R;

import java.util.ArrayList;

import net.youmi.android.AdView;

public class TempList3 extends ListActivity {

	private com.garberia.supernutritionist.ShowAdapter showAdapter;
	private ArrayList<String> title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist);
		showAdapter = new com.garberia.supernutritionist.ShowAdapter(this);
		loadData();
		showList();
		setTitle("数据库查询");

	}

	private void showList() {
		showAdapter.setList(title);
		this.setListAdapter(showAdapter);

	}

	/**
	 * The order here sets each entry's id (position plus one) and which screen opens it, so
	 * inserting or moving a title shifts both for every later entry.
	 */
	private void loadData() {
		title = new ArrayList<String>();
		title.add("谷、薯、豆类食物营养成分表");
		title.add("蔬菜、菌藻类食物营养成分表");
		title.add("水果、坚果类食物营养成分表");
		title.add("畜、禽肉及蛋类食物营养成分表");
		title.add("水产类食物营养成分表");
		title.add("养生食物营养成分表");
		title.add("高热量食物排行表");
		title.add("低热量食物排行表");
		title.add("高蛋白食物排行表");
		title.add("低蛋白食物排行表");
		title.add("高脂肪食物排行表");
		title.add("低脂肪食物排行表");
		title.add("高胆固醇食物排行表");
		title.add("低胆固醇食物排行表");
		title.add("高碳水化合物食物排行表");
		title.add("富含维生素A的食物排行表");
		title.add("富含维生素C的食物排行表");
		title.add("富含维生素B1的食物排行表");
		title.add("富含维生素B2的食物排行表");
		title.add("富含叶酸的食物排行表");
		title.add("高钙食物排行表");
		title.add("高锌食物排行表");
		title.add("高铁食物排行表");
		title.add("高磷食物排行表");
		title.add("高硒食物排行表");
		title.add("高钾食物排行表");
		title.add("低钠食物排行表");
		title.add("高膳食纤维食物排行表");
		title.add("富含大豆异黄酮的食物排行表");
		title.add("高嘌呤食物排行表");
		title.add("较高嘌呤食物排行表");
		title.add("低嘌呤食物排行表");

	}
	

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		Intent intent;
		// Rows 0 to 5, the six food-group tables, go to StyleOne and the rankings after them go to
		// StyleTwo; e.g. the seventh title (position 6) opens StyleTwo with id 7.
		if (position <= 5) {
			intent = new Intent(TempList3.this, StyleOne.class);
		} else {
			intent = new Intent(TempList3.this, StyleTwo.class);
		}
		intent.putExtra("title", title.get(position));
		intent.putExtra("id", position + 1);
		startActivity(intent);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			AdView adView = (AdView) findViewById(R.id.adView);
			if (adView != null) {
				adView.onDestroy();
			}
		} catch (Exception e) {
		}
	}

}
