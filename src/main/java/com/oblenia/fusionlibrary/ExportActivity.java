/*
 * An Android screen that exports the entries stored in the app-private file "Passwords" to a CSV
 * or plain-text file on external storage. The user picks the format on a two-item wheel and then
 * taps the selected button to export. onCreate themes the action bar and button from the "Password
 * Button" setting and reads the "Click" and "Vibrate" settings. It then wires the wheel to
 * updateStatus, which rebuilds the result label that the click handler later matches. The export
 * skips five header lines, appends each following group of five lines as one record, and ends by
 * showing a slide-down status banner that slides back up after five seconds.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 * Holds the shared state that one export run resets and then uses: fieldIndex, lineIndex and
 * exportError. It also keeps the wheel's settings, the feedback settings and the view references
 * looked up in onCreate.
 */
public class ExportActivity extends Activity {
	
	/**
	 * Title animation, started once in onCreate on the action bar title view.
	 */
	Shimmer shimmer;
	/**
	 * Sound id from SoundPool.load; updateStatus treats zero as not loaded and then plays nothing.
	 */
	int click = 0;
	SoundPool soundPool;
	String Name1;
	String Name2;
	String Item;
	/**
	 * Snapshot of the result label at click time, compared with Name2 + "CSV" or Name2 + "Text" to
	 * choose the export format.
	 */
	String value = "";
	/**
	 * Last line of the private "Click" file; only "1" turns on the click sound, and it stays "0"
	 * when the file is missing.
	 */
	String clickSetting = "0";
	/**
	 * Last line of the private "Vibrate" file; only "1" turns on the short vibration in
	 * updateStatus.
	 */
	String vibstrg = "0";
	/**
	 * Position 1 to 5 of the current line inside its record; set back to 0 after the fifth field
	 * and at the start of every export.
	 */
	int fieldIndex = 0;
	TextView selectedView;
	String selrslt;
	String menuText = "";
	String[] wheelMenu1;
	/**
	 * The order matters: updateStatus indexes this array by the wheel's current item, and item 0
	 * (CSV) is the initial selection.
	 */
	String[] wheelMenu2 = {"CSV", "Text"};
	int x = 0;
	Animation animFadein;
	TableLayout tableLayout;
	TextView toastText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features are requested before super.onCreate and setContentView, because
		// requestFeature must come before any content is set.
		super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		// The rest of onCreate assumes the theme supplies an action bar.
		ActionBar ab = getActionBar();assert ab != null;
		ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		ab.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		ab.setCustomView(R.layout.custom_action_main);
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = android.view.Gravity.CENTER;
		// The title is part of the custom action bar layout set just above, which is why it can be
		// found before setContentView.
		ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		shimmer = new Shimmer();shimmer.start(ttle);
		// Default bar background; a recognised "Password Button" value below replaces it.
		ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		ttle.setText(R.string.password_backup);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_export);
		// Name2 is the prefix updateStatus puts before the wheel entry, so the result label reads
		// Name2 + "CSV" or Name2 + "Text".
		Name2 = getString(R.string.fille);
		menuText = Name1 + "," + Name2;
		wheelMenu1 = menuText.split(",");
		selectedView = (TextView) findViewById(R.id.selected);
		TextView lbgrp = (TextView) findViewById(R.id.info);
		tableLayout = (TableLayout) findViewById(R.id.tableLayout1);
		toastText  = (TextView) findViewById(R.id.toast);
		// The first info text describes the CSV file because the wheel starts on item 0, and
		// updateStatus rewrites it when the format changes.
		statusText = getString(R.string.create_local_drive) + "\nFusionLibrary/"
				+ getString(R.string.password) + ".csv\n"
				+ getString(R.string.transfer_pc) + "\n" 
				+ getString(R.string.important_c) + "\n"
				+ getString(R.string.transferred_delete);
		lbgrp.setText(statusText);

		// Reads the style setting, where the last line of the file wins; if the file can't be
		// opened, the value becomes "Blue_Square_Silver", which matches a branch below.
		try {BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Password Button")));
			String urlString;
			while ((urlString = inputReader.readLine()) != null) {
				urlstrg = urlString;}} catch (IOException e1) {urlstrg = "Blue_Square_Silver";}

		// Each style name sets the selected button's drawable and a square bar drawable of the
		// same colour; oval styles still get a square bar. A name that matches no branch keeps the
		// default blue bar and the button's layout background.
		if (urlstrg.equals("Gray_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.gray_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));}
		if (urlstrg.equals("Blue_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.blue_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));}
		if (urlstrg.equals("Red_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.red_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));}
		if (urlstrg.equals("Purple_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.purple_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));}
		if (urlstrg.equals("Pink_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.pink_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));}
		if (urlstrg.equals("Green_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.green_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));}
		// Gold styles also switch the title text to a dark grey, here and in the three other gold
		// branches.
		if (urlstrg.equals("Gold_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.gold_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Oval_Silver")) {selectedView.setBackgroundResource(R.drawable.black_oval_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));}

		if (urlstrg.equals("Gray_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.gray_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));}
		if (urlstrg.equals("Blue_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.blue_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));}
		if (urlstrg.equals("Red_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.red_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));}
		if (urlstrg.equals("Purple_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.purple_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));}
		if (urlstrg.equals("Pink_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.pink_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));}
		if (urlstrg.equals("Green_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.green_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));}
		if (urlstrg.equals("Gold_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.gold_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
			ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Square_Silver")) {selectedView.setBackgroundResource(R.drawable.black_square_s);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));}

		// "_Gold" style names use the "_s_g" drawable variants, and "_Silver" names use the plain
		// "_s" ones.
		if (urlstrg.equals("Gray_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.gray_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));}
		if (urlstrg.equals("Blue_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.blue_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));}
		if (urlstrg.equals("Red_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.red_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));}
		if (urlstrg.equals("Purple_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.purple_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));}
		if (urlstrg.equals("Pink_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.pink_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));}
		if (urlstrg.equals("Green_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.green_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));}
		if (urlstrg.equals("Gold_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.gold_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
			ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Oval_Gold")) {selectedView.setBackgroundResource(R.drawable.black_oval_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));}

		if (urlstrg.equals("Gray_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.gray_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));}
		if (urlstrg.equals("Blue_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.blue_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));}
		if (urlstrg.equals("Red_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.red_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));}
		if (urlstrg.equals("Purple_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.purple_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));}
		if (urlstrg.equals("Pink_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.pink_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));}
		if (urlstrg.equals("Green_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.green_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));}
		if (urlstrg.equals("Gold_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.gold_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
			ttle.setTextColor(Color.parseColor("#444444"));}
		if (urlstrg.equals("Black_Square_Gold")) {selectedView.setBackgroundResource(R.drawable.black_square_s_g);
			ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));}

		// Padding is set after the background has been chosen, so the drawable's own padding
		// doesn't replace it.
		selectedView.setPadding(0, 20, 0, 20);
		// Cleared once the style has been applied.
		urlstrg = "";
		// A missing settings file only prints a trace and leaves the default "0".
		try {BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Click")));
			String clickString;
			while ((clickString = inputReader.readLine()) != null) {
				clickSetting = clickString;}} catch (IOException e1) {
			e1.printStackTrace();}

		try {BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Vibrate")));
			String VibString;
			while ((VibString = inputReader.readLine()) != null) {
				vibstrg = VibString;}} catch (IOException e1) {
			e1.printStackTrace();}


		// The whole export runs on the UI thread inside this handler, and it runs only when the
		// label matches one of the two format strings.
		selectedView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local shadows the String field of the same name.
				TextView selrslt = (TextView) findViewById(R.id.result);
				value = selrslt.getText().toString();
				// A press always vibrates for 20 ms, whatever the "Vibrate" setting.
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);vibe.vibrate(20);

				// Plain-text export: each entry becomes five labelled lines, followed by a
				// separator block.
				if (value.equals(getString(R.string.fille) + "Text")) {
					// Reset so that a previous run's counters or error don't carry over into this
					// run.
					fieldIndex = 0;
					exportError = null;
					lineIndex = 0;

					File root = Environment.getExternalStorageDirectory();
					final File dir = new File(root.getAbsolutePath() + "/FusionLibrary/");

					// A failure to create the folder is only printed, and it then shows up later
					// as a write error in exportError.
					try {if (!dir.exists()) {dir.mkdirs();}
					}catch (Exception e) {e.printStackTrace();}

					String fullfilename = Environment.getExternalStorageDirectory().getAbsolutePath()
							+ File.separator + "FusionLibrary" + File.separator
							+ getString(R.string.password) + ".txt";

					// The old output is deleted first because every write below appends at the
					// current end of the file.
					File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
							+ File.separator + "FusionLibrary/" + getString(R.string.password) + ".txt");
					f.delete();

					long fileLength;

					// Each line of the private "Passwords" file is one field.
					try {BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
						String inputString;

						// the first five lines are skipped, then every five lines form one entry
						while ((inputString = inputReader.readLine()) != null) {
							lineIndex++;
							if (lineIndex < 6) {tmp = 0;}
							else {fieldIndex++;

							// Each field reopens the file, seeks to its current length, appends
							// and closes, so the file grows by one field per line read.
							try {File fil = new File(fullfilename);
								fileLength = fil.length();
								RandomAccessFile raf = new RandomAccessFile(fil, "rw");
								raf.seek(fileLength);
								// Labels and values go through writeUtf8 so that non-ASCII text
								// keeps all its bytes; the ASCII newline uses writeBytes.
								if (fieldIndex == 1) {writeUtf8(raf, getString(R.string.name_c));
									writeUtf8(raf, inputString);raf.writeBytes("\n");}
								if (fieldIndex == 2) {writeUtf8(raf, getString(R.string.login));
									writeUtf8(raf, inputString);raf.writeBytes("\n");}
								if (fieldIndex == 3) {writeUtf8(raf, getString(R.string.password_c));
									writeUtf8(raf, inputString);raf.writeBytes("\n");}
								if (fieldIndex == 4) {writeUtf8(raf, getString(R.string.note_c));
									writeUtf8(raf, inputString);raf.writeBytes("\n");}
								// The fifth field finishes the entry with a blank line, an
								// underline rule and another blank line, then starts a new count.
								if (fieldIndex == 5) {raf.writeBytes("URL: ");
									writeUtf8(raf, inputString);raf.writeBytes("\n");
									raf.writeBytes("\n");
									raf.writeBytes("____________________________");
									raf.writeBytes("\n");
									raf.writeBytes("\n");
									fieldIndex = 0;}
							raf.close();
							} catch (Exception e) {
								// A failing line records its message and the loop goes on, so only
								// the last error is shown.
								exportError = e.toString();}}}} catch (IOException e1) {
								// The banner shows the recorded error if there is one, otherwise
								// the file name and the folder it was saved in.
								e1.printStackTrace();} statusText = exportError != null ? exportError :
								getString(R.string.password) + ".txt\n" + getString(R.string.saved_in_folder) + "\n/FusionLibrary";
								toastText.setText(statusText);
								toastText.setVisibility(View.VISIBLE);
								TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
								// The slide-down plays now, and animFadein is then reloaded with
								// slide_up for the timer to play when it ends.
								animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
										R.anim.slide_down_slow);
								tabletoast.startAnimation(animFadein); 
								animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
										R.anim.slide_up);
								// The timer's only job is the onFinish call five seconds later;
								// ticks do nothing.
								CountDownTimer aCounter = new CountDownTimer(5000, 5000) {

									public void onTick(long millisUntilFinished) {
									}

									public void onFinish() {
										TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
										tabletoast.startAnimation(animFadein);
									}
								}; aCounter.start();

							} 

				// CSV export: a header line, then one row of five escaped fields per entry.
				if (value.equals(getString(R.string.fille) + "CSV")) {
					fieldIndex = 0;
					exportError = null;
					lineIndex = 0;

					File root = Environment.getExternalStorageDirectory();
					final File dir = new File(root.getAbsolutePath() + "/FusionLibrary/");

					try {if (!dir.exists()) {dir.mkdirs();}
					}catch (Exception e) {e.printStackTrace();}

					String fullfilename = Environment.getExternalStorageDirectory().getAbsolutePath()
							+ File.separator + "FusionLibrary" + File.separator
							+ getString(R.string.password) + ".csv";

					// The old CSV is removed so that the header below lands at the start of an
					// empty file.
					new File(Environment.getExternalStorageDirectory().getAbsolutePath()
							+ File.separator + "FusionLibrary/" + getString(R.string.password) + ".csv").delete();
					long fileLength;

					// The header text comes from resources and is followed by two newlines, which
					// leaves an empty line before the first row.
					try {File fil = new File(fullfilename);
						fileLength = fil.length();
						RandomAccessFile raf = new RandomAccessFile(fil, "rw");
						raf.seek(fileLength);
						writeUtf8(raf, getString(R.string.name_blah_blah));
						raf.writeBytes("\n");
						raf.writeBytes("\n");
						raf.close();} catch (Exception e) {
							exportError = e.toString();}


					try {BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Passwords")));
						String inputString;

						// the first five lines are skipped, then every five lines form one row
						while ((inputString = inputReader.readLine()) != null) {
							lineIndex++;
							// The same five-line skip and five-field grouping as the text export.
							if (lineIndex < 6) {tmp = 0;}
							else {fieldIndex++;

							try {File fil = new File(fullfilename);
								fileLength = fil.length();
								RandomAccessFile raf = new RandomAccessFile(fil, "rw");
								raf.seek(fileLength);
								// Every field is escaped and followed by a comma, and the fifth
								// one also gets a newline. For example, fields a, b, c, d, e
								// become "a,b,c,d,e," on one row, with a trailing comma.
								if (fieldIndex == 1) {
									writeUtf8(raf, csvField(inputString));
									raf.writeBytes(",");}
								if (fieldIndex == 2) {
									writeUtf8(raf, csvField(inputString));
									raf.writeBytes(",");}
								if (fieldIndex == 3) {
									writeUtf8(raf, csvField(inputString));
									raf.writeBytes(",");}
								if (fieldIndex == 4) {
									writeUtf8(raf, csvField(inputString));
									raf.writeBytes(",");}
								if (fieldIndex == 5) {
									writeUtf8(raf, csvField(inputString));
									raf.writeBytes(",");
									raf.writeBytes("\n");
									fieldIndex = 0;}
								raf.close();
							} catch (Exception e) {
								exportError = e.toString();}}}} catch (IOException e1) {
								e1.printStackTrace();} statusText = exportError != null ? exportError :
								getString(R.string.password) + ".csv\n" + getString(R.string.saved_in_folder) + "\n/FusionLibrary";
								toastText.setText(statusText);
								toastText.setVisibility(View.VISIBLE);
								TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
								animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
										R.anim.slide_down_slow);
								tabletoast.startAnimation(animFadein); 
								animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
										R.anim.slide_up);
								CountDownTimer aCounter = new CountDownTimer(5000, 5000) {

									public void onTick(long millisUntilFinished) {
									}

									public void onFinish() {
										TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
										tabletoast.startAnimation(animFadein);
									}
								}; aCounter.start();

							} 
			}
		});
		// Up to five streams on the music stream; load returns the id that updateStatus checks
		// against zero.
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		click = soundPool.load(this, R.raw.click, 1);
		// Context used by the wheel adapter in initWheel2.
		ctx=this;
		// initWheel2 sets item 0 before adding listeners, so no change event fires before text is
		// assigned on the next line.
		initWheel2(R.id.p2);
		text=(TextView)this.findViewById(R.id.result);
		// Fills the label and info for the first time; with the settings on, this also vibrates or
		// clicks once when the screen opens.
		updateStatus();
	} 

	/**
	 * True while a drag is under way, so that onChanged doesn't call updateStatus for every
	 * passing item and onScrollEnds calls it once instead.
	 */
	private boolean wheelScrolled = false;
	private TextView text;
	Context ctx;
	/**
	 * Counts lines read from "Passwords" so that the first five can be skipped.
	 */
	int lineIndex = 0;
	int tmp;
	String urlstrg = "";
	String statusText = "";
	/**
	 * Null means no write failed during the current export.
	 */
	String exportError = null;

	/**
	 * Only the start and end of a scroll matter here; the other two callbacks do nothing.
	 */
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
		}
		public void onScrollingFinished(WheelView wheel) {
		}
		public void onScrollStarts(WheelView wheel) {wheelScrolled = true;}
		public void onScrollEnds(WheelView wheel) {wheelScrolled = false;updateStatus();}};
		private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		// Changes made without a drag update the label at once.
		public void onChanged(WheelView wheel, int oldValue, int newValue) {if (!wheelScrolled) {updateStatus();}}};

		/**
		 * Rebuilds the result label from Name2 and the selected format, rewrites the info text to
		 * name the matching file, then gives the optional vibration and click.
		 */
		private void updateStatus() {
			// getCurrentItem is 0 or 1 here, the two entries of wheelMenu2.
			statusText = ( wheelMenu2[getWheel(R.id.p2).getCurrentItem()]);
			statusText = (Name2 + statusText);
			text.setText(statusText);
			Item = (text.getText().toString());
			if (Item.equals(getString(R.string.fille) + "CSV")) {
				TextView lbgrp = (TextView) findViewById(R.id.info);
				statusText = getString(R.string.create_local_drive) + "\nFusionLibrary/"
						+ getString(R.string.password) + ".csv\n"
						+ getString(R.string.transfer_pc) + "\n" 
						+ getString(R.string.important_c) + "\n"
						+ getString(R.string.transferred_delete);
				lbgrp.setText(statusText);}
			
			if (Item.equals(getString(R.string.fille) + "Text")) {
				TextView lbgrp = (TextView) findViewById(R.id.info);
				statusText = getString(R.string.create_local_drive) + "\nFusionLibrary/"
						+ getString(R.string.password) + ".txt\n"
						+ getString(R.string.transfer_pc) + "\n" 
						+ getString(R.string.important_c) + "\n"
						+ getString(R.string.transferred_delete);
				lbgrp.setText(statusText);}


			// Feedback only plays when a setting file's last line was exactly "1".
			if (vibstrg.equals("1")){
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);vibe.vibrate(15);}

			if(clickSetting.equals("1")) {
				// Skips play while no sound id has been returned.
				if (click != 0) {
					soundPool.play(click, 1, 1, 0, 0, 1);}}

		}

		/**
		 * Binds wheelMenu2 to the wheel; showing two visible items puts both formats on screen.
		 */
		private void initWheel2(int id) {
			WheelView wheel = getWheel(id);
			wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu2));
			wheel.setVisibleItems(2);
			// Item 0 is set before the listeners are attached, so this initial selection triggers
			// no callback.
			wheel.setCurrentItem(0);
			wheel.addChangingListener(changedListener);
			wheel.addScrollingListener(scrolledListener);

		}

		@Override
		public void onBackPressed() {
			// Deletes copies of both formats under the "temp" subfolder when they exist, before
			// leaving the screen; a failure is only printed.
			try {
				File fil = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
						+ File.separator + "FusionLibrary" + File.separator + "temp" + File.separator
						+ getString(R.string.password) + ".csv");

				if (!fil.exists()) {tmp = 0;} else {fil.delete();}
			} catch (Exception e) {
				e.printStackTrace();}

			try {
				File fil = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
						+ File.separator + "FusionLibrary" + File.separator + "temp" + File.separator
						+ getString(R.string.password) + ".txt");

				if (!fil.exists()) {tmp = 0;} else {fil.delete();}
			} catch (Exception e) {
				e.printStackTrace();}
			// Ends the activity without calling super.onBackPressed.
			finish();
		}


		private WheelView getWheel(int id) {return (WheelView) findViewById(id);}

		@SuppressWarnings("unused")
		private int getWheelValue(int id) {return getWheel(id).getCurrentItem();}

		/**
		 * Writes the string as UTF-8 bytes, because RandomAccessFile.writeBytes keeps only the low
		 * byte of each char and would corrupt non-ASCII text.
		 */
		private static void writeUtf8(RandomAccessFile raf, String s) throws IOException {
			raf.write(s.getBytes("UTF-8"));
		}

		/**
		 * Wraps a field in quotes and doubles any inner quotes when it contains a comma or a
		 * quote. For example, He said "hi", ok becomes "He said ""hi"", ok". readLine has already
		 * removed line breaks, so they never need quoting.
		 */
		private static String csvField(String s) {
			if (s.contains(",") || s.contains("\"")) {
				return "\"" + s.replace("\"", "\"\"") + "\"";}
			return s;
		}

	}
