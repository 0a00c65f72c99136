/*
 * Supplies indexed item views, possibly reusing convertView, an empty-item view, and observer
 * registration for data-set changes.
 */
package com.oblenia.fusionlibrary;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    public int getItemsCount();

    public View getItem(int index, View convertView, ViewGroup parent);

    public View getEmptyItem(View convertView, ViewGroup parent);

    public void registerDataSetObserver(DataSetObserver observer);

    public void unregisterDataSetObserver(DataSetObserver observer);
}
