/*
 * Shows a fixed list of nine topic titles and opens a screen for the one tapped. Positions 0 to 6
 * open TempList with the title and a table number, position 7 opens TempList2, and position 8
 * opens TempList3.
 */
package com.garberia.supernutritionist;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garberia.supernutritionist.database.TempList3;

import java.util.ArrayList;

import net.youmi.android.AdView;

public class ShowList extends ListActivity {
    private ShowAdapter showAdapter;
    private ArrayList<String> title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_Light);
        setContentView(R.layout.showlist);
        this.showAdapter = new ShowAdapter(this);
        loadData();
        showList();
    }

    private void showList() {
        this.showAdapter.setList(this.title);
        setListAdapter(this.showAdapter);
    }

    private void loadData() {
        this.title = new ArrayList<>();
        // The order here matters, because onListItemClick picks the target screen by position.
        this.title.add("营养素");
        this.title.add("各类食物的营养价值");
        this.title.add("膳食指南");
        this.title.add("食品安全");
        this.title.add("特定人群营养");
        this.title.add("病人营养");
        this.title.add("保健食品");
        this.title.add("营养计算器");
        this.title.add("数据库查询");
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Intent intent = null;
        if (position <= 6) {
            intent = new Intent(this, TempList.class);
            intent.putExtra("title", this.title.get(position));
            // The number is one-based, so position 3 makes TempList read "table4".
            intent.putExtra("id", position + 1);
        }
        if (position == 7) {
            intent = new Intent(this, TempList2.class);
        }
        if (position == 8) {
            intent = new Intent(this, TempList3.class);
        }
        // The list holds only positions 0 to 8, so each tap reaches one of the branches above and
        // intent is set.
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
