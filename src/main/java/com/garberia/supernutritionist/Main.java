/*
 * Launcher screen: onCreate shows the main layout and makes this activity the click listener of
 * both buttons, so every tap reaches onClick, which starts ShowList for Enter and WebAbout
 * otherwise.
 */
package com.garberia.supernutritionist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher. Enter opens the top-level menu and About opens the about page.
 */
public class Main extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.IbtnEnter).setOnClickListener(this);
        findViewById(R.id.IbtnAbout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate call here, so any id other than IbtnEnter is
        // the About button.
        if (v.getId() == R.id.IbtnEnter) {
            startActivity(new Intent(this, ShowList.class));
        } else {
            startActivity(new Intent(this, WebAbout.class));
        }
    }
}
