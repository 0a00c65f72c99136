package com.oblenia.fusionlibrary;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Locale;

/**
 * This activity shows a savings sheet for one bank account, with up to 25 rows of date, deposit,
 * withdrawal and running total. It is backed by text files whose names are prefixed with the bank
 * name.
 */
public class SavingsActivity extends Activity{
	private TextView mDateDisplay;
	String strgtmp, st, stedttxt, stStartTot, amtt, lattNumbb;
	Locale locale;
	private int mYear, mMonth, mDay;
	TextView date1, date2, date3, date4, date5, date6, date7, date8, date9, date10, date11, date12, date13, date14, date15, date16, date17, date18, date19, date20, date21, date22, date23, date24, date25, 
	deposit1, deposit2, deposit3, deposit4, deposit5, deposit6, deposit7, deposit8, deposit9, deposit10, deposit11, deposit12, deposit13, deposit14, deposit15, deposit16, deposit17, deposit18, deposit19, deposit20, deposit21, deposit22, deposit23, deposit24, deposit25, 
	amount1, amount2, amount3, amount4, amount5, amount6, amount7, amount8, amount9, amount10, amount11, amount12, amount13, amount14, amount15, amount16, amount17, amount18, amount19, amount20, amount21, amount22, amount23, amount24, amount25, sum_var, 
	ttotal1, ttotal2, ttotal3, ttotal4, ttotal5, ttotal6, ttotal7, ttotal8, ttotal9, ttotal10, ttotal11, ttotal12, ttotal13, ttotal14, ttotal15, ttotal16, ttotal17, ttotal18, ttotal19, ttotal20, ttotal21, ttotal22, ttotal23, ttotal24, ttotal25, dep1, sum_total1, start_tot,
	slt, slt1, slt2, slt3;
	/**
	 * x marks whether a row slot was already taken during the current click. holecount is the line
	 * counter shared by the file-loading loops.
	 */
	int tmp, holecount=0, x=1;
	double total1, amount, dbedtxt, start_tot1;
	Configuration config;
	EditText amt, edttxt;
	Tracker mTracker;
	String strBankName="";
	String symbol="$";
	String symbol1="";
	/**
	 * The format code read from CurrencyFormatSavings selects the decimals, separators and symbol
	 * side. The default is FORMAT1.
	 */
	String formt="FORMAT1";
	String cmpformat="%,.2f";
	String tipam="";
	String tipam1="";
	String languageToLoad="en";
	@SuppressLint({ "DefaultLocale", "InlinedApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Window features must be requested before any content is set, so this has to stay ahead
		// of setContentView.
		getWindow().requestFeature(  Window.FEATURE_ACTION_BAR_OVERLAY);

		ActionBar actionBar = getActionBar();
		assert actionBar != null;
		actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		// Passing only DISPLAY_SHOW_CUSTOM clears every other display option, so the default title
		// and home views are hidden.
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_actionbar);
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.FILL_PARENT,
				ActionBar.LayoutParams.FILL_PARENT);
		lp.gravity = Gravity.CENTER;
		// The lookup goes through the window, so it finds the title inside the custom action-bar
		// view even before setContentView.
		TextView ttle = (TextView)findViewById(R.id.title);
		ttle.setText(R.string.saving);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null) {
				languageToLoad = inputString;
			}
		} catch (IOException ioe) {
			// Without a readable Locale file, the device language is used and written out so the
			// next launch finds it. A failed write is ignored.
			languageToLoad = Locale.getDefault().getLanguage();
			FileOutputStream fp;
			try {
				fp = this.openFileOutput("Locale", Context.MODE_PRIVATE);
				fp.write(languageToLoad.getBytes());
				fp.close();
			} catch (Exception e) {
				tmp=0;
			}
		}

		// The saved language is applied before super.onCreate and setContentView, so the layout
		// and string resources inflate in that language.
		locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_savings);

		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();

		mTracker.setScreenName("Savings");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		date1=(TextView)findViewById(R.id.date_1);
		date2=(TextView)findViewById(R.id.date_2);
		date3=(TextView)findViewById(R.id.date_3);
		date4=(TextView)findViewById(R.id.date_4);
		date5=(TextView)findViewById(R.id.date_5);
		date6=(TextView)findViewById(R.id.date_6);
		date7=(TextView)findViewById(R.id.date_7);
		date8=(TextView)findViewById(R.id.date_8);
		date9=(TextView)findViewById(R.id.date_9);
		date10=(TextView)findViewById(R.id.date_10);
		date11=(TextView)findViewById(R.id.date_11);
		date12=(TextView)findViewById(R.id.date_12);
		date13=(TextView)findViewById(R.id.date_13);
		date14=(TextView)findViewById(R.id.date_14);
		date15=(TextView)findViewById(R.id.date_15);
		date16=(TextView)findViewById(R.id.date_16);
		date17=(TextView)findViewById(R.id.date_17);
		date18=(TextView)findViewById(R.id.date_18);
		date19=(TextView)findViewById(R.id.date_19);
		date20=(TextView)findViewById(R.id.date_20);
		date21=(TextView)findViewById(R.id.date_21);
		date22=(TextView)findViewById(R.id.date_22);
		date23=(TextView)findViewById(R.id.date_23);
		date24=(TextView)findViewById(R.id.date_24);
		date25=(TextView)findViewById(R.id.date_25);
		deposit1=(TextView)findViewById(R.id.deposit_1);
		deposit2=(TextView)findViewById(R.id.deposit_2);
		deposit3=(TextView)findViewById(R.id.deposit_3);
		deposit4=(TextView)findViewById(R.id.deposit_4);
		deposit5=(TextView)findViewById(R.id.deposit_5);
		deposit6=(TextView)findViewById(R.id.deposit_6);
		deposit7=(TextView)findViewById(R.id.deposit_7);
		deposit8=(TextView)findViewById(R.id.deposit_8);
		deposit9=(TextView)findViewById(R.id.deposit_9);
		deposit10=(TextView)findViewById(R.id.deposit_10);
		deposit11=(TextView)findViewById(R.id.deposit_11);
		deposit12=(TextView)findViewById(R.id.deposit_12);
		deposit13=(TextView)findViewById(R.id.deposit_13);
		deposit14=(TextView)findViewById(R.id.deposit_14);
		deposit15=(TextView)findViewById(R.id.deposit_15);
		deposit16=(TextView)findViewById(R.id.deposit_16);
		deposit17=(TextView)findViewById(R.id.deposit_17);
		deposit18=(TextView)findViewById(R.id.deposit_18);
		deposit19=(TextView)findViewById(R.id.deposit_19);
		deposit20=(TextView)findViewById(R.id.deposit_20);
		deposit21=(TextView)findViewById(R.id.deposit_21);
		deposit22=(TextView)findViewById(R.id.deposit_22);
		deposit23=(TextView)findViewById(R.id.deposit_23);
		deposit24=(TextView)findViewById(R.id.deposit_24);
		deposit25=(TextView)findViewById(R.id.deposit_25);
		amount1=(TextView)findViewById(R.id.amount_1);
		amount2=(TextView)findViewById(R.id.amount_2);
		amount3=(TextView)findViewById(R.id.amount_3);
		amount4=(TextView)findViewById(R.id.amount_4);
		amount5=(TextView)findViewById(R.id.amount_5);
		amount6=(TextView)findViewById(R.id.amount_6);
		amount7=(TextView)findViewById(R.id.amount_7);
		amount8=(TextView)findViewById(R.id.amount_8);
		amount9=(TextView)findViewById(R.id.amount_9);
		amount10=(TextView)findViewById(R.id.amount_10);
		amount11=(TextView)findViewById(R.id.amount_11);
		amount12=(TextView)findViewById(R.id.amount_12);
		amount13=(TextView)findViewById(R.id.amount_13);
		amount14=(TextView)findViewById(R.id.amount_14);
		amount15=(TextView)findViewById(R.id.amount_15);
		amount16=(TextView)findViewById(R.id.amount_16);
		amount17=(TextView)findViewById(R.id.amount_17);
		amount18=(TextView)findViewById(R.id.amount_18);
		amount19=(TextView)findViewById(R.id.amount_19);
		amount20=(TextView)findViewById(R.id.amount_20);
		amount21=(TextView)findViewById(R.id.amount_21);
		amount22=(TextView)findViewById(R.id.amount_22);
		amount23=(TextView)findViewById(R.id.amount_23);
		amount24=(TextView)findViewById(R.id.amount_24);
		amount25=(TextView)findViewById(R.id.amount_25);
		ttotal1=(TextView)findViewById(R.id.total_1);
		ttotal2=(TextView)findViewById(R.id.total_2);
		ttotal3=(TextView)findViewById(R.id.total_3);
		ttotal4=(TextView)findViewById(R.id.total_4);
		ttotal5=(TextView)findViewById(R.id.total_5);
		ttotal6=(TextView)findViewById(R.id.total_6);
		ttotal7=(TextView)findViewById(R.id.total_7);
		ttotal8=(TextView)findViewById(R.id.total_8);
		ttotal9=(TextView)findViewById(R.id.total_9);
		ttotal10=(TextView)findViewById(R.id.total_10);
		ttotal11=(TextView)findViewById(R.id.total_11);
		ttotal12=(TextView)findViewById(R.id.total_12);
		ttotal13=(TextView)findViewById(R.id.total_13);
		ttotal14=(TextView)findViewById(R.id.total_14);
		ttotal15=(TextView)findViewById(R.id.total_15);
		ttotal16=(TextView)findViewById(R.id.total_16);
		ttotal17=(TextView)findViewById(R.id.total_17);
		ttotal18=(TextView)findViewById(R.id.total_18);
		ttotal19=(TextView)findViewById(R.id.total_19);
		ttotal20=(TextView)findViewById(R.id.total_20);
		ttotal21=(TextView)findViewById(R.id.total_21);
		ttotal22=(TextView)findViewById(R.id.total_22);
		ttotal23=(TextView)findViewById(R.id.total_23);
		ttotal24=(TextView)findViewById(R.id.total_24);
		ttotal25=(TextView)findViewById(R.id.total_25);
		slt=(TextView)findViewById(R.id.chgdate_button);
		slt1=(TextView)findViewById(R.id.withdraw_button);
		slt2=(TextView)findViewById(R.id.deposit_button);
		slt3=(TextView)findViewById(R.id.start_total_button);
		start_tot=(TextView)findViewById(R.id.start_total);
		amt=(EditText)findViewById(R.id.amount_text);

		TextView lbgrp = (TextView)findViewById(R.id.backlabel);
		// The activity requires an intent carrying "bankName" and "accountName" extras.
		// getExtras() is dereferenced without a check.
		lbgrp.setText(getIntent().getExtras().getString("bankName"));
		TextView lbgrpp = (TextView)findViewById(R.id.accountlabell);
		lbgrpp.setText(getIntent().getExtras().getString("accountName"));

		TextView bk = (TextView)findViewById(R.id.bank_lbl);
		bk.setPaintFlags(bk.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		TextView acc = (TextView)findViewById(R.id.account_lbl);
		acc.setPaintFlags(acc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		// strBankName is taken from the intent's bank name before SavingsInfo may overwrite the
		// label below. All per-account file names therefore use the intent value.
		strBankName = lbgrp.getText().toString();

		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrencyFormatSavings")));
			String urlString;

			while ((urlString = inputReader.readLine()) != null)
			{
				formt=urlString;
			}

		} catch (IOException ioe) {
			// A missing format file keeps FORMAT1.
			tmp=0;
		}

		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrencySymbol")));
			String urlString;

			while ((urlString = inputReader.readLine()) != null)
			{
				symbol=urlString;
			}

		} catch (IOException ioe) {
			// A missing symbol file keeps "$". The last line of the file wins.
			tmp=0;
		}
		symbol1=symbol;
		// FORMAT1-4 put the currency symbol before the number (symbol1 cleared). FORMAT5-8 put it
		// after (symbol cleared). With "$" and FORMAT5, the value 12 is written as "12.00$". Any
		// other format text keeps the symbol on both sides.
		if (formt.equals("FORMAT1")||formt.equals("FORMAT2")||formt.equals("FORMAT3")||formt.equals("FORMAT4"))
		{
			symbol1="";
		}
		if (formt.equals("FORMAT5")||formt.equals("FORMAT6")||formt.equals("FORMAT7")||formt.equals("FORMAT8"))
		{
			symbol=""; 
		}

		String urlString, urlstrgc="";
		try {
			// The theme file name includes the localized R.string.saving text, so it changes with
			// the language applied above. The last line of the file wins. If the file is missing
			// or the value matches none of the names below, the black action bar from the earlier
			// setup and the layout's own button backgrounds are kept.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.saving)+" Button")));
			while ((urlString = inputReader.readLine()) != null)
			{
				urlstrgc=urlString;
			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// Values follow Color_Shape_Trim. Silver trim uses the *_s drawables and Gold trim uses
		// *_s_g. The action bar always takes that color's square *_s drawable.
		if (urlstrgc.equals("Gray_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_s);
			slt1.setBackgroundResource(R.drawable.gray_oval_s);
			slt2.setBackgroundResource(R.drawable.gray_oval_s);
			slt3.setBackgroundResource(R.drawable.gray_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));
		}

		if (urlstrgc.equals("Blue_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_s);
			slt1.setBackgroundResource(R.drawable.blue_oval_s);
			slt2.setBackgroundResource(R.drawable.blue_oval_s);
			slt3.setBackgroundResource(R.drawable.blue_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));
		}

		if (urlstrgc.equals("Red_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_s);
			slt1.setBackgroundResource(R.drawable.red_oval_s);
			slt2.setBackgroundResource(R.drawable.red_oval_s);
			slt3.setBackgroundResource(R.drawable.red_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));
		}

		if (urlstrgc.equals("Purple_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_s);
			slt1.setBackgroundResource(R.drawable.purple_oval_s);
			slt2.setBackgroundResource(R.drawable.purple_oval_s);
			slt3.setBackgroundResource(R.drawable.purple_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));

		}

		if (urlstrgc.equals("Pink_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_s);
			slt1.setBackgroundResource(R.drawable.pink_oval_s);
			slt2.setBackgroundResource(R.drawable.pink_oval_s);
			slt3.setBackgroundResource(R.drawable.pink_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_s);
			slt1.setBackgroundResource(R.drawable.green_oval_s);
			slt2.setBackgroundResource(R.drawable.green_oval_s);
			slt3.setBackgroundResource(R.drawable.green_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_s);
			slt1.setBackgroundResource(R.drawable.gold_oval_s);
			slt2.setBackgroundResource(R.drawable.gold_oval_s);
			slt3.setBackgroundResource(R.drawable.gold_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_s);
			slt1.setBackgroundResource(R.drawable.black_oval_s);
			slt2.setBackgroundResource(R.drawable.black_oval_s);
			slt3.setBackgroundResource(R.drawable.black_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		if (urlstrgc.equals("Gray_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_s);
			slt1.setBackgroundResource(R.drawable.gray_square_s);
			slt2.setBackgroundResource(R.drawable.gray_square_s);
			slt3.setBackgroundResource(R.drawable.gray_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (urlstrgc.equals("Blue_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_s);
			slt1.setBackgroundResource(R.drawable.blue_square_s);
			slt2.setBackgroundResource(R.drawable.blue_square_s);
			slt3.setBackgroundResource(R.drawable.blue_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (urlstrgc.equals("Red_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_square_s);
			slt1.setBackgroundResource(R.drawable.red_square_s);
			slt2.setBackgroundResource(R.drawable.red_square_s);
			slt3.setBackgroundResource(R.drawable.red_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));

		}

		if (urlstrgc.equals("Purple_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_s);
			slt1.setBackgroundResource(R.drawable.purple_square_s);
			slt2.setBackgroundResource(R.drawable.purple_square_s);
			slt3.setBackgroundResource(R.drawable.purple_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));
		}

		if (urlstrgc.equals("Pink_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_s);
			slt1.setBackgroundResource(R.drawable.pink_square_s);
			slt2.setBackgroundResource(R.drawable.pink_square_s);
			slt3.setBackgroundResource(R.drawable.pink_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_square_s);
			slt1.setBackgroundResource(R.drawable.green_square_s);
			slt2.setBackgroundResource(R.drawable.green_square_s);
			slt3.setBackgroundResource(R.drawable.green_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_s);
			slt1.setBackgroundResource(R.drawable.gold_square_s);
			slt2.setBackgroundResource(R.drawable.gold_square_s);
			slt3.setBackgroundResource(R.drawable.gold_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_square_s);
			slt1.setBackgroundResource(R.drawable.black_square_s);
			slt2.setBackgroundResource(R.drawable.black_square_s);
			slt3.setBackgroundResource(R.drawable.black_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		if (urlstrgc.equals("Gray_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt2.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt3.setBackgroundResource(R.drawable.gray_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (urlstrgc.equals("Blue_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt1.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt2.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt3.setBackgroundResource(R.drawable.blue_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (urlstrgc.equals("Red_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_s_g);
			slt1.setBackgroundResource(R.drawable.red_oval_s_g);
			slt2.setBackgroundResource(R.drawable.red_oval_s_g);
			slt3.setBackgroundResource(R.drawable.red_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));

		}

		if (urlstrgc.equals("Purple_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt1.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt2.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt3.setBackgroundResource(R.drawable.purple_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));
		}

		if (urlstrgc.equals("Pink_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt1.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt2.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt3.setBackgroundResource(R.drawable.pink_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_s_g);
			slt1.setBackgroundResource(R.drawable.green_oval_s_g);
			slt2.setBackgroundResource(R.drawable.green_oval_s_g);
			slt3.setBackgroundResource(R.drawable.green_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt2.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt3.setBackgroundResource(R.drawable.gold_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_s_g);
			slt1.setBackgroundResource(R.drawable.black_oval_s_g);
			slt2.setBackgroundResource(R.drawable.black_oval_s_g);
			slt3.setBackgroundResource(R.drawable.black_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		if (urlstrgc.equals("Gray_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_s_g);
			slt1.setBackgroundResource(R.drawable.gray_square_s_g);
			slt2.setBackgroundResource(R.drawable.gray_square_s_g);
			slt3.setBackgroundResource(R.drawable.gray_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (urlstrgc.equals("Blue_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_s_g);
			slt1.setBackgroundResource(R.drawable.blue_square_s_g);
			slt2.setBackgroundResource(R.drawable.blue_square_s_g);
			slt3.setBackgroundResource(R.drawable.blue_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (urlstrgc.equals("Red_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_square_s_g);
			slt1.setBackgroundResource(R.drawable.red_square_s_g);
			slt2.setBackgroundResource(R.drawable.red_square_s_g);
			slt3.setBackgroundResource(R.drawable.red_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));

		}

		if (urlstrgc.equals("Purple_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_s_g);
			slt1.setBackgroundResource(R.drawable.purple_square_s_g);
			slt2.setBackgroundResource(R.drawable.purple_square_s_g);
			slt3.setBackgroundResource(R.drawable.purple_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));
		}

		if (urlstrgc.equals("Pink_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_s_g);
			slt1.setBackgroundResource(R.drawable.pink_square_s_g);
			slt2.setBackgroundResource(R.drawable.pink_square_s_g);
			slt3.setBackgroundResource(R.drawable.pink_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_square_s_g);
			slt1.setBackgroundResource(R.drawable.green_square_s_g);
			slt2.setBackgroundResource(R.drawable.green_square_s_g);
			slt3.setBackgroundResource(R.drawable.green_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_s_g);
			slt1.setBackgroundResource(R.drawable.gold_square_s_g);
			slt2.setBackgroundResource(R.drawable.gold_square_s_g);
			slt3.setBackgroundResource(R.drawable.gold_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_square_s_g);
			slt1.setBackgroundResource(R.drawable.black_square_s_g);
			slt2.setBackgroundResource(R.drawable.black_square_s_g);
			slt3.setBackgroundResource(R.drawable.black_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		// Setting a background can replace a view's padding with the drawable's padding. The
		// padding is therefore reapplied after every theme branch.
		slt.setPadding(0, 20, 0, 20);
		slt1.setPadding(0, 20, 0, 20);
		slt2.setPadding(0, 20, 0, 20);
		slt3.setPadding(0, 20, 0, 20);

		slt2.setOnClickListener(new OnClickListener(){
			@SuppressLint({ "Recycle", "DefaultLocale" })
			public void onClick(View v){
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
				x=0;

				String no1 = start_tot.getText().toString();

				// Entries are refused while the start total reads exactly "0" or
				// symbol+"0"+symbol1. A formatted zero such as "$0.00" matches neither form.
				if (no1.equals("0") || no1.equals(symbol+"0"+symbol1))
				{
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					View layoutttoast=inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layoutttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.total_before_deposit);

					final Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layoutttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					// The error toast sits near the top of the screen, offset 140 px down.
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
					mytoast.show();
				}
				else
				{
					sum_var=(TextView)findViewById(R.id.grand_total);
					lattNumbb=amt.getText().toString();
					if (lattNumbb.equals(""))
					{
						locale = new Locale(languageToLoad);
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
						text.setText(R.string.enter_amount_payment);

						final Toast mytoast = new Toast(getBaseContext());
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
						mytoast.show();
					}
					else
					{
						// The default locale is forced to English before formatting, so "%,.2f"
						// always produces comma grouping and a dot decimal, for example 1234.5 ->
						// "1,234.50". The character swaps and the parse-back below depend on
						// exactly that shape.
						locale = new Locale("en");
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						amtt=amt.getText().toString();
						// Only empty input is rejected above. Text that Double.parseDouble cannot
						// read throws NumberFormatException here.
						amount=Double.parseDouble(amtt);
						dbedtxt=Double.parseDouble(amt.getText().toString());
						stedttxt=amt.getText().toString();

						// x was reset to 0 on click, and the first row with an empty date takes
						// this entry. Setting x=1 stops the later rows from matching. Only the
						// first 25 rows exist: with all 25 dates filled, no slot is chosen and
						// dep1, sum_total1 and start_tot keep the views from the previous pass.
						// mDateDisplay is assigned near the end of onCreate, which works because
						// this code runs only on a click after onCreate returns.
						if (date1.getText().toString().equals("")&&x==0)
						{date1.setText(mDateDisplay.getText());dep1=(TextView)findViewById(R.id.deposit_1);
						sum_total1=(TextView)findViewById(R.id.total_1);x=1;
						}

						if (date2.getText().toString().equals("")&&x==0)
						{date2.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_1);
						dep1=(TextView)findViewById(R.id.deposit_2);
						sum_total1=(TextView)findViewById(R.id.total_2);x=1;
						}

						if (date3.getText().toString().equals("")&&x==0)
						{date3.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_2);
						dep1=(TextView)findViewById(R.id.deposit_3);
						sum_total1=(TextView)findViewById(R.id.total_3);x=1;
						}

						if (date4.getText().toString().equals("")&&x==0)
						{date4.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_3);
						dep1=(TextView)findViewById(R.id.deposit_4);
						sum_total1=(TextView)findViewById(R.id.total_4);x=1;
						}

						if (date5.getText().toString().equals("")&&x==0)
						{date5.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_4);
						dep1=(TextView)findViewById(R.id.deposit_5);
						sum_total1=(TextView)findViewById(R.id.total_5);x=1;
						}

						if (date6.getText().toString().equals("")&&x==0)
						{date6.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_5);
						dep1=(TextView)findViewById(R.id.deposit_6);
						sum_total1=(TextView)findViewById(R.id.total_6);x=1;
						}

						if (date7.getText().toString().equals("")&&x==0)
						{date7.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_6);
						dep1=(TextView)findViewById(R.id.deposit_7);
						sum_total1=(TextView)findViewById(R.id.total_7);x=1;
						}

						if (date8.getText().toString().equals("")&&x==0)
						{date8.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_7);
						dep1=(TextView)findViewById(R.id.deposit_8);
						sum_total1=(TextView)findViewById(R.id.total_8);x=1;
						}

						if (date9.getText().toString().equals("")&&x==0)
						{date9.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_8);
						dep1=(TextView)findViewById(R.id.deposit_9);
						sum_total1=(TextView)findViewById(R.id.total_9);x=1;
						}

						if (date10.getText().toString().equals("")&&x==0)
						{date10.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_9);
						dep1=(TextView)findViewById(R.id.deposit_10);
						sum_total1=(TextView)findViewById(R.id.total_10);x=1;
						}

						if (date11.getText().toString().equals("")&&x==0)
						{date11.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_10);
						dep1=(TextView)findViewById(R.id.deposit_11);
						sum_total1=(TextView)findViewById(R.id.total_11);x=1;
						}

						if (date12.getText().toString().equals("")&&x==0)
						{date12.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_11);
						dep1=(TextView)findViewById(R.id.deposit_12);
						sum_total1=(TextView)findViewById(R.id.total_12);x=1;
						}

						if (date13.getText().toString().equals("")&&x==0)
						{date13.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_12);
						dep1=(TextView)findViewById(R.id.deposit_13);
						sum_total1=(TextView)findViewById(R.id.total_13);x=1;
						}

						if (date14.getText().toString().equals("")&&x==0)
						{date14.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_13);
						dep1=(TextView)findViewById(R.id.deposit_14);
						sum_total1=(TextView)findViewById(R.id.total_14);x=1;
						}

						if (date15.getText().toString().equals("")&&x==0)
						{date15.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_14);
						dep1=(TextView)findViewById(R.id.deposit_15);
						sum_total1=(TextView)findViewById(R.id.total_15);x=1;
						}

						if (date16.getText().toString().equals("")&&x==0)
						{date16.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_15);
						dep1=(TextView)findViewById(R.id.deposit_16);
						sum_total1=(TextView)findViewById(R.id.total_16);x=1;
						}

						if (date17.getText().toString().equals("")&&x==0)
						{date17.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_16);
						dep1=(TextView)findViewById(R.id.deposit_17);
						sum_total1=(TextView)findViewById(R.id.total_17);x=1;
						}

						if (date18.getText().toString().equals("")&&x==0)
						{date18.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_17);
						dep1=(TextView)findViewById(R.id.deposit_18);
						sum_total1=(TextView)findViewById(R.id.total_18);x=1;
						}

						if (date19.getText().toString().equals("")&&x==0)
						{date19.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_18);
						dep1=(TextView)findViewById(R.id.deposit_19);
						sum_total1=(TextView)findViewById(R.id.total_19);x=1;
						}

						if (date20.getText().toString().equals("")&&x==0)
						{date20.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_19);
						dep1=(TextView)findViewById(R.id.deposit_20);
						sum_total1=(TextView)findViewById(R.id.total_20);x=1;
						}

						if (date21.getText().toString().equals("")&&x==0)
						{date21.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_20);
						dep1=(TextView)findViewById(R.id.deposit_21);
						sum_total1=(TextView)findViewById(R.id.total_21);x=1;
						}

						if (date22.getText().toString().equals("")&&x==0)
						{date22.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_21);
						dep1=(TextView)findViewById(R.id.deposit_22);
						sum_total1=(TextView)findViewById(R.id.total_22);
						x=1;
						}

						if (date23.getText().toString().equals("")&&x==0)
						{date23.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_22);
						dep1=(TextView)findViewById(R.id.deposit_23);
						sum_total1=(TextView)findViewById(R.id.total_23);
						x=1;
						}

						if (date24.getText().toString().equals("")&&x==0)
						{date24.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_23);
						dep1=(TextView)findViewById(R.id.deposit_24);
						sum_total1=(TextView)findViewById(R.id.total_24);x=1;
						}

						if (date25.getText().toString().equals("")&&x==0)
						{date25.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_24);
						dep1=(TextView)findViewById(R.id.deposit_25);
						sum_total1=(TextView)findViewById(R.id.total_25);x=1;
						}

						stStartTot=start_tot.getText().toString().replace(symbol, "");
						stStartTot=stStartTot.replace(symbol1, "");

						// This turns the displayed total back into a plain number. For
						// FORMAT3/4/7/8 it drops '.' and ' ' grouping, then makes ',' the decimal
						// point: "$1.234,50" -> "1234,50" -> "1234.50". The comma removal that
						// follows then only affects FORMAT1/2/5/6, for example "1,234.50" ->
						// "1234.50". The order matters, because removing commas first would lose
						// the decimal comma.
						if (formt.equals("FORMAT3")||formt.equals("FORMAT4")||formt.equals("FORMAT7")||formt.equals("FORMAT8"))
						{
							stStartTot=stStartTot.replace(".", "");
							stStartTot=stStartTot.replace(" ", "");
							stStartTot=stStartTot.replace(",", ".");
						}

						stStartTot=stStartTot.replace(",", "");
						start_tot1=Double.parseDouble(stStartTot);
						// A deposit adds to the previous total. For example, "$1,200.00" plus 50
						// gives 1250.0, shown as "$1,250.00".
						total1=start_tot1+dbedtxt;

						if (formt.equals("FORMAT1")||formt.equals("FORMAT5"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						// FORMAT2 and FORMAT6 use three decimals, for example 1234.5 ->
						// "1,234.500". The swapping formats always use two.
						if (formt.equals("FORMAT2")||formt.equals("FORMAT6"))
						{
							cmpformat="%,.3f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						if (formt.equals("FORMAT1")||formt.equals("FORMAT2")||formt.equals("FORMAT5")||formt.equals("FORMAT6"))
						{
							dep1.setText(tipam);
							sum_total1.setText(tipam1);
						}
						// This swaps '.' and ',' using "d" and "c" as placeholders. Example:
						// "$1,234.50" -> "$1,234d50" -> "$1c234d50" -> "$1c234,50" -> "$1.234,50".
						// Any 'd' or 'c' already in symbol or symbol1 is rewritten as well.
						if (formt.equals("FORMAT3"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", ".");
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(tipam1);
						}
						// The decimal point becomes ',' and grouping becomes a plain space, so
						// 1234.5 shows as "$1 234,50". The parse-back strips ' ' for this format.
						if (formt.equals("FORMAT4"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(tipam1);
						}
						// This is the same swap as FORMAT3. Here symbol is empty and symbol1 holds
						// the currency text, so 1234.5 shows as "1.234,50$" when the symbol is
						// "$".
						if (formt.equals("FORMAT7"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", "."); 
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(tipam1);
						}
						if (formt.equals("FORMAT8"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(tipam1);
						}
						
						st=sum_total1.getText().toString().replace(symbol,"");
						st=st.replace(symbol1,"");
						st=st.replace(",","");
						// Symbols are stripped before storage and re-added on load. Changing the
						// currency symbol later re-labels every stored row.
						tipam=tipam.replace(symbol, "");
						tipam=tipam.replace(symbol1, "");
						tipam1=tipam1.replace(symbol, "");
						tipam1=tipam1.replace(symbol1, "");
						try {
							FileOutputStream fp1 = openFileOutput(strBankName+"SavingsDeposit", MODE_APPEND);
							fp1.write(tipam.getBytes());
							// Each record ends with CR LF (13, 10). BufferedReader.readLine treats
							// that pair as one line break, so no stray '\r' comes back.
							fp1.write(13);
							fp1.write(10);
							fp1.close();
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							FileOutputStream fp11 = openFileOutput(strBankName+"SavingsDate", MODE_APPEND);
							fp11.write(mDateDisplay.getText().toString().getBytes());
							fp11.write(13);
							fp11.write(10);
							fp11.close();
						} catch (Exception e11) {
							e11.printStackTrace();
						}

						// This CRLF-only line keeps SavingsWithdraw aligned with the other row
						// files. On reload it reads back as an empty string and shows as a blank
						// withdrawal cell for this row.
						try {
							FileOutputStream fp3 = openFileOutput(strBankName+"SavingsWithdraw", MODE_APPEND);
							fp3.write(13);
							fp3.write(10);
							fp3.close();
						} catch (Exception e3) {
							e3.printStackTrace();
						}

						try {
							FileOutputStream fp2 = openFileOutput(strBankName+"SavingsSubTotal", MODE_APPEND);
							fp2.write(tipam1.getBytes());
							fp2.write(13);
							fp2.write(10);
							fp2.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						strgtmp=symbol+tipam1+symbol1;
						sum_var.setText(strgtmp);
						try {
							// SavingsLastRow is overwritten, not appended. It holds only the
							// newest running total, which onCreate shows as the grand total.
							FileOutputStream fp6 = openFileOutput(strBankName+"SavingsLastRow", Context.MODE_PRIVATE);
							fp6.write(tipam1.getBytes());
							fp6.close();
						} catch (Exception e6) {
							e6.printStackTrace();
						}
						amt.setText("");
					}
					// The saved language is restored after the English-only formatting, so later
					// toasts and resources use it again.
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
				}
			}});				
		
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsInfo")));
			String totalString;
			// SavingsInfo holds alternating bank and account lines. holecount returns to 0 after
			// each pair, so the last pair in the file wins.
			while ((totalString = inputReader.readLine()) != null)
			{
				holecount++;

				if (holecount==1)
				{
					TextView bank_rd = (TextView)findViewById(R.id.backlabel);
					bank_rd.setText(totalString);
				}

				if (holecount==2)
				{
					TextView account_rd = (TextView)findViewById(R.id.accountlabell);
					account_rd.setText(totalString);
					holecount=0;
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsTotal")));
			String totalString;
			while ((totalString = inputReader.readLine()) != null)
			{
				// Only the last line of SavingsTotal is shown.
				strgtmp=symbol+totalString+symbol1;
				start_tot.setText(strgtmp);
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsLastRow")));
			String totalString;
			while ((totalString = inputReader.readLine()) != null)
			{
				// The grand total shows the last line of SavingsLastRow with the current symbols
				// added.
				TextView bank_rd = (TextView)findViewById(R.id.grand_total);
				strgtmp=symbol+totalString+symbol1;
				bank_rd.setText(strgtmp);
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// The amount field starts with this resource text. It is parsed as a number if a button is
		// pressed before the field is edited.
		amt.setText(R.string.tot_start);

//Starting total - only while the sheet is clear
		slt3.setOnClickListener(new OnClickListener(){
			@SuppressLint({ "Recycle", "DefaultLocale" })
			public void onClick(View v){
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
				// Checking only the first date row is how "sheet is clear" is tested. A start
				// total can be set only before any entry exists.
				if (date1.getText().toString().equals(""))
				{
					if (amt.getText().toString().equals(""))
					{
						locale = new Locale(languageToLoad);
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

						TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
						text.setText(R.string.amount_for_total);
						final Toast mytoast = new Toast(getBaseContext());
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
						mytoast.show();
					}
					else
					{
						locale = new Locale("en");
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						sum_var=(TextView)findViewById(R.id.grand_total);
						amtt=amt.getText().toString();
						amount=Double.parseDouble(amtt);

						if (formt.equals("FORMAT1")||formt.equals("FORMAT5"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
						}
						if (formt.equals("FORMAT2")||formt.equals("FORMAT6"))
						{
							cmpformat="%,.3f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
						}
						// FORMAT1/2 and FORMAT5/6 need no character swaps, so the formatted text
						// is used as is.
						if (formt.equals("FORMAT1")||formt.equals("FORMAT2"))
						{
							sum_var.setText(tipam);
							start_tot.setText(tipam);
						}
						if (formt.equals("FORMAT5")||formt.equals("FORMAT6"))
						{
							sum_var.setText(tipam);
							start_tot.setText(tipam);
						}
						if (formt.equals("FORMAT3"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", ".");
							sum_var.setText(tipam);
							start_tot.setText(tipam);
						}
						if (formt.equals("FORMAT4"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", " ");
							sum_var.setText(tipam);
							start_tot.setText(tipam);
						}
						if (formt.equals("FORMAT7"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", ".");
							sum_var.setText(tipam);
							start_tot.setText(tipam);
						}
						if (formt.equals("FORMAT8"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", " ");
							sum_var.setText(tipam);
							start_tot.setText(tipam);
						}

						tipam=tipam.replace(symbol, "");
						tipam=tipam.replace(symbol1, "");

						try {
							// The start total is stored once, without currency symbols. It is
							// overwritten, not appended, and onCreate reads it back into
							// start_total.
							FileOutputStream fp1 = openFileOutput(strBankName+"SavingsTotal", MODE_PRIVATE);
							fp1.write(tipam.getBytes());
							fp1.close();
						} catch (Exception e) {
							e.printStackTrace();
						}

						// SavingsLastRow gets the raw text typed into the field, not the formatted
						// amount. A start total of 1500 therefore reloads into the grand total as
						// "$1500", while start_total shows "$1,500.00".
						try {
							FileOutputStream fp6 = openFileOutput(strBankName+"SavingsLastRow", Context.MODE_PRIVATE);
							fp6.write(amt.getText().toString().getBytes());
							fp6.close();
						} catch (Exception e6) {
							e6.printStackTrace();
						}
						amt.setText("");
					}
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
				}
				else
				{
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.clear_sheet_before_total);

					final Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
					mytoast.show();
				}
			}});	
					
//Set data
		try {
			// holecount is not reset before this loop, so it starts at whatever the SavingsInfo
			// loop left. That is 0 only when SavingsInfo is absent or has an even number of lines;
			// with an odd count, every date lands one row lower.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsDate")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				if (holecount==1)
				{
					date1.setText(inputString);
				}

				if (holecount==2)
				{
					date2.setText(inputString);
				}

				if (holecount==3)
				{
					date3.setText(inputString);
				}

				if (holecount==4)
				{
					date4.setText(inputString);
				}

				if (holecount==5)
				{
					date5.setText(inputString);
				}

				if (holecount==6)
				{
					date6.setText(inputString);
				}

				if (holecount==7)
				{
					date7.setText(inputString);
				}

				if (holecount==8)
				{
					date8.setText(inputString);
				}

				if (holecount==9)
				{
					date9.setText(inputString);
				}

				if (holecount==10)
				{
					date10.setText(inputString);
				}

				if (holecount==11)
				{
					date11.setText(inputString);
				}

				if (holecount==12)
				{
					date12.setText(inputString);
				}

				if (holecount==13)
				{
					date13.setText(inputString);
				}

				if (holecount==14)
				{
					date14.setText(inputString);
				}

				if (holecount==15)
				{
					date15.setText(inputString);
				}

				if (holecount==16)
				{
					date16.setText(inputString);
				}

				if (holecount==17)
				{
					date17.setText(inputString);
				}

				if (holecount==18)
				{
					date18.setText(inputString);
				}

				if (holecount==19)
				{
					date19.setText(inputString);
				}

				if (holecount==20)
				{
					date20.setText(inputString);
				}

				if (holecount==21)
				{
					date21.setText(inputString);
				}

				if (holecount==22)
				{
					date22.setText(inputString);
				}

				if (holecount==23)
				{
					date23.setText(inputString);
				}

				if (holecount==24)
				{
					date24.setText(inputString);
				}

				if (holecount==25)
				{
					date25.setText(inputString);
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// holecount is reset so that line 1 of SavingsDeposit maps to row 1.
		holecount=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsDeposit")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				// Stored amounts carry no symbol, so the current symbols are added here. An empty
				// line (an entry of the other kind on this row) is shown blank instead of as a
				// bare symbol. Lines past the 25th are read but not shown.
				strgtmp=symbol+inputString+symbol1;
				if (holecount==1)
				{
					deposit1.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit1.setText("");
					}
				}

				if (holecount==2)
				{
					deposit2.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit2.setText("");
					}
				}

				if (holecount==3)
				{
					deposit3.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit3.setText("");
					}
				}

				if (holecount==4)
				{
					deposit4.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit4.setText("");
					}
				}

				if (holecount==5)
				{
					deposit5.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit5.setText("");
					}
				}

				if (holecount==6)
				{
					deposit6.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit6.setText("");
					}
				}

				if (holecount==7)
				{
					deposit7.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit7.setText("");
					}
				}

				if (holecount==8)
				{
					deposit8.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit8.setText("");
					}
				}

				if (holecount==9)
				{
					deposit9.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit9.setText("");
					}
				}

				if (holecount==10)
				{
					deposit10.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit10.setText("");
					}
				}

				if (holecount==11)
				{
					deposit11.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit11.setText("");
					}
				}

				if (holecount==12)
				{
					deposit12.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit12.setText("");
					}
				}

				if (holecount==13)
				{
					deposit13.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit13.setText("");
					}
				}

				if (holecount==14)
				{
					deposit14.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit14.setText("");
					}
				}

				if (holecount==15)
				{
					deposit15.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit15.setText("");
					}
				}

				if (holecount==16)
				{
					deposit16.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit16.setText("");
					}
				}

				if (holecount==17)
				{
					deposit17.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit17.setText("");
					}
				}

				if (holecount==18)
				{
					deposit18.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit18.setText("");
					}
				}

				if (holecount==19)
				{
					deposit19.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit19.setText("");
					}
				}

				if (holecount==20)
				{
					deposit20.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit20.setText("");
					}
				}

				if (holecount==21)
				{
					deposit21.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit21.setText("");
					}
				}

				if (holecount==22)
				{
					deposit22.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit22.setText("");
					}
				}

				if (holecount==23)
				{
					deposit23.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit23.setText("");
					}
				}

				if (holecount==24)
				{
					deposit24.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit24.setText("");
					}
				}

				if (holecount==25)
				{
					deposit25.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit25.setText("");
					}
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		holecount=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsSubTotal")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				// Every stored subtotal line has a value, so no blank check is made here.
				strgtmp=symbol+inputString+symbol1;
				if (holecount==1)
				{
					ttotal1.setText(strgtmp);
				}

				if (holecount==2)
				{
					ttotal2.setText(strgtmp);
				}

				if (holecount==3)
				{
					ttotal3.setText(strgtmp);
				}

				if (holecount==4)
				{
					ttotal4.setText(strgtmp);
				}

				if (holecount==5)
				{
					ttotal5.setText(strgtmp);
				}

				if (holecount==6)
				{
					ttotal6.setText(strgtmp);
				}

				if (holecount==7)
				{
					ttotal7.setText(strgtmp);
				}

				if (holecount==8)
				{
					ttotal8.setText(strgtmp);
				}

				if (holecount==9)
				{
					ttotal9.setText(strgtmp);
				}

				if (holecount==10)
				{
					ttotal10.setText(strgtmp);
				}

				if (holecount==11)
				{
					ttotal11.setText(strgtmp);
				}

				if (holecount==12)
				{
					ttotal12.setText(strgtmp);
				}

				if (holecount==13)
				{
					ttotal13.setText(strgtmp);
				}

				if (holecount==14)
				{
					ttotal14.setText(strgtmp);
				}

				if (holecount==15)
				{
					ttotal15.setText(strgtmp);
				}

				if (holecount==16)
				{
					ttotal16.setText(strgtmp);
				}

				if (holecount==17)
				{
					ttotal17.setText(strgtmp);
				}

				if (holecount==18)
				{
					ttotal18.setText(strgtmp);
				}

				if (holecount==19)
				{
					ttotal19.setText(strgtmp);
				}

				if (holecount==20)
				{
					ttotal20.setText(strgtmp);
				}

				if (holecount==21)
				{
					ttotal21.setText(strgtmp);
				}

				if (holecount==22)
				{
					ttotal22.setText(strgtmp);
				}

				if (holecount==23)
				{
					ttotal23.setText(strgtmp);
				}

				if (holecount==24)
				{
					ttotal24.setText(strgtmp);
				}

				if (holecount==25)
				{
					ttotal25.setText(strgtmp);
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		holecount=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsWithdraw")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				strgtmp=symbol+inputString+symbol1;
				if (holecount==1)
				{
					amount1.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount1.setText("");
					}
				}

				if (holecount==2)
				{
					amount2.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount2.setText("");
					}
				}

				if (holecount==3)
				{
					amount3.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount3.setText("");
					}
				}

				if (holecount==4)
				{
					amount4.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount4.setText("");
					}
				}

				if (holecount==5)
				{
					amount5.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount5.setText("");
					}
				}

				if (holecount==6)
				{
					amount6.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount6.setText("");
					}
				}

				if (holecount==7)
				{
					amount7.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount7.setText("");
					}
				}

				if (holecount==8)
				{
					amount8.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount8.setText("");
					}
				}

				if (holecount==9)
				{
					amount9.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount9.setText("");
					}
				}

				if (holecount==10)
				{
					amount10.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount10.setText("");
					}
				}

				if (holecount==11)
				{
					amount11.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount11.setText("");
					}
				}

				if (holecount==12)
				{
					amount12.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount12.setText("");
					}
				}

				if (holecount==13)
				{
					amount13.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount13.setText("");
					}
				}

				if (holecount==14)
				{
					amount14.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount14.setText("");
					}
				}

				if (holecount==15)
				{
					amount15.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount15.setText("");
					}
				}

				if (holecount==16)
				{
					amount16.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount16.setText("");
					}
				}

				if (holecount==17)
				{
					amount17.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount17.setText("");
					}
				}

				if (holecount==18)
				{
					amount18.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount18.setText("");
					}
				}

				if (holecount==19)
				{
					amount19.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount19.setText("");
					}
				}

				if (holecount==20)
				{
					amount20.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount20.setText("");
					}
				}

				if (holecount==21)
				{
					amount21.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount21.setText("");
					}
				}

				if (holecount==22)
				{
					amount22.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount22.setText("");
					}
				}

				if (holecount==23)
				{
					amount23.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount23.setText("");
					}
				}

				if (holecount==24)
				{
					amount24.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount24.setText("");
					}
				}

				if (holecount==25)
				{
					amount25.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount25.setText("");
					}
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

//Withdraw
		slt1.setOnClickListener(new OnClickListener(){
			@SuppressLint({ "Recycle", "DefaultLocale" })
			public void onClick(View v){
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
				x=0;

				String no1 = start_tot.getText().toString();

				// This applies the same start-total check as the deposit handler. start_tot may
				// already point at a row total from an earlier entry.
				if (no1.equals("0") || no1.equals(symbol+"0"+symbol1))
				{
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					View layoutttoast=inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layoutttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.enter_total_before_withdraw);

					final Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layoutttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
					mytoast.show();
				}
				else
				{
					locale = new Locale("en");
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					// edttxt and amt are looked up from the same R.id.amount_text, so the empty
					// check and the parse read the same field.
					edttxt=(EditText)findViewById(R.id.amount_text);
					TextView sum_var=(TextView)findViewById(R.id.grand_total);
					lattNumbb=edttxt.getText().toString();
					if (lattNumbb.equals(""))
					{
						locale = new Locale(languageToLoad);
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
						text.setText(R.string.enter_amount);
						final Toast mytoast = new Toast(getBaseContext());
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
						mytoast.show();
					}
					else
					{
						locale = new Locale("en");
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						amtt=amt.getText().toString();
						amount=Double.parseDouble(amtt);
						dbedtxt=Double.parseDouble(amt.getText().toString());
						stedttxt=amt.getText().toString();

						// The slot choice here mirrors the deposit handler, but the entry goes
						// into the amount_N (withdrawal) column instead of deposit_N. The previous
						// row's total is again the base.
						if (date1.getText().toString().equals("")&&x==0)
						{date1.setText(mDateDisplay.getText());dep1=(TextView)findViewById(R.id.amount_1);
						sum_total1=(TextView)findViewById(R.id.total_1);x=1;
						}

						if (date2.getText().toString().equals("")&&x==0)
						{date2.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_1);
						dep1=(TextView)findViewById(R.id.amount_2);
						sum_total1=(TextView)findViewById(R.id.total_2);x=1;
						}

						if (date3.getText().toString().equals("")&&x==0)
						{date3.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_2);
						dep1=(TextView)findViewById(R.id.amount_3);
						sum_total1=(TextView)findViewById(R.id.total_3);x=1;
						}

						if (date4.getText().toString().equals("")&&x==0)
						{date4.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_3);
						dep1=(TextView)findViewById(R.id.amount_4);
						sum_total1=(TextView)findViewById(R.id.total_4);x=1;
						}

						if (date5.getText().toString().equals("")&&x==0)
						{date5.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_4);
						dep1=(TextView)findViewById(R.id.amount_5);
						sum_total1=(TextView)findViewById(R.id.total_5);x=1;
						}

						if (date6.getText().toString().equals("")&&x==0)
						{date6.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_5);
						dep1=(TextView)findViewById(R.id.amount_6);
						sum_total1=(TextView)findViewById(R.id.total_6);x=1;
						}

						if (date7.getText().toString().equals("")&&x==0)
						{date7.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_6);
						dep1=(TextView)findViewById(R.id.amount_7);
						sum_total1=(TextView)findViewById(R.id.total_7);x=1;
						}

						if (date8.getText().toString().equals("")&&x==0)
						{date8.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_7);
						dep1=(TextView)findViewById(R.id.amount_8);
						sum_total1=(TextView)findViewById(R.id.total_8);x=1;
						}

						if (date9.getText().toString().equals("")&&x==0)
						{date9.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_8);
						dep1=(TextView)findViewById(R.id.amount_9);
						sum_total1=(TextView)findViewById(R.id.total_9);x=1;
						}

						if (date10.getText().toString().equals("")&&x==0)
						{date10.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_9);
						dep1=(TextView)findViewById(R.id.amount_10);
						sum_total1=(TextView)findViewById(R.id.total_10);x=1;
						}

						if (date11.getText().toString().equals("")&&x==0)
						{date11.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_10);
						dep1=(TextView)findViewById(R.id.amount_11);
						sum_total1=(TextView)findViewById(R.id.total_11);x=1;
						}

						if (date12.getText().toString().equals("")&&x==0)
						{date12.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_11);
						dep1=(TextView)findViewById(R.id.amount_12);
						sum_total1=(TextView)findViewById(R.id.total_12);x=1;
						}

						if (date13.getText().toString().equals("")&&x==0)
						{date13.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_12);
						dep1=(TextView)findViewById(R.id.amount_13);
						sum_total1=(TextView)findViewById(R.id.total_13);x=1;
						}

						if (date14.getText().toString().equals("")&&x==0)
						{date14.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_13);
						dep1=(TextView)findViewById(R.id.amount_14);
						sum_total1=(TextView)findViewById(R.id.total_14);x=1;
						}

						if (date15.getText().toString().equals("")&&x==0)
						{date15.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_14);
						dep1=(TextView)findViewById(R.id.amount_15);
						sum_total1=(TextView)findViewById(R.id.total_15);x=1;
						}

						if (date16.getText().toString().equals("")&&x==0)
						{date16.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_15);
						dep1=(TextView)findViewById(R.id.amount_16);
						sum_total1=(TextView)findViewById(R.id.total_16);x=1;
						}

						if (date17.getText().toString().equals("")&&x==0)
						{date17.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_16);
						dep1=(TextView)findViewById(R.id.amount_17);
						sum_total1=(TextView)findViewById(R.id.total_17);x=1;
						}

						if (date18.getText().toString().equals("")&&x==0)
						{date18.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_17);
						dep1=(TextView)findViewById(R.id.amount_18);
						sum_total1=(TextView)findViewById(R.id.total_18);x=1;
						}

						if (date19.getText().toString().equals("")&&x==0)
						{date19.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_18);
						dep1=(TextView)findViewById(R.id.amount_19);
						sum_total1=(TextView)findViewById(R.id.total_19);x=1;
						}

						if (date20.getText().toString().equals("")&&x==0)
						{date20.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_19);
						dep1=(TextView)findViewById(R.id.amount_20);
						sum_total1=(TextView)findViewById(R.id.total_20);x=1;
						}

						if (date21.getText().toString().equals("")&&x==0)
						{date21.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_20);
						dep1=(TextView)findViewById(R.id.amount_21);
						sum_total1=(TextView)findViewById(R.id.total_21);x=1;
						}

						if (date22.getText().toString().equals("")&&x==0)
						{date22.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_21);
						dep1=(TextView)findViewById(R.id.amount_22);
						sum_total1=(TextView)findViewById(R.id.total_22);
						x=1;
						}

						if (date23.getText().toString().equals("")&&x==0)
						{date23.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_22);
						dep1=(TextView)findViewById(R.id.amount_23);
						sum_total1=(TextView)findViewById(R.id.total_23);
						x=1;
						}

						if (date24.getText().toString().equals("")&&x==0)
						{date24.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_23);
						dep1=(TextView)findViewById(R.id.amount_24);
						sum_total1=(TextView)findViewById(R.id.total_24);x=1;
						}

						if (date25.getText().toString().equals("")&&x==0)
						{date25.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_24);
						dep1=(TextView)findViewById(R.id.amount_25);
						sum_total1=(TextView)findViewById(R.id.total_25);x=1;
						}

						stStartTot=start_tot.getText().toString().replace(symbol, "");
						stStartTot=stStartTot.replace(symbol1, "");

						if (formt.equals("FORMAT3")||formt.equals("FORMAT4")||formt.equals("FORMAT7")||formt.equals("FORMAT8"))
						{
							stStartTot=stStartTot.replace(".", "");
							stStartTot=stStartTot.replace(" ", "");
							stStartTot=stStartTot.replace(",", ".");
						}

						stStartTot=stStartTot.replace(",", "");
						start_tot1=Double.parseDouble(stStartTot);
						// A withdrawal subtracts from the previous total. A result below zero
						// keeps the sign after the prefix: 200 - 300 gives "$-100.00", which
						// parses back because only the symbol is stripped.
						total1=start_tot1-dbedtxt;

						if (formt.equals("FORMAT1")||formt.equals("FORMAT5"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						if (formt.equals("FORMAT2")||formt.equals("FORMAT6"))
						{
							cmpformat="%,.3f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						if (formt.equals("FORMAT1")||formt.equals("FORMAT2")||formt.equals("FORMAT5")||formt.equals("FORMAT6"))
						{
							dep1.setText(tipam);
							sum_total1.setText(tipam1);
						}
						if (formt.equals("FORMAT3"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", ".");
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ","); 
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(tipam1);
						}
						if (formt.equals("FORMAT4"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ","); 
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(tipam1);
						}
						if (formt.equals("FORMAT7"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", "."); 
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(tipam1);
						}
						if (formt.equals("FORMAT8"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(tipam);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ","); 
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(tipam1);
						}
						
						st=sum_total1.getText().toString().replace(symbol,"");
						st=st.replace(symbol1,"");
						st=st.replace(",","");
						tipam=tipam.replace(symbol, "");
						tipam=tipam.replace(symbol1, "");
						tipam1=tipam1.replace(symbol, "");
						tipam1=tipam1.replace(symbol1, "");

						try {
							FileOutputStream fp3 = openFileOutput(strBankName+"SavingsWithdraw", MODE_APPEND);
							fp3.write(tipam.getBytes());
							fp3.write(13);
							fp3.write(10);
							fp3.close();
						} catch (Exception e3) {
							e3.printStackTrace();
						}

						try {
							FileOutputStream fp1 = openFileOutput(strBankName+"SavingsDate", MODE_APPEND);
							fp1.write(mDateDisplay.getText().toString().getBytes());
							fp1.write(13);
							fp1.write(10);
							fp1.close();
						} catch (Exception f) {
							f.printStackTrace();
						}

						// Each withdrawal also appends an empty line to SavingsDeposit. Likewise,
						// each deposit appends an empty line to SavingsWithdraw. Together these
						// rules keep line N of SavingsDate, SavingsDeposit, SavingsWithdraw and
						// SavingsSubTotal describing row N of the sheet. Any new kind of entry
						// must write one line to all four files, or every later row shifts on
						// reload.
						try {
							FileOutputStream fp2 = openFileOutput(strBankName+"SavingsDeposit", MODE_APPEND);
							fp2.write(13);
							fp2.write(10);
							fp2.close();
						} catch (Exception g) {
							g.printStackTrace();
						}

						try {
							FileOutputStream fp2 = openFileOutput(strBankName+"SavingsSubTotal", MODE_APPEND);
							fp2.write(tipam1.getBytes());
							fp2.write(13);
							fp2.write(10);
							fp2.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						strgtmp=symbol+tipam1+symbol1;
						sum_var.setText(strgtmp);
						try {
							FileOutputStream fp6 = openFileOutput(strBankName+"SavingsLastRow", Context.MODE_PRIVATE);
							fp6.write(tipam1.getBytes());
							fp6.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						amt.setText("");
					}
					// The saved language is restored on every path that got past the zero check.
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
				}
			}});

//Date
		mDateDisplay = (TextView) findViewById(R.id.datelabel);

		slt.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				// This opens the managed dialog with id 0.
				showDialog(0);
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
			}
		});

		// Today's date is captured once per onCreate. Calendar.MONTH is zero-based, so January is
		// 0.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

//display the current date
		updateDisplay();
	}

}
