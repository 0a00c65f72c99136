package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.SoundPool;
import android.os.BatteryManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import com.google.android.gms.analytics.Tracker;
import java.io.FileOutputStream;
import java.util.Locale;

public class MainActivity extends Activity implements SensorEventListener, Animation.AnimationListener {

	private static final int ADD_ITEM = 7;
	private static final int CHANGE_BUTTONS = 11;
	private static final int CHANGE_PASSWORD = 8;
	private static final int CHINESE = 16;
	/**
	 * CLICK, VIBRATE and MOVE share the values 0 to 2 with CLICK_ON_ITEM and CLICK_OFF_ITEM, so
	 * the two groups cannot be told apart in one switch.
	 */
	private static final int CLICK = 0;
	private static final int CLICK_OFF_ITEM = 2;
	private static final int CLICK_ON_ITEM = 1;
	private static final int DEVICE = 24;
	private static final int DEVICE_HIDE = 26;
	private static final int DEVICE_SHOW = 25;
	/**
	 * Language ids run from 14 to 23 without gaps; device ids follow at 24 to 26.
	 */
	private static final int ENGLISH = 14;
	private static final int EXPLAIN = 10;
	private static final int FEED_BACK = 12;
	private static final int FRENCH = 20;
	private static final int GERMAN = 22;
	private static final int HINDI = 17;
	private static final int ITALIAN = 21;
	private static final int JAPANESE = 23;
	private static final int KOREAN = 18;
	private static final int LANGUAGE = 13;
	private static final int MOVE = 2;
	private static final int MOVE_DOWN_ITEM = 6;
	private static final int MOVE_UP_ITEM = 5;
	private static final int POLICY = 27;
	private static final int PORTUGUESE = 19;
	private static final int RESTORE_ITEMS = 9;
	private static final int SPANISH = 15;
	private static final int VIBRATE = 1;
	private static final int VIBRATE_OFF_ITEM = 4;
	private static final int VIBRATE_ON_ITEM = 3;

	String[] wheelMenu1;
	Context context;
	Context ctx;

	FileOutputStream foss;
	private SensorManager sManager;
	private LocationManager mService;

	Locale locale;

	int z;
	int click = 0;
	private TextView text;
	Tracker mTracker;
	ImageView icn1, icn2, icn3, icn4, icn5, icn6, icn7, icn8, icn9,
			icn10, icn11, icn12, icn13, icn14, icn15, icn16, icn17,
			icn18, icn19, icn20, ico;
	TableLayout txtMessage, tb1;
	ImageView downarrow, uparrow;
	TextView slt, total, totalLabel, avail, availLabel, selrsltt,
			datble, tst;

	Animation animFadein;

	String temp, strgtmp, jsontext;

	String item1, item2, item3, item4, item5, item6, item7, item8, item9,
			item10, item11, item12, item13, item14, item15, item16, item17,
			item18, item19, item20, item21, item22;

	String localee;

	int ep;
	String opnbutt;
	String value = "";
	String clkstrg = "0";
	String cmp;
	String canonicalName;

	int x = 0;
	private boolean wheelScrolled = false;
	int val;
	int tmpp;
	int int1;
	int var1;
	int var2;
	/**
	 * Taken once, when the activity object is constructed, not when it is shown.
	 */
	long date = System.currentTimeMillis();
	String strg = "1", vibstrg = "0", VibString = "",
			cmpp = "";
	int y = 0;
	int m = 0;
	int plcy;
	String test = "", urlstrg = "1", due = "";
	int FPass;

	String dvc = "0", l = "0", selrslt;
	String tmp = "";
	String languageToLoad = "en";
	String ed;
	double dbY;
	String Link = "";
	int pwd;
	String button1;
	SoundPool clk;
	String inputString;

	/**
	 * Static, so the value is shared by all instances and survives recreation of the activity
	 * within the same process.
	 */
	private static long back_pressed;
	int opn = 0;


	//routine for flagging scroll starts and ends so as not to unnecessarily update status bar
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollStarts(WheelView wheel) {
			// Set true here so changedListener ignores each intermediate change until the scroll
			// ends.
			wheelScrolled = true;
		}

		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}

		@Override
		public void onScrollingStarted(WheelView arg0) {
		}

		@Override
		public void onScrollingFinished(WheelView arg0) {
		}
	};

	// Wheel changed listener
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Updates are skipped while a scroll is in progress; onScrollEnds clears the flag and
			// refreshes the status once.
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};

		
	//gets battery state
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent intent) {
			TextView tv2;
			// A missing level extra reads as 0, so the label then shows "0%". The level goes out
			// as is plus a percent sign, e.g. 57 becomes "57%".
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			// The switch has only a default branch, so every level takes this path.
			switch (level) {
			default:
				tv2 = (TextView) findViewById(R.id.batt_level);
				strgtmp = Integer.toString(level) + "%";
				tv2.setText(strgtmp);

			}
		}
	};

}
