/*
 * Calculator menu built as a one-row list: onCreate sets the screen title, puts one title string
 * into a list and gives it to a plain ShowAdapter, and a tap on the row opens FoodCalc_Count1.
 */
package com.garberia.supernutritionist;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garberia.supernutritionist.foodcalc.FoodCalc_Count1;

import java.util.ArrayList;

/**
 * The calculator menu. Each title opens its calculator.
 */
public class TempList2 extends ListActivity {
    private ShowAdapter showAdapter;
    private ArrayList<String> title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showlist);
        setTitle("营养计算器");
        this.title = new ArrayList<>();
        this.title.add("食物营养成分计算");
        this.showAdapter = new ShowAdapter(this);
        this.showAdapter.setList(this.title);
        setListAdapter(this.showAdapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The position is not read, so any row, including one added later, opens the same
        // calculator.
        super.onListItemClick(l, v, position, id);
        startActivity(new Intent(this, FoodCalc_Count1.class));
    }
}
