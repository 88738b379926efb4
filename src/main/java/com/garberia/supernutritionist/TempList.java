/*
 * Lists the rows of one numbered database table and opens the tapped row in ShowContent. onCreate
 * reads the title and the table number from the intent, loadData copies each row's col1 and col2
 * into Entity objects in lists, and showList hands lists to ShowAdapter2. A tap indexes lists by
 * position, so the adapter must keep the load order.
 */
package com.garberia.supernutritionist;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garberia.supernutritionist.dao.DBHelper;
import com.garberia.supernutritionist.dao.Entity;

import java.util.ArrayList;

import net.youmi.android.AdView;

public class TempList extends ListActivity {
    private int id;
    private ArrayList<Entity> lists;
    private ShowAdapter2 showAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_Light);
        setContentView(R.layout.showlist);
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        setTitle(title);
        this.id = bundle.getInt("id");
        this.lists = new ArrayList<>();
        this.showAdapter = new ShowAdapter2(this);
        loadData();
        showList();
    }

    private void showList() {
        this.showAdapter.setList(this.lists);
        setListAdapter(this.showAdapter);
    }

    private void loadData() {
        DBHelper dbHelper = new DBHelper(this);
        String[] resultColumn = {"_id", "col1", "col2"};
        // The table name is built from the number passed in, so id 4 reads "table4".
        Cursor c = dbHelper.find("table" + this.id, resultColumn);
        // On an empty cursor isAfterLast is already true, so the loop adds nothing.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Entity entity = new Entity();
            // getColumnIndexOrThrow throws if a column is missing; col1 becomes the title and col2
            // the paged text in ShowContent.
            entity.setCol1(c.getString(c.getColumnIndexOrThrow("col1")));
            entity.setCol2(c.getString(c.getColumnIndexOrThrow("col2")));
            this.lists.add(entity);
            c.moveToNext();
        }
        c.close();
        dbHelper.close();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Intent intent = new Intent(this, ShowContent.class);
        intent.putExtra("title", this.lists.get(position).getCol1());
        intent.putExtra("content", this.lists.get(position).getCol2());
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
