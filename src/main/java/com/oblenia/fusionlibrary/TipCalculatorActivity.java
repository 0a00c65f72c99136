/*
 * Runs a tip calculator screen. onCreate restores the saved language, number format, currency
 * symbol, button style and vibrate and click settings from small private files, then sets up the
 * screen, two wheels and the calculate button. Turning a wheel copies its value into the
 * percentage or persons field through updateStatus, which also clears earlier results. Pressing
 * the button parses the bill, percentage and persons, computes the tip, the total and each
 * person's share, and writes them in the chosen format and colour. Menu choices overwrite the
 * symbol or format file and restart the activity so that onCreate reads the new value.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Most settings live in String fields that onCreate fills from files, and the click handler,
 * updateStatus and the menu code read them; these fields are not kept in the saved instance state,
 * so they are rebuilt from the files each time the activity is created.
 */
public class TipCalculatorActivity extends Activity {
	/**
	 * slt is the view id bCalculate and serves as the calculate button; the other five are looked
	 * up again inside the click handler and in updateStatus each time those run, not once in
	 * onCreate.
	 */
	TextView slt, etPerc, etPers, tvTotal, tvTip, tvPerson;
	/**
	 * CHANGE_BUTTONS is Menu.FIRST (1) and is both a menu item id and the request code given to
	 * startActivityForResult, which is why onActivityResult switches on it. CURRENCY_SYMBOL (2)
	 * and CURRENCY_FORMAT (3) are used only as group ids of the two submenus, never as item ids.
	 */
	private static final int CHANGE_BUTTONS = Menu.FIRST; 
	private static final int CURRENCY_SYMBOL = Menu.NONE + 2;
	private static final int CURRENCY_FORMAT = Menu.NONE + 3;
	//Currencies
	private static final int DOLLAR = Menu.NONE + 4;
	/**
	 * The currency ids run from 4 (DOLLAR) to 32 (SWFRANC), one per submenu entry. They must stay
	 * distinct from CHANGE_BUTTONS and from the format ids, because one switch in
	 * onOptionsItemSelected dispatches them all by item id.
	 */
	private static final int PESO = Menu.NONE + 5;
	private static final int LIRA = Menu.NONE + 6;
	private static final int YEN = Menu.NONE + 7;
	private static final int RUPEE = Menu.NONE + 8;
	private static final int TURKISH = Menu.NONE + 9;
	private static final int DONG = Menu.NONE + 10;
	private static final int EURO = Menu.NONE + 11;
	private static final int POUND = Menu.NONE + 12;
	private static final int FRANC = Menu.NONE + 13;
	private static final int CRUZEIRO = Menu.NONE + 14;
	private static final int DINAR = Menu.NONE + 15;
	private static final int HRYVNIA = Menu.NONE + 16;
	private static final int WON = Menu.NONE + 17;
	private static final int COLON = Menu.NONE + 18;
	private static final int NAIRA = Menu.NONE + 19;
	private static final int RIYAL = Menu.NONE + 20;
	private static final int DINARA = Menu.NONE + 21;
	private static final int RUBLEE = Menu.NONE + 22;
	/**
	 * Inside this class the bare name NONE means this constant (23), so every place that needs the
	 * menu value zero writes Menu.NONE in full.
	 */
	private static final int NONE = Menu.NONE + 23;
	private static final int SHECKEL = Menu.NONE + 24;
	private static final int DINARB = Menu.NONE + 25;
	private static final int LEV = Menu.NONE + 26;
	private static final int KORUNA = Menu.NONE + 27;
	private static final int ZLOTY = Menu.NONE + 28;
	private static final int T_BAHT = Menu.NONE + 29;
	private static final int REAL = Menu.NONE + 30;
	private static final int KRONA = Menu.NONE + 31;
	private static final int SWFRANC = Menu.NONE + 32;
	//Format
	private static final int FORMAT1 = Menu.NONE + 34;
	/**
	 * The format ids run from 34 to 41, with 33 left out. The id itself is not saved: each case
	 * writes its own name, such as "FORMAT3", to the CurrencyFormat file, and the click handler
	 * compares formt against those name strings.
	 */
	private static final int FORMAT2 = Menu.NONE + 35;
	private static final int FORMAT3 = Menu.NONE + 36;
	private static final int FORMAT4 = Menu.NONE + 37;
	private static final int FORMAT5 = Menu.NONE + 38;
	private static final int FORMAT6 = Menu.NONE + 39;
	private static final int FORMAT7 = Menu.NONE + 40;
	private static final int FORMAT8 = Menu.NONE + 41;
	
	/**
	 * clk plays the click sound in updateStatus; click holds the sound id returned by load, and
	 * updateStatus treats 0 as no sound loaded.
	 */
	SoundPool clk;
	/**
	 * The bill input; the click handler parses its text twice, once as a check and once for the
	 * actual value.
	 */
	EditText edit_var;
	Configuration config;
	Locale locale;
	/**
	 * Filled with the device language only when the Locale file cannot be read.
	 */
	String localee;
	String selrslt;

	int click = 0;
	/**
	 * Holds the persons field text as updateStatus reads it back; the value "1" hides the
	 * per-person row.
	 */
	String value = "";
	
	/**
	 * Wheel labels, indexed by the wheel's current item: wheelMenu1 holds percentages 10 to 25 and
	 * wheelMenu2 holds person counts 1 to 10. updateStatus copies the chosen label into a text
	 * field, and the click handler later parses that text as a double, so each entry must be
	 * numeric and wheelMenu2 must not contain "0".
	 */
	String[] wheelMenu1 = { "10", "11", "12","13", "14", "15","16", "17", "18","19", "20", "21","22", "23", "24","25"};
	String[] wheelMenu2 = { "1", "2", "3","4", "5", "6","7", "8", "9","10"};
	/**
	 * "1" turns on the short vibration in updateStatus; the default "0" stays when the Vibrate
	 * file is missing.
	 */
	String vibstrg = "0";
	
	/**
	 * Shared calculation state. The click handler fills all six, and updateStatus resets every one
	 * except billamount to 0.0.
	 */
	double billamount = 0.0, percentage = 0.0, persons = 0.0, tipamount = 0.0, 
			totaltopay = 0.0, perperson = 0.0;
	
	/**
	 * text1 and text2 are the percentage and persons fields; they have the same ids as etPerc and
	 * etPers.
	 */
	private TextView text1, text2;
	/**
	 * changedListener skips updateStatus while this is true; onScrollStarts is the only place that
	 * sets it to true, and onScrollEnds clears it.
	 */
	private boolean wheelScrolled = false;
	/**
	 * clkstrg "1" turns on the click sound. urlstrga holds the last line of this screen's
	 * button-style file, and both onCreate and the click handler compare it against the same 32
	 * style names.
	 */
	String clkstrg = "0", urlstrga = "";
	/**
	 * The defaults "$" and "FORMAT1" are used when the CurrencySymbol or CurrencyFormat file is
	 * missing or empty. cmpformat is rebuilt on each press of the calculate button.
	 */
	String symbol = "$", formt = "FORMAT1", cmpformat = "";
	String tipam = "";
	/**
	 * Starts as "en" and is replaced by the last line of the Locale file, or by the device
	 * language when that file cannot be read.
	 */
	String languageToLoad = "en";
	int tmp = 0;
	
	  /**
	   * The order of the steps matters: window flags and the overlay feature are requested before
	   * super.onCreate and setContentView, because the platform rejects requestFeature once
	   * content has been added. The locale is also set before inflation, so the layout's strings
	   * resolve in the saved language.
	   */
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		    ActionBar actionBar = getActionBar();

		    assert actionBar != null;
		    // Green is the default action bar background; a matching button style further down
		    // replaces it.
		    actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		    actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		    
		    // DISPLAY_SHOW_CUSTOM shows only the custom_actionbar layout in place of the standard
		    // title.
		    getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		    getActionBar().setCustomView(R.layout.custom_actionbar);
		    
		    ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
		    lp.gravity = Gravity.CENTER;
		    
    	    // openFileInput throws FileNotFoundException, which is an IOException, on the first
    	    // launch. In that case the device language is used and written to the Locale file, so
    	    // later launches read it. If that write fails, the device language is still used for
    	    // this run.
    	    try {			
    	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(
    	    			openFileInput("Locale")));   	    
    	    	String inputString;

    	    	// Each line read overwrites languageToLoad, so the last line of the file wins; an
    	    	// empty file leaves the default "en".
    	    	while ((inputString = inputReader.readLine()) != null) {
    	    		languageToLoad = inputString;
    	    	}
    	    } catch (IOException e) {
    	    	localee = java.util.Locale.getDefault().getLanguage();
    	    	languageToLoad = localee;

    	    	try{
    	    		FileOutputStream fos =
    	    		openFileOutput("Locale",MODE_PRIVATE); 
    	    		fos.write(languageToLoad.getBytes());     
    	    		fos.close();
    	    	} catch (Exception e1) {
    	    		tmp = 0;
    	    	}       
    	    }

    	    // Setting both the JVM default and the resource configuration makes getString and the
    	    // layouts resolve in the saved language. The file name built at the "Button" read
    	    // below depends on this, since it is made from a translated string.
    	    locale = new Locale(languageToLoad);
    	    Locale.setDefault(locale);
    	    config = new Configuration();
    	    config.locale = locale;
    	    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    	    
    	    ((TextView) findViewById(R.id.title)).setText(R.string.tip_calculator);
		    // super.onCreate is called after the window requests above, and setContentView comes
		    // after the locale switch.
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.activity_tip_calculator);
		    
		    slt = (TextView)findViewById(R.id.bCalculate);
		    edit_var = (EditText) findViewById(R.id.etBill);
		    
		    // The cast requires the app's Application class to be AnalyticsApplication; otherwise
		    // it throws ClassCastException. One screen view is sent on each creation, so every
		    // restart caused by a menu choice sends another hit.
		    AnalyticsApplication application = (AnalyticsApplication) getApplication();
		    mTracker = application.getDefaultTracker();
		    
		    mTracker.setScreenName("Tip Calculator");
			mTracker.send(new HitBuilders.ScreenViewBuilder().build()); 
		    
		    //Format Load
		    try {			
		    	// Same last-line-wins read as the Locale file. A missing file leaves formt as
		    	// "FORMAT1", and the error is swallowed.
		    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(
		    			openFileInput("CurrencyFormat")));   	    
		    	String inputString;

		    	while ((inputString = inputReader.readLine()) != null) {
		    		formt = inputString;
		    	}
		    } catch (IOException e) {
		    	tmp = 0;
		    }
		    
		    //Currency load
    	    try {			
    	    	// The symbol file holds whatever a menu case last wrote; the None choice writes a
    	    	// single space, which reads back as " ".
    	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(
    	    			openFileInput("CurrencySymbol")));   	    
    	    	String inputString;

    	    	while ((inputString = inputReader.readLine()) != null) {
    	    		symbol = inputString;
    	    	}
    	    } catch (IOException e) {
    	    	tmp = 0;
    	    }	
		    
		    //Layout load
    	    try {			
    	    	// The file name is the translated tip_calculator string followed by " Button", so
    	    	// it changes with the saved language. The same translated string is passed to
    	    	// ButtonsActivity as the "Layout" extra.
    	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(
    	    			openFileInput(getString(R.string.tip_calculator)+" Button")));   	    

    	    	String inputString;
    	    	
    	    	while ((inputString = inputReader.readLine()) != null) {
    	    		urlstrga = inputString;
    	    	}
    	    } catch (IOException e) {
    	    	e.printStackTrace();
    	    }
    	    
    	    // The 32 blocks below cover 8 colours times oval or square times silver or gold; at
    	    // most one name matches. A style sets the button to the large shape in its colour,
    	    // with an _g drawable for the gold trims, and sets the action bar to the small square
    	    // of that colour. An empty or unknown name keeps the green action bar and the layout's
    	    // own button background.
    	    if(urlstrga.equals("Gray_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.gray_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		    }
		    
		    if(urlstrga.equals("Blue_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.blue_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		    }
		    
		    if(urlstrga.equals("Red_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.red_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		    }
		    
		    if(urlstrga.equals("Purple_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.purple_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		    }
		    
		    if(urlstrga.equals("Pink_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.pink_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		    }
		    
		    if(urlstrga.equals("Green_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.green_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		    }
		    
		    if(urlstrga.equals("Gold_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.gold_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		    }
		    
		    if(urlstrga.equals("Black_Oval_Silver")) { 
			     slt.setBackgroundResource(R.drawable.black_oval_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		    }
		    
		    // Square silver styles use the large square drawables; the action bar choice is the
		    // same as for the oval style of that colour.
		    if(urlstrga.equals("Gray_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.gray_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		    }
		    
		    if(urlstrga.equals("Blue_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.blue_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		    }
		    
		    if(urlstrga.equals("Red_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.red_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		    }
		    
		    if(urlstrga.equals("Purple_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.purple_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		    }
		    
		    if(urlstrga.equals("Pink_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.pink_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		    }
		    
		    if(urlstrga.equals("Green_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.green_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		    }
		    
		    if(urlstrga.equals("Gold_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.gold_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		    }
		    
		    if(urlstrga.equals("Black_Square_Silver")) { 
			     slt.setBackgroundResource(R.drawable.black_square_l);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		    }
		    
		    // Gold trims use the _g button drawables but the same small square action bar drawable
		    // as the silver trims.
		    if(urlstrga.equals("Gray_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.gray_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		    }
		    
		    if(urlstrga.equals("Blue_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.blue_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		    }
		    
		    if(urlstrga.equals("Red_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.red_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		    }
		    
		    if(urlstrga.equals("Purple_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.purple_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		    }
		    
		    if(urlstrga.equals("Pink_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.pink_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		    }
		    
		    if(urlstrga.equals("Green_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.green_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		    }
		    
		    if(urlstrga.equals("Gold_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.gold_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		    }
		    
		    if(urlstrga.equals("Black_Oval_Gold")) { 
			     slt.setBackgroundResource(R.drawable.black_oval_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		    }
		    
		    // Square gold styles: e.g. "Red_Square_Gold" gives the button red_square_l_g and the
		    // action bar red_square_s.
		    if(urlstrga.equals("Gray_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.gray_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		    }
		    
		    if(urlstrga.equals("Blue_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.blue_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		    }
		    
		    if(urlstrga.equals("Red_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.red_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		    }
		    
		    if(urlstrga.equals("Purple_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.purple_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		    }
		    
		    if(urlstrga.equals("Pink_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.pink_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		    }
		    
		    if(urlstrga.equals("Green_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.green_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		    }
		    
		    if(urlstrga.equals("Gold_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.gold_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		    }
		    
		    if(urlstrga.equals("Black_Square_Gold")) { 
			     slt.setBackgroundResource(R.drawable.black_square_l_g);
			     actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		    }
		    
		    // Setting a background can replace the view's padding with the drawable's own, so the
		    // padding is applied after the style chain has run.
		    slt.setPadding(0, 20, 0, 20);
		    
		  //Vibrate Load
    	    try {			
    	    	// A missing Vibrate file leaves vibstrg as "0", so updateStatus does not vibrate.
    	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(
    	    			openFileInput("Vibrate")));   	    

    	    	String VibString;
    	    	
    	    	while ((VibString = inputReader.readLine()) != null) {
    	    		vibstrg = VibString;
    	    	}
    	    } catch (IOException e) {
    	    	e.printStackTrace();
    	    }
    	    
		  //Click Load
    	    try {			
    	    	// A missing Click file leaves clkstrg as "0", so the click sound is not played.
    	    	BufferedReader inputReader = new BufferedReader(new InputStreamReader(
    	    			openFileInput("Click")));   	    
    	    	String inputString;
    	    	
    	    	while ((inputString = inputReader.readLine()) != null) {
    	    		clkstrg = inputString;
    	    	}
    	    } catch (IOException e) {
    	    	e.printStackTrace();
    	    }
    	    
    	    // The pool mixes up to 5 streams on the music stream. load returns an id at once but
    	    // decodes in the background, so a play call made before decoding finishes can be
    	    // silent.
    	    clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    		click = clk.load(this, R.raw.click, 1);

		    // ctx must be set before initWheel1 and initWheel2, because their adapters are built
		    // with it.
		    ctx = this;
		    initWheel1(R.id.p1);
		    initWheel2(R.id.p2);
		    
		    text1 = (TextView) findViewById(R.id.etPercentage);
			text2 = (TextView) findViewById(R.id.etPerson);
			
			 // The calculate handler validates the bill and computes the results under an English
			 // locale. It styles the three result fields to match the button style and then
			 // restores the saved language, whichever branch ran.
			 slt.setOnClickListener(new View.OnClickListener() {
			
				public void onClick(View v) {
					// This press vibration runs on every press; it does not check vibstrg, unlike
					// the wheel vibration in updateStatus.
					Vibrator button = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					button.vibrate(20);
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_button);
					slt.startAnimation(hyperspaceJumpAnimation);
					String discrp = edit_var.getText().toString();
					// This parse only checks that the text is a number; the value itself is parsed
					// again in the else branch.
					try { Double.parseDouble(discrp); } catch (NumberFormatException e) { discrp = ""; }
					LayoutInflater inflater = getLayoutInflater();
					// The error toast layout is inflated on every press, but only the empty-bill
					// branch uses it.
					View layouttoast = inflater.inflate(R.layout.errortoast, 
							(ViewGroup) findViewById(R.id.toastcustom));
					// An empty bill, or one that does not parse as a number such as "." or "-",
					// is rejected here.
					if(discrp.equals("")) {
						Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
						edit_var.startAnimation(hyperspaceJumpAnimationn);
						// Shakes the bill field a second time 500 ms after the first; onTick does
						// nothing because the tick interval equals the whole duration.
						new CountDownTimer(500, 500) {

						     public void onTick(long millisUntilFinished) {
						     }

						     public void onFinish() {
						    	Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
						    	edit_var.startAnimation(hyperspaceJumpAnimationn);
						     }}.start();
						 TextView text2 = (TextView) layouttoast.findViewById(R.id.texttoast);
						 text2.setText(R.string.enter_bill_amount);
						 // A custom toast shown near the top of the screen, 140 pixels down from
						 // the top edge and horizontally centred.
						 final Toast mytoast = new Toast(getBaseContext());
						 mytoast.setView(layouttoast);
						 mytoast.setDuration(Toast.LENGTH_LONG);
						 mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140);
						 mytoast.show();
					} else {
						// English is forced so that String.format groups with "," and uses "." for
						// decimals. The FORMAT3, 4, 7 and 8 swaps below rely on exactly those two
						// marks, and the saved language is put back at the end of the handler.
						locale = new Locale("en");
            	    	Locale.setDefault(locale);
            	    	config = new Configuration();
            	    	config.locale = locale;
            	    	getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            	    	
            	    	etPerc = (TextView) findViewById(R.id.etPercentage);
            	    	etPers = (TextView) findViewById(R.id.etPerson);
            			tvTotal = (TextView) findViewById(R.id.tvTotal);
						tvTip = (TextView) findViewById(R.id.tvBill);
						tvPerson = (TextView) findViewById(R.id.tvPerPerson);
						// Green is the default for the results; a matching style further down
						// overrides it.
						tvTotal.setBackgroundResource(R.drawable.green_square_l);
						tvTip.setBackgroundResource(R.drawable.green_square_l);
						tvPerson.setBackgroundResource(R.drawable.green_square_l);
						
        		        // Example: bill 80, percentage 15 and persons 2 give tip 80 × 15 / 100 =
        		        // 12, total 92 and per person 46. Percentage and persons come from text
        		        // fields that updateStatus fills from the wheels, so persons is between 1
        		        // and 10 once a wheel has changed.
        		        billamount = Double.parseDouble(edit_var.getText().toString());
        		        percentage = Double.parseDouble(etPerc.getText().toString());
        		        persons = Double.parseDouble(etPers.getText().toString());
        		        tipamount = billamount * percentage / 100;
        		        totaltopay = billamount + tipamount;
        		        perperson = totaltopay / persons;
        		        
        		        // FORMAT1 and FORMAT5 use two decimals and FORMAT2 and FORMAT6 use three;
        		        // the leading space separates the number from a symbol placed before it.
        		        // For the other formats cmpformat is set inside their own blocks.
        		        if(formt.equals("FORMAT1") || (formt.equals("FORMAT5"))) {
        		        	cmpformat = " %,.2f";
        		        }
        		        
        		        if(formt.equals("FORMAT2") || (formt.equals("FORMAT6"))) {
        		        	cmpformat = " %,.3f";
        		        }
        		        
				        // The symbol becomes part of the format pattern, so it must not contain
				        // '%'. With "$" and FORMAT1, 1234.5 is shown as "$ 1,234.50".
				        if(formt.equals("FORMAT1") || (formt.equals("FORMAT2"))) {
					        tvTip.setText(String.format(symbol + cmpformat, tipamount));
					        tvTotal.setText(String.format(symbol + cmpformat, totaltopay));
					        tvPerson.setText(String.format(symbol + cmpformat, perperson));
				        }
				        
				        // The symbol is placed after the number: with FORMAT5 and "$", 1234.5
				        // becomes " 1,234.50$", and with FORMAT6 it becomes " 1,234.500$".
				        if(formt.equals("FORMAT5") || (formt.equals("FORMAT6"))) {
				        	tvTip.setText(String.format(cmpformat + symbol, tipamount));
					        tvTotal.setText(String.format(cmpformat + symbol, totaltopay));
					        tvPerson.setText(String.format(cmpformat + symbol, perperson));
				        }
        		        
				        if(formt.equals("FORMAT3")) {
				        	cmpformat = "%,.2f";
				        	tipam = String.format(cmpformat, tipamount);
				        	// The marks are swapped in three steps through placeholder letters:
				        	// "1,234.50" becomes "1,234d50", then "1c234d50", then "1c234,50",
				        	// then "1.234,50". Swapping "." and "," directly would turn both into
				        	// the same mark. The symbol is added after the swap, so it keeps its
				        	// own dots.
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", ".");
				        	tvTip.setText(symbol + tipam);
				        	
				        	tipam = String.format(cmpformat, totaltopay);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", ".");
				        	tvTotal.setText(symbol + tipam);
				        	
				        	tipam = String.format(cmpformat, perperson);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", ".");
				        	tvPerson.setText(symbol + tipam);
				        }
				        
				        if(formt.equals("FORMAT4")) {
				        	cmpformat = "%,.2f";
				        	tipam = String.format(cmpformat, tipamount);
				        	// This is the same placeholder swap, but the grouping mark becomes a
				        	// space, so "1,234.50" ends as "1 234,50".
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", " ");
				        	tvTip.setText(symbol + tipam);
				        	
				        	tipam = String.format(cmpformat, totaltopay);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", " ");
				        	tvTotal.setText(symbol + tipam);
				        	
				        	tipam = String.format(cmpformat, perperson);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", " ");
				        	tvPerson.setText(symbol + tipam);
				        }
				        
				        // The same swap as FORMAT3, but the symbol follows the number with no
				        // space: 1234.5 with "kr" becomes "1.234,50kr".
				        if(formt.equals("FORMAT7")) {
				        	cmpformat = "%,.2f";
				        	tipam = String.format(cmpformat, tipamount);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", ".");
				        	tvTip.setText(tipam + symbol);
				        	
				        	tipam = String.format(cmpformat, totaltopay);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", ".");
				        	tvTotal.setText(tipam + symbol);
				        	
				        	tipam = String.format(cmpformat, perperson);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", ".");
				        	tvPerson.setText(tipam + symbol);
				        }
				        
				        // The same swap as FORMAT4, with the symbol after the number: 1234.5 with
				        // "kr" becomes "1 234,50kr".
				        if(formt.equals("FORMAT8")) {
				        	cmpformat = "%,.2f";
				        	tipam = String.format(cmpformat, tipamount);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", " ");
				        	tvTip.setText(tipam + symbol);
				        	
				        	tipam = String.format(cmpformat, totaltopay);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", " ");
				        	tvTotal.setText(tipam + symbol);
				        	
				        	tipam = String.format(cmpformat, perperson);
				        	tipam = tipam.replace(".", "d");
				        	tipam = tipam.replace(",", "c");
				        	tipam = tipam.replace("d", ",");
				        	tipam = tipam.replace("c", " ");
				        	tvPerson.setText(tipam + symbol);
				        }
				        
            	    	// Restyles the three result fields to match the button style. Oval and
            	    	// square styles both give the large square drawable of their colour, e.g.
            	    	// "Blue_Oval_Silver" gives blue_square_l. An unknown or empty style keeps
            	    	// the green set above.
            	    	if(urlstrga.equals("Gray_Oval_Silver")) { 
            				tvTotal.setBackgroundResource(R.drawable.gray_square_l);
		        			tvTip.setBackgroundResource(R.drawable.gray_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.gray_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Blue_Oval_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.blue_square_l);
		        			tvTip.setBackgroundResource(R.drawable.blue_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.blue_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Red_Oval_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.red_square_l);
		        			tvTip.setBackgroundResource(R.drawable.red_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.red_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Purple_Oval_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.purple_square_l);
		        			tvTip.setBackgroundResource(R.drawable.purple_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.purple_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Pink_Oval_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.pink_square_l);
		        			tvTip.setBackgroundResource(R.drawable.pink_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.pink_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Green_Oval_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.green_square_l);
		        			tvTip.setBackgroundResource(R.drawable.green_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.green_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Gold_Oval_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.gold_square_l);
		        			tvTip.setBackgroundResource(R.drawable.gold_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.gold_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Black_Oval_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.black_square_l);
		        			tvTip.setBackgroundResource(R.drawable.black_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.black_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Gray_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.gray_square_l);
		        			tvTip.setBackgroundResource(R.drawable.gray_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.gray_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Blue_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.blue_square_l);
		        			tvTip.setBackgroundResource(R.drawable.blue_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.blue_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Red_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.red_square_l);
		        			tvTip.setBackgroundResource(R.drawable.red_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.red_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Purple_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.purple_square_l);
		        			tvTip.setBackgroundResource(R.drawable.purple_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.purple_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Pink_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.pink_square_l);
		        			tvTip.setBackgroundResource(R.drawable.pink_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.pink_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Green_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.green_square_l);
		        			tvTip.setBackgroundResource(R.drawable.green_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.green_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Gold_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.gold_square_l);
		        			tvTip.setBackgroundResource(R.drawable.gold_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.gold_square_l);
            		    }
            		    
            		    if(urlstrga.equals("Black_Square_Silver")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.black_square_l);
		        			tvTip.setBackgroundResource(R.drawable.black_square_l);
		        			tvPerson.setBackgroundResource(R.drawable.black_square_l);
            		    }
            		    
            		    // Gold trims use the _g large square drawable of their colour for all
            		    // three result fields, whether the button is oval or square.
            		    if(urlstrga.equals("Gray_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.gray_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.gray_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.gray_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Blue_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.blue_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.blue_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.blue_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Red_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.red_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.red_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.red_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Purple_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.purple_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.purple_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.purple_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Pink_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.pink_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.pink_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.pink_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Green_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.green_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.green_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.green_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Gold_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.gold_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.gold_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.gold_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Black_Oval_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.black_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.black_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.black_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Gray_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.gray_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.gray_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.gray_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Blue_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.blue_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.blue_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.blue_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Red_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.red_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.red_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.red_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Purple_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.purple_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.purple_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.purple_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Pink_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.pink_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.pink_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.pink_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Green_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.green_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.green_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.green_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Gold_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.gold_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.gold_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.gold_square_l_g);
            		    }
            		    
            		    if(urlstrga.equals("Black_Square_Gold")) { 
            		    	tvTotal.setBackgroundResource(R.drawable.black_square_l_g);
		        			tvTip.setBackgroundResource(R.drawable.black_square_l_g);
		        			tvPerson.setBackgroundResource(R.drawable.black_square_l_g);
            		    }
            	    } 
            	    
            	    // Runs after both branches, so the saved language is back in place for
            	    // resources loaded later, including the translated file name and the strings
            	    // in the options menu.
            	    locale = new Locale(languageToLoad);
            	    Locale.setDefault(locale);
            	    config = new Configuration();
            	    config.locale = locale;
            	    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
				}});}

	/**
	 * Registered on both wheels; each change refreshes both fields at once and clears the shown
	 * results. Changes reported while wheelScrolled is true are skipped.
	 */
	private final OnWheelChangedListener changedListener = 
			new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					if (!wheelScrolled) {
						updateStatus();
					}
				}
			};

			/**
			 * onScrollingStarted and onScrollingFinished are the interface methods, and both are
			 * empty; wheelScrolled is changed only by the two methods above them.
			 */
			OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
				// Not part of the listener interface, so the wheel never calls these two
				public void onScrollStarts(WheelView wheel) {
					wheelScrolled = true;
				}

				public void onScrollEnds(WheelView wheel) {
					wheelScrolled = false;
					updateStatus();
				}

				@Override
				public void onScrollingStarted(WheelView wheel) {
				}

				@Override
				public void onScrollingFinished(WheelView wheel) {
				}
			};

			/**
			 * Copies both wheels' current labels into the percentage and persons fields. It clears
			 * the three result texts and their backgrounds and zeroes every result value except
			 * billamount, so old results cannot stay on screen after the inputs change. The
			 * calculate button must be pressed again to see new figures.
			 */
			private void updateStatus() {
				// getCurrentItem is used as an index into the arrays, so each wheel's item count
				// must match its array's length.
				text1.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
				text2.setText(wheelMenu2[getWheel(R.id.p2).getCurrentItem()]);
				
				// Vibrates for 15 ms when the Vibrate setting is "1".
				if(vibstrg.equals("1")) {
					Vibrator button = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					button.vibrate(15);
	    		}
				
				TextView slted = (TextView)findViewById(R.id.etPerson);
				TextView slted1 = (TextView)findViewById(R.id.tvPerPerson);
				TextView slted2 = (TextView)findViewById(R.id.lbPerPerson);
				TextView slted3 = (TextView)findViewById(R.id.lbPerson);
				TextView slted4 = (TextView)findViewById(R.id.tvBill);
				TextView slted5 = (TextView)findViewById(R.id.tvTotal);
				
				etPerc = (TextView) findViewById(R.id.etPercentage);
				// This local tvTotal hides the field of the same name and refers to the label with
				// id lbTip, not to the total result field.
				TextView tvTotal = (TextView) findViewById(R.id.lbTip);
				
				percentage = 0.0;
				persons = 0.0; 
				tipamount = 0.0; 
				totaltopay = 0.0; 
				perperson = 0.0; 
				
				slted1.setText("");
				slted4.setText("");
				slted5.setText("");
				// Alpha ranges from 0 to 255: the persons field is set fully opaque and the
				// percentage field slightly translucent at 225.
				slted.getBackground().setAlpha(255);
				etPerc.getBackground().setAlpha(225);
				slted.setTextColor(Color.parseColor("#000000"));
				etPerc.setTextColor(Color.parseColor("#000000"));
				slted3.setTextColor(Color.parseColor("#ffffff"));
				tvTotal.setTextColor(Color.parseColor("#ffffff"));
				slted5.setBackgroundResource(R.drawable.laymessage);
				slted4.setBackgroundResource(R.drawable.laymessage);
				slted1.setBackgroundResource(R.drawable.laymessage);
				
				// Reads back the persons text just set from wheelMenu2, e.g. index 0 gives "1".
				value = slted.getText().toString();

				// With one person the share equals the total, so the persons field, the per-person
				// result and both of their labels are hidden; any other count shows them again.
				if(value.equals("1")) {
					slted.setVisibility(View.INVISIBLE);
					slted1.setVisibility(View.INVISIBLE);
					slted2.setVisibility(View.INVISIBLE);
					slted3.setVisibility(View.INVISIBLE);
				} else {
					slted.setVisibility(View.VISIBLE);
					slted1.setVisibility(View.VISIBLE);
					slted2.setVisibility(View.VISIBLE);
					slted3.setVisibility(View.VISIBLE);
				}
				
				// Plays only when the Click setting is "1" and load returned a non-zero id; the
				// arguments give full left and right volume, priority 0, no loop and normal rate.
				if(clkstrg.equals("1")) {
					if(click != 0) {
						clk.play(click, 1, 1, 0, 0, 1);
					}
				}
			}

			Context ctx;
			/**
			 * Shows two rows and starts at index 0, which is a 10 percent tip; both listeners are
			 * attached, so later moves call updateStatus.
			 */
			private void initWheel1(int id) {
				WheelView wheel = (WheelView)findViewById(id);
				wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
				wheel.setVisibleItems(2);
				wheel.setCurrentItem(0);
				wheel.addChangingListener(changedListener);
				wheel.addScrollingListener(scrolledListener);
			}

			/**
			 * Starts at index 0, which is one person, so the per-person views start hidden only
			 * once updateStatus has run.
			 */
			private void initWheel2(int id) {
				WheelView wheel = (WheelView)findViewById(id);
				wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu2));
				wheel.setVisibleItems(2);
				wheel.setCurrentItem(0);
				wheel.addChangingListener(changedListener);
				wheel.addScrollingListener(scrolledListener);
			}

			/**
			 * Looks the wheel up by id on every call; updateStatus calls it once for each wheel.
			 */
			private WheelView getWheel(int id) { return (WheelView)findViewById(id); }

			private int getWheelValue(int id) { return getWheel(id).getCurrentItem(); }

			/**
			 * Adds its items after those inflated from R.menu.main. The format labels include the
			 * current symbol, which was read in onCreate, so they preview the saved symbol; a
			 * restart after a change rebuilds them.
			 */
			@Override
			public boolean onCreateOptionsMenu(Menu menu) {
				getMenuInflater().inflate(R.menu.main, menu);
				// Group 0 with order 0; its id CHANGE_BUTTONS is also the request code used when
				// the button screen returns.
				menu.add(0, CHANGE_BUTTONS, 0, R.string.button_change);
				SubMenu currencySymbol = menu.addSubMenu(R.string.currency_symbols);
				// All currency entries share the CURRENCY_SYMBOL group, and the order argument, 0
				// to 28, sets their position in the submenu.
				currencySymbol.add(CURRENCY_SYMBOL, NONE, 0, "None");
				currencySymbol.add(CURRENCY_SYMBOL, DOLLAR, 1, "Dollar". concat("        -   $"));
				currencySymbol.add(CURRENCY_SYMBOL, PESO, 2, "Peso". concat("          -   \u20B1"));
				currencySymbol.add(CURRENCY_SYMBOL, EURO, 3, "Euro". concat("           -   \u20AC"));
				currencySymbol.add(CURRENCY_SYMBOL, LIRA, 4, "Lira". concat("            -   \u20A4"));
				currencySymbol.add(CURRENCY_SYMBOL, POUND, 5, "Pound". concat("        -   \u00A3"));
				currencySymbol.add(CURRENCY_SYMBOL, FRANC, 6, "Franc". concat("         -   \u20A3"));
				currencySymbol.add(CURRENCY_SYMBOL, DINAR, 7, "Dinar". concat("          -  \u062F.\u0639"));
				currencySymbol.add(CURRENCY_SYMBOL, YEN, 8, "Yen/Yuan". concat("  -  \u00A5"));
				currencySymbol.add(CURRENCY_SYMBOL, RUPEE, 9, "Rupee". concat("        -   \u20B9"));
				currencySymbol.add(CURRENCY_SYMBOL, TURKISH, 10, "Turkish". concat("      -   \u20BA"));
				currencySymbol.add(CURRENCY_SYMBOL, DONG, 11, "Dong". concat("          -  \u20AB"));
				currencySymbol.add(CURRENCY_SYMBOL, CRUZEIRO, 12, "Cruzeiro". concat("     -  \u20AC"));
				currencySymbol.add(CURRENCY_SYMBOL, HRYVNIA, 13, "Hrynia". concat("        -  \u20B4"));
				currencySymbol.add(CURRENCY_SYMBOL, WON, 14, "Won". concat("            -  \u20A9"));
				currencySymbol.add(CURRENCY_SYMBOL, COLON, 15, "Colon". concat("          -  \u20A1"));
				currencySymbol.add(CURRENCY_SYMBOL, NAIRA, 16, "Naira". concat("           -  \u20A6"));
				currencySymbol.add(CURRENCY_SYMBOL, RIYAL, 17, "Riyal". concat("            -  \uFDFC"));
				currencySymbol.add(CURRENCY_SYMBOL, DINARA, 18, "Dinar(a)". concat("       -  \u062F\u064A\u0646\u0627\u0631 "));
				currencySymbol.add(CURRENCY_SYMBOL, RUBLEE, 19, "Ruble". concat("           -   \u20BD"));
				currencySymbol.add(CURRENCY_SYMBOL, SHECKEL, 20, "Shekel". concat("          -   \u20AA"));
				currencySymbol.add(CURRENCY_SYMBOL, DINARB, 21, "Dinar(B)". concat("       -   \u0414\u0438\u043D."));
				currencySymbol.add(CURRENCY_SYMBOL, LEV, 22, "Lev". concat("                -   \u043B\u0432."));
				currencySymbol.add(CURRENCY_SYMBOL, KORUNA, 23, "Koruna". concat("         -   K\u010D"));
				currencySymbol.add(CURRENCY_SYMBOL, ZLOTY, 24, "Zloty". concat("              -   z\u0142"));
				currencySymbol.add(CURRENCY_SYMBOL, T_BAHT, 25, "T-Baht". concat("           -   \u0E3F"));
				currencySymbol.add(CURRENCY_SYMBOL, REAL, 26, "Real". concat("               -  R$"));
				currencySymbol.add(CURRENCY_SYMBOL, KRONA, 27, "Krona". concat("            -    kr"));
				currencySymbol.add(CURRENCY_SYMBOL, SWFRANC, 28, "SwFranc". concat("       -   fr."));
				
				SubMenu currencyFormat = menu.addSubMenu(R.string.currency_format);
				// Labels show the pattern with the current symbol: FORMAT1 to FORMAT4 put the
				// symbol first and FORMAT5 to FORMAT8 put it last.
				currencyFormat.add(CURRENCY_FORMAT, FORMAT1, 0, symbol + " #,###.##");
				currencyFormat.add(CURRENCY_FORMAT, FORMAT2, 1, symbol + " #,###.###");
				currencyFormat.add(CURRENCY_FORMAT, FORMAT3, 2, symbol + " #.###,##");
				currencyFormat.add(CURRENCY_FORMAT, FORMAT4, 3, symbol + " # ###,##");
				currencyFormat.add(CURRENCY_FORMAT, FORMAT5, 4, " #,###.##" + " " + symbol);
				currencyFormat.add(CURRENCY_FORMAT, FORMAT6, 5, " #,###.###" + " " + symbol);
				currencyFormat.add(CURRENCY_FORMAT, FORMAT7, 6, " #.###,##" + " " + symbol);
				currencyFormat.add(CURRENCY_FORMAT, FORMAT8, 7, " # ###,##" + " " + symbol);
				return true;
			}

			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				boolean result = true;
				 switch (item.getItemId()) {
				    // Opens ButtonsActivity for a result, passing the translated screen name under
				    // "Layout"; onActivityResult handles the reply.
				    case CHANGE_BUTTONS:
				    	Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
				    	i.putExtra("Layout", getString(R.string.tip_calculator));
				    	startActivityForResult(i, CHANGE_BUTTONS);
				        break;
				    // The string written is the last line onCreate will read back into symbol.
				    // String.getBytes uses the platform default charset, which is UTF-8 on
				    // Android, and InputStreamReader decodes with the same default.
				    case DOLLAR:
				    	try {			    		
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("$".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}  
				    	// finish followed by startActivity with the same intent brings up a new
				    	// instance, whose onCreate rereads every settings file and sends a new
				    	// screen view hit.
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case PESO:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20B1".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}  
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case EURO:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20AC".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}  
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case LIRA:
				    	try {		    		
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20A4".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}    	
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case RUPEE:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20B9".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case TURKISH:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20BA".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case DONG:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20AB".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}  
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case YEN:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u00A5".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case POUND:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u00A3".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case FRANC:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20A3".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case CRUZEIRO:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20A2".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case DINAR:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u062F.\u0639".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}    
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case HRYVNIA:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20B4".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case WON:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20A9".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case COLON:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20A1".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}    
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case NAIRA:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20A6".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case RIYAL:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\uFDFC".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}    
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case DINARA:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u062F\u064A\u0646\u0627\u0631".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case RUBLEE:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20BD".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}  
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    // A single space is written, not an empty string. An empty file would make
				    // readLine return null at once, so symbol would keep its "$" default; the
				    // space reads back as " ".
				    case NONE:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write(" ".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}  
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case SHECKEL:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u20AA".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}    	
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case DINARB:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u0414\u0438\u043D.".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}    
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case LEV:
				    	try {		    		
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u043B\u0432.".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    	    g.printStackTrace();
				    	}    
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case KORUNA:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("K\u010D".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}   
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case ZLOTY:
				    	try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("z\u0142".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}     	
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case T_BAHT:
				    	try {
				    		FileOutputStream fos = openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("\u0E3F".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				    		g.printStackTrace();
				    	}     	
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case REAL:
				        try {		    		
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("R$".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}    
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case KRONA:
				        try {		    		
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("kr".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}     	
				    	finish();
				    	startActivity(getIntent());
				    	break;
				    case SWFRANC:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencySymbol",ctx.MODE_PRIVATE); 
				    	    fos.write("fr.".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				        
				    //FORMAT SAVE
				        
				    case FORMAT1:
				        // The written text must match the strings compared in the click handler
				        // exactly; any other value leaves the results blank because no format
				        // block matches.
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT1".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case FORMAT2:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT2".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case FORMAT3:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT3".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case FORMAT4:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT4".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case FORMAT5:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT5".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case FORMAT6:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT6".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case FORMAT7:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT7".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}    
				    	finish();
				    	startActivity(getIntent());
				        break;
				    case FORMAT8:
				        try {
				    	    FileOutputStream fos =
				    	    openFileOutput("CurrencyFormat",ctx.MODE_PRIVATE); 
				    	    fos.write("FORMAT8".getBytes());     
				    	    fos.close();
				    	} catch (Exception g) {
				        g.printStackTrace();
				    	}
				    	finish();
				    	startActivity(getIntent());
				        break;
				    // Items inflated from R.menu.main have none of the ids above, so they go to
				    // the platform's handling.
				    default:
				        result = super.onOptionsItemSelected(item);
				        break;
				    }

				    return result;
			}

			@Override
			public void onActivityResult(int reqCode, int resultCode, Intent data) {
			    super.onActivityResult(reqCode, resultCode, data);

			    switch(reqCode) {
			    case (CHANGE_BUTTONS):
			        if (resultCode == Activity.RESULT_OK) {
			          Intent refresh = new Intent(this, TipCalculatorActivity.class);
			          startActivity(refresh);
			          this.finish();
			        }
			        break;
			    }
			}

			  /**
			   * Set in onCreate from the application's default tracker, before the screen view is
			   * sent.
			   */
			  Tracker mTracker;
}
