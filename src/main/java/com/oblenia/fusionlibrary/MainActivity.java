/*
 * Runs the app's home screen. The screen has a scrolling wheel of section labels with a select
 * button, a row of shortcut icons into system screens, and a fold-down panel showing battery,
 * network, storage and date. onCreate applies the saved locale, repairs and seeds the label files
 * in private storage, and builds wheelMenu1 from MainWheelItems before wiring every listener. The
 * wheel listeners then drive updateStatus, and the select button routes the shown label to another
 * screen by intent action. Settings live in small private files such as Locale, Click, Vibrate,
 * MainArrow and FinancePass, read at start; menu actions rewrite them and often restart the
 * activity so onCreate reads them again.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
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
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Main wheel screen: reads saved settings, builds the wheel menu and its
// click handlers, and sets up the date and storage displays.
@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements SensorEventListener, Animation.AnimationListener {

	/**
	 * Item ids for the options menu. onOptionsItemSelected switches on them, so every item id must
	 * stay distinct. CLICK, VIBRATE, MOVE, LANGUAGE and DEVICE are used only as group ids in
	 * onCreateOptionsMenu, which is why MOVE can share the value 2 with CLICK_OFF_ITEM without
	 * clashing.
	 */
	private static final int ADD_ITEM = 7;
	private static final int CHANGE_BUTTONS = 11;
	private static final int CHANGE_PASSWORD = 8;
	private static final int CHINESE = 16;
	/**
	 * Group id of the click submenu. Its value 0 is also the group every top-level item is added
	 * with.
	 */
	private static final int CLICK = 0;
	private static final int CLICK_OFF_ITEM = 2;
	private static final int CLICK_ON_ITEM = 1;
	/**
	 * Group id of the two device items, DEVICE_SHOW and DEVICE_HIDE. It is never tested as an item
	 * id.
	 */
	private static final int DEVICE = 24;
	private static final int DEVICE_HIDE = 26;
	private static final int DEVICE_SHOW = 25;
	private static final int ENGLISH = 14;
	private static final int EXPLAIN = 10;
	private static final int FEED_BACK = 12;
	private static final int FRENCH = 20;
	private static final int GERMAN = 22;
	private static final int HINDI = 17;
	private static final int ITALIAN = 21;
	private static final int JAPANESE = 23;
	private static final int KOREAN = 18;
	/**
	 * Group id of the ten language items ENGLISH to JAPANESE, whose item ids run from 14 to 23
	 * with no gaps.
	 */
	private static final int LANGUAGE = 13;
	/**
	 * Group id of the up and down items. Only MOVE_UP_ITEM and MOVE_DOWN_ITEM are dispatched on.
	 */
	private static final int MOVE = 2;
	private static final int MOVE_DOWN_ITEM = 6;
	private static final int MOVE_UP_ITEM = 5;
	private static final int POLICY = 27;
	private static final int PORTUGUESE = 19;
	private static final int RESTORE_ITEMS = 9;
	private static final int SPANISH = 15;
	/**
	 * Group id of the vibrate submenu, whose items are VIBRATE_ON_ITEM and VIBRATE_OFF_ITEM.
	 */
	private static final int VIBRATE = 1;
	private static final int VIBRATE_OFF_ITEM = 4;
	private static final int VIBRATE_ON_ITEM = 3;

	/**
	 * Labels the wheel shows, in file order. updateStatus indexes this array with the wheel's
	 * current item, so it must be the same array the adapter in initWheel1 was built from.
	 */
	String[] wheelMenu1;
	Context context;
	/**
	 * ctx is set to this near the end of onCreate. It must be set before initWheel1, which hands
	 * it to the wheel adapter.
	 */
	Context ctx;

	/**
	 * foss is shared by every currency file write in onCreate and in case RESTORE_ITEMS. Each use
	 * opens, writes and closes it before the next one starts.
	 */
	FileOutputStream foss;
	/**
	 * sManager is fetched near the end of onCreate. onResume and onStop use it to attach and
	 * detach the orientation listener.
	 */
	private SensorManager sManager;
	private LocationManager mService;

	/**
	 * The Locale built from languageToLoad in onCreate. The date label and the reminder parser
	 * both format with it.
	 */
	Locale locale;

	/**
	 * z counts the labels kept while the wheel list is built, so that the first kept label can
	 * seed the result text. It is reset to 0 once the list is built.
	 */
	int z;
	/**
	 * The id SoundPool returns for the loaded click sound. updateStatus skips playback while it
	 * still holds its initial 0.
	 */
	int click = 0;
	/**
	 * text is the same result view as selrsltt, looked up again after initWheel1. updateStatus
	 * writes the current label into it.
	 */
	private TextView text;
	/**
	 * Analytics tracker taken from the application object. onCreate sends one screen view with it.
	 */
	Tracker mTracker;
	/**
	 * icn1 to icn16 each get a click handler in onCreate that vibrates for 20 ms and then opens
	 * another screen or app. ico is the image in the custom action bar that spins without end.
	 */
	ImageView icn1, icn2, icn3, icn4, icn5, icn6, icn7, icn8, icn9,
			icn10, icn11, icn12, icn13, icn14, icn15, icn16, icn17,
			icn18, icn19, icn20, ico;
	/**
	 * txtMessage is the fold-down info panel. The two arrows and cases DEVICE_SHOW and DEVICE_HIDE
	 * slide it in and out.
	 */
	TableLayout txtMessage, tb1;
	/**
	 * While the panel feature is on, at most one arrow shows at a time: downarrow opens the panel
	 * and uparrow closes it.
	 */
	ImageView downarrow, uparrow;
	/**
	 * selrsltt shows the selected label and is the view read into value by the select button, the
	 * move cases and the options menu. tst carries the password-changed message in
	 * showInputDialog. datble is the date label, whose top padding changes when the panel opens
	 * and closes.
	 */
	TextView slt, total, totalLabel, avail, availLabel, selrsltt,
			datble, tst;

	/**
	 * Reused for every panel and banner animation. showInputDialog loads slide_up into it just
	 * before starting its timer, and that timer's onFinish plays whatever the field holds at that
	 * moment.
	 */
	Animation animFadein;

    /**
     * temp is scratch space for the two-slot swaps in cases MOVE_UP_ITEM and MOVE_DOWN_ITEM.
     */
	String temp, strgtmp, jsontext;

	/**
	 * Slots for MainWheelItems lines in the move cases. Those cases fill and write back only item1
	 * to item18, which matches the eighteen labels in each default list.
	 */
	String item1, item2, item3, item4, item5, item6, item7, item8, item9,
			item10, item11, item12, item13, item14, item15, item16, item17,
			item18, item19, item20, item21, item22;

	/**
	 * The device language, used only when no Locale file exists yet.
	 */
	String localee;

	/**
	 * Set to 1 when case CHANGE_PASSWORD finds a line in FinancePass. Nothing in this class clears
	 * it again.
	 */
	int ep;
	/**
	 * The select button's layout text. The layout is inflated under the chosen locale, so onCreate
	 * compares this text with ten known texts to set l and the title.
	 */
	String opnbutt;
	/**
	 * The label shown in the result view. It is refreshed from that view before each use.
	 */
	String value = "";
	/**
	 * "1" when the click sound on wheel changes is on. It is loaded from the Click file and
	 * changed by the two click menu cases.
	 */
	String clkstrg = "0";
	/**
	 * The last line of FinancePass, the encoded password number that displayAlertDialog decodes in
	 * enter mode.
	 */
	String cmp;
	/**
	 * The package found by the icn10 handler's scan. Because it is a field, a match from an
	 * earlier click stays set for later clicks.
	 */
	String canonicalName;

	/**
	 * A scratch counter shared by several loops in onCreate and by the move cases. Each user
	 * resets it to 0 when it is done.
	 */
	int x = 0;
	/**
	 * True between the start and end of a scroll. It keeps the change listener from calling
	 * updateStatus for every item passed during that scroll.
	 */
	private boolean wheelScrolled = false;
	/**
	 * The background alpha computed in onSensorChanged, kept between events. int1, var1 and var2
	 * are that method's intermediate values.
	 */
	int val;
	int tmpp;
	int int1;
	int var1;
	int var2;
	/**
	 * The creation time in milliseconds. The date label and the reminder check both format this
	 * value, so they use the time the activity was built.
	 */
	long date = System.currentTimeMillis();
	/**
	 * strg is the field default, but onCreate builds the wheel list in a local variable of the
	 * same name. vibstrg is "1" when vibration on wheel change is on. cmpp receives the last line
	 * of FusionLoad.
	 */
	String strg = "1", vibstrg = "0", VibString = "",
			cmpp = "";
	int y = 0;
	int m = 0;
    /**
     * plcy is 1 once case POLICY has opened a localized page. It is 0 outside that case.
     */
	int plcy;
	/**
	 * test holds a reminder's day difference as text and is cleared after each reminder pair.
	 * urlstrg is the saved button style name. due is the first line of the current reminder pair.
	 */
	String test = "", urlstrg = "1", due = "";
	/**
	 * 0 when onCreate found no line in FinancePass, 1 when it found one, and 2 once a password has
	 * been created or changed in this activity. At 2 the protected sections open without any
	 * dialog.
	 */
	int FPass;

    /**
     * l chooses the label set and currency defaults in case RESTORE_ITEMS. Only "0" to "9" write anything.
     */
	String dvc = "0", l = "0", selrslt;
	/**
	 * The reminder text built for the banner, a label followed by the localized due-today string.
	 */
	String tmp = "";
    /**
     * languageToLoad chooses which page case POLICY opens. Unknown values fall back to the default
     * page.
     */
	String languageToLoad = "en";
	/**
	 * The raw pitch from a sensor event, first as text and then as a double, before it is rounded.
	 */
	String ed;
	double dbY;
	/**
	 * The address case POLICY opens in the browser.
	 */
	String Link = "";
	/**
	 * Which protected section the password dialog opens after success: 1 is Savings, 2 is
	 * Passwords and 3 is Note Pad. It keeps its last value between clicks and is 0 before any
	 * protected label is tapped.
	 */
	int pwd;
	/**
	 * The positive button label displayAlertDialog picks for the current mode before it adds the
	 * button.
	 */
	String button1;
	/**
	 * Plays the click sound. It is created near the end of onCreate with room for five streams.
	 */
	SoundPool clk;
	/**
	 * A field only so that the MainWheelItems read in onCreate has somewhere to put lines while it
	 * tests whether the file exists.
	 */
	String inputString;

	/**
	 * Static, so the time of the last Back press survives the activity being recreated within the
	 * same process.
	 */
	private static long back_pressed;
	/**
	 * 1 while the info panel is open, whether the down arrow or case DEVICE_SHOW opened it. Case
	 * DEVICE_HIDE tests it.
	 */
	int opn = 0;


	//routine for flagging scroll starts and ends so as not to unnecessarily update status bar
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		// Set first, so that changes reported during the scroll do not call updateStatus.
		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;
		}

		// One updateStatus call after each scroll ends, so a long fling gives a single vibration
		// and click for the item it lands on.
		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}

		// The wheel calls these two methods, and they forward to the helpers above.
		@Override
		public void onScrollingStarted(WheelView arg0) {
			onScrollStarts(arg0);
		}

		@Override
		public void onScrollingFinished(WheelView arg0) {
			onScrollEnds(arg0);
		}
	};

	// Wheel changed listener
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		// Changes made outside a scroll, such as setting the current item from code, update the
		// status at once.
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};

		
	//gets battery state
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

		// Receives the battery change broadcast. It is registered in onCreate for that sticky
		// action, so the current state arrives right after registration.
		@Override
		public void onReceive(Context arg0, Intent intent) {
			TextView tv2;
			// A missing level extra reads as 0. The switch has only a default branch, so it always
			// runs and shows the raw level followed by a percent sign, for example 57 as 57%.
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			switch (level) {
			default:
				// The view is looked up again on every broadcast.
				tv2 = (TextView) findViewById(R.id.batt_level);
				strgtmp = Integer.toString(level) + "%";
				tv2.setText(strgtmp);

			}
		}
	};

	/**
	 * Builds the screen in a fixed order: locale, window and action bar, content view, views and
	 * listeners, label file repair and seeding, the wheel data, and then the wheel. Later steps
	 * rely on earlier ones. For example, l taken from the button text picks the default labels,
	 * and dvc read from MainArrow decides whether the down arrow shows.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The last line of Locale wins. The language menu cases write a single code such as "en"
		// there.
		try {
			BufferedReader inputReaderl = new BufferedReader(
					new InputStreamReader(openFileInput("Locale")));

			String inputString;
			while ((inputString = inputReaderl.readLine()) != null) {

				languageToLoad = inputString;

			}
		} catch (IOException ioe) {
			// With no Locale file yet, the device language is used and saved, so later starts read
			// the same value even if the device language changes.
			localee = Locale.getDefault().getLanguage();

			languageToLoad = localee;

			try {
				FileOutputStream fos = openFileOutput("Locale", MODE_PRIVATE);

				fos.write(languageToLoad.getBytes());

				fos.close();

			} catch (Exception e) {
				tmpp = 0;
			}
		}

		// The configuration is updated before setContentView, so the layout and every getString
		// call below resolve in the chosen language.
		locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		// requestFeature must come before anything installs the window decor. getActionBar below
		// does that, so these two steps cannot swap places.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		ActionBar	actionBar = getActionBar();
		assert actionBar != null;
		// Color.parseColor reads the eight-digit string as alpha first, and alpha 00 makes the bar
		// background fully transparent. The stacked background uses the opaque six-digit form.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#00008888")));

		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#008888")));
		// Only the custom view is shown, replacing the default title and home icon.
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main_wheel);

		ActionBar.LayoutParams p = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT);

		p.gravity = Gravity.CENTER;
		// Looked up before setContentView, so this view and ico must come from the custom action
		// bar layout installed just above.
		TitanicTextView ttle = (TitanicTextView) findViewById(R.id.title);
		Titanic titanic = new Titanic();
		titanic.start(ttle);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

		ico = (ImageView) findViewById(R.id.imageView1);

		// One full turn about the view's centre every 8700 ms, repeated forever at constant speed
		// because of the linear interpolator.
		RotateAnimation anim = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setDuration(8700);
		ico.startAnimation(anim);

		// super.onCreate runs after the window features are requested, since they must be in place
		// before the content view exists.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Obtain the shared Tracker instance.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		// The cast requires the manifest to name AnalyticsApplication as the application class.
		mTracker = application.getDefaultTracker();

		mTracker.setScreenName("MainWheel");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		this.registerReceiver(this.mBatInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));
		txtMessage = (TableLayout) findViewById(R.id.spread_table);

		slt = (TextView) findViewById(R.id.selected);

		selrsltt = (TextView) findViewById(R.id.result);

		tb1 = (TableLayout) findViewById(R.id.tableLayout1);

		tst = (TextView) findViewById(R.id.toast);
		// The help text is read once here, under the chosen locale, and case EXPLAIN shows it
		// later.
		jsontext = getString(R.string.help_text);

		downarrow = (ImageView) findViewById(R.id.down_arrow);
		uparrow = (ImageView) findViewById(R.id.up_arrow);
		datble = (TextView) findViewById(R.id.datelb);

		icn1 = (ImageView) findViewById(R.id.icon1);
		icn2 = (ImageView) findViewById(R.id.icon2);
		icn3 = (ImageView) findViewById(R.id.icon3);
		icn4 = (ImageView) findViewById(R.id.icon4);
		icn5 = (ImageView) findViewById(R.id.icon5);
		icn6 = (ImageView) findViewById(R.id.icon6);
		icn7 = (ImageView) findViewById(R.id.icon7);
		icn8 = (ImageView) findViewById(R.id.icon8);
		icn9 = (ImageView) findViewById(R.id.icon9);
		icn10 = (ImageView) findViewById(R.id.icon10);
		icn11 = (ImageView) findViewById(R.id.icon11);
		icn12 = (ImageView) findViewById(R.id.icon12);
		icn13 = (ImageView) findViewById(R.id.icon13);
		icn14 = (ImageView) findViewById(R.id.icon14);
		icn15 = (ImageView) findViewById(R.id.icon15);
		icn16 = (ImageView) findViewById(R.id.icon16);
		icn17 = (ImageView) findViewById(R.id.icon17);
		icn18 = (ImageView) findViewById(R.id.icon18);
		icn19 = (ImageView) findViewById(R.id.icon19);
		icn20 = (ImageView) findViewById(R.id.icon20);

		avail = (TextView) findViewById(R.id.storage_available);
		total = (TextView) findViewById(R.id.storage_total);

		// Captured from the layout's localized text and compared below to pick the label set.
		opnbutt = slt.getText().toString();
		availLabel = (TextView) findViewById(R.id.available_label);
		totalLabel = (TextView) findViewById(R.id.total_label);
		// Each label is two localized strings joined by a hyphen.
		strgtmp = getString(R.string.storage) + "-"
				+ getString(R.string.available);

		availLabel.setText(strgtmp);

		strgtmp = getString(R.string.storage) + "-"
				+ getString(R.string.total);

		totalLabel.setText(strgtmp);

		TextView netid = (TextView) findViewById(R.id.net_id);
		// The network name is shown only when AppStatus reports the device online. getSSID wraps
		// the name in double quotes, which are removed. When offline, the view keeps its layout
		// text.
		if (AppStatus.getInstance(this).isOnline()) {
			WifiManager wifiMgr = (WifiManager) getApplication()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
			String name = wifiInfo.getSSID();
			name = name.replaceAll("\"", ""); // unquotify
			netid.setText(name);
		}

		long megAvailable;
		long megAvailablee;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());

		// Both figures are whole mebibytes, with the remainder dropped. With 4096-byte blocks and
		// 7864320 blocks the total is 32212254720 bytes, which divides by 1048576 to 30720. The
		// products are computed in long, so large volumes fit.
		megAvailable = stat.getBlockSizeLong() * stat.getBlockCountLong()
				/ 1048576;
		String strg = Long.toString(megAvailable) + " mb";

		megAvailablee = stat.getBlockSizeLong()
				* stat.getAvailableBlocksLong() / 1048576;
		String strgg = Long.toString(megAvailablee) + " mb";

		// megAvailable is the total and megAvailablee the free space, so the free figure goes to
		// avail and the total to total.
		avail.setText(strgg);
		total.setText(strg);

		// MainArrow holds "1" when the panel feature is on. A missing file leaves dvc at "0" and
		// the down arrow hidden.
		try {
			BufferedReader inputReaderWM = new BufferedReader(
					new InputStreamReader(openFileInput("MainArrow")));
			String inputString;
			while ((inputString = inputReaderWM.readLine()) != null) {

				dvc = inputString;
			}
		} catch (IOException ioe) {

		}

		if (dvc.equals("0")) {
			downarrow.setVisibility(View.GONE);
		} else {
			downarrow.setVisibility(View.VISIBLE);
		}

		// Each branch tests the select button's layout text for one language and sets l and the
		// action bar title. If no text matches, l keeps "0" and the title keeps its layout text. l
		// then chooses the default labels, the currency files and the birthday label written
		// below, and the list case RESTORE_ITEMS writes.
		if (opnbutt.equals("Open")) {
			l = "0";
			ttle.setText("Main Wheel");
		}
		if (opnbutt.equals("Abrelo")) {
			ttle.setText("Rueda Principal");
			l = "1";
		}
		if (opnbutt.equals("\u5f00\u653e")) {
			ttle.setText("\u4e3b\u8f6e");
			l = "2";
		}
		if (opnbutt.equals("\u0916\u0941\u0932\u093e")) {
			ttle.setText("\u092e\u0941\u0916\u094d\u092f \u092a\u0939\u093f\u092f\u093e");
			l = "3";
		}
		if (opnbutt.equals("\uc5f4\ub9b0")) {
			l = "4";
			ttle.setText("\uba54\ub274");
		}
		if (opnbutt.equals("Abrir")) {
			ttle.setText("Roda Principal");
			l = "5";
		}
		if (opnbutt.equals("Ouvert")) {
			ttle.setText("Roue Principale");
			l = "6";
		}
		if (opnbutt.equals("Aprire")) {
			ttle.setText("Ruota Principale");
			l = "7";
		}
		if (opnbutt.equals("\u00d6ffnen")) {
			ttle.setText("Hauptrad");
			l = "8";
		}
		if (opnbutt.equals("\u30aa\u30fc\u30d7\u30f3")) {
			ttle.setText("\u30e1\u30a4\u30f3\u30db\u30a4\u30fc\u30eb");
			l = "9";
		}

		// Every shortcut vibrates for 20 ms and then starts its screen by intent action.
		icn13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				Intent intentOpenBluetoothSettings = new Intent();
				intentOpenBluetoothSettings
						.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
				startActivity(intentOpenBluetoothSettings);
			}
		});

		icn11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				Intent intent = new Intent(
						WifiManager.ACTION_PICK_WIFI_NETWORK);
				startActivity(intent);

			}
		});

		icn12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				Intent viewIntent = new Intent(
						Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivity(viewIntent);

			}

		});

		icn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				Intent carrierIntent = new Intent(
						Settings.ACTION_APPLICATION_SETTINGS);
				startActivity(carrierIntent);

			}
		});

		icn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				Intent carrierIntent = new Intent(Settings.ACTION_SETTINGS);
				startActivity(carrierIntent);

			}
		});

		icn8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				// Opens the calendar app through its time content URI.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("content://com.android.calendar/time"));
				startActivity(i);

			}
		});

		icn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				// MAIN with the mms-sms directory type targets the default messaging app.
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setType("vnd.android-dir/mms-sms");
				startActivity(intent);

			}
		});

		icn14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				// Opens the app store home page in whatever app handles the web link.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store"));
				startActivity(browserIntent);

			}
		});

		icn7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				Intent readIntent = new Intent();
				readIntent.setAction(Intent.ACTION_VIEW);
				readIntent.setData(ContactsContract.Contacts.CONTENT_URI);
				startActivity(readIntent);

			}
		});

		icn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				Intent intent = new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA);

				startActivity(intent);
			}

		});

		icn6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				// A VIEW intent with only an image type and no data. FLAG_ACTIVITY_NEW_TASK starts
				// the viewer in its own task.
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setType("image/*");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);

			}
		});

		icn15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				// Opens the alarm list of the clock app.
				Intent i = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
				startActivity(i);

			}
		});

		icn16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				// Opens the clock app's timer screen with no length filled in.
				Intent i = new Intent(AlarmClock.ACTION_SET_TIMER);
				startActivity(i);

			}

		});

		icn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				// DIAL without a number opens an empty dialer and places no call.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				startActivity(intent);

			}
		});

		icn9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				// Looks up a launch intent for one fixed mail app package. Null means the package
				// is not installed or has no launcher entry, and a toast reports that instead.
				Intent regularIntent = getPackageManager()
						.getLaunchIntentForPackage("com.google.android.gm");
				if (regularIntent == null) {

					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text1.setText(getString(R.string.gmail_not_config));
					Toast mytoast = new Toast(getBaseContext());

					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					// The toast sits at the top, centred, 140 px down, like most custom toasts in
					// this class.
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();

				} else {
					// Started with request code 0. onActivityResult acts only on code 1, so
					// whatever the app returns is ignored.
					regularIntent
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(regularIntent, 0);
				}
			}
		});

		icn10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				// GET_META_DATA adds each app's metadata to the list. The labels are then read one
				// app at a time.
				PackageManager pm = getPackageManager();
				List<ApplicationInfo> l = pm
						.getInstalledApplications(PackageManager.GET_META_DATA);
				// Every installed app whose label contains "Email" is checked, and the last match
				// with a launch intent in list order wins.
				for (ApplicationInfo ai : l) {
					String n = pm.getApplicationLabel(ai).toString();
					int f = n.indexOf("Email");
					if (f != -1 && pm.getLaunchIntentForPackage(ai.packageName) != null)
						canonicalName = ai.packageName;
				}
				// No installed app matched, so the error-style toast is shown.
				if (canonicalName == null || canonicalName.equals("")) {
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater
							.inflate(R.layout.errortoast,
									(ViewGroup) findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text1.setText(R.string.not_find_app);
					Toast mytoast = new Toast(getBaseContext());

					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();
				} else {
					// canonicalName was stored only for a package that had a launch intent when it
					// was scanned.
					Intent regularIntent = getPackageManager()
							.getLaunchIntentForPackage(canonicalName);
					regularIntent
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(regularIntent, 0);

				}
			}
		});

		// This block and the three after it strip the labels named in the condition, such as
		// "Flash Light", from MainWheelItems and then from HideMainWheelItems. Each file is copied
		// line by line to temp without those labels, deleted, and rebuilt from temp, with CR LF
		// after every line.
		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));

			String inputString;
			while ((inputString = inputReaderW1.readLine()) != null) {

				if (!inputString.equals("Flash Light")
						&& !inputString.equals("Luz")
						&& !inputString.equals("\u624b\u7535\u7b52")
						&& !inputString.equals("\u092b\u094d\u0932\u0948\u0936 \u0932\u093e\u0907\u091f")
						&& !inputString.equals("\ube5b")
						&& !inputString.equals("Lanterna")
						&& !inputString.equals("Lumi\u00e8re")
						&& !inputString.equals("Flash di luce")
						&& !inputString.equals("Licht")
						&& !inputString.equals("\u30d5\u30e9\u30c3\u30b7\u30e5\u30e9\u30a4\u30c8")) {

					// Append mode keeps the lines written before, and the stream is closed after
					// every label.
					try {

						FileOutputStream fos = openFileOutput("temp",
								Context.MODE_APPEND);

						fos.write(inputString.getBytes());
						fos.write(0x0D);
						fos.write(0x0A);

						fos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		// If every line was filtered out, temp is never created and the copy-back read fails.
		// MainWheelItems then stays missing until the default list is written further down.
		deleteFile("MainWheelItems");

		// Copies temp back into the freshly deleted file. A missing temp only prints a stack
		// trace.
		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("temp")));

			String inputString;
			while ((inputString = inputReaderW1.readLine()) != null) {

				try {
					FileOutputStream fos = openFileOutput("MainWheelItems",
							Context.MODE_APPEND);

					fos.write(inputString.getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		// temp must be removed here, or the HideMainWheelItems pass would append onto the lines
		// left from MainWheelItems.
		deleteFile("temp");

		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("HideMainWheelItems")));

			String inputString;
			while ((inputString = inputReaderW1.readLine()) != null) {

				if (!inputString.equals("Flash Light")
						&& !inputString.equals("Luz")
						&& !inputString.equals("\u624b\u7535\u7b52")
						&& !inputString.equals("\u092b\u094d\u0932\u0948\u0936 \u0932\u093e\u0907\u091f")
						&& !inputString.equals("\ube5b")
						&& !inputString.equals("Lanterna")
						&& !inputString.equals("Lumi\u00e8re")
						&& !inputString.equals("Flash di luce")
						&& !inputString.equals("Licht")
						&& !inputString.equals("\u30d5\u30e9\u30c3\u30b7\u30e5\u30e9\u30a4\u30c8")) {

					try {

						FileOutputStream fos = openFileOutput("temp",
								Context.MODE_APPEND);

						fos.write(inputString.getBytes());
						fos.write(0x0D);
						fos.write(0x0A);

						fos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		deleteFile("HideMainWheelItems");

		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("temp")));

			String inputString;
			while ((inputString = inputReaderW1.readLine()) != null) {

				try {
					FileOutputStream fos = openFileOutput("HideMainWheelItems",
							Context.MODE_APPEND);

					fos.write(inputString.getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		// Removing temp again leaves no scratch file behind for the next start.
		deleteFile("temp");

		// Opens the panel: it slides down, the arrows swap, and the date label loses its top
		// padding. opn records that the panel is open. Unlike case DEVICE_SHOW, this handler does
		// not write MainArrow.
		downarrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				txtMessage.setVisibility(View.VISIBLE);
				animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.slide_down);
				txtMessage.startAnimation(animFadein);
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				downarrow.setVisibility(View.GONE);
				uparrow.setVisibility(View.VISIBLE);
				datble.setPadding(0, 0, 0, 0);
				opn = 1;

			}
		});

		// Closes the panel. The slide-up starts at once and the arrows swap, but the date label
		// gets its 90 px top padding back only when the 1000 ms timer ends.
		uparrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.slide_up);
				txtMessage.startAnimation(animFadein);
				// The timer does nothing on its ticks; only onFinish matters.
				new CountDownTimer(1000, 1000) {

					@Override
					public void onTick(long millisUntilFinished) {

					}

					@Override
					public void onFinish() {
						datble.setPadding(0, 90, 0, 0);

					}

				}.start();

				uparrow.setVisibility(View.GONE);
				downarrow.setVisibility(View.VISIBLE);

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				opn = 0;

			}
		});

		// Language is rewritten with l on every start.
		try {
			FileOutputStream fos = openFileOutput("Language", Context.MODE_PRIVATE);
			fos.write(l.getBytes());

			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The style file is named after the localized action bar title plus " Button", the same
		// title case CHANGE_BUTTONS passes as the Layout extra. Its last line names the style.
		try {
			BufferedReader inputReaderButton = new BufferedReader(
					new InputStreamReader(openFileInput(getString(R.string.title_action_bar)
							+ " Button")));

			String urlString;
			while ((urlString = inputReaderButton.readLine()) != null) {

				urlstrg = urlString;

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// Thirty-two style names map one to one onto background drawables: eight colours, oval or
		// square, silver or gold. An unknown or missing name leaves the layout background in
		// place.
		if (urlstrg.equals("Gray_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.gray_oval_l);

		}
		if (urlstrg.equals("Blue_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.blue_oval_l);

		}
		if (urlstrg.equals("Red_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.red_oval_l);

		}
		if (urlstrg.equals("Purple_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.purple_oval_l);

		}
		if (urlstrg.equals("Pink_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.pink_oval_l);

		}
		if (urlstrg.equals("Green_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.green_oval_l);

		}
		if (urlstrg.equals("Gold_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.gold_oval_l);

		}
		if (urlstrg.equals("Black_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.black_oval_l);

		}
		if (urlstrg.equals("Gray_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.gray_square_l);

		}
		if (urlstrg.equals("Blue_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.blue_square_l);

		}
		if (urlstrg.equals("Red_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.red_square_l);

		}
		if (urlstrg.equals("Purple_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.purple_square_l);

		}
		if (urlstrg.equals("Pink_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.pink_square_l);

		}
		if (urlstrg.equals("Green_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.green_square_l);

		}
		if (urlstrg.equals("Gold_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.gold_square_l);

		}
		if (urlstrg.equals("Black_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.black_square_l);

		}
		if (urlstrg.equals("Gray_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.gray_oval_l_g);

		}
		if (urlstrg.equals("Blue_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.blue_oval_l_g);

		}
		if (urlstrg.equals("Red_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.red_oval_l_g);

		}
		if (urlstrg.equals("Purple_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.purple_oval_l_g);

		}
		if (urlstrg.equals("Pink_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.pink_oval_l_g);

		}
		if (urlstrg.equals("Green_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.green_oval_l_g);

		}
		if (urlstrg.equals("Gold_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.gold_oval_l_g);

		}
		if (urlstrg.equals("Black_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.black_oval_l_g);

		}
		if (urlstrg.equals("Gray_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.gray_square_l_g);

		}
		if (urlstrg.equals("Blue_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.blue_square_l_g);

		}
		if (urlstrg.equals("Red_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.red_square_l_g);

		}
		if (urlstrg.equals("Purple_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.purple_square_l_g);

		}
		if (urlstrg.equals("Pink_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.pink_square_l_g);

		}
		if (urlstrg.equals("Green_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.green_square_l_g);

		}
		if (urlstrg.equals("Gold_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.gold_square_l_g);

		}
		if (urlstrg.equals("Black_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.black_square_l_g);

		}
		// Padding is set after the background because a drawable background can bring its own
		// padding to the view.
		slt.setPadding(0, 20, 0, 20);

		// DayReminder is read as pairs of lines: a label, then its date. x counts 1 and 2 within
		// each pair and wraps to 0, so an odd last line is a label with no date and is ignored.
		try {
			BufferedReader inputReaderWMDR = new BufferedReader(
					new InputStreamReader(openFileInput("DayReminder")));
			String inputString;
			while ((inputString = inputReaderWMDR.readLine()) != null) {

				x++;
				if (x == 1) {
					due = inputString;
				}

				if (x == 2) {
					x = 0;

					// The pattern is MM-dd-yyyy, but parsing also accepts one-digit months and
					// days. Parsing stops at the end of the pattern, so a trailing space after the
					// year does not make it fail.
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"MM-dd-yyyy", locale);

					try {
						Date oldDate = dateFormat.parse(inputString);

						Date currentDate = new Date();

						long diff = currentDate.getTime() - oldDate.getTime();

						// Whole days from the reminder's midnight to now, truncated toward zero,
						// then negated and increased by one. A reminder for today gives 0 and then
						// 1. A reminder for tomorrow gives a negative span of less than a day,
						// which also truncates to 0 and passes. The exact text check below then
						// keeps only today's date.
						long diff1 = diff / 1000 / 60 / 60 / 24;
						diff1 = (-1 * diff1) + 1;

						test = diff1 + "";

						if (test.equals("1")) {

							// The stored line must equal today's date in M-d-yyyy form followed by
							// one space. A one-digit month or day carries a leading zero under
							// MM-dd but none under M-d, so the line must be stored without that
							// zero.
							SimpleDateFormat sdf = new SimpleDateFormat(
									"M-d-yyyy", locale);
							String dateStringa = sdf.format(date);
							if (inputString.equals(dateStringa + " ")) {
								// This local TextView shadows the txtMessage field, which holds
								// the info panel.
								TextView txtMessage = (TextView) findViewById(R.id.reminder);
								tmp = due + " " + getString(R.string.due_today);
								txtMessage.setText(tmp);
								animFadein = AnimationUtils.loadAnimation(
										getApplicationContext(),
										R.anim.reminder_left);
								txtMessage.startAnimation(animFadein);

							}

						}

					} catch (Exception ioe) {
						ioe.printStackTrace();
					}

					test = "";

				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		// Reset because the pair loop can stop with x at 1.
		x = 0;

		// Vibrate holds "1" when the wheel should vibrate on change. A missing file keeps "0".
		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("Vibrate")));
			String VibString;
			while ((VibString = inputReaderW1.readLine()) != null) {

				vibstrg = VibString;

			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// This read only tests whether MainWheelItems exists. The file is missing on the first
		// start, after a language change or restore deleted it, or after the repair above emptied
		// it. In that case the read throws, and the catch writes the eighteen default labels for
		// l.
		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));
			while ((this.inputString = inputReaderW1.readLine()) != null) {

				tmpp = 0;

			}
		} catch (IOException ioe) {
			try {
				FileOutputStream fos = openFileOutput("MainWheelItems",
						Context.MODE_APPEND);

				// Each language block writes the same eighteen sections in the same order, ending
				// with the birthday label. It then writes CurrencyFormat, CurrencySymbol and
				// CurrencyFormatSavings. Blocks "0" to "4" and "9" write FORMAT1, "5", "7" and "8"
				// write FORMAT3, and "6" writes FORMAT4. The symbol also depends on l.
				if (l.equals("0")) {
					fos.write("Internet".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Day Reminder".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Note Pad".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Passwords".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("App Launcher".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("mp3 Player".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Groups".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Location".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Inventory".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Savings".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Payments".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Vehicles".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Groceries".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Device".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calculator".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Unit Converter".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Tip Calculator".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					fos.write("Birthdays".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					// The label file is closed before the three currency files are written through
					// foss.
					fos.close();
					try {
						// Private mode replaces any earlier content, so each currency file ends up
						// holding one value.
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("$".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				// The l "1" block writes the same sections and the same FORMAT1 and symbol choice
				// as l "0", with its own labels.
				if (l.equals("1")) {
					fos.write("Internet".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Recordatorio D\u00eda".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Notas".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Contrase\u00f1a".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Aplicaci\u00f3n".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("M\u00fasica".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Grupos".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Ubicaci\u00f3n".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Inventario".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Ahorros".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Pagos".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Veh\u00edculos".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Abarrotes".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Dispositivo".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calculadora".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Convertidor de Unidades".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calculadora de Propina".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					fos.write("Dias de nacimiento".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("$".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				// The l "2" block writes FORMAT1 for both format files and its own currency
				// symbol.
				if (l.equals("2")) {
					fos.write("\u56e0\u7279\u7f51".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u65e5\u63d0\u9192".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u7b14\u8bb0".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u5bc6\u7801".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u5e94\u7528".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u97f3\u4e50".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u7ec4".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u4f4d\u7f6e".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u6e05\u5355".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u50a8\u84c4\u5e10\u6237".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u4ed8\u6b3e".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u6c7d\u8f66".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u6742\u8d27".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u8bbe\u5907".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u8ba1\u7b97\u5668".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u5355\u4f4d\u8f6c\u6362\u5668".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u5c0f\u8d39\u8ba1\u7b97\u5668".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					fos.write("\u751f\u65e5".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u00a5".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// The l "3" block writes FORMAT1 and its own symbol. Some of its labels contain
				// spaces, which the wheel keeps because only commas are stripped.
				if (l.equals("3")) {
					fos.write("\u0907\u0902\u091f\u0930\u0928\u0947\u091f".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0926\u093f\u0928 \u0930\u093f\u092e\u093e\u0907\u0902\u0921\u0930".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0928\u094b\u091f \u092a\u0948\u0921".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u092a\u093e\u0938\u0935\u0930\u094d\u0921\u094b\u0902".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u090f\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0932\u0949\u0928\u094d\u091a\u0930".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("mp3-\u0916\u093f\u0932\u093e\u0921\u093c\u0940".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0938\u092e\u0942\u0939".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0905\u0935\u0938\u094d\u0925\u093f\u0924\u093f".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0907\u0928\u094d\u0935\u0947\u0902\u091f\u0930\u0940".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u092c\u091a\u0924".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u092d\u0941\u0917\u0924\u093e\u0928".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0935\u093e\u0939\u0928".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0916\u0930\u0940\u0926\u093e\u0930\u0940 \u0915\u0940 \u0938\u0942\u091a\u0940".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0921\u093f\u0935\u093e\u0907\u0938".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0915\u0948\u0932\u0915\u094d\u092f\u0942\u0932\u0947\u091f\u0930".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0907\u0915\u093e\u0908 \u0915\u0928\u0935\u0930\u094d\u091f\u0930".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u0917\u094d\u0930\u0947\u091a\u094d\u092f\u0941\u091f\u0940 \u0915\u0948\u0932\u0915\u094d\u092f\u0942\u0932\u0947\u091f\u0930".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u091c\u0928\u092e\u0926\u093f \u0915\u0940".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u20b9".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				// The l "4" block writes FORMAT1 and its own symbol. Two of its labels start the
				// same way but are distinct strings, and the select button maps them to different
				// screens.
				if (l.equals("4")) {
					fos.write("\uc778\ud130\ub137".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc54c\ub9bc".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\ub178\ud2b8 \ud328\ub4dc".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc554\ud638".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("MP3 \ud50c\ub808\uc774\uc5b4".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uadf8\ub8f9".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc704\uce58".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc7ac\uace0".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc9c0\ubd88".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc9c0\ubd88 \uae08\uc561".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc790\ub3d9\ucc28".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc2dd\ub8cc\ud488".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc7a5\uce58".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uacc4\uc0b0\uae30".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\ub2e8\uc704 \ubcc0\ud658\uae30".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\ud301 \uacc4\uc0b0\uae30".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\uc0dd\ub144\uc6d4\uc77c".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u20a9".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The l "5" block writes FORMAT3 for both format files, where l "0" writes
				// FORMAT1.
				if (l.equals("5")) {

					fos.write("Internet".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Lembrete Dia".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Bloco De Notas".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Senhas".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Aplica\u00e7\u00e3o Lan\u00e7ador".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("M\u00fasica".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Grupos".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Localiza\u00e7\u00e3o".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Invent\u00e1rio".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Poupan\u00e7a".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Pagamentos".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Ve\u00edculos".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Lista de Compras".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Dispositivo".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calculadora".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Unidade de Medida".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Ponta Calculadora".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Dias de nascimento".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT3".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u20ac".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT3".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				// The l "6" block is the only one that writes FORMAT4.
				if (l.equals("6")) {
					fos.write("Internet".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Rappel Jour".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Remarquer".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Mot de Passe".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Applications".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Lecteur mp3".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Groupes".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Localisation".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Inventaire".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Des \u00e9conomies".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Paiements".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("V\u00e9hicules".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u00e9picerie".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Dispositif".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calculatrice".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Unit\u00e9 de Mesure".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calculateur de Pourboire".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Jours de naissance".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT4".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u20a3".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT4".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				// The l "7" block writes FORMAT3 and the same symbol as l "5" and "8".
				if (l.equals("7")) {
					fos.write("Internet".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Giorno Promemoria".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Nota".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Parola d'ordine".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Applicazioni".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("mp3-Giocatore".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Gruppi".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Posizione".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Inventario".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Risparmio".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Pagamenti".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Veicoli".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Lista della Spesa".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Dispositivo".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calcolatrice".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Unit\u00e0 di Misura".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Calcolatore-Mancia".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Giorni di nascita".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT3".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u20ac".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT3".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				// The l "8" block writes FORMAT3. Its labels are plain text apart from one umlaut.
				if (l.equals("8")) {
					fos.write("Internet".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Tage Mahnung".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Notizblock".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Passw\u00f6rter".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Anwendungen".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Musik".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Gruppen".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Lage".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Inventar".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Ersparnisse".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Zahlungen".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Fahrzeuge".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Einkaufsliste".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Ger\u00e4t".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Rechner".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Einheitenrechner".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Tipp-Rechenmaschine".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("Geburtstage".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT3".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u20ac".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT3".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				// The l "9" block writes FORMAT1 and the same symbol as l "2".
				if (l.equals("9")) {
					fos.write("\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u65e5\u30ea\u30de\u30a4\u30f3\u30c0\u30fc".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30e1\u30e2\u5e33".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30d1\u30b9\u30ef\u30fc\u30c9".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("MP3\u30d7\u30ec\u30fc\u30e4\u30fc".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30b0\u30eb\u30fc\u30d7".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u8caf\u84c4".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u652f\u6255\u3044".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u8eca\u4e21".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u98df\u6599\u96d1\u8ca8\u985e".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30c7\u30d0\u30a4\u30b9".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u96fb\u5353".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u5358\u4f4d\u63db\u7b97".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u30d2\u30f3\u30c8\u96fb\u5353".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.write("\u751f\u5e74\u6708\u65e5".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);
					fos.close();
					fos.close();
					try {
						foss = openFileOutput("CurrencyFormat",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencySymbol",
								Context.MODE_PRIVATE);
						foss.write("\u00a5".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						foss = openFileOutput("CurrencyFormatSavings",
								Context.MODE_PRIVATE);
						foss.write("FORMAT1".getBytes());

						foss.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			} catch (Exception e) {
				// An error part way through leaves a partial MainWheelItems. The next start finds
				// the file and reads it as it is, without writing defaults.
				e.printStackTrace();
			}
		}

		// x now flags whether any birthday label, in any of the ten label sets, appears in either
		// the shown list or the hidden list.
		x = 0;

		try {
			BufferedReader inputReaderWMI = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));
			String inputString;
			while ((inputString = inputReaderWMI.readLine()) != null) {

				if (!inputString.equals("Birthdays")
						&& !inputString.equals("Dias de nacimiento")
						&& !inputString.equals("\u751f\u65e5")
						&& !inputString.equals("\u091c\u0928\u092e\u0926\u093f \u0915\u0940")
						&& !inputString.equals("\uc0dd\ub144\uc6d4\uc77c")
						&& !inputString.equals("Dias de nascimento")
						&& !inputString.equals("Jours de naissance")
						&& !inputString.equals("Giorni di nascita")
						&& !inputString.equals("Geburtstage")
						&& !inputString.equals("\u751f\u5e74\u6708\u65e5")) {

				} else {
					x = 1;
				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		try {
			BufferedReader inputReaderWM = new BufferedReader(
					new InputStreamReader(openFileInput("HideMainWheelItems")));
			String inputString;
			while ((inputString = inputReaderWM.readLine()) != null) {

				if (!inputString.equals("Birthdays")
						&& !inputString.equals("Dias de nacimiento")
						&& !inputString.equals("\u751f\u65e5")
						&& !inputString.equals("\u091c\u0928\u092e\u0926\u093f \u0915\u0940")
						&& !inputString.equals("\uc0dd\ub144\uc6d4\uc77c")
						&& !inputString.equals("Dias de nascimento")
						&& !inputString.equals("Jours de naissance")
						&& !inputString.equals("Giorni di nascita")
						&& !inputString.equals("Geburtstage")
						&& !inputString.equals("\u751f\u5e74\u6708\u65e5")) {

				} else {
					x = 1;
				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// The birthday label for l is appended only when neither list has one. A list without it
		// gains it once, and later starts find it and add nothing.
		if (x != 1) {
			try {
				FileOutputStream fos = openFileOutput("MainWheelItems",
						Context.MODE_APPEND);

				if (l.equals("0")) {

					fos.write("Birthdays".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}
				if (l.equals("1")) {

					fos.write("Dias de nacimiento".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("2")) {

					fos.write("\u751f\u65e5".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("3")) {

					fos.write("\u091c\u0928\u092e\u0926\u093f \u0915\u0940".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("4")) {

					fos.write("\uc0dd\ub144\uc6d4\uc77c".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("5")) {

					fos.write("Dias de nascimento".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("6")) {

					fos.write("Jours de naissance".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("7")) {

					fos.write("Giorni di nascita".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("8")) {

					fos.write("Geburtstage".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				if (l.equals("9")) {

					fos.write("\u751f\u5e74\u6708\u65e5".getBytes());
					fos.write(0x0D);
					fos.write(0x0A);

				}

				fos.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// Builds the wheel list. "Weather" and "Distance" lines are skipped, and commas are
		// removed from each label so the comma join and split below cannot cut a label in two
		// ("A,B" becomes "AB"). The first kept label also becomes the initial result text.
		try {
			BufferedReader inputReaderWM = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));
			String inputString;
			while ((inputString = inputReaderWM.readLine()) != null) {

				if (!inputString.equals("Weather")
						&& !inputString.equals("Distance")) {

					x++;
					z++;
					inputString = inputString.replaceAll(",", "");

					if (z == 1) {
						// strg here is the local declared for the storage total above, not the
						// field. The first label replaces that text, and later labels are appended
						// after commas.
						strg = inputString;
						value = inputString;
						selrsltt.setText(value);

					} else {
						strg = strg + ",";
						strg = strg + inputString;
					}

				}

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// For example, "Internet,Day Reminder,Note Pad" splits into three entries, in file order.
		wheelMenu1 = strg.split(",");
		x = 0;
		z = 0;

		// Any line in FinancePass sets FPass to 1 and leaves the last line in cmp. A missing file
		// leaves FPass at 0, so the protected sections ask for a new password.
		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("FinancePass")));

			String inputString;
			while ((inputString = inputReaderW1.readLine()) != null) {
				FPass = 1;
				cmp = inputString;

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// Fetched here because onResume, which runs after onCreate, registers the listener through
		// it.
		sManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// The date label shows the weekday name and the MM-dd-yyyy date on two lines, both
		// formatted with the chosen locale from the creation time.
		TextView tv = (TextView) findViewById(R.id.datelb);
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", locale);
		SimpleDateFormat sdff = new SimpleDateFormat("EEEE", locale);
		String dateStringg = sdff.format(date);
		String dateString = sdf.format(date);
		String finall = dateStringg + "\n" + dateString;
		tv.setText(finall);

		// Click holds "1" when the wheel should click on change. A missing file keeps "0".
		try {
			BufferedReader inputReaderClick = new BufferedReader(
					new InputStreamReader(openFileInput("Click")));
			String clickString;
			while ((clickString = inputReaderClick.readLine()) != null) {

				clkstrg = clickString;

			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// FusionLoad's last line decides what happens next. Anything but "1", including a missing
		// file, opens the messageMAN screen. "1" instead writes default styles and one-space
		// actions for the Internet and Savings Wheel buttons, each only while its file is missing.
		try {
			BufferedReader inputReaderVars = new BufferedReader(
					new InputStreamReader(openFileInput("FusionLoad")));
			while ((VibString = inputReaderVars.readLine()) != null) {

				cmpp = VibString;

			}

		} catch (IOException ioe) {
			tmpp = 0;
		}

		if (!cmpp.equals("1")) {
			startActivity(new Intent("com.oblenia.fusionlibrary.messageMAN"));

		} else {

			// getFileStreamPath points into the private file directory, so each default is written
			// only when that file does not exist and never replaces an existing choice.
			if (!getFileStreamPath("Internet Button").exists())
			try {
				FileOutputStream fos = openFileOutput("Internet Button",
						Context.MODE_PRIVATE);

				fos.write("Black_Square_Gold".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!getFileStreamPath("Internet_action").exists())
			try {
				FileOutputStream fos = openFileOutput("Internet_action",
						Context.MODE_PRIVATE);

				fos.write(" ".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!getFileStreamPath("Savings Wheel Button").exists())
			try {
				FileOutputStream fos = openFileOutput("Savings Wheel Button",
						Context.MODE_PRIVATE);

				fos.write("Black_Square_Silver".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!getFileStreamPath("Savings Wheel_action").exists())
			try {
				FileOutputStream fos = openFileOutput("Savings Wheel_action",
						Context.MODE_PRIVATE);

				fos.write(" ".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The select button. It re-applies the saved locale, shakes for most labels, vibrates, and
		// starts the screen whose label group contains the shown text. The groups are separate if
		// statements, so each group is tested on every tap.
		slt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Re-reading Locale on every tap makes the configuration match the saved language
				// again before the next screen starts.
				try {
					BufferedReader inputReaderl = new BufferedReader(
							new InputStreamReader(openFileInput("Locale")));

					String inputString;
					while ((inputString = inputReaderl.readLine()) != null) {

						languageToLoad = inputString;

					}
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}

				Locale locale = new Locale(languageToLoad);
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config,
						getBaseContext().getResources().getDisplayMetrics());

				value = selrsltt.getText().toString();
				// The shake is skipped only for the grocery, note and inventory labels of the ten
				// label sets.
				if (!value.equals("Groceries") && !value.equals("Note Pad")
						&& !value.equals("Inventory")
						&& !value.equals("Abarrotes") && !value.equals("Notas")
						&& !value.equals("Inventario")
						&& !value.equals("\u6742\u8d27") && !value.equals("\u7b14\u8bb0")
						&& !value.equals("\u6e05\u5355")
						&& !value.equals("\u0916\u0930\u0940\u0926\u093e\u0930\u0940 \u0915\u0940 \u0938\u0942\u091a\u0940")
						&& !value.equals("\u0928\u094b\u091f \u092a\u0948\u0921")
						&& !value.equals("\u0907\u0928\u094d\u0935\u0947\u0902\u091f\u0930\u0940")
						&& !value.equals("\uc2dd\ub8cc\ud488") && !value.equals("\ub178\ud2b8 \ud328\ub4dc")
						&& !value.equals("\uc7ac\uace0")
						&& !value.equals("Lista de Compras")
						&& !value.equals("Bloco De Notas")
						&& !value.equals("Invent\u00e1rio")
						&& !value.equals("\u00e9picerie")
						&& !value.equals("Remarquer")
						&& !value.equals("Inventaire")
						&& !value.equals("Lista della Spesa")
						&& !value.equals("Nota")
						&& !value.equals("Inventario")
						&& !value.equals("Einkaufsliste")
						&& !value.equals("Notizblock")
						&& !value.equals("Inventar")
						&& !value.equals("\u98df\u6599\u96d1\u8ca8\u985e")
						&& !value.equals("\u30e1\u30e2\u5e33")
						&& !value.equals("\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea")) {

					Animation hyperspaceJumpAnimation = AnimationUtils
							.loadAnimation(getApplicationContext(),
									R.anim.shake_button);
					slt.startAnimation(hyperspaceJumpAnimation);

				}

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				v1.vibrate(20);

				// Each group lists that section's label from every label set, some more than once,
				// and maps them to one intent action.
				if (value.equals("Birthdays")
						|| value.equals("Dias de nacimiento")
						|| value.equals("\u751f\u65e5")
						|| value.equals("\u091c\u0928\u092e\u0926\u093f \u0915\u0940")
						|| value.equals("\uc0dd\ub144\uc6d4\uc77c")
						|| value.equals("Dias de nascimento")
						|| value.equals("Jours de naissance")
						|| value.equals("Giorni di nascita")
						|| value.equals("Geburtstage")
						|| value.equals("\u751f\u5e74\u6708\u65e5")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.birthMAN"));

				}

				if (value.equals("Groceries") || value.equals("Abarrotes")
						|| value.equals("\u6742\u8d27")
						|| value.equals("\u0916\u0930\u0940\u0926\u093e\u0930\u0940 \u0915\u0940 \u0938\u0942\u091a\u0940")
						|| value.equals("\uc2dd\ub8cc\ud488")
						|| value.equals("Lista de Compras")
						|| value.equals("\u00e9picerie")
						|| value.equals("Lista della Spesa")
						|| value.equals("Einkaufsliste")
						|| value.equals("\u98df\u6599\u96d1\u8ca8\u985e")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.groceriesMAN"));
				}

				if (value.equals("Unit Converter")
						|| value.equals("Convertidor de Unidades")
						|| value.equals("\u5355\u4f4d\u8f6c\u6362\u5668")
						|| value.equals("\u0907\u0915\u093e\u0908 \u0915\u0928\u0935\u0930\u094d\u091f\u0930")
						|| value.equals("\ub2e8\uc704 \ubcc0\ud658\uae30")
						|| value.equals("Unidade de Medida")
						|| value.equals("Unit\u00e9 de Mesure")
						|| value.equals("Unit\u00e0 di Misura")
						|| value.equals("Einheitenrechner")
						|| value.equals("\u5358\u4f4d\u63db\u7b97")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.unitconverterMAN"));
				}

				if (value.equals("Internet") || value.equals("Internet")
						|| value.equals("\u56e0\u7279\u7f51")
						|| value.equals("\u0907\u0902\u091f\u0930\u0928\u0947\u091f")
						|| value.equals("\uc778\ud130\ub137") || value.equals("Internet")
						|| value.equals("Internet") || value.equals("Internet")
						|| value.equals("Internet")
						|| value.equals("\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.linksMAN"));

				}
				// The protected sections set pwd first, so displayAlertDialog knows where to go
				// after success. FPass 2 means a password was created or changed in this activity,
				// and the section opens directly. Otherwise the dialog asks to enter or create a
				// password.
				if (value.equals("Savings") || value.equals("Ahorros")
						|| value.equals("\u50a8\u84c4\u5e10\u6237")
						|| value.equals("\u092c\u091a\u0924")
						|| value.equals("\uc9c0\ubd88") || value.equals("Poupan\u00e7a")
						|| value.equals("Des \u00e9conomies")
						|| value.equals("Risparmio")
						|| value.equals("Ersparnisse")
						|| value.equals("\u8caf\u84c4")) {

					pwd = 1;

					if (FPass == 2) {

						startActivity(new Intent(
								"com.oblenia.fusionlibrary.wheelsavingsMAN"));
					} else {

						displayAlertDialog();
					}

				}

				if (value.equals("Location") || value.equals("Ubicaci\u00f3n")
						|| value.equals("\u4f4d\u7f6e")
						|| value.equals("\u0905\u0935\u0938\u094d\u0925\u093f\u0924\u093f")
						|| value.equals("\uc704\uce58") || value.equals("Localiza\u00e7\u00e3o")
						|| value.equals("Localisation") || value.equals("Posizione")
						|| value.equals("Lage")
						|| value.equals("\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.locationMAN"));

				}

				if (value.equals("mp3 Player") || value.equals("M\u00fasica")
						|| value.equals("\u97f3\u4e50")
						|| value.equals("mp3-\u0916\u093f\u0932\u093e\u0921\u093c\u0940")
						|| value.equals("MP3 \ud50c\ub808\uc774\uc5b4")
						|| value.equals("M\u00fasica")
						|| value.equals("Lecteur mp3")
						|| value.equals("mp3-Giocatore")
						|| value.equals("Musik")
						|| value.equals("MP3\u30d7\u30ec\u30fc\u30e4\u30fc")) {

					// The loading toast is shown from onTick, and the player screen starts in
					// onFinish about 900 ms later.
					new CountDownTimer(900, 500) {

						@Override
						public void onTick(long millisUntilFinished) {
							LayoutInflater inflater = getLayoutInflater();
							View layouttoast = inflater.inflate(
									R.layout.toastcustom,
									(ViewGroup) findViewById(R.id.toastcustom));
							TextView text1 = (TextView) layouttoast
									.findViewById(R.id.texttoast);
							text1.setText(R.string.toast_loading_mp3);
							Toast mytoast = new Toast(getBaseContext());

							mytoast.setView(layouttoast);
							mytoast.setDuration(Toast.LENGTH_LONG);
							mytoast.setGravity(
									Gravity.TOP | Gravity.CENTER_HORIZONTAL,
									0, 140);
							mytoast.show();

						}

						@Override
						public void onFinish() {

							startActivity(new Intent(
									"com.oblenia.fusionlibrary.mp3MAN"));

						}

					}.start();

				}

				if (value.equals("Calculator") || value.equals("Calculadora")
						|| value.equals("\u8ba1\u7b97\u5668")
						|| value.equals("\u0915\u0948\u0932\u0915\u094d\u092f\u0942\u0932\u0947\u091f\u0930")
						|| value.equals("\uacc4\uc0b0\uae30") || value.equals("Calculadora")
						|| value.equals("Calculatrice")
						|| value.equals("Calcolatrice")
						|| value.equals("Rechner") || value.equals("\u96fb\u5353")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.calcMAN"));

				}

				if (value.equals("App Launcher") || value.equals("Aplicaci\u00f3n")
						|| value.equals("\u5e94\u7528")
						|| value.equals("\u090f\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0932\u0949\u0928\u094d\u091a\u0930")
						|| value.equals("\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8")
						|| value.equals("Aplica\u00e7\u00e3o Lan\u00e7ador")
						|| value.equals("Applications")
						|| value.equals("Applicazioni")
						|| value.equals("Anwendungen")
						|| value.equals("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.appMAN"));

				}

				if (value.equals("Inventory") || value.equals("Inventario")
						|| value.equals("\u6e05\u5355")
						|| value.equals("\u0907\u0928\u094d\u0935\u0947\u0902\u091f\u0930\u0940")
						|| value.equals("\uc7ac\uace0") || value.equals("Invent\u00e1rio")
						|| value.equals("Inventaire") || value.equals("Inventario")
						|| value.equals("Inventar")
						|| value.equals("\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.inventMAN"));

				}

				if (value.equals("Tip Calculator")
						|| value.equals("Calculadora de Propina")
						|| value.equals("\u5c0f\u8d39\u8ba1\u7b97\u5668")
						|| value.equals("\u0917\u094d\u0930\u0947\u091a\u094d\u092f\u0941\u091f\u0940 \u0915\u0948\u0932\u0915\u094d\u092f\u0942\u0932\u0947\u091f\u0930")
						|| value.equals("\ud301 \uacc4\uc0b0\uae30") || value.equals("Ponta Calculadora")
						|| value.equals("Calculateur de Pourboire")
						|| value.equals("Calcolatore-Mancia")
						|| value.equals("Tipp-Rechenmaschine")
						|| value.equals("\u30d2\u30f3\u30c8\u96fb\u5353")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.tipcalcMAN"));

				}

				if (value.equals("Payments") || value.equals("Pagos")
						|| value.equals("\u4ed8\u6b3e")
						|| value.equals("\u092d\u0941\u0917\u0924\u093e\u0928")
						|| value.equals("\uc9c0\ubd88 \uae08\uc561") || value.equals("Pagamentos")
						|| value.equals("Paiements") || value.equals("Pagamenti")
						|| value.equals("Zahlungen") || value.equals("\u652f\u6255\u3044")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.gasMAN"));

				}

				if (value.equals("Device") || value.equals("Dispositivo")
						|| value.equals("\u8bbe\u5907")
						|| value.equals("\u0921\u093f\u0935\u093e\u0907\u0938")
						|| value.equals("\uc7a5\uce58") || value.equals("Dispositivo")
						|| value.equals("Dispositif")
						|| value.equals("Dispositivo")
						|| value.equals("Ger\u00e4t")
						|| value.equals("\u30c7\u30d0\u30a4\u30b9")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.androidMAN"));

				}

				if (value.equals("Groups") || value.equals("Grupos")
						|| value.equals("\u7ec4") || value.equals("\u0938\u092e\u0942\u0939")
						|| value.equals("\uadf8\ub8f9") || value.equals("Grupos")
						|| value.equals("Groupes") || value.equals("Gruppi")
						|| value.equals("Gruppen") || value.equals("\u30b0\u30eb\u30fc\u30d7")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.cardMAN"));

				}

				if (value.equals("Note Pad") || value.equals("Notas")
						|| value.equals("\u7b14\u8bb0")
						|| value.equals("\u0928\u094b\u091f \u092a\u0948\u0921")
						|| value.equals("\ub178\ud2b8 \ud328\ub4dc") || value.equals("Bloco De Notas")
						|| value.equals("Remarquer") || value.equals("Nota")
						|| value.equals("Notizblock") || value.equals("\u30e1\u30e2\u5e33")) {

					pwd = 3;

					if (FPass == 2) {
						startActivity(new Intent(
								"com.oblenia.fusionlibrary.notepadMAN"));

					} else {

						displayAlertDialog();
					}

				}

				if (value.equals("Passwords") || value.equals("Contrase\u00f1a")
						|| value.equals("\u5bc6\u7801")
						|| value.equals("\u092a\u093e\u0938\u0935\u0930\u094d\u0921\u094b\u0902")
						|| value.equals("\uc554\ud638")
						|| value.equals("Senhas")
						|| value.equals("Mot de Passe")
						|| value.equals("Parola d'ordine")
						|| value.equals("Passw\u00f6rter")
						|| value.equals("\u30d1\u30b9\u30ef\u30fc\u30c9")) {

					pwd = 2;

					if (FPass == 2) {
						startActivity(new Intent(
								"com.oblenia.fusionlibrary.pwdMAN"));

					} else {

						displayAlertDialog();

					}

				}

				if (value.equals("Vehicles") || value.equals("Veh\u00edculos")
						|| value.equals("\u6c7d\u8f66") || value.equals("\u0935\u093e\u0939\u0928")
						|| value.equals("\uc790\ub3d9\ucc28") || value.equals("Ve\u00edculos")
						|| value.equals("V\u00e9hicules") || value.equals("Veicoli")
						|| value.equals("Fahrzeuge") || value.equals("\u8eca\u4e21")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.vehiclesMAN"));

				}

				if (value.equals("Day Reminder")
						|| value.equals("Recordatorio D\u00eda")
						|| value.equals("\u65e5\u63d0\u9192")
						|| value.equals("\u0926\u093f\u0928 \u0930\u093f\u092e\u093e\u0907\u0902\u0921\u0930")
						|| value.equals("\uc54c\ub9bc")
						|| value.equals("Lembrete Dia") || value.equals("Rappel Jour")
						|| value.equals("Giorno Promemoria")
						|| value.equals("Tage Mahnung")
						|| value.equals("\u65e5\u30ea\u30de\u30a4\u30f3\u30c0\u30fc")) {

					startActivity(new Intent(
							"com.oblenia.fusionlibrary.dayreminderMAN"));

				}

			}
		});
		// Five streams on the music stream. The click sound loads in the background and is played
		// by updateStatus.
		clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

		click = clk.load(this, R.raw.click, 1);
		ctx = this;

		// initWheel1 needs ctx and wheelMenu1, and both are set above.
		initWheel1(R.id.p1);
		text = (TextView) findViewById(R.id.result);

	}

		/**
		 * Shows the selected wheel item and gives vibration and click feedback
		 */
		private void updateStatus() {
			
			// getCurrentItem indexes wheelMenu1, the array the adapter shows, so the text matches
			// the visible item.
			text.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
						
			// vibstrg and clkstrg are read on every change, so the menu cases take effect without
			// a restart.
			if(vibstrg.equals("1")) {
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(20); // 20 milliseconds
			}
			if(clkstrg.equals("1") && click != 0) {
				// Full volume on both channels, priority 0, no loop, normal rate.
				clk.play(click, 1, 1, 0, 0, 1);
			}
			
		}

		/**
		 * Initializes wheel
		 * 
		 * @param id Wheel ID
		 */
		private void initWheel1(int id) {
			// Shows two items, starts at the first label and attaches both listeners. Both
			// listeners end in updateStatus, which reads the same wheel by id.
			WheelView wheel = (WheelView) findViewById(id);			 
			wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
			wheel.setVisibleItems(2);			
			wheel.setCurrentItem(0);
			wheel.addChangingListener(changedListener);		
			wheel.addScrollingListener(scrolledListener);
		}

        @Override
        public void onBackPressed()
        	{
        	    // Back exits only when the previous press was less than 2000 ms earlier. Presses
        	    // at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms only show the
        	    // toast again. The time is stored after either branch, so each press starts a new
        	    // window.
        	    if(back_pressed + 2000 > System.currentTimeMillis()) 
        	    	super.onBackPressed();
        	    else Toast.makeText(getBaseContext(), R.string.press_again, Toast.LENGTH_SHORT).show();
        	    back_pressed = System.currentTimeMillis();
        	}
        
		   /**
		    * Looks the wheel up by id on every call.
		    */
		   private WheelView getWheel(int id) { return (WheelView) findViewById(id); }
		   
		   private int getWheelValue(int id) { return getWheel(id).getCurrentItem(); }

       
		/**
		 * Builds the menu: top-level items, plus submenus for move, click, vibrate, device and
		 * language, each with its items in a named group. Every item id comes from the constants,
		 * so onOptionsItemSelected can dispatch on it.
		 */
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {

			menu.add(0, ADD_ITEM, 0, R.string.item_show_hide);

			SubMenu subMenu1 = menu.addSubMenu(R.string.item_move);
			SubMenu subMenu2 = menu.addSubMenu(R.string.click);
			SubMenu subMenu3 = menu.addSubMenu(R.string.vibrate);
			
			menu.add(0, CHANGE_BUTTONS, 0, R.string.button_change);
			menu.add(0, CHANGE_PASSWORD, 0, R.string.password_change);
			menu.add(0, RESTORE_ITEMS, 0, R.string.all_items_restore);
			
			SubMenu subbbMenu = menu.addSubMenu(R.string.device);
			
			menu.add(0, FEED_BACK, 0, R.string.feed_back);
			subbbMenu.add(DEVICE, DEVICE_SHOW, 0, R.string.show);
			subbbMenu.add(DEVICE, DEVICE_HIDE, 1, R.string.hide);
			
			value = selrsltt.getText().toString();
					
			subMenu2.add(CLICK, CLICK_ON_ITEM, 0, R.string.on);
			subMenu2.add(CLICK, CLICK_OFF_ITEM, 1, R.string.off);
			
			subMenu3.add(VIBRATE, VIBRATE_ON_ITEM, 0, R.string.on);
			subMenu3.add(VIBRATE, VIBRATE_OFF_ITEM, 1, R.string.off);
			
			subMenu1.add(MOVE, MOVE_UP_ITEM, 0, R.string.up);
			subMenu1.add(MOVE, MOVE_DOWN_ITEM, 1, R.string.down);
						
			menu.add(0, POLICY, 0, R.string.policy);
			menu.add(0, EXPLAIN, 0, R.string.help);
			SubMenu subMenu4 = menu.addSubMenu(R.string.language);
			subMenu4.add(LANGUAGE, ENGLISH, 0, R.string.english);
			subMenu4.add(LANGUAGE, SPANISH, 1, R.string.spanish);
			subMenu4.add(LANGUAGE, CHINESE, 2, R.string.chinese);
			subMenu4.add(LANGUAGE, HINDI, 3, R.string.hindi);
			subMenu4.add(LANGUAGE, KOREAN, 4, R.string.korean);
			subMenu4.add(LANGUAGE, PORTUGUESE, 5, R.string.portuguese);
			subMenu4.add(LANGUAGE, FRENCH, 6, R.string.french);
			subMenu4.add(LANGUAGE, ITALIAN, 7, R.string.italian);
			subMenu4.add(LANGUAGE, GERMAN, 8, R.string.german);
			subMenu4.add(LANGUAGE, JAPANESE, 9, R.string.japanese);
		    return super.onCreateOptionsMenu(menu);
		}

    /**
     * Dispatches on the item id. Cases that change list files or the language restart the activity
     * so that onCreate reads them again, while the toggle cases update their field in place. Every
     * case ends at the superclass return.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            //---save a file---
            case CLICK_ON_ITEM:
                FileOutputStream fos = null;
                try {
                    // Private mode replaces the file, so it only ever holds the latest choice.
                    fos = this.openFileOutput("Click",MODE_PRIVATE);

                    fos.write("1".getBytes());

                    fos.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                // The field is set even if the write failed, so the sound follows the menu choice
                // for the rest of this run.
                clkstrg = "1";
                break;

            case CLICK_OFF_ITEM:
                FileOutputStream fos1 = null;
                try {
                    // Same file as case CLICK_ON_ITEM, overwritten with "0".
                    fos1 = this.openFileOutput("Click",MODE_PRIVATE);

                    fos1.write("0".getBytes());

                    fos1.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                clkstrg = "0";
                break;

            case VIBRATE_ON_ITEM:
                FileOutputStream fos2 = null;
                try {
                    // The same pattern as case CLICK_ON_ITEM, applied to the Vibrate file.
                    fos2 = this.openFileOutput("Vibrate",MODE_PRIVATE);

                    fos2.write("1".getBytes());

                    fos2.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                vibstrg = "1";
                break;

            case VIBRATE_OFF_ITEM:
                FileOutputStream fos3 = null;
                try {
                    // Overwrites "Vibrate" with "0", mirroring case VIBRATE_ON_ITEM.
                    fos3 = this.openFileOutput("Vibrate",MODE_PRIVATE);

                    fos3.write("0".getBytes());

                    fos3.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                vibstrg = "0";
                break;

            // Moves the shown label up one place: it reads up to eighteen lines, swaps the label
            // with the line before it, writes the eighteen slots back and restarts the activity.
            case MOVE_UP_ITEM:
                value = selrsltt.getText().toString();
                x = 0;
                try {
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("MainWheelItems")));

                    String inputString;
                    // x counts lines, and line n goes to slot n. Lines after the eighteenth are
                    // read but not kept.
                    while ((inputString = inputReader.readLine()) != null) {
                        x++;
                        if (x == 1) { 
                            item1 = inputString;
                        }
                        if (x == 2) {
                            item2 = inputString;
                        }
                        if (x == 3) {
                            item3 = inputString;
                        }
                        if (x == 4) {
                            item4 = inputString;
                        }					if (x == 5) {
                    item5 = inputString;
                }
                if (x == 6) {
                    item6 = inputString;
                }
                if (x == 7) {
                    item7 = inputString;
                }
                if (x == 8) {
                    item8 = inputString;
                }					if (x == 9) {
                    item9 = inputString;
                }
                    if (x == 10) {
                        item10 = inputString;
                    }
                    if (x == 11) {
                        item11 = inputString;
                    }
                    if (x == 12) {
                        item12 = inputString;
                    }					if (x == 13) {
                        item13 = inputString;
                    }
                    if (x == 14) {
                        item14 = inputString;
                    }
                    if (x == 15) {
                        item15 = inputString;
                    }
                    if (x == 16) {
                        item16 = inputString;
                    }	if (x == 17) {
                        item17 = inputString;
                    }
                    if (x == 18) {
                        item18 = inputString;
                    }

                }
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // x is reset so later users of the shared counter start from 0.
                x=0;


                 // The first slot whose text equals the shown label decides, so with duplicate
                 // labels only the first copy moves. For example, with A, B and C and C shown,
                 // slots 2 and 3 swap to give A, C and B.
                 if (item1.equals(value)) { 
                    // already first, nothing to move
                }
                else if(item2.equals(value)){
                    temp = item1;
                    item1 = item2;
                    item2 = temp;
                }
                else if(item3.equals(value)){
                    temp = item2;
                    item2 = item3;
                    item3 = temp;
                }
                else if(item4.equals(value)){
                    temp = item3;
                    item3 = item4;
                    item4 = temp;
                }
                else if(item5.equals(value)){
                    temp = item4;
                    item4 = item5;
                    item5 = temp;
                }
                else if(item6.equals(value)){
                    temp = item5;
                    item5 = item6;
                    item6 = temp;
                }
                else if(item7.equals(value)){
                    temp = item6;
                    item6 = item7;
                    item7 = temp;
                }
                else if(item8.equals(value)){
                    temp = item7;
                    item7 = item8;
                    item8 = temp;
                }
                else if(item9.equals(value)){
                    temp = item8;
                    item8 = item9;
                    item9 = temp;
                }
                else if(item10.equals(value)){ 
                    temp = item9;
                    item9 = item10;
                    item10 = temp;
                }
                else if(item11.equals(value)){
                    temp = item10;
                    item10 = item11;
                    item11 = temp;
                }
                else if(item12.equals(value)){
                    temp = item11;
                    item11 = item12;
                    item12 = temp;
                }
                else if(item13.equals(value)){ 
                    temp = item12;
                    item12 = item13;
                    item13 = temp;
                }
                else if(item14.equals(value)){
                    temp = item13;
                    item13 = item14;
                    item14 = temp;
                }
                else if(item15.equals(value)){
                    temp = item14;
                    item14 = item15;
                    item15 = temp;
                }
                else if(item16.equals(value)){ 
                    temp = item15;
                    item15 = item16;
                    item16 = temp;
                }
                else if(item17.equals(value)){
                    temp = item16;
                    item16 = item17;
                    item17 = temp;
                }
                else if(item18.equals(value)){
                    temp = item17;
                    item17 = item18;
                    item18 = temp;
                }
                else if(item19.equals(value)){
                    temp = item18;
                    item18 = item19;
                    item19 = temp;
                }
                else if(item20.equals(value)){
                    temp = item19;
                    item19 = item20;
                    item20 = temp;
                }



                 // Deleting first makes the append below write the whole file instead of adding
                 // after the old lines.
                 deleteFile("MainWheelItems");
                FileOutputStream fosss = null;
                try {
                    fosss = this.openFileOutput("MainWheelItems",MODE_APPEND);


                    String message = item1;

                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item2;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item3;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item4;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item5;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item6;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item7;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item8;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item9;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item10;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item11;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item12;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item13;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item14;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item15;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item16;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item17;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);
                    message = item18;
                    fosss.write(message.getBytes());
                    fosss.write(13);
                    fosss.write(10);






                    fosss.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                 // Restarting rebuilds wheelMenu1 from the rewritten file.
                 Intent refreshh = new Intent(MainActivity.this,MainActivity.class);
                startActivity(refreshh);
                this.finish();



                break;



            // Mirror of case MOVE_UP_ITEM: the shown label swaps with the one after it. For
            // example, with A, B and C and A shown, the result is B, A and C.
            case MOVE_DOWN_ITEM:
                value = selrsltt.getText().toString();
                x = 0;
                try {
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("MainWheelItems")));

                    String inputString;
                    while ((inputString = inputReader.readLine()) != null) {
                        x++;
                        if (x == 1) {
                            item1 = inputString;
                        }
                        if (x == 2) {
                            item2 = inputString;
                        }
                        if (x == 3) {
                            item3 = inputString;
                        }
                        if (x == 4) {
                            item4 = inputString;
                        }					if (x == 5) {
                    item5 = inputString;
                }
                if (x == 6) {
                    item6 = inputString;
                }
                if (x == 7) {
                    item7 = inputString;
                }
                if (x == 8) {
                    item8 = inputString;
                }					if (x == 9) {
                    item9 = inputString;
                }
                    if (x == 10) {
                        item10 = inputString;
                    }
                    if (x == 11) {
                        item11 = inputString;
                    }
                    if (x == 12) {
                        item12 = inputString;
                    }					if (x == 13) {
                        item13 = inputString;
                    }
                    if (x == 14) {
                        item14 = inputString;
                    }
                    if (x == 15) {
                        item15 = inputString;
                    }
                    if (x == 16) {
                        item16 = inputString;
                    }	if (x == 17) {
                        item17 = inputString;
                    }
                    if (x == 18) {
                        item18 = inputString;
                    }

                }
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                x=0;


                // temp takes the lower neighbour so that it can replace the shown label's slot.
                if (item1.equals(value)) {
                    temp = item2;
                    item2 = item1;
                    item1 = temp;
                }
                else if(item2.equals(value)){
                    temp = item3;
                    item3 = item2;
                    item2 = temp;
                }
                else if(item3.equals(value)){
                    temp = item4;
                    item4 = item3;
                    item3 = temp;
                }
                else if(item4.equals(value)){
                    temp = item5;
                    item5 = item4;
                    item4 = temp;
                }
                else if(item5.equals(value)){
                    temp = item6;
                    item6 = item5;
                    item5 = temp;
                }
                else if(item6.equals(value)){
                    temp = item7;
                    item7 = item6;
                    item6 = temp;
                }
                else if(item7.equals(value)){
                    temp = item8;
                    item8 = item7;
                    item7 = temp;
                }
                else if(item8.equals(value)){
                    temp = item9;
                    item9 = item8;
                    item8 = temp;
                }
                else if(item9.equals(value)){
                    temp = item10;
                    item10 = item9;
                    item9 = temp;
                }
                else if(item10.equals(value)){
                    temp = item11;
                    item11 = item10;
                    item10 = temp;
                }
                else if(item11.equals(value)){
                    temp = item12;
                    item12 = item11;
                    item11 = temp;
                }
                else if(item12.equals(value)){
                    temp = item13;
                    item13 = item12;
                    item12 = temp;
                }
                else if(item13.equals(value)){
                    temp = item14;
                    item14 = item13;
                    item13 = temp;
                }
                else if(item14.equals(value)){
                    temp = item15;
                    item15 = item14;
                    item14 = temp;
                }
                else if(item15.equals(value)){
                    temp = item16;
                    item16 = item15;
                    item15 = temp;
                }
                else if(item16.equals(value)){
                    temp = item17;
                    item17 = item16;
                    item16 = temp;
                }
                else if(item17.equals(value)){
                    temp = item18;
                    item18 = item17;
                    item17 = temp;
                }
                else if(item18.equals(value)){
                    temp = item19;
                    item19 = item18;
                    item18 = temp;
                }
                else if(item19.equals(value)){
                    temp = item20;
                    item20 = item19;
                    item19 = temp;
                }
                else if(item20.equals(value)){
                    tmpp = 0;
                }
                // The last label has no label below it: nothing to move, and nothing is lost.
                if (temp == null) break;



                // Delete first, then append, for the same reason as in case MOVE_UP_ITEM: it makes
                // the append a full rewrite of the eighteen slots.
                deleteFile("MainWheelItems");
                FileOutputStream fossss = null;
                try {
                    fossss = this.openFileOutput("MainWheelItems",MODE_APPEND);


                    String message4 = item1;

                    fossss.write(message4.getBytes());
                    // CR LF after every label, matching the reader in cases MOVE_UP_ITEM and MOVE_DOWN_ITEM.
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item2;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item3;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item4;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item5;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item6;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item7;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item8;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item9;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item10;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item11;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item12;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item13;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item14;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item15;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item16;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item17;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);
                    message4 = item18;
                    fossss.write(message4.getBytes());
                    fossss.write(13);
                    fossss.write(10);






                    fossss.close();




                } catch (Exception e) {

                    e.printStackTrace();

                }
                Intent refreshhh = new Intent(MainActivity.this,MainActivity.class);
                startActivity(refreshhh);
                this.finish();




                break;


            // The show and hide screen returns with request code 1, and onActivityResult restarts
            // this activity on RESULT_OK.
            case ADD_ITEM:
                value = selrsltt.getText().toString();
                Intent intentt = new Intent("com.oblenia.fusionlibrary.addremoveMAN");
                // Request code 1 is also used by case CHANGE_BUTTONS, so a result handler cannot tell
                // the two launches apart by the code alone.
                startActivityForResult(intentt, 1);

                break;



            // ep becomes 1 if FinancePass has any line. With a password, the change dialog opens.
            // Without one, displayAlertDialog runs, and it offers to create a password whenever
            // FPass is not 1.
            case CHANGE_PASSWORD:
                try {
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("FinancePass")));

                    String inputString;
                    while ((inputString = inputReader.readLine()) != null) {
                        ep = 1;

                    }
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (ep == 1) {
                    showInputDialog();

                } else {
                    displayAlertDialog();

                }





                break;


            case RESTORE_ITEMS:
                // Asks for confirmation first. Only the Yes button deletes the list files and
                // writes the defaults.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Setting Dialog Title
                builder.setTitle(R.string.restore_all_items);
                // Setting Dialog Message
                builder.setMessage(R.string.are_you_sure);
                // Setting Positive "Yes" Button
                builder.setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deleting HideMainWheelItems as well brings back every hidden
                                // section.
                                deleteFile("MainWheelItems");
                                deleteFile("HideMainWheelItems");
                                FileOutputStream fos = null;
                                try {
                                    // Append mode on a file that was just deleted starts with an
                                    // empty file.
                                    fos = openFileOutput("MainWheelItems",MODE_APPEND);
                                    // The same eighteen labels and currency files that onCreate
                                    // writes for a missing list, chosen by l.
                                    if (l.equals("0")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Day Reminder";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Note Pad";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Passwords";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "App Launcher";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "mp3 Player";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Groups";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Location";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventory";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Savings";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Payments";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Vehicles";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Groceries";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Device";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculator";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unit Converter";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Tip Calculator";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Birthdays";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("$".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "1" writes the same labels and FORMAT1 files as the
                                    // onCreate block for "1".
                                    if (l.equals("1")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Recordatorio Día";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Notas";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Contraseña";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Aplicación";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Música";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Grupos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ubicación";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventario";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ahorros";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Pagos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Vehículos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Abarrotes";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositivo";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculadora";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Convertidor de Unidades";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculadora de Propina";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dias de nacimiento";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("$".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "2" matches its onCreate block, with FORMAT1 and that
                                    // block's symbol.
                                    if (l.equals("2")) {



                                        String message = "因特网";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "日提醒";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "笔记";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "密码";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "应用";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "音乐";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "组";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "位置";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "清单";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "储蓄帐户";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "付款";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "汽车";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "杂货";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "设备";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "计算器";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "单位转换器";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "小费计算器";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "生日";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("¥".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "3" matches its onCreate block, with FORMAT1.
                                    if (l.equals("3")) {



                                        String message = "इंटरनेट";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "दिन रिमाइंडर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "नोट पैड";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "पासवर्डों";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "एप्लिकेशन लॉन्चर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "mp3-खिलाड़ी";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "समूह";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "अवस्थिति";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "इन्वेंटरी";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "बचत";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "भुगतान";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "वाहन";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "खरीदारी की सूची";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "डिवाइस";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "कैलक्यूलेटर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "इकाई कनवर्टर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "ग्रेच्युटी कैलक्यूलेटर";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "जनमदि की";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);


                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("₹".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "4" matches its onCreate block, with FORMAT1.
                                    if (l.equals("4")) {



                                        String message = "인터넷";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "알림";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "노트 패드";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "암호";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "응용 프로그램";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "MP3 플레이어";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "그룹";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "위치";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "재고";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "지불";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "지불 금액";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "자동차";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "식료품";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "장치";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "계산기";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "단위 변환기";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "팁 계산기";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "생년월일";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("₩".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "5" writes FORMAT3 to both format files, as its onCreate
                                    // block does.
                                    if (l.equals("5")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lembrete Dia";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Bloco De Notas";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Senhas";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Aplicação Lançador";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Música";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Grupos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Localização";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventário";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Poupança";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Pagamentos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Veículos";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lista de Compras";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositivo";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculadora";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unidade de Medida";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ponta Calculadora";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dias de nascimento";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("€".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "6" is again the only set that writes FORMAT4.
                                    if (l.equals("6")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Rappel Jour";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Remarquer";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Mot de Passe";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Applications";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lecteur mp3";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Groupes";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Localisation";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventaire";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Des économies";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Paiements";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Véhicules";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "épicerie";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositif";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculatrice";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unité de Mesure";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calculateur de Pourboire";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Jours de naissance";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT4".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("₣".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT4".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "7" writes FORMAT3, like l "5" and "8".
                                    if (l.equals("7")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Giorno Promemoria";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Nota";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Parola d'ordine";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Applicazioni";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "mp3-Giocatore";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Gruppi";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Posizione";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventario";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Risparmio";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Pagamenti";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Veicoli";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lista della Spesa";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Dispositivo";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calcolatrice";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Unità di Misura";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Calcolatore-Mancia";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Giorni di nascita";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("€".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "8" writes FORMAT3 and the same symbol as l "5" and "7".
                                    if (l.equals("8")) {



                                        String message = "Internet";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Tage Mahnung";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Notizblock";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Passwörter";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Anwendungen";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Musik";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Gruppen";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Lage";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Inventar";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Ersparnisse";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Zahlungen";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Fahrzeuge";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Einkaufsliste";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Gerät";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Rechner";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Einheitenrechner";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Tipp-Rechenmaschine";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "Geburtstage";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("€".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT3".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }

                                    // l "9" writes FORMAT1 and the same symbol as l "2".
                                    if (l.equals("9")) {



                                        String message = "インターネット";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "日リマインダー";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "メモ帳";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "パスワード";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "アプリケーション";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "MP3プレーヤー";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "グループ";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "ロケーション";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "インベントリ";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "貯蓄";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "支払い";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "車両";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "食料雑貨類";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "デバイス";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "電卓";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "単位換算";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "ヒント電卓";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        message = "生年月日";

                                        fos.write(message.getBytes());
                                        fos.write(13);
                                        fos.write(10);
                                        fos.close();

                                        try {
                                            foss = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                                            foss.write("¥".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }

                                        try {
                                            foss = openFileOutput("CurrencyFormatSavings", Context.MODE_PRIVATE);
                                            foss.write("FORMAT1".getBytes());
                                            foss.close();
                                        } catch (Exception g) {
                                            g.printStackTrace();
                                        }
                                    }


                                } catch (Exception g) {
                                    // A failure while writing still reaches the restart below, and
                                    // the next onCreate seeds defaults again if the list file is
                                    // missing.
                                    g.printStackTrace();
                                }



                                // finish followed by startActivity(getIntent()) relaunches this
                                // activity, so onCreate reads the restored list.
                                finish();
                                startActivity(getIntent());


                            }
                        });
                // Setting Negative "NO" Button
                builder.setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            // No closes the dialog and changes nothing.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                // Showing Alert Message
                builder.show();



                break;

            case EXPLAIN:
                // A plain dialog with no title. The window animation is set before show so that it
                // applies when the dialog opens.
                final Dialog dialogg = new Dialog(this);
                dialogg.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                dialogg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogg.setContentView(R.layout.help_dialog);
                dialogg.setCancelable(true);
                TextView text = (TextView) dialogg.findViewById(R.id.textmsg);
                text.setText(jsontext);

                dialogg.show();


                break;

            case CHANGE_BUTTONS:
                // ButtonsActivity receives the localized title as Layout, the same prefix onCreate
                // uses for the button style file. It returns with request code 1.
                Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
                i.putExtra("Layout",getString(R.string.title_action_bar));
                startActivityForResult(i,1);
                break;


            case FEED_BACK:
                // Opens a chooser of mail apps with the subject filled in. The mailto scheme
                // limits the choice to apps that handle it.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Fusion Library-Feed Back");
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));


                break;







            case ENGLISH:

                // Both list files are deleted so that the next onCreate writes the default list
                // for the new language.
                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");
                try {
                    FileOutputStream fos14 = openFileOutput("Locale",MODE_PRIVATE);



                    // Cases ENGLISH to JAPANESE write, in order, en, es, zh, hi, ko, pt, fr, it, de and ja.
                    // This is the same order as the label sets of l "0" to "9" in case RESTORE_ITEMS.
                    fos14.write("en".getBytes());






                    fos14.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                // The relaunch runs onCreate, which reads Locale before anything else.
                this.finish();
                startActivity(getIntent());

                break;



            case SPANISH:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");
                try {
                    FileOutputStream fos15 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "es".
                    fos15.write("es".getBytes());






                    fos15.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());


                break;



            case CHINESE:
                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos16 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "zh".
                    fos16.write("zh".getBytes());






                    fos16.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;




            case HINDI:


                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos17 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "hi".
                    fos17.write("hi".getBytes());






                    fos17.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case KOREAN:


                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos18 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "ko".
                    fos18.write("ko".getBytes());






                    fos18.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case PORTUGUESE:


                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos19 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "pt".
                    fos19.write("pt".getBytes());






                    fos19.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case FRENCH:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos20 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "fr".
                    fos20.write("fr".getBytes());






                    fos20.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case ITALIAN:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos21 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "it".
                    fos21.write("it".getBytes());






                    fos21.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case GERMAN:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos22 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "de".
                    fos22.write("de".getBytes());






                    fos22.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;

            case JAPANESE:

                deleteFile("MainWheelItems");
                deleteFile("HideMainWheelItems");



                try {
                    FileOutputStream fos23 = openFileOutput("Locale",MODE_PRIVATE);



                    // Same steps as case ENGLISH, with the code "ja".
                    fos23.write("ja".getBytes());






                    fos23.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                this.finish();
                startActivity(getIntent());

                break;




            case DEVICE_SHOW:


                // Opens the panel as the down arrow does, and also saves "1" to MainArrow so that
                // later starts show the down arrow.
                txtMessage.setVisibility(View.VISIBLE);

                animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_down);

                txtMessage.startAnimation(animFadein);

                Vibrator vibe = (Vibrator) getSystemService (Context.VIBRATOR_SERVICE);
                vibe.vibrate(20);


                downarrow.setVisibility(View.GONE);
                uparrow.setVisibility(View.VISIBLE);





                datble.setPadding(0, 0, 0, 0);
                // opn records the open state. Case DEVICE_HIDE only runs its collapse steps when opn is 1.
                opn = 1;
                FileOutputStream fos25 = null;
                try {
                    fos25 = openFileOutput("MainArrow",MODE_PRIVATE);



                    fos25.write("1".getBytes());






                    fos25.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                // dvc is kept equal to what was just written, matching the value onCreate would
                // read.
                dvc = "1";
                break;




            case DEVICE_HIDE:
                // The collapse steps run only while the panel is open. In every case MainArrow
                // gets "0", so later starts hide the down arrow.
                if (opn == 1) {
                    animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.slide_up);

                    txtMessage.startAnimation(animFadein);

                    new CountDownTimer(1000, 1000) {

                        public void onTick(long sc) {
                        }

                        public void onFinish() {


                            // This value must match the top padding used while the panel is
                            // closed, since case DEVICE_SHOW sets it to 0.
                            datble.setPadding(0, 90, 0, 0);


                        }
                    }.start();

                    // Both arrows and the panel are hidden at once, so the feature stays off until
                    // case DEVICE_SHOW.
                    uparrow.setVisibility(View.GONE);
                    downarrow.setVisibility(View.GONE);
                    txtMessage.setVisibility(View.GONE);
                    opn = 0;

                }
                // Written even when the panel was already closed, so the saved state always ends
                // as "0".
                FileOutputStream fos26 = null;
                try {
                    fos26 = openFileOutput("MainArrow",MODE_PRIVATE);



                    fos26.write("0".getBytes());






                    fos26.close();

                } catch (Exception e) {

                    e.printStackTrace();

                }
                dvc = "0";
                downarrow.setVisibility(View.GONE);
                break;

            case POLICY:
                // Each language code matches at most one branch. plcy records that a branch ran,
                // and the final check opens the default page for any other code. plcy is reset
                // before leaving.
                plcy = 0;
                if (languageToLoad.equals("en")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("hi")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/hindi";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("ko")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/korean";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("zh")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/chinese";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("es")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/spanish";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("pt")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/portuguese";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("fr")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/french";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("it")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/italian";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("de")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/german";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                if (languageToLoad.equals("ja")) {
                    plcy = 1;
                    Link="https://site.example/fusionlibrary/japanese";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                // Reached only when no code above matched.
                if (plcy == 0) {
                    Link="https://site.example/fusionlibrary";
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                    startActivity(browserIntent);

                }

                plcy = 0;
                break;
        }

        // The superclass result is returned for every id, whether handled above or not.
        return super.onOptionsItemSelected(item);
    }

	/**
	 * Fades the background beside the wheel as the device tilts. Unreliable readings are skipped,
	 * so the alpha keeps its last value.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {

		if (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {

			// values[1] is the orientation sensor's pitch in degrees. It passes through text to a
			// double and is then rounded to a whole number by %.0f.
			ed = String.valueOf(Float.toString(event.values[1]));
			dbY = Double.parseDouble(ed);

		    String sum_stotal2 = String.format("%.0f", dbY);
	        int1 = Integer.parseInt(sum_stotal2);
	        
		    // The layout is looked up on every event.
		    LinearLayout wheelbk=(LinearLayout) findViewById(R.id.leftofwheel);

		    // Map the pitch reading to an alpha value for the wheel background
		    int1 = int1*8+200;
		    // Two ranges. From -24 upward, val is 182 minus int1; below -24 it is 218 plus int1.
		    // Pitch -10 gives int1 120 and val 62. Pitch -30 gives int1 -40 and val 178. Pitch 0
		    // gives int1 200 and val -18, which is clamped to 0.
		    if(int1 > -25)
		    {
		    	var2 = int1+18;
		    	val = 200-var2;
		    }
		    if(int1 < -24)
		    {
		    	var1 = int1*-1;
		    	var2 = var1-18;
	        	val = 200-var2;
		    }
		    
		    // Clamped to the 0 to 255 range Drawable.setAlpha takes.
		    if(val > 255)
		    	val = 255;

		    if(val < 0)
		    	val = 0;
	                   
		    // 0 makes the background fully transparent and 255 fully opaque.
		    wheelbk.getBackground().setAlpha(val);
		}
	}

	private String getText(String gridViewTouchItemText) {
		return null;
	}
	
	/**
	 * Accuracy changes need no action, because onSensorChanged checks each event's accuracy
	 * itself.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Registers for the orientation sensor at the fastest rate on each resume. onStop removes it,
	 * so the listener keeps running while the activity is paused but still visible.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		sManager.registerListener(this, (sManager
				.getDefaultSensor(Sensor.TYPE_ORIENTATION)),
				SensorManager.SENSOR_DELAY_FASTEST);
		/*
		 * Register the listener for the Orientation sensor and set the delay
		 * parameter to be Fastest
		 */
	}

	@Override
	protected void onStop() {
		// Unregisters this listener from every sensor it was registered for.
		sManager.unregisterListener(this);
		super.onStop();
	}

	
	/**
	 * One dialog with two modes. With FPass 1 it asks for the existing password: the first field
	 * is hidden, and its value is replaced by the number decoded from cmp. Otherwise it asks to
	 * create a password, and the two entries must match. Success stores the password in
	 * FinancePass and opens the section chosen by pwd.
	 */
	public void displayAlertDialog ()
	{
		InputMethodManager mgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so the fields can be typed into at once. Every button
		// hides it again.
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		/* @setView: Layout for the Custom AlertDialog box*/
		LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View alertLayout = layoutInflaterAndroid.inflate(R.layout.layout_custom_dialog, null);
        final EditText etUsername = (EditText) alertLayout.findViewById(R.id.et_Username);
        final EditText etPassword = (EditText) alertLayout.findViewById(R.id.et_Password);
        CheckBox cbShowPassword = (CheckBox) alertLayout.findViewById(R.id.cb_ShowPassword);
        final TextView tvlblpass = (TextView) alertLayout.findViewById(R.id.lblpass);
        final TextView tvlblpass2 = (TextView) alertLayout.findViewById(R.id.lblpass2);
        // Checking the box shows both fields as plain text, and unchecking masks them again.
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // If it is checkec then show password else hide
                // password
                if (isChecked) {

                	etPassword.setTransformationMethod(null);
                	etUsername.setTransformationMethod(null);

                } else {

                	etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                	etUsername.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }

            }
        });;
        /* @AlertDialog.Builder: Displays the AlertDialog box */
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		// Enter mode hides the first field and its label. GONE after INVISIBLE means they take up
		// no space.
		if(FPass == 1)
		{
			alert.setTitle(R.string.enter_password);
			button1 = getString(R.string.open_button);
			tvlblpass.setText(R.string.password);
			etUsername.setVisibility(View.INVISIBLE);
			tvlblpass2.setVisibility(View.INVISIBLE);
			etUsername.setVisibility(View.GONE);
			tvlblpass2.setVisibility(View.GONE);
		}
		else
		{
			alert.setTitle(R.string.create_password);
			button1 = getString(R.string.create);
		}
		alert.setView(alertLayout);
		// Not cancelable, so only the two buttons close it.
		alert.setCancelable(false);
		alert.setIcon(R.drawable.lock);
		/* @setNegativeButton: closes the AlertDialog box*/
		alert.setNegativeButton(R.string.cancel,
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

			}
		});
		
		/* @setPositiveButton: Save the password in the device and open the chosen section*/
		alert.setPositiveButton(button1.toString(), new DialogInterface.OnClickListener() {
			@Override	
			public void onClick(DialogInterface dialog, int which) {

				// In create mode, user and pass are the two entries. tPass keeps the password text
				// as typed for the toast.
				String user = etUsername.getText().toString();
				String pass = etPassword.getText().toString();
				String tPass = etPassword.getText().toString();
			
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

				if(FPass == 1)
				{
					// Decodes the stored number: subtract 23134, then divide by 48567. A stored
					// 2062948 becomes 2039814 and then 42, so the entered text must equal 42 as a
					// number.
					int integer1 = Integer.valueOf(cmp.toString()).intValue();
					int integer2 = integer1 - 23134;
					int newfinal2 = integer2 / 48567;
				    user=String.valueOf(newfinal2);
				}
				// Empty input shows a prompt for the current mode and nothing else happens. In
				// enter mode user is a number already, so in practice only the password field is
				// checked.
				if(user.equals("") || pass.equals(""))
				{
					if(FPass == 1)
					{
						LayoutInflater inflater = getLayoutInflater();  
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
						TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
						textout.setText(R.string.enter_password);
						Toast mytoast = new Toast(getBaseContext());  
						mytoast.setView(layouttoast);  
						mytoast.setDuration(Toast.LENGTH_LONG);  
						mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0, 140);
						mytoast.show();
					}
					else
					{
						LayoutInflater inflater = getLayoutInflater();  
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
						TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
						textout.setText(R.string.enter_both_password);
						Toast mytoast = new Toast(getBaseContext());  
						mytoast.setView(layouttoast);  
						mytoast.setDuration(Toast.LENGTH_LONG);  
						mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0, 140);
						mytoast.show();
					}
				}
				else
				{
					// Compared as integers, so "0042" matches 42.
					if(Integer.valueOf(user).equals(Integer.valueOf(pass)))
					{
						// Only values up to 9999 are accepted.
						if(Integer.valueOf(pass.toString()).intValue() > 9999)
						{
							LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.passwrod_must_be);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
							mytoast.show();
						}
						else
						{
							// Encodes the password as pass times 48567 plus 23134: 42 becomes
							// 2039814 plus 23134, which is 2062948. The largest allowed value,
							// 9999, gives 485644567, which fits in an int. In enter mode this
							// rewrites the number already stored.
							int inPass = Integer.valueOf(pass.toString()).intValue();
							pass = String.valueOf((inPass*48567)+23134);
							try {
			                	FileOutputStream fos = openFileOutput("FinancePass", Context.MODE_PRIVATE);
			                	fos.write(pass.getBytes());
			                	fos.close();
				            }catch (Exception e) {e.printStackTrace();}
		
							// In enter mode FPass stays 1, so the next open asks again. A pwd of 0
							// opens no section.
							if(FPass == 1)
							{
								if(pwd == 1)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.wheelsavingsMAN"));
									FPass = 1;
								}
								if(pwd == 2)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.pwdMAN"));
									FPass = 1;
								}
								if(pwd == 3)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.notepadMAN"));
									FPass = 1;
								}
							}
							else
							{
								// After a new password FPass becomes 2, so the protected sections
								// open without asking for the rest of this activity's life. The
								// toast shows the password as typed and sits lower than the other
								// toasts.
								FPass = 2;
								LayoutInflater inflater = getLayoutInflater();  
								View layouttoast = inflater.inflate(R.layout.toastcustom,(ViewGroup) findViewById(R.id.toastcustom));  
								strgtmp = getString(R.string.remember_password);
								strgtmp += "\n" + tPass;
								TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
								textout.setText(strgtmp);
								Toast mytoast = new Toast(getBaseContext());  
								mytoast.setView(layouttoast);  
								mytoast.setDuration(Toast.LENGTH_LONG);  
								mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0, 340);
								mytoast.show();
							
								if(pwd == 1)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.wheelsavingsMAN"));
								}
								if(pwd == 2)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.pwdMAN"));
							
								}
								if(pwd == 3)
								{
									startActivity(new Intent("com.oblenia.fusionlibrary.notepadMAN"));
								
								}
							}
						}
					}
					else
					{
						// A mismatch: in enter mode a wrong password, in create mode two entries
						// that differ.
						if(FPass == 1)
						{
							LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.entered_wrong_password);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0, 140);
							mytoast.show();
						}
						else
						{
							LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.both_entries_not);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0, 140);
							mytoast.show();
						}
					}
				}
			}
		});
		AlertDialog dialog = alert.create();
		dialog.show();
	}
	
	/**
	 * Change dialog with current, new and confirm fields. The new value must be at most 9999 and
	 * equal the confirm text exactly, and the current value must equal the stored password as a
	 * number. On success it stores the new password, shows a banner for five seconds and sets
	 * FPass to 2.
	 */
	protected void showInputDialog() {
		InputMethodManager mgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
		View promptView = layoutInflater.inflate(R.layout.layout_change_password_dialog, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);;
		alertDialogBuilder.setView(promptView);
		alertDialogBuilder.setTitle(R.string.current_and_new);
		final EditText currentpass = (EditText) promptView.findViewById(R.id.et_current_pass);
		final EditText newpass = (EditText) promptView.findViewById(R.id.et_New_Password);
		final EditText confirmpass = (EditText) promptView.findViewById(R.id.et_Confirm_New_Password);
		CheckBox cbShowPassword = (CheckBox) promptView.findViewById(R.id.cb_ShowPassword);	
		cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // If it is checkec then show password else hide
                // password
                if (isChecked) {

                	currentpass.setTransformationMethod(null);
                	newpass.setTransformationMethod (null);
                	confirmpass.setTransformationMethod(null);

                } else {

                	currentpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                	newpass.setTransformationMethod (PasswordTransformationMethod.getInstance());
                	confirmpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });;
        // Not cancelable, so only Change or Cancel closes it.
        alertDialogBuilder.setCancelable(false)
            .setIcon(R.drawable.lock)
            .setPositiveButton(R.string.change, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
				String stNewPass = newpass.getText().toString();
			    String stCurrentPass = currentpass.getText().toString();
			    String stConfirmPass = confirmpass.getText().toString();

			    // Any empty field shows one combined prompt.
			    if(stNewPass.equals("") || stCurrentPass.equals("") || stConfirmPass.equals(""))
			    {
			    	LayoutInflater inflater = getLayoutInflater();  
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
					TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
					textout.setText(R.string.please_enter_existing);
					Toast mytoast = new Toast(getBaseContext());  
					mytoast.setView(layouttoast);  
					mytoast.setDuration(Toast.LENGTH_LONG);  
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();
			    }
			    else
			    {
			    	// The limit is checked on the new value before the two entries are compared.
			    	int testInt = Integer.valueOf(stNewPass);
			    	
			    	if(testInt > 9999)
			    	{
			    		LayoutInflater inflater = getLayoutInflater();  
						View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
						TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
						textout.setText(R.string.passwrod_must_be);
						Toast mytoast = new Toast(getBaseContext());  
						mytoast.setView(layouttoast);  
						mytoast.setDuration(Toast.LENGTH_LONG);  
						mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
						mytoast.show();
			    	}
			    	else
			    	{
			    		// A text comparison, so "042" and "42" count as different here even though
			    		// both parse to 42.
			    		if(stNewPass.equals(stConfirmPass))
					    {
			    			try {
								// FinancePass is read again here instead of relying on cmp from
								// onCreate, because a password may have been created since then.
								BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("FinancePass")));
								String inputString;
								while ((inputString = inputReader.readLine()) != null) {MainActivity.this.cmp = inputString;}
							}catch (IOException e) {e.printStackTrace();}
							int integer1 = Integer.valueOf(MainActivity.this.cmp).intValue(); int integer2 = integer1 - 23134;
							int newfinal = integer2 / 48567;
							// This local cmp shadows the field, which was read just above through
							// MainActivity.this.
							String cmp = String.valueOf(newfinal);

			    			if(Integer.valueOf(stCurrentPass).equals(Integer.valueOf(cmp)))
			    			{
			    				// The same encoding as displayAlertDialog, so each dialog reads
			    				// what the other wrote.
			    				int inPass = Integer.valueOf(stNewPass).intValue(); String pass = String.valueOf((inPass*48567)+23134);
								try {FileOutputStream fos = openFileOutput("FinancePass", Context.MODE_PRIVATE);fos.write(pass.getBytes());fos.close();}
								catch (Exception e) {e.printStackTrace();}
								
								strgtmp = getString(R.string.remember_password);
								strgtmp += "\n" + stNewPass;
								// The banner is a view in this layout rather than a toast, so the
								// slide animations decide when it appears and leaves.
								tst.setText(strgtmp);
								tst.setVisibility(View.VISIBLE);
			    		        TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
			    		        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_slow);
			    		        tabletoast.startAnimation(animFadein);
			    		        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
			    		        // One five-second timer. Its onFinish slides the banner up with
			    		        // the animation loaded just before it.
			    		        new CountDownTimer(5000, 5000) 
			    		        {
			    		            @Override
			    		            public void onTick(long millisUntilFinished) {}
			    		
			    		            @Override
			    		            public void onFinish() {
			    		                TableLayout tabletoast = (TableLayout) findViewById(R.id.tabletoast);
			    		                tabletoast.startAnimation(animFadein);
			    		            }
			    		        }.start();
			    		        FPass = 2;
			    			}
			    			else
			    			{
			    				LayoutInflater inflater = getLayoutInflater();  
								View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
								TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
								textout.setText(R.string.existing_password_doesnot);
								Toast mytoast = new Toast(getBaseContext());  
								mytoast.setView(layouttoast);  
								mytoast.setDuration(Toast.LENGTH_LONG);  
								mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
								mytoast.show();
			    			}
					    
					    }
					    else
					    {
					    	LayoutInflater inflater = getLayoutInflater();  
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));  
							TextView textout =(TextView)layouttoast.findViewById(R.id.texttoast);
							textout.setText(R.string.both_new_confirm);
							Toast mytoast = new Toast(getBaseContext());  
							mytoast.setView(layouttoast);  
							mytoast.setDuration(Toast.LENGTH_LONG);  
							mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
							mytoast.show();
					    }
			    	}
			    }
			}
		})
		.setNegativeButton(R.string.cancel,
			    new DialogInterface.OnClickListener() {
			        @Override
			        public void onClick(DialogInterface dialog, int id) {
			            // Cancel closes the dialog and hides the keyboard, leaving FinancePass
			            // unchanged.
			            dialog.cancel();
			            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			        }
					
			    });

        AlertDialog alert = alertDialogBuilder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
		alert.show();
    }
	
	/**
	 * Request code 1 comes back from the show and hide screen and from the button style screen. On
	 * RESULT_OK the activity restarts so that onCreate reads the files those screens may have
	 * changed. Request code 0, from the mail app launches, is ignored.
	 */
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch (reqCode) {
            case (1) :
                if (resultCode == Activity.RESULT_OK) {
                	
                    Intent refresh = new Intent(MainActivity.this, MainActivity.class);
                    startActivity(refresh);
                    this.finish();
                }
                break;
        }
    }

	/**
	 * Hides the more_info table when an animation reporting to this listener ends.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		TableLayout tabletoast = (TableLayout) findViewById(R.id.more_info);
		tabletoast.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	/**
	 * Returns the current mobile network operator's name from TelephonyManager. The name can be
	 * empty.
	 */
	public String getServiceProvider() {
	    TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	    String carrierName = manager.getNetworkOperatorName();
	    return carrierName;
	}

}
