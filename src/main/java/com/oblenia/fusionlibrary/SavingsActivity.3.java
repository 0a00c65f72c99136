package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.SubMenu;
import android.widget.TextView;

public class SavingsActivity extends Activity {
	
	String symbol = "$";
    String symbol1 = "";
	   private int mYear;
	    private int mMonth;
	    private int mDay;
	    private TextView mDateDisplay;
	/**
	 * mDateDisplay must be set before this runs. For example, mMonth 11 and mDay 3 give "12-3-",
	 * then the year and a trailing space.
	 */
	private void updateDisplay() {
	        this.mDateDisplay.setText(
	            new StringBuilder()
	                    // Month is 0 based so add 1
	                    .append(mMonth + 1).append("-")
	                    .append(mDay).append("-")
	                    .append(mYear).append(" "));

	    }

	@Override
	protected Dialog onCreateDialog(int id) {
	    switch (id) {
	    case 0:
	        // mMonth is passed unchanged, since DatePickerDialog takes a 0-based month.
	        return new DatePickerDialog(this,
	                    mDateSetListener,
	                    mYear, mMonth, mDay);
	    }
	    // Any id other than 0 yields null, so no dialog is made for it.
	    return null;
	}
	
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 MenuInflater inflater = getMenuInflater();
		 inflater.inflate(R.menu.main, menu);
		 menu.add(0, 1, 0, R.string.clear_sheet);
		 SubMenu currency_symbol = menu.addSubMenu(R.string.currency_symbols);
		 // Item ids are not in display order; the third argument sets the order, so "None" shows
		 // first. The ids must stay distinct from each other, from 1 and from 34 to 41.
		 currency_symbol.add(3, 23,0, "None");
         currency_symbol.add(3, 4, 1, "Dollar        -   $");
         currency_symbol.add(3, 5, 2, "Peso          -   \u20B1");
         currency_symbol.add(3, 11, 3, "Euro           -   \u20AC");
         currency_symbol.add(3, 6, 4, "Lira            -   \u20A4");
         currency_symbol.add(3, 12, 5, "Pound        -   \u00A3");
         currency_symbol.add(3, 13, 6, "Franc         -   \u20A3");
         currency_symbol.add(3, 15, 7, "Dinar          -  \u062F.\u0639");
         currency_symbol.add(3, 7, 8, "Yen/Yuan  -  \u00A5");
         currency_symbol.add(3, 8, 9, "Rupee        -   \u20B9");
         currency_symbol.add(3, 9, 10, "Turkish      -   \u20BA");
         currency_symbol.add(3, 10, 11, "Dong          -  \u20AB");
         currency_symbol.add(3, 14, 12, "Cruzeiro     -  \u20AC");
         currency_symbol.add(3, 16, 13, "Hrynia        -  \u20B4");
         currency_symbol.add(3, 17, 14, "Won            -  \u20A9");
         currency_symbol.add(3, 18, 15, "Colon          -  \u20A1");
         currency_symbol.add(3, 19, 16, "Naira           -  \u20A6");
         currency_symbol.add(3, 20, 17, "Riyal            -  \uFDFC");
         currency_symbol.add(3, 21, 18, "Dinar(a)       -  \u062F\u064A\u0646\u0627\u0631 ");
         currency_symbol.add(3, 22, 19, "Ruble           -   \u20BD");
         currency_symbol.add(3, 24, 20, "Shekel          -   \u20AA");
         currency_symbol.add(3, 25, 21, "Dinar(B)       -   \u0414\u0438\u043D.");
         currency_symbol.add(3, 26, 22, "Lev                -   \u043B\u0432.");
         currency_symbol.add(3, 27, 23, "Koruna          -   K\u010D");
         currency_symbol.add(3, 28, 24, "Zloty              -   z\u0142");
         currency_symbol.add(3, 29, 25, "T-Baht           -   \u0E3F");
         currency_symbol.add(3, 30, 26, "Real               -  R$");
         currency_symbol.add(3, 31, 27, "Krona            -    kr");
         currency_symbol.add(3, 32, 28, "SwFranc       -   fr.");
         SubMenu currency_format = menu.addSubMenu(R.string.currency_format);
         // These labels take symbol and symbol1 as they are when the menu is built, so later
         // changes to either field do not relabel these items until the menu is rebuilt.
         currency_format.add(3, 34, 0, symbol+symbol1+" #,###.##");
         currency_format.add(3, 35, 1, symbol+symbol1+" #,###.###");
         currency_format.add(3, 36, 2, symbol+symbol1+" #.###,##");
         currency_format.add(3, 37, 3, symbol+symbol1+" # ###,##");
         currency_format.add(3, 38, 4, " #,###.## "+symbol+symbol1);
         currency_format.add(3, 39, 5, " #,###.### "+symbol+symbol1);
         currency_format.add(3, 40, 6, " #.###,## "+symbol+symbol1);
         currency_format.add(3, 41, 7, " # ###,## "+symbol+symbol1);
		// Returning true lets the menu be shown.
		return true;
	}
	

}
