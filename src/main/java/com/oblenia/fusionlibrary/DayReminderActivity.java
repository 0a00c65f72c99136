package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DayReminderActivity extends Activity {


	final Context context = this; 
	public static final int HIDE_BUTTONS = 1;
	public static final int SHOW_BUTTONS = 2;
	
    private static final int ITEMS = 14; 
    private static final int ADD_ITEMS = 20; 
    private static final int REMOVE_ITEMS = 27; 
    private static final int EDIT_ITEMS = 35; 

	private static final int CHANGE_BUTTONS = 4;
	private static final int BUTTONS = 9;
    private static final int EXPLAIN_GROUP = 5; 
    static final int DATE_DIALOG_ID = 0;
    TextView rw1, rw2, rw3, rw4;
	TextView dLeft1;
	ImageView icslct1,icslct2,icslct3,icslct4,icslct5,icslct6,icslct7,icslct8,icslct9,icslct10,icslct11,icslct12,icslct13,icslct14,icslct15,icslct16,icslct17,icslct18,icslct19,icslct20;
	Animation animFadein;
	TableLayout tb1;
	TextView slt;
	TextView slt1;
	TextView slt2;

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
	TableRow drw1,drw2,drw3,drw4,drw5,drw6,drw7,drw8,drw9,drw10,drw11,drw12,drw13,drw14,drw15,drw16,drw17,drw18,drw19,drw20;
	
	//For the Date
	String strTodaysDate;
	TextView todaysdate;
	Date currentDate;
    Date oldDate;
    String dateStringg;
    SimpleDateFormat newDateFormat;
    String DateEntered;
    private int mYear;
    private int mMonth;
    private int mDay;
    Locale locale;
	
	int ic,ic1,ic2,ic3,ic4,ic5,ic6,ic7,ic8,ic9,ic10,ic11,ic12,ic13,ic14,ic15,ic16,ic17,ic18,ic19,ic20;
	
	String inputString, strgtmp, test;
	String no1;
	String finall;
	String selected = "";
	TextView tst;
	int q = 0;
	int butt = 1; 
	Tracker mTracker;
	
	String value;
	int x = 0, y = 0, m = 0;
	
	String urlstrg = "";
	String urlString;
	
	int action = 0;
	
	Shimmer shimmer;
	
	String languageToLoad  = "en"; // your language
	
	
	int tmp=0;
	
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay)	{
				mYear = selectedYear;
				// DatePicker months run 0-11, so one is added when the date is built: month 0, day
				// 5 becomes "1-5-" plus the year and a trailing space.
				mMonth = selectedMonth;
				mDay = selectedDay;
			
			//Read the file and save everything to TEMP except NO1 and its saved date, then write NO1 back with the new date
			
			//Modify the date entered
			DateEntered = mMonth + 1 + "-" + mDay + "-" + mYear + " ";
			// Reset so the skip logic starts fresh on each date pick.
			y = 0;
			
			//Copy from DayReminder to temp but without no1 and the date line that follows it
			try {
	            // If DayReminder does not exist, the exception is caught and no1 is still saved
	            // below.
	            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("DayReminder")));
	            
	            while ((inputString = inputReader.readLine()) != null) {
	                
	            	// Only the first line equal to no1 and the line right after it (its date) are
	            	// dropped; y goes 0, 1, 2. A later duplicate of no1 is dropped alone, because
	            	// y is no longer 1, and its date line is kept.
	            	if (!inputString.equals(no1) && y != 1) {
		            	//This is example of storing in a file:
		            	try{
		            		// Append mode keeps earlier lines, so temp must start empty. It is
		            		// deleted once copied back.
		            		FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
		            		fos.write((inputString).getBytes());
		            		// CR LF ends each line; readLine strips both when the file is read
		            		// back.
		            		fos.write(13);
		            		fos.write(10);
		            		fos.close();
		            	}catch(Exception g){
		            		g.printStackTrace();
		            	}
	            	}else
						y=y+1;
	            }
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
			
		//Delete the original DayReminder file
		deleteFile("DayReminder");
		
		//Now copy TEMP back to DayReminder
		try {
            // If nothing was copied, temp was never created. The exception is caught and
            // DayReminder ends up holding only no1 and its date.
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
            
            while ((inputString = inputReader.readLine()) != null) { 
            	try{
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
            e.printStackTrace();
        }
		
		//Delete the temp data file
		deleteFile("temp");
		
		//Now save no1 with the appended text
		try{
    		// The edited entry is written last, so it moves to the end of the file.
    		FileOutputStream fos = openFileOutput("DayReminder", Context.MODE_APPEND);
    		fos.write((no1).getBytes());
    		fos.write(13);
    		fos.write(10);
    		
    		fos.write(DateEntered.getBytes());
    		fos.write(13);
    		fos.write(10);
    		
    		fos.close();
    	}catch(Exception g){
    		g.printStackTrace();
    	}
		
		//Restart the screen
	    finish();
	    // Restarting reloads the screen from the rewritten file.
	    startActivity(getIntent());
	
		}
	};
	
	
	
	
}
