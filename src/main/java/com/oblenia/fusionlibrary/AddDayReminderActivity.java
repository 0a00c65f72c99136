/*
 * Screen for entering a reminder description and a date chosen from a date picker, appending both
 * as a two-line record to the app-private DayReminder file. Before inflating, onCreate applies the
 * language code stored in the Locale file. It then seeds the picker's start date with today,
 * styles the save button from a saved style-name file, and wires the save and date-field clicks.
 * Picking a date writes month-day-year text into the date field, which the save handler requires
 * to be non-empty along with the description.
 */
package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Locale;

public class AddDayReminderActivity extends Activity {
	TextView slt;
	/**
	 * Starts empty, so a missing style file leaves a non-null value that matches no style.
	 */
	String urlstrgc = "";
	/**
	 * Date used when the picker is first created. The month is 0-based as in Calendar, and
	 * onDateSet overwrites all three fields.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Language code used when the Locale file is missing or empty.
	 */
	String languageToLoad = "en";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Like the fullscreen flag, this must come before super.onCreate and setContentView, or
		// the window rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//top bar deactivate
        
        // Sets the animations for this transition: the first for the screen coming in, the second
        // for the screen going out.
        overridePendingTransition(R.anim.popup_2, R.anim.popup);	//to produce pop up animation
        
      //language
		
		try { //try block for reading the document
			// Only the file's last line is kept as the language code.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
			String inputString = "";
			while ((inputString = inputReader.readLine()) != null)
				languageToLoad = inputString;
			} catch (IOException e) {
				e.printStackTrace();
				
			}
			
        	// Updating the configuration before setContentView makes the inflated layout and later
        	// string lookups use the chosen language; Locale.setDefault also changes the
        	// process-wide default.
        	Locale locale = new Locale(languageToLoad);
	        Locale.setDefault(locale);
	        Configuration config = new Configuration();
	        config.locale = locale;
	        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_day_reminder);
		
		// Seeds year, month and day with today, so the first picker opens on the current date.
		setCurrentDateOnView();
		
		slt = (TextView) findViewById(R.id.save_button);
		try { //try block for reading the document
				// The last line of this file names the button style. A read error is printed, and
				// urlstrgc keeps its empty default.
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Day Reminder Button")));
				String urlString = "";
				while ((urlString = inputReader.readLine()) != null)
					urlstrgc = urlString;
			} catch (IOException e) {
				e.printStackTrace();
				
			}
		
		// Uses the same Color_Shape_Finish names but maps them to _l drawables for Silver and _l_g
		// for Gold, e.g. Blue_Square_Gold gives blue_square_l_g. Only the button changes here.
		if(urlstrgc.equals("Gray_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_l);
			
		}
		
		if(urlstrgc.equals("Blue_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_l);
			
		}
		
		if(urlstrgc.equals("Red_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_l);
			
		}
		
		if(urlstrgc.equals("Purple_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_l);
			
		}
		
		if(urlstrgc.equals("Pink_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_l);
			
		}
		
		if(urlstrgc.equals("Green_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_l);
			
		}
		
		if(urlstrgc.equals("Gold_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_l);
			
		}
		
		if(urlstrgc.equals("Black_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_l);
			
		}
		
		//square silver
		if(urlstrgc.equals("Gray_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_l);
			
		}
		
		if(urlstrgc.equals("Blue_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_l);
			
		}
		
		if(urlstrgc.equals("Red_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_square_l);
			
		}
		
		if(urlstrgc.equals("Purple_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_l);
			
		}
		
		if(urlstrgc.equals("Pink_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_l);
			
		}
		
		if(urlstrgc.equals("Green_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_square_l);
			
		}
		
		if(urlstrgc.equals("Gold_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_l);
			
		}
		
		if(urlstrgc.equals("Black_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_square_l);
			
		}
		
		//oval gold
		if(urlstrgc.equals("Gray_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_l_g);
			
		}
		
		if(urlstrgc.equals("Blue_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_l_g);
			
		}
		
		if(urlstrgc.equals("Red_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_l_g);
			
		}
		
		if(urlstrgc.equals("Purple_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_l_g);
			
		}
		
		if(urlstrgc.equals("Pink_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_l_g);
			
		}
		
		if(urlstrgc.equals("Green_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_l_g);
			
		}
		
		if(urlstrgc.equals("Gold_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_l_g);
			
		}
		
		if(urlstrgc.equals("Black_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_l_g);
			
		}
		
		//square gold
		if(urlstrgc.equals("Gray_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_l_g);
			
		}
		
		if(urlstrgc.equals("Blue_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_l_g);
			
		}
		
		if(urlstrgc.equals("Red_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_square_l_g);
			
		}
		
		if(urlstrgc.equals("Purple_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_l_g);
			
		}
		
		if(urlstrgc.equals("Pink_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_l_g);
			
		}
		
		if(urlstrgc.equals("Green_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_square_l_g);
			
		}
		
		if(urlstrgc.equals("Gold_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_l_g);
			
		}
		
		if(urlstrgc.equals("Black_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_square_l_g);
			
		}
		
		// Set after the background, because applying a background drawable can replace the view's
		// padding.
		slt.setPadding(0,20,0,20); //padding on save button
		
		slt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Both values are read from the views at click time, so the text onDateSet last
				// wrote is what gets saved.
				TextView descr = (TextView) findViewById(R.id.WheelName);
				String no1 = descr.getText().toString();

				TextView dateentry = (TextView) findViewById(R.id.url_text);
				String no2 = dateentry.getText().toString();

				// Both fields must be non-empty. A picked date always ends with a space, so the
				// date passes once one has been chosen.
				if (no1.equals("") || no2.equals("")) {
					
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.both_description_date);

					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();
					
				} else {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				            getApplicationContext(), R.anim.push_button);
					// The press animation starts before the write; on success, finish follows at
					// once.
					slt.startAnimation(hyperspaceJumpAnimation);	//animation when save button is pressed
					
					// Each save appends two CRLF-terminated lines, description then date, without
					// touching earlier records. An exception prints the trace and returns, leaving
					// the screen open with no result set.
					try {
						// try block for saving the document
						FileOutputStream fos = openFileOutput("DayReminder",
								Context.MODE_APPEND);// save in file
						fos.write(no1.getBytes());
						fos.write('\r');
						fos.write('\n');
						fos.write(no2.getBytes());
						fos.write('\r');
						fos.write('\n');
						fos.close();

					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// The result and finish() are only reached after the write succeeded.
					Intent intent = new Intent();
					intent.putExtra("done", "1");
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		
		//for url text box to bring up date picker dialog box
        EditText edtbut = (EditText) findViewById(R.id.url_text);
        // Tapping the date field opens the picker. showDialog creates the dialog once through
        // onCreateDialog and reuses it later, so the picker keeps its last chosen date.
        edtbut.setOnClickListener(new View.OnClickListener() {
        	@Override
        	 public void onClick(View v) {
        		showDialog(DATE_DIALOG_ID);
        	  }
        });
	}

	// store current date as the picker's initial date
	public void setCurrentDateOnView() {
		
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Builds the date picker for DATE_DIALOG_ID from the stored year, month and day; any other ID
	 * gets null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
		// set date picker as current date
			return new DatePickerDialog(this, datePickerListener, year, month, day);
		}
		return null;
	}
	
	/**
	 * Links the showDialog call to its case in onCreateDialog.
	 */
	static final int DATE_DIALOG_ID = 999;

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			TextView tvDisplayDate = (TextView) findViewById(R.id.url_text);
			// The month is 0-based, hence +1. No zero padding is added, and the text ends with a
			// space. E.g. selectedMonth 2 and selectedDay 7 produce text starting with 3-7-
			// followed by the year.
			tvDisplayDate.setText(new StringBuilder().append(month + 1).append("-").append(day).append("-").append(year).append(" "));
		}
	};

	
}
