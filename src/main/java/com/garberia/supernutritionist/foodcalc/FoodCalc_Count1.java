/*
 * Lets the user find a food by category, by name or by code, pick one row, enter a weight and open
 * FoodCalc_Count1_resoult with that food's code and the weight. Every list change goes through
 * Show or emptyList, which replace flist and rebind the same adapter. Show also clears the
 * selection held in position, the static index and code, so a count never uses a food that is no
 * longer listed. The method field records the active search mode and decides what the search and
 * back buttons do. onCreate resets the application's shared food list, which the result screen
 * then fills.
 */
package com.garberia.supernutritionist.foodcalc;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.dao.Resoult;
import com.garberia.supernutritionist.foodcalc.dao.Food;
import com.garberia.supernutritionist.foodcalc.dao.FoodDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;

import net.youmi.android.AdView;

public class FoodCalc_Count1 extends ListActivity implements View.OnClickListener {
	private Spinner foodType;
	private Button back;
	private Button count;
	private EditText weight;
	private EditText tempEdit;
	private Button searchBtn;
	private Spinner searchType;
	private FoodCalc_ShowAdapter2 showAdapter;
	private FoodDao foodDao;
	private LinkedList<Food> flist;
	private TextView tempTitle;
	private String code;
	private String method;
	Resoult resoult;
	/**
	 * Selected row in flist, or -1 when nothing is selected; onClick refuses to count while it is
	 * -1.
	 */
	private int position = -1;
	private int i;
	/**
	 * Public static copy of the selected row, set and cleared together with position.
	 */
	public static long index=-1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.foodcalc_count1);
		this.setTitle("食物营养成分计算");
		resoult = (Resoult) getApplicationContext();
		// A fresh calculator screen starts an empty running list, and the result screen appends
		// each counted food to this same list.
		resoult.flist = new LinkedList<Food>();
		loadView();
		init();
	}

	private void init() {
		// Count is enabled only by a row click and is not disabled again when the list changes,
		// which is why onClick re-checks position.
		count.setEnabled(false);
		showAdapter = new FoodCalc_ShowAdapter2(this);
		foodDao = new FoodDao(this);
		flist = new LinkedList<Food>();
		// Code "0" returns the category rows, and the spinner shows each row's "title" field.
		// 为Spinner设置数据
		SimpleAdapter listAdapter = new SimpleAdapter(this, foodDao.findFoodByCode("0"),
				android.R.layout.simple_list_item_1,

				new String[] { "title" },

				new int[] { android.R.id.text1}

		);

		foodType.setAdapter(listAdapter);
		foodType
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
						{



					public void onItemSelected(AdapterView<?> arg0,

					View arg1, int arg2, long arg3) {
						index=-1;
						position=-1;
						
										// Spinner positions are 0-based, so position 2 becomes
										// category 3 and the query code "03".
										i= foodType.getSelectedItemPosition()+1;										
										flist=foodDao.findFoodById2("0"+i);
										method="type";
										Show();
				
									}

									public void onNothingSelected(
											AdapterView<?> arg0) {

									}
								});
		final ArrayList search = new ArrayList();
		search.add("食物种类");
		search.add("食物名称");
		search.add("食物编号");

		// 为Spinner设置数据
		ArrayAdapter listAdapter2 = new ArrayAdapter(this,

		android.R.layout.simple_list_item_1,

		search

		);

		searchType.setAdapter(listAdapter2);
		searchType
				.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> arg0,

					View arg1, int arg2, long arg3) {

						if(position!=-1){
							index=-1;
							position = -1;// 如果上一次索引为选中状态，则改变列表后为没有选中状态；
							code=null;
							}
						tempEdit.setText("");
						weight.setText("");

						// Reuses the field i; 0 is category browsing, 1 name search and 2 code
						// search, matching the order of the search list above.
						i = searchType.getSelectedItemPosition();
						if (i == 0) {
							// Setting a Spinner to the item it already shows fires no selection
							// event, so in that case the first category is loaded directly.
							if (foodType.getSelectedItemPosition()==0) {								
								flist=foodDao.findFoodById2("0"+1);
								Show();
							} else {
								foodType.setSelection(0);//改变foodType的值，由其监听执行Show()
							}
							tempEdit.setText("");
							foodType.setVisibility(View.VISIBLE);
							tempEdit.setVisibility(View.GONE);
							searchBtn.setVisibility(View.INVISIBLE);
							method="type";
							
						}
						if (i == 1) {
							tempEdit.setText("");
							tempTitle.setText("食物名称:");
							tempEdit.setInputType(InputType.TYPE_CLASS_TEXT);
							foodType.setVisibility(View.GONE);
							tempEdit.setVisibility(View.VISIBLE);
							searchBtn.setVisibility(View.VISIBLE);
							method="title";
							// Name and code modes start from an empty list until a search is run;
							// emptyList shows no toast and leaves the selection to the reset
							// above.
							emptyList();
						}
						if (i == 2) {
							tempEdit.setText("");
							tempTitle.setText("食物编号:");
							tempEdit
									.setInputType(InputType.TYPE_CLASS_NUMBER);
							tempEdit.setVisibility(View.VISIBLE);						
							foodType.setVisibility(View.GONE);
							searchBtn.setVisibility(View.VISIBLE);
							method="code";
							emptyList();
						}

					}

					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		flist = foodDao.findFoodById2("01");

	}

	private void emptyList() {
		flist = new LinkedList<Food>();
		showAdapter.setList(flist);
		this.setListAdapter(showAdapter);
	}

	private void Show() {
		// A new list drops the old selection, so no food outside it can be counted.
		index=-1;
		position=-1;

		if (flist.size() == 0) {
			// The adapter is still set below, so the list visibly empties.
			Toast.makeText(this, "没有搜索到您要找的食物", Toast.LENGTH_LONG).show();

		}
		
		showAdapter.setList(flist);
		this.setListAdapter(showAdapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	
		// Clears the highlight from every visible row before marking the clicked one, so at most
		// one row looks selected.
		getListView().setBackgroundDrawable(null);
		for (int i = 0; i < l.getChildCount(); i++) {
			l.getChildAt(i).setBackgroundDrawable(null);
		}
		this.position = position;
		// The adapter was given flist, so the clicked position indexes the same food, and its code
		// is what gets sent to the result screen.
		Food food = flist.get(this.position);
		this.code = food.getCode();
		v.setBackgroundColor(0x56FFFFFF);
		index=position;
		count.setEnabled(true);
		
	}

	public void loadView() {
		weight = (EditText) findViewById(R.id.count1_weight);
		foodType = (Spinner) findViewById(R.id.Spinner01);
		searchType = (Spinner) findViewById(R.id.search_type);
		tempTitle = (TextView) findViewById(R.id.temp);
		tempEdit = (EditText) findViewById(R.id.tempEdit);
		searchBtn = (Button) findViewById(R.id.count1_search);
		searchBtn.setTag("search");
		count = (Button) findViewById(R.id.count1_count);
		count.setTag("count");
		back = (Button) findViewById(R.id.count1_back);
		back.setTag("back");
		searchBtn.setOnClickListener(this);
		count.setOnClickListener(this);
		back.setOnClickListener(this);

	}

	public void onClick(View v) {
		float wgh;
		Button temp = (Button) v;
		String tag = (String) temp.getTag();
		if (tag.equals("count")) {
			String w = weight.getText().toString().trim();
			// Checks run in order: a food is selected, the weight is not empty, it is not a lone
			// dot, and it is at most 1000; e.g. "250" opens the result screen while "1500" shows
			// the limit toast.
			if (position!=-1) {
				
				if (w.length() > 0 ) {
					// A lone "." would make Float.valueOf throw, so it is rejected before parsing.
					if (!w.equals(".")) {	
					
						wgh = Float.valueOf(w);
						if (wgh<=1000) {
							Intent intent = new Intent(this,
									FoodCalc_Count1_resoult.class);
							intent.putExtra("code", code);
							intent.putExtra("weight", wgh);
							startActivity(intent);
							
						}else {
							weight.requestFocus();
							Toast.makeText(this, "请输入小于或等于1000的数字", Toast.LENGTH_LONG)
							.show();
							
						}
						
					} else {
						weight.requestFocus();
						Toast.makeText(this, "请输入正确的重量", Toast.LENGTH_LONG).show();
					}
					
				} else {
					weight.requestFocus();
					Toast.makeText(this, "请输入重量", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, "请选择食物", Toast.LENGTH_LONG).show();
			}
		}
		if (tag.equals("back")) {
			tempEdit.setText("");
			weight.setText("");
			// Only category mode resets the list, by returning the spinner to the first category;
			// in the search modes back just clears the text fields.
			if(method.equals("type")){
				foodType.setSelection(0);//清空查询页面
			}
			
		}
		if (tag.equals("search")) {
			if (method.equals("title")) {
				String title = tempEdit.getText().toString().trim();
				if (!title.equals("")) {
					flist = foodDao.findFoodTitle(title);
					Show();
				}else {
					Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_LONG).show();
				}	
				
				}
			if (method.equals("code")) {
				String code = tempEdit.getText().toString().trim();
				// Codes longer than four characters are rejected before any query; e.g. "0103" is
				// searched and "12345" is not.
				if (code.length()<=4) {
					if (!code.equals("")) {
						// The bare two-digit category codes 01 to 09 give an empty result instead
						// of a query, so Show reports that nothing was found.
						if (code.equals("01")||code.equals("02")||code.equals("03")||code.equals("04")||code.equals("05")||code.equals("06")||code.equals("07")||code.equals("08")||code.equals("09")) {
							flist = new LinkedList<Food>();
						} else {
							flist = foodDao.findFoodCode(code);
						}
						Show();
					}else {
						tempEdit.requestFocus();
						Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_LONG).show();
					}	
					
				}else {
					tempEdit.requestFocus();
					Toast.makeText(this, "请输入长度四位以内的数字", Toast.LENGTH_LONG).show();
				}
			}

		}

	}

	public void getData() {

	}

	public void count(float weight, int age, String gender, String grade) {

	}

	/**
	 * Rounds half up to two decimals through BigDecimal; new BigDecimal(double) takes the exact
	 * binary value, so 2.675, stored slightly below that, becomes 2.67 while 3.14159 becomes 3.14.
	 */
	public float getFloat(double d) {
		int i = 2;
		BigDecimal big = new BigDecimal(d);
		float result = big.setScale(i, BigDecimal.ROUND_HALF_UP).floatValue();
		return result;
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
