/*
 * Row adapter for lists of Entity: it keeps the parent's row layout and shows each entry's col1 as
 * the row's title.
 */
package com.garberia.supernutritionist;

import android.content.Context;

import com.garberia.supernutritionist.dao.Entity;

/**
 * One row per entry, showing its title in col1.
 */
public class ShowAdapter2 extends ShowAdapter {

    public ShowAdapter2(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(int position) {
        return ((Entity) getItem(position)).getCol1();
    }
}
