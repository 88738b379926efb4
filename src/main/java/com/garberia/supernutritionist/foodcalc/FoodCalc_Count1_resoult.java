/*
 * Adds one food at the given weight to the running list shared through the application object, and
 * shows the list with its summed calories, protein, fat and carbohydrate. onCreate reads the code
 * and weight extras, looks the food up, appends it and calls count. A row click selects the food
 * that del removes, after which count runs again, while add just returns to the calculator with
 * the list kept.
 */
package com.garberia.supernutritionist.foodcalc;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garberia.supernutritionist.R;
import com.garberia.supernutritionist.dao.Resoult;
import com.garberia.supernutritionist.foodcalc.dao.Food;
import com.garberia.supernutritionist.foodcalc.dao.FoodDao;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedList;

import net.youmi.android.AdView;

public class FoodCalc_Count1_resoult extends ListActivity implements View.OnClickListener {
	private Button add;
	private Button del;
	private FoodDao foodDao;
	private FoodCalc_ShowAdapter showAdapter;
	private TextView calories;
	private TextView protein;
	private TextView fat;
	private TextView carbohydrate;
	private LinkedList<Food> flist;
	Resoult resoult;
	private Food food;
	private View view;
	/**
	 * Index of the selected row, or -1; del only shows a warning while it is -1.
	 */
	private int position=-1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resoult=(Resoult)getApplicationContext();
		setContentView(R.layout.foodcalc_count1_resoult);
		this.setTitle("食物营养成分计算");
		Bundle bundle = getIntent().getExtras();
		String code = bundle.getString("code");
		float weight = bundle.getFloat("weight");
		loadView();
		showAdapter = new FoodCalc_ShowAdapter(this);
		foodDao = new FoodDao(this);
		Food food = this.foodDao.findByCode(code);
		food.setWeight(weight);
		// This aliases the app-wide list rather than copying it, so the food stays in it after
		// "add" finishes back to the calculator, and the next result screen appends to it. A
		// recreated screen finds its food there already.
		flist=resoult.flist;
		if (savedInstanceState == null) {
			flist.add(food);
		}
		
		showAdapter.setList(flist);
		this.setListAdapter(showAdapter);
		count();
	}

	public void loadView() {
		add = (Button) findViewById(R.id.resoult_add);
		del = (Button) findViewById(R.id.resoult_del);
		add.setTag("add");
		del.setTag("del");
		add.setOnClickListener(this);
		del.setOnClickListener(this);
		calories=(TextView)findViewById(R.id.calories);
		protein=(TextView)findViewById(R.id.protein);
		fat=(TextView)findViewById(R.id.fat);
		carbohydrate=(TextView)findViewById(R.id.carbohydrate);
		
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Only the previously clicked view is un-highlighted, so one row at a time stays marked.
		if (view!=null) {
			view.setBackgroundDrawable(null);
		}
		view=v;
		this.position = position;
		food = flist.get(this.position);
		v.setBackgroundColor(0x56FFFFFF);
	}
	public void onClick(View v) {
		Button temp = (Button) v;
		String tag = (String) temp.getTag();
		if (tag.equals("add")) {
			finish();
		}
		if (tag.equals("del")) {
			if (this.position!=-1) {
				if (this.flist.size() != 0) {				
					// LinkedList.remove(Object) drops the first element equal to the selected
					// food, and since flist is the shared list the removal lasts after this screen
					// is left.
					flist.remove(food);
					showAdapter.setList(flist);
					this.setListAdapter(showAdapter);
					// With the list empty nothing is left to delete, so the delete button stays
					// disabled for the rest of this screen.
					if (flist.size()==0) {
						temp.setEnabled(false);
					}
					count();
					position=-1;
				}
			}else{
				Toast.makeText(this, "请选择要删除的食物", Toast.LENGTH_LONG).show();
			}
		}
		

	}
	public void count(){
		float calorie =0;
		float protein1=0;
		float fat=0;
		float carbohydrate=0;
		// Each stored value is scaled by weight/100: a food with 350 calories stored and weight
		// 200 adds 350*200/100 = 700. An empty list shows all four totals as 0.0.
		Iterator<Food> it=this.flist.iterator();
		while (it.hasNext()) {
			Food food = it.next();
			calorie+=food.getCalories()*food.getWeight()/100;
			fat+=food.getFat()*food.getWeight()/100;
			protein1+=food.getProtein()*food.getWeight()/100;
			carbohydrate+=food.getCarbohydrate()*food.getWeight()/100;
		}
		this.calories.setText(getFloat(calorie) + "千卡");
		this.protein.setText(getFloat(protein1) + "克");
		this.fat.setText(getFloat(fat) + "克");
		this.carbohydrate.setText(getFloat(carbohydrate) + "克");
		
	}
	public float getFloat(double d) {
		// Same rounding as the calculator screen but to three decimals, e.g. 1.23456 becomes
		// 1.235.
		int i = 3;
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
