/*
 * Adapter that shows one text row per list element. setList stores the list, getCount and getItem
 * read it, and getView puts whatever getTitle returns into item_title. setList must run before the
 * adapter is attached, because getCount reads the list with no null check.
 */
package com.garberia.supernutritionist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per title. Subclasses show other items by overriding getTitle.
 */
public class ShowAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<?> list;

    public ShowAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setList(ArrayList<?> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row from the list view is reused and list_item is inflated only for a new
        // row; the text is set again on every call either way.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_title)).setText(getTitle(position));
        return convertView;
    }

    /**
     * The element is cast to String, so a list of any other type needs a subclass that overrides
     * this method.
     */
    protected String getTitle(int position) {
        return (String) this.list.get(position);
    }
}
