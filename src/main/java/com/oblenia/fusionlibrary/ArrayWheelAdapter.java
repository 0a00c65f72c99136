/*
 * Gives a WheelView one row per array element. The count comes from the array length, and getItem
 * turns an index into a styled TextView, reusing convertView when it already is one.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter over an array: each item is shown as one line of centred, dark text.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

	private final Context context;
	private final T[] items;
	private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		// A null array counts as empty, so getItem then returns null for every index.
		return items == null ? 0 : items.length;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// Out-of-range indexes return null rather than throwing.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		// A recycled view that is not a TextView is ignored, and a new row is built.
		TextView text = convertView instanceof TextView ? (TextView) convertView : null;
		if (text == null) {
			// The row is drawn detached, so it keeps its own layout params for later setText calls.
			text = new TextView(context);
			text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		T item = items[index];
		// CharSequence items keep any styling they carry; anything else goes through
		// String.valueOf, so a null element shows as "null".
		text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
		// Style is set on every call, recycled rows included, so a reused row never keeps settings
		// left on it by other code.
		text.setGravity(Gravity.CENTER);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		text.setTextColor(0xFF202020);
		text.setMaxLines(1);
		// Six dp turned into pixels: at density 2 the padding is 12 px on each side.
		int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
		text.setPadding(pad, pad, pad, pad);
		return text;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		// Places above the first and below the last item stay blank.
		return null;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}
}
