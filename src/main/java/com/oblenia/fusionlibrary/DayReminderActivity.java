/*
 * Shows up to twenty dated reminders kept in the private file DayReminder. Each reminder takes two
 * lines in that file: a description, then a date written month-day-year. onCreate applies the
 * saved language and button style, reads the file to fill twenty fixed rows with description, date
 * and days-left count, and wires the date, selection and action links. Choosing a circle records
 * one row in selected and its ic flag. Edit and delete then copy that row's description into no1
 * and rewrite the file through a scratch file named temp, either dropping the pair or appending it
 * again with a picked date. Each rewrite ends by restarting the activity so the rows are rebuilt
 * from the file, and an OK result from a screen started with request code 1 triggers the same
 * reload.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.TypedValue;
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The anonymous listeners and the picker callback share their state through fields rather than
 * parameters. selected and the ic flags name the chosen row, no1 carries text from a tap into the
 * later file rewrite, and x records how many file lines were loaded, which gates both the
 * selection circles and adding.
 */
public class DayReminderActivity extends Activity {


	final Context context = this; 
	public static final int HIDE_BUTTONS = 1;
	public static final int SHOW_BUTTONS = 2;
	
    /**
     * Group id for the reminder submenu built in onCreateOptionsMenu. ADD_ITEMS, REMOVE_ITEMS and
     * EDIT_ITEMS are item ids inside that group and are the values onOptionsItemSelected switches
     * on, so they must stay distinct from each other and from CHANGE_BUTTONS.
     */
    private static final int ITEMS = 14; 
    private static final int ADD_ITEMS = 20; 
    private static final int REMOVE_ITEMS = 27; 
    private static final int EDIT_ITEMS = 35; 

	/**
	 * Item id of the single entry in the buttons submenu, whose group id is BUTTONS; selecting it
	 * opens ButtonsActivity with request code 1.
	 */
	private static final int CHANGE_BUTTONS = 4;
	private static final int BUTTONS = 9;
    private static final int EXPLAIN_GROUP = 5; 
    /**
     * Id passed to showDialog by both edit paths. onCreateDialog builds the date picker only for
     * this value.
     */
    static final int DATE_DIALOG_ID = 0;
    /**
     * The four row views whose background drawable follows the saved button style; every style
     * block in onCreate sets all four together to the same colour.
     */
    TextView rw1, rw2, rw3, rw4;
	/**
	 * Reused for the days-left view of each row while the reminder file is read, so after loading
	 * it refers to the view of the last row that had a date.
	 */
	TextView dLeft1;
	/**
	 * Selection circles, one per row. A circle shows the metal image when its row is not chosen
	 * and check_ when it is; seticon resets all twenty at once.
	 */
	ImageView icslct1,icslct2,icslct3,icslct4,icslct5,icslct6,icslct7,icslct8,icslct9,icslct10,icslct11,icslct12,icslct13,icslct14,icslct15,icslct16,icslct17,icslct18,icslct19,icslct20;
	Animation animFadein;
	/**
	 * Table that wraps the hint text tst; it slides down and back up when the list is empty.
	 */
	TableLayout tb1;
	/**
	 * slt is the delete link, slt1 the add link and slt2 the edit link, looked up by the ids
	 * deletelink, addlink and editlink. Choosing a row shows delete and edit and hides add;
	 * clearing the choice does the reverse.
	 */
	TextView slt;
	TextView slt1;
	TextView slt2;

	/**
	 * Description and date cells for rows 1 to 20. Row K is filled from the pair of file lines
	 * numbered 2K-1 and 2K, and the edit and delete paths read the description cell of the chosen
	 * row.
	 */
	TextView descr_1,date_1;
	TextView descr_2,date_2;
	TextView descr_3,date_3;
	TextView descr_4,date_4;
	TextView descr_5,date_5;
	TextView descr_6,date_6;
	TextView descr_7,date_7;
	TextView descr_8,date_8;
	TextView descr_9,date_9;
	TextView descr_10,date_10;
	TextView descr_11,date_11;
	TextView descr_12,date_12;
	TextView descr_13,date_13;
	TextView descr_14,date_14;
	TextView descr_15,date_15;
	TextView descr_16,date_16;
	TextView descr_17,date_17;
	TextView descr_18,date_18;
	TextView descr_19,date_19;
	TextView descr_20,date_20;
	TableLayout tablelayout;
	/**
	 * Table rows for reminders 1 to 20; a row is made visible as soon as its description line has
	 * been read.
	 */
	TableRow drw1,drw2,drw3,drw4,drw5,drw6,drw7,drw8,drw9,drw10,drw11,drw12,drw13,drw14,drw15,drw16,drw17,drw18,drw19,drw20;
	
	//For the Date
	String strTodaysDate;
	/**
	 * Shows today's date as month-day-year without zero padding; strTodaysDate keeps a copy of
	 * that text.
	 */
	TextView todaysdate;
	/**
	 * currentDate and oldDate hold the two ends of each days-left calculation: the moment of
	 * loading and the parsed date of the row. Both are overwritten for every row.
	 */
	Date currentDate;
    Date oldDate;
    String dateStringg;
    /**
     * Rebuilt on every date tap with the pattern MM-dd-yyyy and the loaded locale, then used to
     * parse the tapped cell's text.
     */
    SimpleDateFormat newDateFormat;
    /**
     * Date text built by the picker callback and written as the second line of the edited
     * reminder.
     */
    String DateEntered;
    /**
     * Year, month and day that seed the date picker. onCreate sets mMonth to the calendar month
     * 1-12, and onCreateDialog subtracts one because DatePickerDialog counts months from 0.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Locale built from the saved language code. It is also passed to every SimpleDateFormat here,
     * so weekday names and date parsing follow it.
     */
    Locale locale;
	
	/**
	 * Per-row selection flags holding 0 or 1. Each circle listener zeroes the other nineteen flags
	 * and may set its own, so at most one flag is 1 at any time; ic is their sum, computed by edit
	 * and delete, and is 0 when no row is chosen.
	 */
	int ic,ic1,ic2,ic3,ic4,ic5,ic6,ic7,ic8,ic9,ic10,ic11,ic12,ic13,ic14,ic15,ic16,ic17,ic18,ic19,ic20;
	
	/**
	 * inputString holds the current line in every file loop that uses the field. strgtmp is
	 * scratch text for the toasts and today's date. test carries the days-left text of one row and
	 * is cleared after each row.
	 */
	String inputString, strgtmp, test;
	/**
	 * Shared handoff value. The date listeners store the tapped date text here, and the edit and
	 * delete paths store the chosen row's description. The picker callback and the removal loops
	 * then compare file lines against it.
	 */
	String no1;
	/**
	 * Weekday text for the date toasts of rows 3 to 20; the listener of row 1 uses a local of the
	 * same name, and rows 2 and 4 use dateStringg directly.
	 */
	String finall;
	/**
	 * Row number of the chosen reminder as text, "1" to "20", or empty when none; only the
	 * selection listeners assign it.
	 */
	String selected = "";
	/**
	 * Hint text shown inside tb1 when no reminder was loaded.
	 */
	TextView tst;
	/**
	 * Skip state of the removal loops: 0 before the chosen description is met, 1 while its date
	 * line is dropped, 2 or more after that.
	 */
	int q = 0;
	int butt = 1; 
	/**
	 * Analytics tracker taken from the application object; onCreate sends one screen view under
	 * the name Day Reminder.
	 */
	Tracker mTracker;
	
	String value;
	/**
	 * x counts lines read from the reminder file in onCreate, two per reminder, and later gates
	 * the circles and the add actions. y follows the line position during loading and is reused as
	 * skip state by the picker callback. m counts the date lines loaded.
	 */
	int x = 0, y = 0, m = 0;
	
	/**
	 * Name of the saved button style, taken from the last line of the style file. onCreate
	 * compares it against the thirty-two style names and then clears it.
	 */
	String urlstrg = "";
	/**
	 * Line buffer for reading the action and style files.
	 */
	String urlString;
	
	/**
	 * Set to 1 when the action file has at least one line; it stays 0 when that file is empty or
	 * cannot be opened.
	 */
	int action = 0;
	
	/**
	 * Helper that onCreate starts on the action-bar title.
	 */
	Shimmer shimmer;
	
	/**
	 * Used when the Locale file is missing or empty; otherwise the last line of that file replaces
	 * it before the locale is built.
	 */
	String languageToLoad  = "en"; // your language
	
	
	/**
	 * Assigned 0 in the branches that take no other action, such as tapping an empty date cell or
	 * adding once the list is full.
	 */
	int tmp=0;
	
	/**
	 * Receives the date picked for the reminder whose description is in no1. It rewrites the file
	 * without that reminder, appends the reminder again with the new date, and reloads the screen.
	 * It runs only after an edit path has set no1 and called showDialog.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay)	{
				// The picker reports months from 0, so from here on mMonth holds 0-11, unlike the
				// 1-12 value that onCreate stores; the restart at the end makes onCreate set it
				// again.
				mYear = selectedYear;
				mMonth = selectedMonth;
				mDay = selectedDay;
			
			//Read the file and save everything to TEMP except NO1 and its saved date, then write NO1 back with the new date
			
			//Modify the date entered
			DateEntered = mMonth + 1 + "-" + mDay + "-" + mYear + " ";
			// mMonth + 1 is added as integers before the first "-" joins the text, so picked month
			// 11 and day 5 give "12-5-" followed by the year and a trailing space. y must restart
			// at 0 here because the loading loop in onCreate leaves it at the line count plus one;
			// starting above 1 would drop no line and leave the reminder in the file twice.
			y = 0;
			
			//Copy from DayReminder to temp but without no1 and the date line that follows it
			try {
	            // If DayReminder cannot be opened, the FileNotFoundException is an IOException, so
	            // nothing reaches temp and the file ends up holding only the appended pair.
	            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("DayReminder")));
	            
	            while ((inputString = inputReader.readLine()) != null) {
	                
	            	// Only the first line equal to no1 and the line right after it (its date) are
	            	// dropped; y goes 0, 1, 2. A later duplicate of no1 is kept with its date.
	            	if ((!inputString.equals(no1) || y > 1) && y != 1) {
		            	//This is example of storing in a file:
		            	try{
		            		// Each kept line reopens temp in append mode, writes the text followed
		            		// by CR and LF, and closes the stream again. readLine treats that CR
		            		// LF pair as one line end, so later reads get the text without the CR.
		            		FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
		            		fos.write((inputString).getBytes());
		            		fos.write(13);
		            		fos.write(10);
		            		fos.close();
		            	}catch(Exception g){
		            		// A failed write is only printed, so the line is missing from temp and
		            		// from the rebuilt file, and the loop goes on with the next line.
		            		g.printStackTrace();
		            	}
	            	}else
						y=y+1;
	            }
	        } catch (IOException e) {
	            // A read failure stops copying into temp, but the delete and copy-back below still
	            // run.
	            e.printStackTrace();
	        }
			
		//Delete the original DayReminder file
		deleteFile("DayReminder");
		
		//Now copy TEMP back to DayReminder
		try {
            // DayReminder was deleted just before, so appending here rebuilds it from an empty
            // file, in the same line order as temp.
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
            
            while ((inputString = inputReader.readLine()) != null) { 
            	try{
            		// The same append-and-close pattern as the first pass, one open per line.
            		FileOutputStream fos = openFileOutput("DayReminder", Context.MODE_APPEND);
            		fos.write((inputString).getBytes());
            		fos.write(13);
            		fos.write(10);
            		fos.close();
            	}catch(Exception g){
            		g.printStackTrace();
            	}
            }
        } catch (IOException e) {
            // If temp cannot be opened, for example when no line was kept, DayReminder is not
            // recreated here and is created only by the append below.
            e.printStackTrace();
        }
		
		//Delete the temp data file
		deleteFile("temp");
		
		//Now save no1 with the appended text
		try{
    		// The edited reminder is appended at the end of the file, so after the reload it shows
    		// in the last filled row rather than in its old position. Example: pairs A, B, C with
    		// B edited become A, C, B.
    		FileOutputStream fos = openFileOutput("DayReminder", Context.MODE_APPEND);
    		fos.write((no1).getBytes());
    		fos.write(13);
    		fos.write(10);
    		
    		// The date goes straight after the description, keeping the description-then-date
    		// pairing that the loading loop in onCreate relies on.
    		fos.write(DateEntered.getBytes());
    		fos.write(13);
    		fos.write(10);
    		
    		fos.close();
    	}catch(Exception g){
    		g.printStackTrace();
    	}
		
		//Restart the screen
	    finish();
	    // finish followed by startActivity with the same intent rebuilds the screen. onCreate then
	    // re-reads the file, so the rows, x, the flags and selected all start over.
	    startActivity(getIntent());
	
		}
	};

    /**
     * Sets up the window and action bar, applies the saved language before the layout is inflated,
     * binds the views, applies the saved style, registers the listeners and fills the rows from
     * the reminder file. The listeners read x, which only the loading loop further down sets, but
     * they cannot run until onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen and the action-bar overlay are set before super.onCreate and setContentView,
        // because requestFeature must be called before any content is added to the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        // parseColor reads eight hex digits as alpha followed by RGB, so this first background has
        // alpha 0; it is replaced by the black_square_s drawable a few lines down and again by any
        // matching saved style.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // Only the custom view is shown, so the bar's title comes from custom_action_main and not
        // from the activity label.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_action_main);
        ActionBar.LayoutParams p = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p.gravity = Gravity.CENTER;
        // The title view lives in the custom action-bar view, which is part of the window, so the
        // activity's findViewById reaches it even before setContentView.
        final ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        shimmer = new Shimmer();
        // Hands the title view to the Shimmer helper; the text and size are set on the same view.
        shimmer.start(ttle);
        // Default action-bar background; each style block below replaces it when the saved style
        // name matches.
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
        ttle.setText(R.string.day_reminder);
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        // Sets the enter transition to the from_middle and to_middle animations.
        overridePendingTransition(R.anim.from_middle, R.anim.to_middle);

        //Load the saved language
        try {
            // The Locale file is read to its end and the last line wins. A missing file is printed
            // by the catch and leaves languageToLoad at "en".
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(this.openFileInput("Locale")));
            while ((inputString = inputReader.readLine()) != null) {
                languageToLoad = inputString;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Locale.setDefault also changes the default used by later formatting calls in the process
        // that do not name a locale.
        locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updating the base context's configuration before setContentView means the layout and the
        // getString calls in this activity resolve in the chosen language.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // super.onCreate runs only after the window features and the configuration are in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_reminder);
        // Get tracker.
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        // Set screen name.
        mTracker.setScreenName("Day Reminder");
        // Send a screen view.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Each view is looked up once here and kept in a field, so the listeners and the loading
        // loop can reach it later.
        slt = (TextView)findViewById(R.id.deletelink);
        slt1 = (TextView)findViewById(R.id.addlink);
        slt2 = (TextView)findViewById(R.id.editlink);
        // The twenty description cells; the index of each matches the row number that the circles
        // store in selected.
        descr_1=(TextView)findViewById(R.id.descr1);
        descr_2=(TextView)findViewById(R.id.descr2);
        descr_3=(TextView)findViewById(R.id.descr3);
        descr_4=(TextView)findViewById(R.id.descr4);
        descr_5=(TextView)findViewById(R.id.descr5);
        descr_6=(TextView)findViewById(R.id.descr6);
        descr_7=(TextView)findViewById(R.id.descr7);
        descr_8=(TextView)findViewById(R.id.descr8);
        descr_9=(TextView)findViewById(R.id.descr9);
        descr_10=(TextView)findViewById(R.id.descr10);
        descr_11=(TextView)findViewById(R.id.descr11);
        descr_12=(TextView)findViewById(R.id.descr12);
        descr_13=(TextView)findViewById(R.id.descr13);
        descr_14=(TextView)findViewById(R.id.descr14);
        descr_15=(TextView)findViewById(R.id.descr15);
        descr_16=(TextView)findViewById(R.id.descr16);
        descr_17=(TextView)findViewById(R.id.descr17);
        descr_18=(TextView)findViewById(R.id.descr18);
        descr_19=(TextView)findViewById(R.id.descr19);
        descr_20=(TextView)findViewById(R.id.descr20);
        // The twenty date cells; each gets a weekday toast listener below.
        date_1=(TextView)findViewById(R.id.date1);
        date_2=(TextView)findViewById(R.id.date2);
        date_3=(TextView)findViewById(R.id.date3);
        date_4=(TextView)findViewById(R.id.date4);
        date_5=(TextView)findViewById(R.id.date5);
        date_6=(TextView)findViewById(R.id.date6);
        date_7=(TextView)findViewById(R.id.date7);
        date_8=(TextView)findViewById(R.id.date8);
        date_9=(TextView)findViewById(R.id.date9);
        date_10=(TextView)findViewById(R.id.date10);
        date_11=(TextView)findViewById(R.id.date11);
        date_12=(TextView)findViewById(R.id.date12);
        date_13=(TextView)findViewById(R.id.date13);
        date_14=(TextView)findViewById(R.id.date14);
        date_15=(TextView)findViewById(R.id.date15);
        date_16=(TextView)findViewById(R.id.date16);
        date_17=(TextView)findViewById(R.id.date17);
        date_18=(TextView)findViewById(R.id.date18);
        date_19=(TextView)findViewById(R.id.date19);
        date_20=(TextView)findViewById(R.id.date20);
        tablelayout=(TableLayout)findViewById(R.id.tableLayout1);
        // Rows whose background follows the saved style.
        rw1=(TextView)findViewById(R.id.row1);
        rw2=(TextView)findViewById(R.id.row2);
        rw3=(TextView)findViewById(R.id.row3);
        rw4=(TextView)findViewById(R.id.row4);
        // drw1 to drw20 are made visible by the loading loop as their descriptions arrive.
        drw1=(TableRow)findViewById(R.id.drow1);
        drw2=(TableRow)findViewById(R.id.drow2);
        drw3=(TableRow)findViewById(R.id.drow3);
        drw4=(TableRow)findViewById(R.id.drow4);
        drw5=(TableRow)findViewById(R.id.drow5);
        drw6=(TableRow)findViewById(R.id.drow6);
        drw7=(TableRow)findViewById(R.id.drow7);
        drw8=(TableRow)findViewById(R.id.drow8);
        drw9=(TableRow)findViewById(R.id.drow9);
        drw10=(TableRow)findViewById(R.id.drow10);
        drw11=(TableRow)findViewById(R.id.drow11);
        drw12=(TableRow)findViewById(R.id.drow12);
        drw13=(TableRow)findViewById(R.id.drow13);
        drw14=(TableRow)findViewById(R.id.drow14);
        drw15=(TableRow)findViewById(R.id.drow15);
        drw16=(TableRow)findViewById(R.id.drow16);
        drw17=(TableRow)findViewById(R.id.drow17);
        drw18=(TableRow)findViewById(R.id.drow18);
        drw19=(TableRow)findViewById(R.id.drow19);
        drw20=(TableRow)findViewById(R.id.drow20);
        // tb1 and tst hold the empty-list hint; todaysdate shows the current date.
        tb1=(TableLayout)findViewById(R.id.tabletoast);
        tst = (TextView)findViewById(R.id.toast);
        todaysdate = (TextView)findViewById(R.id.todays_date);

        //Find what's the action
        try {
            // Any line in the action file sets action to 1; the text of the line is not kept. The
            // file name is the localized day_reminder string plus "_action".
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(this.openFileInput(getString(R.string.day_reminder)+"_action")));
            urlString = "";
            while ((urlString = inputReader.readLine()) != null) {
                action = 1;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        //Load the saved button style
        urlString = "";
        try {
            // The style file name is the localized day_reminder string plus " Button", built from
            // the same string resource that onOptionsItemSelected passes to ButtonsActivity as
            // Layout. Because that string is resolved after the language is applied, a different
            // language can map to a different file name. The last line wins.
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(this.openFileInput(getString(R.string.day_reminder)+" Button")));
            while ((urlString = inputReader.readLine()) != null) {
                urlstrg = urlString;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        //the buttons and rows's colors changes in case user choose different settings
        if (urlstrg.equals("Gray_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.gray_oval_s);
            slt1.setBackgroundResource(R.drawable.gray_oval_s);
            slt2.setBackgroundResource(R.drawable.gray_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
            rw1.setBackgroundResource(R.drawable.gray_row);
            rw2.setBackgroundResource(R.drawable.gray_row);
            rw3.setBackgroundResource(R.drawable.gray_row);
            rw4.setBackgroundResource(R.drawable.gray_row);
        }
        // Blue oval links with the blue square action bar; every oval block pairs its oval links
        // with the square bar of the same colour.
        if (urlstrg.equals("Blue_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.blue_oval_s);
            slt1.setBackgroundResource(R.drawable.blue_oval_s);
            slt2.setBackgroundResource(R.drawable.blue_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
            rw1.setBackgroundResource(R.drawable.blue_row);
            rw2.setBackgroundResource(R.drawable.blue_row);
            rw3.setBackgroundResource(R.drawable.blue_row);
            rw4.setBackgroundResource(R.drawable.blue_row);
        }
        // Red oval silver; each block sets all seven views, so the result of a match does not
        // depend on anything set earlier.
        if (urlstrg.equals("Red_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.red_oval_s);
            slt1.setBackgroundResource(R.drawable.red_oval_s);
            slt2.setBackgroundResource(R.drawable.red_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
            rw1.setBackgroundResource(R.drawable.red_row);
            rw2.setBackgroundResource(R.drawable.red_row);
            rw3.setBackgroundResource(R.drawable.red_row);
            rw4.setBackgroundResource(R.drawable.red_row);
        }
        // Purple oval silver: purple_oval_s links, purple_square_s bar, purple_row rows.
        if (urlstrg.equals("Purple_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.purple_oval_s);
            slt1.setBackgroundResource(R.drawable.purple_oval_s);
            slt2.setBackgroundResource(R.drawable.purple_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
            rw1.setBackgroundResource(R.drawable.purple_row);
            rw2.setBackgroundResource(R.drawable.purple_row);
            rw3.setBackgroundResource(R.drawable.purple_row);
            rw4.setBackgroundResource(R.drawable.purple_row);
        }
        // Pink oval silver: pink_oval_s links, pink_square_s bar, pink_row rows.
        if (urlstrg.equals("Pink_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.pink_oval_s);
            slt1.setBackgroundResource(R.drawable.pink_oval_s);
            slt2.setBackgroundResource(R.drawable.pink_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
            rw1.setBackgroundResource(R.drawable.pink_row);
            rw2.setBackgroundResource(R.drawable.pink_row);
            rw3.setBackgroundResource(R.drawable.pink_row);
            rw4.setBackgroundResource(R.drawable.pink_row);
        }
        // Green oval silver: green_oval_s links, green_square_s bar, green_row rows.
        if (urlstrg.equals("Green_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.green_oval_s);
            slt1.setBackgroundResource(R.drawable.green_oval_s);
            slt2.setBackgroundResource(R.drawable.green_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
            rw1.setBackgroundResource(R.drawable.green_row);
            rw2.setBackgroundResource(R.drawable.green_row);
            rw3.setBackgroundResource(R.drawable.green_row);
            rw4.setBackgroundResource(R.drawable.green_row);
        }
        // Gold oval silver: gold_oval_s links, gold_square_s bar, gold_row rows.
        if (urlstrg.equals("Gold_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.gold_oval_s);
            slt1.setBackgroundResource(R.drawable.gold_oval_s);
            slt2.setBackgroundResource(R.drawable.gold_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
            rw1.setBackgroundResource(R.drawable.gold_row);
            rw2.setBackgroundResource(R.drawable.gold_row);
            rw3.setBackgroundResource(R.drawable.gold_row);
            rw4.setBackgroundResource(R.drawable.gold_row);
        }
        // Black oval silver; its action bar drawable is the same as the default set before these
        // checks.
        if (urlstrg.equals("Black_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.black_oval_s);
            slt1.setBackgroundResource(R.drawable.black_oval_s);
            slt2.setBackgroundResource(R.drawable.black_oval_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
            rw1.setBackgroundResource(R.drawable.black_row);
            rw2.setBackgroundResource(R.drawable.black_row);
            rw3.setBackgroundResource(R.drawable.black_row);
            rw4.setBackgroundResource(R.drawable.black_row);
        }
        // Square silver styles differ from the oval ones only in the links, which use the same
        // square drawable as the action bar.
        if (urlstrg.equals("Gray_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.gray_square_s);
            slt1.setBackgroundResource(R.drawable.gray_square_s);
            slt2.setBackgroundResource(R.drawable.gray_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
            rw1.setBackgroundResource(R.drawable.gray_row);
            rw2.setBackgroundResource(R.drawable.gray_row);
            rw3.setBackgroundResource(R.drawable.gray_row);
            rw4.setBackgroundResource(R.drawable.gray_row);
        }
        // Blue square silver: links and bar both blue_square_s, rows blue_row.
        if (urlstrg.equals("Blue_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.blue_square_s);
            slt1.setBackgroundResource(R.drawable.blue_square_s);
            slt2.setBackgroundResource(R.drawable.blue_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
            rw1.setBackgroundResource(R.drawable.blue_row);
            rw2.setBackgroundResource(R.drawable.blue_row);
            rw3.setBackgroundResource(R.drawable.blue_row);
            rw4.setBackgroundResource(R.drawable.blue_row);
        }
        // Red square silver: links and bar both red_square_s, rows red_row.
        if (urlstrg.equals("Red_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.red_square_s);
            slt1.setBackgroundResource(R.drawable.red_square_s);
            slt2.setBackgroundResource(R.drawable.red_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
            rw1.setBackgroundResource(R.drawable.red_row);
            rw2.setBackgroundResource(R.drawable.red_row);
            rw3.setBackgroundResource(R.drawable.red_row);
            rw4.setBackgroundResource(R.drawable.red_row);
        }
        // Purple square silver: links and bar both purple_square_s, rows purple_row.
        if (urlstrg.equals("Purple_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.purple_square_s);
            slt1.setBackgroundResource(R.drawable.purple_square_s);
            slt2.setBackgroundResource(R.drawable.purple_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
            rw1.setBackgroundResource(R.drawable.purple_row);
            rw2.setBackgroundResource(R.drawable.purple_row);
            rw3.setBackgroundResource(R.drawable.purple_row);
            rw4.setBackgroundResource(R.drawable.purple_row);
        }
        // Pink square silver: links and bar both pink_square_s, rows pink_row.
        if (urlstrg.equals("Pink_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.pink_square_s);
            slt1.setBackgroundResource(R.drawable.pink_square_s);
            slt2.setBackgroundResource(R.drawable.pink_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
            rw1.setBackgroundResource(R.drawable.pink_row);
            rw2.setBackgroundResource(R.drawable.pink_row);
            rw3.setBackgroundResource(R.drawable.pink_row);
            rw4.setBackgroundResource(R.drawable.pink_row);
        }
        // Green square silver: links and bar both green_square_s, rows green_row.
        if (urlstrg.equals("Green_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.green_square_s);
            slt1.setBackgroundResource(R.drawable.green_square_s);
            slt2.setBackgroundResource(R.drawable.green_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
            rw1.setBackgroundResource(R.drawable.green_row);
            rw2.setBackgroundResource(R.drawable.green_row);
            rw3.setBackgroundResource(R.drawable.green_row);
            rw4.setBackgroundResource(R.drawable.green_row);
        }
        // Gold square silver: links and bar both gold_square_s, rows gold_row.
        if (urlstrg.equals("Gold_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.gold_square_s);
            slt1.setBackgroundResource(R.drawable.gold_square_s);
            slt2.setBackgroundResource(R.drawable.gold_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
            rw1.setBackgroundResource(R.drawable.gold_row);
            rw2.setBackgroundResource(R.drawable.gold_row);
            rw3.setBackgroundResource(R.drawable.gold_row);
            rw4.setBackgroundResource(R.drawable.gold_row);
        }
        // Black square silver matches the default action bar and also sets the links and rows to
        // black.
        if (urlstrg.equals("Black_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.black_square_s);
            slt1.setBackgroundResource(R.drawable.black_square_s);
            slt2.setBackgroundResource(R.drawable.black_square_s);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
            rw1.setBackgroundResource(R.drawable.black_row);
            rw2.setBackgroundResource(R.drawable.black_row);
            rw3.setBackgroundResource(R.drawable.black_row);
            rw4.setBackgroundResource(R.drawable.black_row);
        }
        // Gold variants use the drawables ending in _s_g for the links and the bar but share the
        // plain row drawables with the silver variants.
        if (urlstrg.equals("Gray_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.gray_oval_s_g);
            slt1.setBackgroundResource(R.drawable.gray_oval_s_g);
            slt2.setBackgroundResource(R.drawable.gray_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
            rw1.setBackgroundResource(R.drawable.gray_row);
            rw2.setBackgroundResource(R.drawable.gray_row);
            rw3.setBackgroundResource(R.drawable.gray_row);
            rw4.setBackgroundResource(R.drawable.gray_row);
        }
        // Blue oval gold: blue_oval_s_g links, blue_square_s_g bar, blue_row rows.
        if (urlstrg.equals("Blue_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.blue_oval_s_g);
            slt1.setBackgroundResource(R.drawable.blue_oval_s_g);
            slt2.setBackgroundResource(R.drawable.blue_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
            rw1.setBackgroundResource(R.drawable.blue_row);
            rw2.setBackgroundResource(R.drawable.blue_row);
            rw3.setBackgroundResource(R.drawable.blue_row);
            rw4.setBackgroundResource(R.drawable.blue_row);
        }
        // Red oval gold: red_oval_s_g links, red_square_s_g bar, red_row rows.
        if (urlstrg.equals("Red_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.red_oval_s_g);
            slt1.setBackgroundResource(R.drawable.red_oval_s_g);
            slt2.setBackgroundResource(R.drawable.red_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
            rw1.setBackgroundResource(R.drawable.red_row);
            rw2.setBackgroundResource(R.drawable.red_row);
            rw3.setBackgroundResource(R.drawable.red_row);
            rw4.setBackgroundResource(R.drawable.red_row);
        }
        // Purple oval gold: purple_oval_s_g links, purple_square_s_g bar, purple_row rows.
        if (urlstrg.equals("Purple_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.purple_oval_s_g);
            slt1.setBackgroundResource(R.drawable.purple_oval_s_g);
            slt2.setBackgroundResource(R.drawable.purple_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
            rw1.setBackgroundResource(R.drawable.purple_row);
            rw2.setBackgroundResource(R.drawable.purple_row);
            rw3.setBackgroundResource(R.drawable.purple_row);
            rw4.setBackgroundResource(R.drawable.purple_row);
        }
        // Pink oval gold: pink_oval_s_g links, pink_square_s_g bar, pink_row rows.
        if (urlstrg.equals("Pink_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.pink_oval_s_g);
            slt1.setBackgroundResource(R.drawable.pink_oval_s_g);
            slt2.setBackgroundResource(R.drawable.pink_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
            rw1.setBackgroundResource(R.drawable.pink_row);
            rw2.setBackgroundResource(R.drawable.pink_row);
            rw3.setBackgroundResource(R.drawable.pink_row);
            rw4.setBackgroundResource(R.drawable.pink_row);
        }
        // Green oval gold: green_oval_s_g links, green_square_s_g bar, green_row rows.
        if (urlstrg.equals("Green_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.green_oval_s_g);
            slt1.setBackgroundResource(R.drawable.green_oval_s_g);
            slt2.setBackgroundResource(R.drawable.green_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
            rw1.setBackgroundResource(R.drawable.green_row);
            rw2.setBackgroundResource(R.drawable.green_row);
            rw3.setBackgroundResource(R.drawable.green_row);
            rw4.setBackgroundResource(R.drawable.green_row);
        }
        // Gold oval gold: gold_oval_s_g links, gold_square_s_g bar, gold_row rows.
        if (urlstrg.equals("Gold_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.gold_oval_s_g);
            slt1.setBackgroundResource(R.drawable.gold_oval_s_g);
            slt2.setBackgroundResource(R.drawable.gold_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
            rw1.setBackgroundResource(R.drawable.gold_row);
            rw2.setBackgroundResource(R.drawable.gold_row);
            rw3.setBackgroundResource(R.drawable.gold_row);
            rw4.setBackgroundResource(R.drawable.gold_row);
        }
        // Black oval gold: black_oval_s_g links, black_square_s_g bar, black_row rows.
        if (urlstrg.equals("Black_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.black_oval_s_g);
            slt1.setBackgroundResource(R.drawable.black_oval_s_g);
            slt2.setBackgroundResource(R.drawable.black_oval_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
            rw1.setBackgroundResource(R.drawable.black_row);
            rw2.setBackgroundResource(R.drawable.black_row);
            rw3.setBackgroundResource(R.drawable.black_row);
            rw4.setBackgroundResource(R.drawable.black_row);
        }
        // Square gold styles use the same _s_g square drawable for both the links and the bar.
        if (urlstrg.equals("Gray_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.gray_square_s_g);
            slt1.setBackgroundResource(R.drawable.gray_square_s_g);
            slt2.setBackgroundResource(R.drawable.gray_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
            rw1.setBackgroundResource(R.drawable.gray_row);
            rw2.setBackgroundResource(R.drawable.gray_row);
            rw3.setBackgroundResource(R.drawable.gray_row);
            rw4.setBackgroundResource(R.drawable.gray_row);
        }
        // Blue square gold: links and bar blue_square_s_g, rows blue_row.
        if (urlstrg.equals("Blue_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.blue_square_s_g);
            slt1.setBackgroundResource(R.drawable.blue_square_s_g);
            slt2.setBackgroundResource(R.drawable.blue_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
            rw1.setBackgroundResource(R.drawable.blue_row);
            rw2.setBackgroundResource(R.drawable.blue_row);
            rw3.setBackgroundResource(R.drawable.blue_row);
            rw4.setBackgroundResource(R.drawable.blue_row);
        }
        // Red square gold: links and bar red_square_s_g, rows red_row.
        if (urlstrg.equals("Red_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.red_square_s_g);
            slt1.setBackgroundResource(R.drawable.red_square_s_g);
            slt2.setBackgroundResource(R.drawable.red_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
            rw1.setBackgroundResource(R.drawable.red_row);
            rw2.setBackgroundResource(R.drawable.red_row);
            rw3.setBackgroundResource(R.drawable.red_row);
            rw4.setBackgroundResource(R.drawable.red_row);
        }
        // Purple square gold: links and bar purple_square_s_g, rows purple_row.
        if (urlstrg.equals("Purple_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.purple_square_s_g);
            slt1.setBackgroundResource(R.drawable.purple_square_s_g);
            slt2.setBackgroundResource(R.drawable.purple_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
            rw1.setBackgroundResource(R.drawable.purple_row);
            rw2.setBackgroundResource(R.drawable.purple_row);
            rw3.setBackgroundResource(R.drawable.purple_row);
            rw4.setBackgroundResource(R.drawable.purple_row);
        }
        // Pink square gold: links and bar pink_square_s_g, rows pink_row.
        if (urlstrg.equals("Pink_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.pink_square_s_g);
            slt1.setBackgroundResource(R.drawable.pink_square_s_g);
            slt2.setBackgroundResource(R.drawable.pink_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
            rw1.setBackgroundResource(R.drawable.pink_row);
            rw2.setBackgroundResource(R.drawable.pink_row);
            rw3.setBackgroundResource(R.drawable.pink_row);
            rw4.setBackgroundResource(R.drawable.pink_row);
        }
        // Green square gold: links and bar green_square_s_g, rows green_row.
        if (urlstrg.equals("Green_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.green_square_s_g);
            slt1.setBackgroundResource(R.drawable.green_square_s_g);
            slt2.setBackgroundResource(R.drawable.green_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
            rw1.setBackgroundResource(R.drawable.green_row);
            rw2.setBackgroundResource(R.drawable.green_row);
            rw3.setBackgroundResource(R.drawable.green_row);
            rw4.setBackgroundResource(R.drawable.green_row);
        }
        // Gold square gold: links and bar gold_square_s_g, rows gold_row.
        if (urlstrg.equals("Gold_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.gold_square_s_g);
            slt1.setBackgroundResource(R.drawable.gold_square_s_g);
            slt2.setBackgroundResource(R.drawable.gold_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
            rw1.setBackgroundResource(R.drawable.gold_row);
            rw2.setBackgroundResource(R.drawable.gold_row);
            rw3.setBackgroundResource(R.drawable.gold_row);
            rw4.setBackgroundResource(R.drawable.gold_row);
        }
        // Black square gold, the last of the thirty-two names.
        if (urlstrg.equals("Black_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.black_square_s_g);
            slt1.setBackgroundResource(R.drawable.black_square_s_g);
            slt2.setBackgroundResource(R.drawable.black_square_s_g);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
            rw1.setBackgroundResource(R.drawable.black_row);
            rw2.setBackgroundResource(R.drawable.black_row);
            rw3.setBackgroundResource(R.drawable.black_row);
            rw4.setBackgroundResource(R.drawable.black_row);
        }
        //set the padding of delete, add and edit reminder buttons
        slt.setPadding(0, 20, 0, 20);
        // Padding is set after the backgrounds because setting a background drawable can replace a
        // view's padding with the drawable's own. The values are in pixels: 20 at the top and
        // bottom, 0 at the sides.
        slt1.setPadding(0, 20, 0, 20);
        slt2.setPadding(0, 20, 0, 20);
        // The style name is cleared once it has been applied.
        urlstrg = "";

        //date onclick listeners. when a user clicks the date, his phone vibrates for a tiny moment and a toast shows the weekday of that date.
        date_1.setOnClickListener(new View.OnClickListener() {
            // An empty cell belongs to a row that was never filled, so the tap does nothing beyond
            // tmp = 0.
            public void onClick(View v) {
                // no1 is overwritten by this tap, but the edit and delete paths re-read the chosen
                // description into no1 before they use it.
                no1 = date_1.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    // A 20 ms vibration acknowledges the tap.
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    // Numeric fields in the pattern accept any number of digits when a separator
                    // follows, so unpadded text written by the picker callback, such as "3-7-"
                    // plus the year, parses the same as zero-padded text.
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // EEEE gives the full weekday name in the loaded locale.
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    String finall = dateStringg;
                    // Only English weekday names are replaced by string resources, so under
                    // another locale the formatter's own name passes through unchanged. Example:
                    // Saturday becomes the text of the satur resource.
                    if (finall.equals("Saturday")) {
                        finall = getString(R.string.satur);
                    }
                    if (finall.equals("Sunday")) {
                        finall = getString(R.string.sun);
                    }
                    if (finall.equals("Monday")) {
                        finall = getString(R.string.mon);
                    }
                    if (finall.equals("Tuesday")) {
                        finall = getString(R.string.tues);
                    }
                    if (finall.equals("Wednesday")) {
                        finall = getString(R.string.wednes);
                    }
                    if (finall.equals("Thursday")) {
                        finall = getString(R.string.thurs);
                    }
                    if (finall.equals("Friday")) {
                        finall = getString(R.string.fri);
                    }
                    // The custom toast layout is inflated and its texttoast view receives the
                    // weekday.
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    // Six spaces pad the weekday on each side inside the toast.
                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    // The toast stays for LENGTH_LONG near the top centre, 140 pixels down.
                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        // Rows 2 to 20 register the same toast logic but show the formatter's weekday directly,
        // without the mapping to string resources that row 1 applies.
        date_2.setOnClickListener(new View.OnClickListener() {
            // Row 2: the name goes from dateStringg straight into strgtmp.
            public void onClick(View v) {
                no1 = date_2.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + dateStringg + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_3.setOnClickListener(new View.OnClickListener() {
            // Row 3: the weekday passes through the shared finall field before it is padded for
            // the toast.
            public void onClick(View v) {
                no1 = date_3.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_4.setOnClickListener(new View.OnClickListener() {
            // Row 4: like row 2, it pads dateStringg directly.
            public void onClick(View v) {
                no1 = date_4.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + dateStringg + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_5.setOnClickListener(new View.OnClickListener() {
            // Row 5: reads date_5 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_5.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_6.setOnClickListener(new View.OnClickListener() {
            // Row 6: reads date_6; an empty cell again does nothing.
            public void onClick(View v) {
                no1 = date_6.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_7.setOnClickListener(new View.OnClickListener() {
            // Row 7: reads date_7 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_7.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_8.setOnClickListener(new View.OnClickListener() {
            // Row 8: reads date_8 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_8.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_9.setOnClickListener(new View.OnClickListener() {
            // Row 9: reads date_9 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_9.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_10.setOnClickListener(new View.OnClickListener() {
            // Row 10: reads date_10 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_10.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_11.setOnClickListener(new View.OnClickListener() {
            // Row 11: reads date_11 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_11.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_12.setOnClickListener(new View.OnClickListener() {
            // Row 12: reads date_12 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_12.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_13.setOnClickListener(new View.OnClickListener() {
            // Row 13: reads date_13 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_13.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_14.setOnClickListener(new View.OnClickListener() {
            // Row 14: reads date_14 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_14.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_15.setOnClickListener(new View.OnClickListener() {
            // Row 15: reads date_15 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_15.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_16.setOnClickListener(new View.OnClickListener() {
            // Row 16: reads date_16 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_16.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_17.setOnClickListener(new View.OnClickListener() {
            // Row 17: reads date_17 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_17.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_18.setOnClickListener(new View.OnClickListener() {
            // Row 18: reads date_18 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_18.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_19.setOnClickListener(new View.OnClickListener() {
            // Row 19: reads date_19 and shows its weekday through finall.
            public void onClick(View v) {
                no1 = date_19.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });
        date_20.setOnClickListener(new View.OnClickListener() {
            // Row 20: reads date_20, the cell filled by the last file line the loader handles.
            public void onClick(View v) {
                no1 = date_20.getText().toString();
                if (no1.equals("")) {
                    tmp = 0;
                } else {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    newDateFormat = new SimpleDateFormat("MM-dd-yyyy", locale);
                    Date MyDatee = null;
                    try {
                        MyDatee = newDateFormat.parse(no1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdff1 = new SimpleDateFormat("EEEE", locale);
                    dateStringg = sdff1.format(MyDatee);
                    finall = dateStringg;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.toastcustom,
                            (ViewGroup) findViewById(R.id.toastcustom));

                    strgtmp = "      " + finall + "      ";
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(strgtmp);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                }
            }
        });


        //edits the selected reminder
        slt2.setOnClickListener(new View.OnClickListener() {
            // Edit link: checks that the list is not empty and that a row is chosen, then puts the
            // chosen description in no1 and opens the date picker, whose callback rewrites the
            // file.
            public void onClick(View v) {
                Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                vb.vibrate(20);
                // Because each circle listener zeroes the other flags, this sum is 0 or 1, and 0
                // means no row is marked.
                ic = ic1 + ic2 + ic3 + ic4 + ic5 + ic6 + ic7 + ic8 + ic9 + ic10 + ic11 + ic12 + ic13 + ic14 + ic15 + ic16 + ic17 + ic18 + ic19 + ic20;
                TextView fstdesc = (TextView) findViewById(R.id.descr1);
                // An empty first description is taken to mean an empty list, since row 1 is filled
                // from the first file line.
                if (fstdesc.getText().toString().equals("")) {
                    TextView spaceshipImage = (TextView) findViewById(R.id.addlink);
                    Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                    spaceshipImage.startAnimation(hyperspaceJumpAnimationn);
                    // The timer only delays: onTick is empty, and onFinish shakes the add link a
                    // second time after 500 ms.
                    new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            TextView spaceshipImage = (TextView) findViewById(R.id.addlink);
                            Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                            spaceshipImage.startAnimation(hyperspaceJumpAnimationn);
                        }
                    }.start();
                    // The error toast uses the errortoast layout with the add_reminder text,
                    // prompting the user to add a reminder first.
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast,
                            (ViewGroup) findViewById(R.id.toastcustom));
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(R.string.add_reminder);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                } else {
                    // Both checks matter: a tap on the circle of an unfilled row zeroes the other
                    // flags but leaves selected unchanged, so ic can be 0 while selected still
                    // names a row.
                    if (selected.equals("") || ic == 0) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layouttoast = inflater.inflate(R.layout.edit_day_reminder_toast,
                                (ViewGroup) findViewById(R.id.toastcustom));
                        TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                        text.setText(R.string.first_choose_reminder);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                        mytoast.show();
                        // The main layout is dimmed to 60 percent opacity, and the 4000 ms timer
                        // restores full opacity when it finishes.
                        LinearLayout g = (LinearLayout) findViewById(R.id.linear_layout);
                        g.setAlpha((float) 0.6);
                        new CountDownTimer(4000, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                LinearLayout g = (LinearLayout) findViewById(R.id.linear_layout);
                                g.setAlpha(1);
                            }
                        }.start();
                    } else {
                        // Exactly one of these twenty tests matches, because selected holds one
                        // row number here. The file rewrite then matches the description text, not
                        // the row number.
                        if (selected.equals("1")) {
                            no1 = descr_1.getText().toString();
                        }
                        if (selected.equals("2")) {
                            no1 = descr_2.getText().toString();
                        }
                        if (selected.equals("3")) {
                            no1 = descr_3.getText().toString();
                        }
                        if (selected.equals("4")) {
                            no1 = descr_4.getText().toString();
                        }
                        if (selected.equals("5")) {
                            no1 = descr_5.getText().toString();
                        }
                        if (selected.equals("6")) {
                            no1 = descr_6.getText().toString();
                        }
                        if (selected.equals("7")) {
                            no1 = descr_7.getText().toString();
                        }
                        if (selected.equals("8")) {
                            no1 = descr_8.getText().toString();
                        }
                        if (selected.equals("9")) {
                            no1 = descr_9.getText().toString();
                        }
                        if (selected.equals("10")) {
                            no1 = descr_10.getText().toString();
                        }
                        if (selected.equals("11")) {
                            no1 = descr_11.getText().toString();
                        }
                        if (selected.equals("12")) {
                            no1 = descr_12.getText().toString();
                        }
                        if (selected.equals("13")) {
                            no1 = descr_13.getText().toString();
                        }
                        if (selected.equals("14")) {
                            no1 = descr_14.getText().toString();
                        }
                        if (selected.equals("15")) {
                            no1 = descr_15.getText().toString();
                        }
                        if (selected.equals("16")) {
                            no1 = descr_16.getText().toString();
                        }
                        if (selected.equals("17")) {
                            no1 = descr_17.getText().toString();
                        }
                        if (selected.equals("18")) {
                            no1 = descr_18.getText().toString();
                        }
                        if (selected.equals("19")) {
                            no1 = descr_19.getText().toString();
                        }
                        if (selected.equals("20")) {
                            no1 = descr_20.getText().toString();
                        }
                        // Opens the date dialog, with the selected description left in no1.
                        showDialog(DATE_DIALOG_ID);
                    }
                }
            }
        });
        // Today's date is built from Calendar fields. MONTH counts from 0, so one is added, and no
        // zero padding is applied: month index 2 and day 7 give text starting "3-7-".
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mMonth = mMonth + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Local pattern that the loading loop below uses to parse each date line.
        String dateFormat = "MM-dd-yyyy";
        strgtmp = mMonth + "-" + mDay + "-" + mYear;
        todaysdate.setText(strgtmp);
        strTodaysDate = todaysdate.getText().toString();

        //Deletes the reminder
        slt.setOnClickListener(new View.OnClickListener() {
            // Delete link: the same checks as the edit link, then a confirmation naming the chosen
            // description. On yes, the file is rewritten without that reminder and the screen
            // reloads.
            public void onClick(View v) {
                Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                vb.vibrate(20);
                ic = ic1 + ic2 + ic3 + ic4 + ic5 + ic6 + ic7 + ic8 + ic9 + ic10 + ic11 + ic12 + ic13 + ic14 + ic15 + ic16 + ic17 + ic18 + ic19 + ic20;
                TextView fstdesc = (TextView) findViewById(R.id.descr1);

                if (fstdesc.getText().toString().equals("")) {
                    Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                    // slt1 is the add link, the same view that the timer looks up again by id for
                    // the second shake.
                    slt1.startAnimation(hyperspaceJumpAnimation);
                    new CountDownTimer(500, 500) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            TextView spaceshipImage = (TextView) findViewById(R.id.addlink);
                            Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                            spaceshipImage.startAnimation(hyperspaceJumpAnimationn);
                        }
                    }.start();
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast,
                            (ViewGroup) findViewById(R.id.toastcustom));
                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(R.string.add_reminder);

                    Toast mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                    mytoast.show();
                } else {
                    if (selected.equals("") || ic == 0) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layouttoast = inflater.inflate(R.layout.edit_day_reminder_toast,
                                (ViewGroup) findViewById(R.id.toastcustom));
                        TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                        text.setText(R.string.first_choose_reminder);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
                        mytoast.show();
                        LinearLayout g = (LinearLayout) findViewById(R.id.linear_layout);
                        g.setAlpha((float) 0.6);
                        new CountDownTimer(4000, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                LinearLayout g = (LinearLayout) findViewById(R.id.linear_layout);
                                g.setAlpha(1);
                            }
                        }.start();
                    } else {
                        // Fills no1 with the chosen row's description, which becomes both the
                        // dialog message and the text matched against the file.
                        if (selected.equals("1")) {
                            no1 = descr_1.getText().toString();
                        }
                        if (selected.equals("2")) {
                            no1 = descr_2.getText().toString();
                        }
                        if (selected.equals("3")) {
                            no1 = descr_3.getText().toString();
                        }
                        if (selected.equals("4")) {
                            no1 = descr_4.getText().toString();
                        }
                        if (selected.equals("5")) {
                            no1 = descr_5.getText().toString();
                        }
                        if (selected.equals("6")) {
                            no1 = descr_6.getText().toString();
                        }
                        if (selected.equals("7")) {
                            no1 = descr_7.getText().toString();
                        }
                        if (selected.equals("8")) {
                            no1 = descr_8.getText().toString();
                        }
                        if (selected.equals("9")) {
                            no1 = descr_9.getText().toString();
                        }
                        if (selected.equals("10")) {
                            no1 = descr_10.getText().toString();
                        }
                        if (selected.equals("11")) {
                            no1 = descr_11.getText().toString();
                        }
                        if (selected.equals("12")) {
                            no1 = descr_12.getText().toString();
                        }
                        if (selected.equals("13")) {
                            no1 = descr_13.getText().toString();
                        }
                        if (selected.equals("14")) {
                            no1 = descr_14.getText().toString();
                        }
                        if (selected.equals("15")) {
                            no1 = descr_15.getText().toString();
                        }
                        if (selected.equals("16")) {
                            no1 = descr_16.getText().toString();
                        }
                        if (selected.equals("17")) {
                            no1 = descr_17.getText().toString();
                        }
                        if (selected.equals("18")) {
                            no1 = descr_18.getText().toString();
                        }
                        if (selected.equals("19")) {
                            no1 = descr_19.getText().toString();
                        }
                        if (selected.equals("20")) {
                            no1 = descr_20.getText().toString();
                        }
                        // The dialog message is the description followed by " ?".
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DayReminderActivity.this);
                        alertDialog.setTitle(R.string.are_sure_remove);
                        alertDialog.setMessage(no1 + " ?");
                        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //copy every line except the selected reminder and the line after it to "temp", then copy "temp" back
                                q = 0;
                                // q is set to 0 just before this read; if it started above 1, no
                                // line would be dropped.
                                try {
                                    // Lines go to temp in append mode, so the rewrite relies on
                                    // temp being absent at the start; it is deleted at the end of
                                    // each rewrite.
                                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(DayReminderActivity.this.openFileInput("DayReminder")));
                                    while ((inputString = inputReader.readLine()) != null) {
                                        // Matching is by text, not by row number. The first line
                                        // equal to no1 also drops the line after it. Any later
                                        // line with the same text is kept with its date line.
                                        if ((q == 0 && inputString.equals(no1)) || q == 1) {
                                            q = q + 1;
                                        } else {
                                            try {
                                                // Every kept line is written with CR and LF,
                                                // matching the line ends of the rest of the file.
                                                FileOutputStream fos = DayReminderActivity.this.openFileOutput("temp", Context.MODE_APPEND);
                                                fos.write(inputString.getBytes());
                                                fos.write(13);
                                                fos.write(10);
                                                fos.close();
                                            } catch (Exception g) {
                                                g.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                // The original is deleted only after the whole file has been read
                                // into temp; the copy-back below then recreates it.
                                deleteFile("DayReminder");
                                try {
                                    // Copies temp back line by line into the now-empty
                                    // DayReminder.
                                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(DayReminderActivity.this.openFileInput("temp")));

                                    while ((inputString = inputReader.readLine()) != null) {
                                        try {
                                            FileOutputStream fos = DayReminderActivity.this.openFileOutput("DayReminder", Context.MODE_APPEND);
                                            fos.write(inputString.getBytes());
                                            fos.write(13);
                                            fos.write(10);
                                            fos.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                // temp is removed so that the next rewrite starts clean.
                                deleteFile("temp");
                                // Finishing and restarting with the same intent makes onCreate
                                // re-read the shortened file.
                                DayReminderActivity.this.finish();
                                DayReminderActivity.this.startActivity(getIntent());
                            }
                        });
                        alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only closes the dialog; the file is left untouched.
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }
                }
            }
        });

        //the saved reminders file alternates description and date lines; each pair fills the next row on the screen.
        try {
            // A missing file is printed by the catch and leaves every row as the layout defines
            // it, so the empty-list hint below is shown.
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(this.openFileInput("DayReminder")));
            // This local shadows the field of the same name, so loading leaves the field
            // unchanged.
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                // x is the 1-based number of the line just read.
                x = x + 1;
                // The first line sets y to 1, and the increment at the bottom of the loop makes y
                // equal x for every later line. So y == 2K marks the date of row K and x == 2K-1
                // its description.
                if (x == 1) {
                    descr_1.setText(inputString);
                    y = 1;
                    drw1.setVisibility(View.VISIBLE);
                }
                // The second line is row 1's date. m counts the dates shown.
                if (y == 2) {
                    date_1.setText(inputString);
                    m = m + 1;
                    // parse reads from the start of the text and does not require all of it to be
                    // used, so the trailing space written by the picker callback causes no error.
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {
                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();
                        //in milliseconds
                        long diff = currentDate.getTime() - oldDate.getTime();

                        //days left until the date, counting today
                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        // Only a future date gets a count. A date equal to today parses to
                        // midnight, which has already passed, so it shows nothing. Example: a date
                        // 2.5 days ahead gives a diff of minus 2.5 days; the division truncates
                        // toward zero to -2, and negating and adding 1 gives 3.
                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        // Each row finds its own days-left view by id, daysleft1 to daysleft20.
                        dLeft1 = (TextView) findViewById(R.id.daysleft1);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    // test is cleared so that a later past or unparsable date does not show this
                    // row's count.
                    test = "";
                }
                // Third line: description of row 2, which also makes its row visible.
                if (x == 3) {
                    descr_2.setText(inputString);
                    drw2.setVisibility(View.VISIBLE);

                }
                // Row 2's date. Example: a date whose midnight is 12 hours away gives a diff of
                // minus half a day, which truncates to 0, so the cell shows 1.
                if (y == 4) {
                    date_2.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {
                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();
                        //in milliseconds
                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        // The count is written only when the date lies ahead of the current
                        // moment; otherwise test keeps its cleared value.
                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft2);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Fifth line: description of row 3.
                if (x == 5) {
                    descr_3.setText(inputString);
                    drw3.setVisibility(View.VISIBLE);
                }
                // Row 3's date. Example: a midnight exactly 7 days away gives a diff of minus 7
                // days, so the cell shows 8, counting today.
                if (y == 6) {
                    date_3.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {
                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();
                        //in milliseconds
                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft3);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Seventh line: description of row 4.
                if (x == 7) {
                    descr_4.setText(inputString);
                    drw4.setVisibility(View.VISIBLE);

                }
                // Row 4's date. Example: 30 days and 6 hours ahead truncates to -30 and shows 31.
                if (y == 8) {
                    date_4.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {
                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();
                        //in milliseconds
                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft4);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Ninth line: description of row 5.
                if (x == 9) {
                    descr_5.setText(inputString);
                    drw5.setVisibility(View.VISIBLE);
                }
                // Row 5's date. Example: a date three days ago gives a positive diff, before is
                // false, and the cell receives the cleared text.
                if (y == 10) {
                    date_5.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();
                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24)) *-1 +1;
                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft5);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Eleventh line: description of row 6.
                if (x == 11) {
                    descr_6.setText(inputString);
                    drw6.setVisibility(View.VISIBLE);
                }
                // Row 6's date. Text that does not parse throws inside the try, so the days-left
                // view is not touched and test is still cleared after the catch.
                if (y == 12) {
                    date_6.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft6);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Thirteenth line: description of row 7.
                if (x == 13) {
                    descr_7.setText(inputString);
                    drw7.setVisibility(View.VISIBLE);
                }
                // Row 7's date. The divisor 1000 * 60 * 60 * 24 is 86,400,000 ms, which fits in an
                // int; dividing the long diff by it yields a long.
                if (y == 14) {
                    date_7.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {
                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();
                        //in milliseconds
                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft7);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Fifteenth line: description of row 8.
                if (x == 15) {
                    descr_8.setText(inputString);
                    drw8.setVisibility(View.VISIBLE);
                }
                // Row 8's date. Example: 23 hours ahead gives a quotient of 0, so the cell shows
                // 1.
                if (y == 16) {
                    date_8.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24)) *-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft8);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Seventeenth line: description of row 9.
                if (x == 17) {
                    descr_9.setText(inputString);
                    drw9.setVisibility(View.VISIBLE);
                }
                // Row 9's date. Example: 47 hours ahead gives a quotient of -1, since 47 divided
                // by 24 truncates to 1, so the cell shows 2.
                if (y == 18) {
                    date_9.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft9);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Nineteenth line: description of row 10.
                if (x == 19) {
                    descr_10.setText(inputString);
                    drw10.setVisibility(View.VISIBLE);
                }
                // Row 10's date; diffDays + "" turns the count into the text shown.
                if (y == 20) {
                    date_10.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = ((diff / (1000 * 60 * 60 * 24)) *-1 + 1);

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft10);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Twenty-first line: description of row 11.
                if (x == 21) {
                    descr_11.setText(inputString);
                    drw11.setVisibility(View.VISIBLE);
                }
                // Row 11's date, parsed with the same month-day-year pattern and locale as the
                // others.
                if (y == 22) {
                    date_11.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = ((diff / (1000 * 60 * 60 * 24))) * -1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft11);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";
                }
                // Twenty-third line: description of row 12.
                if (x == 23) {
                    descr_12.setText(inputString);
                    drw12.setVisibility(View.VISIBLE);
                }
                // Row 12's date; the extra parentheses around the quotient do not change the
                // result.
                if (y == 24) {
                    date_12.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = ((diff / (1000 * 60 * 60 * 24))) * -1 +1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft12);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";
                }
                // Twenty-fifth line: description of row 13.
                if (x == 25) {
                    descr_13.setText(inputString);
                    drw13.setVisibility(View.VISIBLE);
                }
                // Row 13's date; currentDate is taken again for each row, so the rows compare
                // against slightly different moments.
                if (y == 26) {
                    date_13.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft13);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Twenty-seventh line: description of row 14.
                if (x == 27) {
                    descr_14.setText(inputString);
                    drw14.setVisibility(View.VISIBLE);
                }
                // Row 14's date. Example: 100 days and 1 hour ahead shows 101.
                if (y == 28) {
                    date_14.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft14);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Twenty-ninth line: description of row 15.
                if (x == 29) {
                    descr_15.setText(inputString);
                    drw15.setVisibility(View.VISIBLE);
                }
                // Row 15's date; m now counts 15 dates if every pair so far was complete.
                if (y == 30) {
                    date_15.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft15);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Thirty-first line: description of row 16.
                if (x == 31) {
                    descr_16.setText(inputString);
                    drw16.setVisibility(View.VISIBLE);
                }
                // Row 16's date, handled like the others.
                if (y == 32) {
                    date_16.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft16);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Thirty-third line: description of row 17.
                if (x == 33) {
                    descr_17.setText(inputString);
                    drw17.setVisibility(View.VISIBLE);
                }
                // Row 17's date, handled like the others.
                if (y == 34) {
                    date_17.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 +1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft17);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Thirty-fifth line: description of row 18.
                if (x == 35) {
                    descr_18.setText(inputString);
                    drw18.setVisibility(View.VISIBLE);
                }
                // Row 18's date, handled like the others.
                if (y == 36) {
                    date_18.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24))*-1 + 1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft18);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Thirty-seventh line: description of row 19.
                if (x == 37) {
                    descr_19.setText(inputString);
                    drw19.setVisibility(View.VISIBLE);
                }
                // Row 19's date, handled like the others.
                if (y == 38) {
                    date_19.setText(inputString);
                    m = m + 1;
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24)) *-1 +1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft19);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }
                // Thirty-ninth line: description of row 20, the last row the layout has.
                if (x == 39) {
                    descr_20.setText(inputString);
                    drw20.setVisibility(View.VISIBLE);
                }
                // Row 20's date fills the last row, so the add link is hidden; the add actions
                // also refuse once x passes 39. Lines after the fortieth raise x but match no row.
                if (y == 40) {
                    date_20.setText(inputString);
                    m = m + 1;
                    slt1.setVisibility(View.INVISIBLE);
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                    try {

                        oldDate = sdf.parse(inputString);
                        currentDate = new Date();

                        long diff = currentDate.getTime() - oldDate.getTime();

                        long diffDays = (diff / (1000 * 60 * 60 * 24)) *-1 +1;

                        if (currentDate.before(oldDate)) {
                            test = diffDays + "";
                        }
                        dLeft1 = (TextView) findViewById(R.id.daysleft20);
                        dLeft1.setText(test);
                    } catch (Exception e111) {
                        e111.printStackTrace();
                    }
                    test = "";

                }

                // y advances once per line so that it keeps pace with x.
                y = y + 1;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        //if the list is empty, it will show a hint to the user with a slide animation
        String empty4 = ((TextView) findViewById(R.id.descr1)).getText().toString();
        // An empty first description means no reminder was loaded. The hint slides down now and,
        // after the 5-second timer, slides back up.
        if (empty4.equals("")) {
            strgtmp = getString(R.string.tap_to_add_reminder);
            tst.setText(strgtmp);
            tst.setVisibility(View.VISIBLE);
            animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_slow);
            tb1.startAnimation(animFadein);
            // animFadein is reassigned before the timer starts, so onFinish plays slide_up and not
            // slide_down_slow.
            animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            new CountDownTimer(5000, 5000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    tb1.startAnimation(animFadein);
                }
            }.start();

        }

        //The selection circles' onclick listeners. users can choose up to just one event.
        icslct1 = (ImageView) findViewById(R.id.ic_select1);
        // Circle of row 1: every image is reset first and the other nineteen flags are zeroed, so
        // at most one row stays marked after the tap.
        icslct1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 0 means row 1's description was read. Circle K requires x > 2(K-1), the
                // count at which row K's description exists.
                if (x > 0) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    // A second tap on the chosen circle clears the choice: delete and edit hide,
                    // add shows again, and selected is emptied.
                    if (ic1 == 1) {
                        icslct1.setImageResource(R.drawable.metal);
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        ic1 = 0;
                        selected = "";
                    } else {
                        // Choosing a row swaps the links: delete and edit show and add hides, so
                        // add cannot be used while a row is chosen.
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct1.setImageResource(R.drawable.check_);
                        ic1 = 1;
                        selected = "1";
                    }
                }
            }
        });
        icslct2 = (ImageView) findViewById(R.id.ic_select2);
        // Circle of row 2; the same toggle pattern, acting on ic2 and the text "2".
        icslct2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 2: at least three lines, so row 2's description is loaded. Example: a file
                // of two lines leaves this circle without effect beyond the reset.
                if (x > 2) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic2 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct2.setImageResource(R.drawable.metal);
                        ic2 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct2.setImageResource(R.drawable.check_);
                        ic2 = 1;
                        selected = "2";
                    }
                }
            }
        });

        icslct3 = (ImageView) findViewById(R.id.ic_select3);
        // Circle of row 3; it toggles ic3 and selected "3".
        icslct3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 4: row 3's description, the fifth line, has been read.
                if (x > 4) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic3 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct3.setImageResource(R.drawable.metal);
                        ic3 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct3.setImageResource(R.drawable.check_);
                        ic3 = 1;
                        selected = "3";
                    }
                }
            }
        });

        icslct4 = (ImageView) findViewById(R.id.ic_select4);
        // Circle of row 4; it toggles ic4 and selected "4".
        icslct4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 6: row 4's description, the seventh line, has been read.
                if (x > 6) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic4 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct4.setImageResource(R.drawable.metal);
                        ic4 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct4.setImageResource(R.drawable.check_);
                        ic4 = 1;
                        selected = "4";
                    }
                }
            }
        });

        icslct5 = (ImageView) findViewById(R.id.ic_select5);
        // Circle of row 5; it toggles ic5 and selected "5".
        icslct5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 8: row 5's description has been read.
                if (x > 8) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic5 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct5.setImageResource(R.drawable.metal);
                        ic5 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct5.setImageResource(R.drawable.check_);
                        ic5 = 1;
                        selected = "5";
                    }
                }
            }
        });

        icslct6 = (ImageView) findViewById(R.id.ic_select6);
        // Circle of row 6; it toggles ic6 and selected "6".
        icslct6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 10: row 6's description has been read.
                if (x > 10) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic6 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct6.setImageResource(R.drawable.metal);
                        ic6 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct6.setImageResource(R.drawable.check_);
                        ic6 = 1;
                        selected = "6";
                    }
                }
            }
        });

        icslct7 = (ImageView) findViewById(R.id.ic_select7);
        // Circle of row 7; it toggles ic7 and selected "7".
        icslct7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 12: row 7's description has been read.
                if (x > 12) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic7 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct7.setImageResource(R.drawable.metal);
                        ic7 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct7.setImageResource(R.drawable.check_);
                        ic7 = 1;
                        selected = "7";
                    }
                }
            }
        });

        icslct8 = (ImageView) findViewById(R.id.ic_select8);
        // Circle of row 8; it toggles ic8 and selected "8".
        icslct8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 14: row 8's description has been read.
                if (x > 14) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic8 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct8.setImageResource(R.drawable.metal);
                        ic8 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct8.setImageResource(R.drawable.check_);
                        ic8 = 1;
                        selected = "8";
                    }
                }
            }
        });

        icslct9 = (ImageView) findViewById(R.id.ic_select9);
        // Circle of row 9; it toggles ic9 and selected "9".
        icslct9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 16: row 9's description has been read.
                if (x > 16) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic9 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct9.setImageResource(R.drawable.metal);
                        ic9 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct9.setImageResource(R.drawable.check_);
                        ic9 = 1;
                        selected = "9";
                    }
                }
            }
        });

        icslct10 = (ImageView) findViewById(R.id.ic_select10);
        // Circle of row 10; it toggles ic10 and selected "10".
        icslct10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 18: row 10's description has been read.
                if (x > 18) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic10 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct10.setImageResource(R.drawable.metal);
                        ic10 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct10.setImageResource(R.drawable.check_);
                        ic10 = 1;
                        selected = "10";
                    }
                }
            }
        });

        icslct11 = (ImageView) findViewById(R.id.ic_select11);
        // Circle of row 11; it toggles ic11 and selected "11".
        icslct11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 20: row 11's description has been read.
                if (x > 20) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic11 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct11.setImageResource(R.drawable.metal);
                        ic11 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct11.setImageResource(R.drawable.check_);
                        ic11 = 1;
                        selected = "11";
                    }
                }
            }
        });

        icslct12 = (ImageView) findViewById(R.id.ic_select12);
        // Circle of row 12; it toggles ic12 and selected "12".
        icslct12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 22: row 12's description has been read.
                if (x > 22) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic12 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct12.setImageResource(R.drawable.metal);
                        ic12 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct12.setImageResource(R.drawable.check_);
                        ic12 = 1;
                        selected = "12";
                    }
                }
            }
        });

        icslct13 = (ImageView) findViewById(R.id.ic_select13);
        // Circle of row 13; it toggles ic13 and selected "13".
        icslct13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 24: row 13's description has been read.
                if (x > 24) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic13 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct13.setImageResource(R.drawable.metal);
                        ic13 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct13.setImageResource(R.drawable.check_);
                        ic13 = 1;
                        selected = "13";
                    }
                }
            }
        });

        icslct14 = (ImageView) findViewById(R.id.ic_select14);
        // Circle of row 14; it toggles ic14 and selected "14".
        icslct14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 26: row 14's description has been read.
                if (x > 26) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic14 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct14.setImageResource(R.drawable.metal);
                        ic14 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct14.setImageResource(R.drawable.check_);
                        ic14 = 1;
                        selected = "14";
                    }
                }
            }
        });

        icslct15 = (ImageView) findViewById(R.id.ic_select15);
        // Circle of row 15; it toggles ic15 and selected "15".
        icslct15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 28: row 15's description has been read.
                if (x > 28) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic15 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct15.setImageResource(R.drawable.metal);
                        ic15 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct15.setImageResource(R.drawable.check_);
                        ic15 = 1;
                        selected = "15";
                    }
                }
            }
        });

        icslct16 = (ImageView) findViewById(R.id.ic_select16);
        // Circle of row 16; it toggles ic16 and selected "16".
        icslct16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 30: row 16's description has been read.
                if (x > 30) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic16 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct16.setImageResource(R.drawable.metal);
                        ic16 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct16.setImageResource(R.drawable.check_);
                        ic16 = 1;
                        selected = "16";
                    }
                }
            }
        });

        icslct17 = (ImageView) findViewById(R.id.ic_select17);
        // Circle of row 17; it toggles ic17 and selected "17".
        icslct17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic18 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 32: row 17's description has been read.
                if (x > 32) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic17 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct17.setImageResource(R.drawable.metal);
                        ic17 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct17.setImageResource(R.drawable.check_);
                        ic17 = 1;
                        selected = "17";
                    }
                }
            }
        });

        icslct18 = (ImageView) findViewById(R.id.ic_select18);
        // Circle of row 18; it toggles ic18 and selected "18".
        icslct18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic19 = 0;
                ic20 = 0;
                // x > 34: row 18's description has been read.
                if (x > 34) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic18 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct18.setImageResource(R.drawable.metal);
                        ic18 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct18.setImageResource(R.drawable.check_);
                        ic18 = 1;
                        selected = "18";
                    }
                }
            }
        });

        icslct19 = (ImageView) findViewById(R.id.ic_select19);
        // Circle of row 19; it toggles ic19 and selected "19".
        icslct19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic20 = 0;
                // x > 36: row 19's description has been read.
                if (x > 36) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic19 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct19.setImageResource(R.drawable.metal);
                        ic19 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct19.setImageResource(R.drawable.check_);
                        ic19 = 1;
                        selected = "19";
                    }
                }
            }
        });

        icslct20 = (ImageView) findViewById(R.id.ic_select20);
        // Circle of row 20; it toggles ic20 and selected "20".
        icslct20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seticon();
                ic1 = 0;
                ic2 = 0;
                ic3 = 0;
                ic4 = 0;
                ic5 = 0;
                ic6 = 0;
                ic7 = 0;
                ic8 = 0;
                ic9 = 0;
                ic10 = 0;
                ic11 = 0;
                ic12 = 0;
                ic13 = 0;
                ic14 = 0;
                ic15 = 0;
                ic16 = 0;
                ic17 = 0;
                ic18 = 0;
                ic19 = 0;
                // x > 38: row 20's description, the thirty-ninth line, has been read.
                if (x > 38) {
                    Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(20);
                    if (ic20 == 1) {
                        slt.setVisibility(View.INVISIBLE);
                        slt1.setVisibility(View.VISIBLE);
                        slt2.setVisibility(View.INVISIBLE);
                        icslct20.setImageResource(R.drawable.metal);
                        ic20 = 0;
                        selected = "";
                    } else {
                        slt.setVisibility(View.VISIBLE);
                        slt1.setVisibility(View.INVISIBLE);
                        slt2.setVisibility(View.VISIBLE);
                        icslct20.setImageResource(R.drawable.check_);
                        ic20 = 1;
                        selected = "20";
                    }
                }
            }
        });

        //adds reminder
        final TextView addlnk = (TextView) findViewById(R.id.addlink);
        // Add link: opens AddDayReminderActivity for a new reminder unless the list is full.
        // Request code 1 ties the result to the reload in onActivityResult.
        addlnk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Vibrator vb = (Vibrator) DayReminderActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                vb.vibrate(20);
                // x > 39 holds at 40 lines, twenty full pairs, and also at 39 lines; then nothing
                // opens.
                if (x > 39) {
                    tmp = 0;
                } else {
                    Intent i = new Intent(getApplicationContext(), AddDayReminderActivity.class);
                    // The EditButton extra carries the text "0".
                    i.putExtra("EditButton", "0");
                    startActivityForResult(i, 1);
                }
            }
        });
    }

	// Reloading this activity when a started activity returns RESULT_OK
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		// Only request code 1 with RESULT_OK reloads. The add activity and ButtonsActivity are
		// both started with code 1, so either can trigger it; any other result leaves the screen
		// as it is.
		super.onActivityResult(reqCode, resultCode, data);

		if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
			// A fresh intent for this activity starts and the current instance finishes, so
			// onCreate re-reads the reminder and style files.
			Intent refresh = new Intent(this, DayReminderActivity.class);
			startActivity(refresh);
			this.finish();
		}

	}

	// Date picker for editing the chosen reminder
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		// mYear, mMonth and mDay were set to today in onCreate, so the picker opens on today's
		// date rather than on the reminder's stored date. The managed-dialog mechanism calls this
		// once per id and reuses the dialog for later showDialog calls in the same instance.
		case DATE_DIALOG_ID:
			// Opens on the date held in mYear, mMonth and mDay; any other id gets no dialog.
			// mMonth holds the calendar month (1-12), the picker takes 0-11.
			return new DatePickerDialog(this, datePickerListener, mYear, mMonth - 1,
					mDay);
		}
		return null;
	}

	/**
	 * Adds two submenus to the inflated main menu: reminder, with add, remove and edit, and
	 * buttons, with change. The item ids are the constants that onOptionsItemSelected switches on.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Creating submenu
		SubMenu items = menu.addSubMenu(R.string.reminder);
		// Created after the reminder submenu but filled first; the order of the add calls does not
		// change which submenu an item belongs to.
		SubMenu buttons = menu.addSubMenu(R.string.buttons);

		// Order value 2 places this item within the buttons submenu.
		buttons.add(BUTTONS, CHANGE_BUTTONS, 2, R.string.change);

		// add submenu items.
		items.add(ITEMS, ADD_ITEMS, 0, R.string.no_add);
		// Remove and edit both use order 1, after add at order 0.
		items.add(ITEMS, REMOVE_ITEMS, 1, R.string.no_remove);
		items.add(ITEMS, EDIT_ITEMS, 1, R.string.no_edit);

		// Returning true lets the menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Opens the style chooser with request code 1, so a RESULT_OK from it reloads this screen
		// with the new style.
		case CHANGE_BUTTONS:
			Intent i = new Intent(getApplicationContext(),
					ButtonsActivity.class);
			// Layout carries the localized day_reminder string, the same text that onCreate uses
			// to build the style file name.
			i.putExtra("Layout", getString(R.string.day_reminder));
			startActivityForResult(i, 1);
			return true;
		case ADD_ITEMS:
			// The same full-list limit as the add link: at 40 loaded lines nothing opens.
			if (x > 39) {
				tmp = 0;
			} else {
				Intent ii = new Intent(getApplicationContext(),
						AddDayReminderActivity.class);
				ii.putExtra("EditButton", "0");
				startActivityForResult(ii, 1);
			}
			return true;
		case EDIT_ITEMS:
			// The same flow as the edit link: the flag sum, the empty-list check and the no-choice
			// check all come before no1 is set.
			ic = ic1 + ic2 + ic3 + ic4 + ic5 + ic6 + ic7 + ic8 + ic9 + ic10
					+ ic11 + ic12 + ic13 + ic14 + ic15 + ic16 + ic17 + ic18
					+ ic19 + ic20;
			TextView fstd = (TextView) findViewById(R.id.descr1);
			// The branches are in the opposite order from the edit link's handler but lead to the
			// same outcomes.
			if (!fstd.getText().toString().equals("")) {
				if (selected.equals("") || ic == 0) {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.edit_day_reminder_toast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.first_choose_reminder);
					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
					toast.show();
					LinearLayout ll = (LinearLayout) findViewById(R.id.linear_layout);
					// Dims the layout to 60 percent opacity until the 4000 ms timer restores it.
					ll.setAlpha(0.6f);
					new CountDownTimer(4000, 1000) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							((LinearLayout) findViewById(R.id.linear_layout)).setAlpha(1f);
						}
					}.start();
				} else {
					// Exactly one of these twenty tests matches, since selected holds one row
					// number here.
					if (selected.equals("1")) {
						no1 = descr_1.getText().toString();
					}
					if (selected.equals("2")) {
						no1 = descr_2.getText().toString();
					}
					if (selected.equals("3")) {
						no1 = descr_3.getText().toString();
					}
					if (selected.equals("4")) {
						no1 = descr_4.getText().toString();
					}
					if (selected.equals("5")) {
						no1 = descr_5.getText().toString();
					}
					if (selected.equals("6")) {
						no1 = descr_6.getText().toString();
					}
					if (selected.equals("7")) {
						no1 = descr_7.getText().toString();
					}
					if (selected.equals("8")) {
						no1 = descr_8.getText().toString();
					}
					if (selected.equals("9")) {
						no1 = descr_9.getText().toString();
					}
					if (selected.equals("10")) {
						no1 = descr_10.getText().toString();
					}
					if (selected.equals("11")) {
						no1 = descr_11.getText().toString();
					}
					if (selected.equals("12")) {
						no1 = descr_12.getText().toString();
					}
					if (selected.equals("13")) {
						no1 = descr_13.getText().toString();
					}
					if (selected.equals("14")) {
						no1 = descr_14.getText().toString();
					}
					if (selected.equals("15")) {
						no1 = descr_15.getText().toString();
					}
					if (selected.equals("16")) {
						no1 = descr_16.getText().toString();
					}
					if (selected.equals("17")) {
						no1 = descr_17.getText().toString();
					}
					if (selected.equals("18")) {
						no1 = descr_18.getText().toString();
					}
					if (selected.equals("19")) {
						no1 = descr_19.getText().toString();
					}
					if (selected.equals("20")) {
						no1 = descr_20.getText().toString();
					}
					// no1 must be set before the date picker opens.
					showDialog(DATE_DIALOG_ID);
				}
			} else {
				// For an empty list, the add link is shaken now and again after 500 ms, and an
				// error toast asks for a reminder to be added.
				TextView addlnk = (TextView) findViewById(R.id.addlink);
				Animation slide = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shake_button);
				addlnk.startAnimation(slide);
				new CountDownTimer(500, 500) {
					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						TextView addlnnk = (TextView) findViewById(R.id.addlink);
						Animation slidee = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.shake_button);
						addlnnk.startAnimation(slidee);
					}
				}.start();

				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.errortoast,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView text = (TextView) layout.findViewById(R.id.texttoast);
				text.setText(R.string.add_reminder);
				Toast toast = new Toast(getBaseContext());
				toast.setView(layout);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
				toast.show();
			}
			// Every branch of EDIT_ITEMS returns true, so the event counts as handled even when
			// only a toast was shown.
			return true;
		case REMOVE_ITEMS:
			// The same flow as the delete link, reached from the menu.
			ic = ic1 + ic2 + ic3 + ic4 + ic5 + ic6 + ic7 + ic8 + ic9 + ic10
					+ ic11 + ic12 + ic13 + ic14 + ic15 + ic16 + ic17 + ic18
					+ ic19 + ic20;
			TextView fstdesc = (TextView) findViewById(R.id.descr1);
			if (fstdesc.getText().toString().equals("")) {
				TextView addlnk = (TextView) findViewById(R.id.addlink);
				Animation slide = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shake_button);
				addlnk.startAnimation(slide);
				new CountDownTimer(500, 500) {
					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						TextView addlnnk = (TextView) findViewById(R.id.addlink);
						Animation slidee = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.shake_button);
						addlnnk.startAnimation(slidee);
					}
				}.start();

				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.errortoast,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView text = (TextView) layout.findViewById(R.id.texttoast);
				text.setText(R.string.add_reminder);
				Toast toast = new Toast(getBaseContext());
				toast.setView(layout);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
				toast.show();
			} else {
				// As in the link handlers, both an empty selected and a zero flag sum count as no
				// choice.
				if (selected.equals("") || ic == 0) {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.edit_day_reminder_toast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.first_choose_reminder);
					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
					toast.show();
					LinearLayout ll = (LinearLayout) findViewById(R.id.linear_layout);
					ll.setAlpha(0.6f);
					new CountDownTimer(4000, 1000) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							((LinearLayout) findViewById(R.id.linear_layout)).setAlpha(1f);
						}
					}.start();
				} else {

					// Fills no1 from the chosen row's description cell for the confirmation and
					// the removal.
					if (selected.equals("1")) {
						no1 = descr_1.getText().toString();
					}
					if (selected.equals("2")) {
						no1 = descr_2.getText().toString();
					}
					if (selected.equals("3")) {
						no1 = descr_3.getText().toString();
					}
					if (selected.equals("4")) {
						no1 = descr_4.getText().toString();
					}
					if (selected.equals("5")) {
						no1 = descr_5.getText().toString();
					}
					if (selected.equals("6")) {
						no1 = descr_6.getText().toString();
					}
					if (selected.equals("7")) {
						no1 = descr_7.getText().toString();
					}
					if (selected.equals("8")) {
						no1 = descr_8.getText().toString();
					}
					if (selected.equals("9")) {
						no1 = descr_9.getText().toString();
					}
					if (selected.equals("10")) {
						no1 = descr_10.getText().toString();
					}
					if (selected.equals("11")) {
						no1 = descr_11.getText().toString();
					}
					if (selected.equals("12")) {
						no1 = descr_12.getText().toString();
					}
					if (selected.equals("13")) {
						no1 = descr_13.getText().toString();
					}
					if (selected.equals("14")) {
						no1 = descr_14.getText().toString();
					}
					if (selected.equals("15")) {
						no1 = descr_15.getText().toString();
					}
					if (selected.equals("16")) {
						no1 = descr_16.getText().toString();
					}
					if (selected.equals("17")) {
						no1 = descr_17.getText().toString();
					}
					if (selected.equals("18")) {
						no1 = descr_18.getText().toString();
					}
					if (selected.equals("19")) {
						no1 = descr_19.getText().toString();
					}
					if (selected.equals("20")) {
						no1 = descr_20.getText().toString();
					}

					// The builder takes this activity directly, since this code runs in the
					// activity itself and not inside a listener.
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							this);

					alertDialog.setTitle(R.string.are_sure_remove);

					// Shows the description followed by " ?".
					alertDialog.setMessage(no1 + " ?");

					alertDialog.setPositiveButton(R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// q is reset before each removal pass; a value above 1 left
									// over from an earlier pass would drop no line.
									q = 0;
									// Copy every line into "temp" except the chosen
									// reminder and the line right after it
									try {
										BufferedReader inputReader = new BufferedReader(
												new InputStreamReader(
														openFileInput("DayReminder")));
										while ((inputString = inputReader
												.readLine()) != null) {
											// Once the chosen line is matched q becomes 1, so the
											// next line is skipped too and q moves to 2; any later
											// line equal to no1 is kept. Example: lines
											// A, B, C, D with no1 = B keeps A and D.
											if ((!inputString.equals(no1) || q > 1)
													&& q != 1) {
												try {
													// MODE_APPEND is the Context constant inherited by
													// the activity, the same mode the link handler names
													// in full.
													FileOutputStream fos = openFileOutput(
															"temp",
															MODE_APPEND);
													fos.write(inputString.getBytes());
													fos.write(13);
													fos.write(10);
													fos.close();
												} catch (Exception g) {
													g.printStackTrace();
												}
											} else {
												q = q + 1;
											}
										}
									} catch (IOException e) {
										e.printStackTrace();
									}
									// DayReminder is removed only after every kept line is in
									// temp.
									deleteFile("DayReminder");
									try {
										// Rebuilds DayReminder from temp, one appended line at a
										// time.
										BufferedReader inputReader = new BufferedReader(
												new InputStreamReader(
														openFileInput("temp")));
										while ((inputString = inputReader
												.readLine()) != null) {
											try {
												FileOutputStream fos = openFileOutput(
														"DayReminder",
														MODE_APPEND);
												fos.write(inputString.getBytes());
												fos.write(13);
												fos.write(10);
												fos.close();
											} catch (Exception g) {
												g.printStackTrace();
											}
										}
									} catch (IOException e) {
										e.printStackTrace();
									}
									// temp is deleted so that the next rewrite starts from an
									// empty scratch file.
									deleteFile("temp");
									// Restarting with the same intent makes onCreate read the
									// shortened file.
									finish();
									startActivity(getIntent());
								}
							});

					alertDialog.setNegativeButton(R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Only closes the dialog; nothing is written.
									dialog.cancel();
								}
							});

					alertDialog.show();
				}
			}
			// REMOVE_ITEMS returns true in every branch.
			return true;
		default:
			// Other ids, including items from R.menu.main, go to the default handling.
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Resets all twenty circles to the unselected metal image. Each circle listener calls it
	 * before applying its own choice, so at most one circle shows check_. It changes images only;
	 * the ic flags and selected are left to the callers.
	 */
	public void seticon() {
		icslct1.setImageResource(R.drawable.metal);
		icslct2.setImageResource(R.drawable.metal);
		icslct3.setImageResource(R.drawable.metal);
		icslct4.setImageResource(R.drawable.metal);
		icslct5.setImageResource(R.drawable.metal);
		icslct6.setImageResource(R.drawable.metal);
		icslct7.setImageResource(R.drawable.metal);
		icslct8.setImageResource(R.drawable.metal);
		icslct9.setImageResource(R.drawable.metal);
		icslct10.setImageResource(R.drawable.metal);
		icslct11.setImageResource(R.drawable.metal);
		icslct12.setImageResource(R.drawable.metal);
		icslct13.setImageResource(R.drawable.metal);
		icslct14.setImageResource(R.drawable.metal);
		icslct15.setImageResource(R.drawable.metal);
		icslct16.setImageResource(R.drawable.metal);
		icslct17.setImageResource(R.drawable.metal);
		icslct18.setImageResource(R.drawable.metal);
		icslct19.setImageResource(R.drawable.metal);
		icslct20.setImageResource(R.drawable.metal);
	}
	
	
	
	
}
