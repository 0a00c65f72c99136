package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Main wheel screen: reads saved settings, builds the wheel menu and its
// click handlers, and sets up the date and storage displays.
public class MainActivity extends Activity implements
		SensorEventListener, Animation.AnimationListener {

	private SensorManager sManager;
	TextView slt;
	ImageView icn1, icn2, icn3, icn4, icn5, icn6, icn7, icn8, icn9,
			icn10, icn11, icn12, icn13, icn14, icn15, icn16, icn17,
			icn18, icn19, icn20;
	TextView avail, total, availLabel, totalLabel, selrsltt, datble;
	String[] wheelMenu1;
	/**
	 * Sample id returned by SoundPool.load.
	 */
	int click = 0;
	SoundPool clk;
	String value = "";
	TableLayout txtMessage;
	ImageView downarrow, uparrow, ico;
	Animation animFadein;
	TableLayout tb1;
	TextView tst;
	int opn = 0;
	Context ctx;
	String clkstrg = "0";
	private TextView text;
	String cmp;
	String canonicalName;
	int tmpp;
	Locale locale;
	String localee;
	FileOutputStream foss;
	String languageToLoad = "en";
	String strgtmp;

	/**
	 * Language index "0" to "9", set from the button text. It also selects which seed list and
	 * currency defaults are written.
	 */
	String l = "0";
	/**
	 * This default matches no style name, so the button background is left as laid out.
	 */
	String urlstrg = "1";
	String dvc = "0";

	String due = "";

	String tmp = "";

	/**
	 * Which protected screen was requested: 1 for savings, 2 for passwords, 3 for notes.
	 */
	int pwd;

	String opnbutt;
	String vibstrg = "0";
	String VibString = "";
	String cmpp = "";
	/**
	 * A counter and flag reused by several loops in onCreate; each loop that uses it resets it.
	 */
	int x = 0;
	String test = "";

	/**
	 * Captured once when the activity object is created. The date label and the reminder's string
	 * comparison use this value, not the time of the check.
	 */
	long date = System.currentTimeMillis();

	String inputString;

	/**
	 * Becomes 1 once FinancePass has a line. Protected screens open directly only when it is 2.
	 */
	int FPass;

	Tracker mTracker;

	int z;

	/**
	 * Order matters here. The locale comes first so that resources load in the chosen language.
	 * Window features come before any content is set. Next the settings files are read, the item
	 * list is cleaned and seeded, and the wheel is built from that list last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The Locale file's last line wins. If the file cannot be opened, the device language is
		// used and saved, so later starts read it back.
		try {
			BufferedReader inputReaderl = new BufferedReader(
					new InputStreamReader(openFileInput("Locale")));

			String inputString;
			while ((inputString = inputReaderl.readLine()) != null) {

				languageToLoad = inputString;

			}
		} catch (IOException ioe) {
			localee = Locale.getDefault().getLanguage();

			languageToLoad = localee;

			try {
				FileOutputStream fos = openFileOutput("Locale", MODE_PRIVATE);

				fos.write(languageToLoad.getBytes());

				fos.close();

			} catch (Exception e) {
				// A failed save only means the device language is looked up again on the next
				// start.
				tmpp = 0;
			}
		}

		// The locale is applied before setContentView and the getString calls below, so inflated
		// views and labels come from this language's resources.
		locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		// Window flags and features must be requested before any content is set; requestFeature
		// throws once content has been added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		ActionBar	actionBar = getActionBar();
		assert actionBar != null;
		// The color is ARGB with alpha 00, so the main bar background is fully transparent. The
		// stacked bar uses the same color fully opaque.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#00008888")));

		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#008888")));
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main_wheel);

		ActionBar.LayoutParams p = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT);

		p.gravity = Gravity.CENTER;
		TitanicTextView ttle = (TitanicTextView) findViewById(R.id.title);
		Titanic titanic = new Titanic();
		titanic.start(ttle);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

		ico = (ImageView) findViewById(R.id.imageView1);

		// One full turn about the view's center every 8.7 s, at constant speed, repeated forever.
		RotateAnimation anim = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setDuration(8700);
		ico.startAnimation(anim);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Obtain the shared Tracker instance.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();

		// The screen name is set on the shared tracker before the hit is built, so this view hit
		// and later hits from this tracker carry "MainWheel".
		mTracker.setScreenName("MainWheel");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		this.registerReceiver(this.mBatInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));
		txtMessage = (TableLayout) findViewById(R.id.spread_table);

		slt = (TextView) findViewById(R.id.selected);

		selrsltt = (TextView) findViewById(R.id.result);

		tb1 = (TableLayout) findViewById(R.id.tableLayout1);

		tst = (TextView) findViewById(R.id.toast);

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

		// The button's layout text is localized, so it identifies the active language. l becomes
		// "0" to "9" below and stays "0" if no text matches.
		opnbutt = slt.getText().toString();
		availLabel = (TextView) findViewById(R.id.available_label);
		totalLabel = (TextView) findViewById(R.id.total_label);
		strgtmp = getString(R.string.storage) + "-"
				+ getString(R.string.available);

		availLabel.setText(strgtmp);

		strgtmp = getString(R.string.storage) + "-"
				+ getString(R.string.total);

		totalLabel.setText(strgtmp);

		TextView netid = (TextView) findViewById(R.id.net_id);
		if (AppStatus.getInstance(this).isOnline()) {
			WifiManager wifiMgr = (WifiManager) getApplication()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
			String name = wifiInfo.getSSID();
			// The SSID is reported wrapped in double quotes for UTF-8 names; those quotes are
			// removed before display.
			name = name.replaceAll("\"", ""); // unquotify
			netid.setText(name);
		}

		long megAvailable;
		long megAvailablee;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());

		// Sizes are in MiB, using integer division, which truncates. For example, 4096-byte blocks
		// × 2,000,000 blocks = 8,192,000,000 bytes, and / 1048576 = 7812 (7812.5 truncated).
		// Multiplying long values keeps large volumes from overflowing. megAvailable holds the
		// total size, which goes to the total label; megAvailablee holds the free space.
		megAvailable = stat.getBlockSizeLong() * stat.getBlockCountLong()
				/ 1048576;
		String strg = Long.toString(megAvailable) + " mb";

		megAvailablee = stat.getBlockSizeLong()
				* stat.getAvailableBlocksLong() / 1048576;
		String strgg = Long.toString(megAvailablee) + " mb";

		avail.setText(strgg);
		total.setText(strg);

		try {
			BufferedReader inputReaderWM = new BufferedReader(
					new InputStreamReader(openFileInput("MainArrow")));
			String inputString;
			while ((inputString = inputReaderWM.readLine()) != null) {

				dvc = inputString;
			}
		} catch (IOException ioe) {

		}

		// MainArrow's last line decides the arrow: "0", or a missing file, hides it, and any other
		// value shows it.
		if (dvc.equals("0")) {
			downarrow.setVisibility(View.GONE);
		} else {
			downarrow.setVisibility(View.VISIBLE);
		}

		// Each match sets the localized title and the index l. l picks the seeded labels and the
		// currency defaults, and is saved to "Language". The compared texts are distinct, so at
		// most one branch runs.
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

		// Every icon press vibrates for 20 ms and then opens a system screen or an app through an
		// intent.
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
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("content://com.android.calendar/time"));
				startActivity(i);

			}
		});

		icn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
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
				Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAMERA);

				startActivity(intent);
			}

		});

		icn6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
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
				Intent i = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
				startActivity(i);

			}
		});

		icn16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				Intent i = new Intent(AlarmClock.ACTION_SET_TIMER);
				startActivity(i);

			}

		});

		icn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				Intent intent = new Intent(Intent.ACTION_DIAL);
				startActivity(intent);

			}
		});

		icn9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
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
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
							0, 140);
					mytoast.show();

				} else {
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
				PackageManager pm = getPackageManager();
				List<ApplicationInfo> l = pm
						.getInstalledApplications(PackageManager.GET_META_DATA);
				// Every installed app whose label contains "Email" is checked, and the last match
				// in list order wins.
				for (ApplicationInfo ai : l) {
					String n = (String) pm.getApplicationLabel(ai);
					int f = n.indexOf("Email");
					if (f != -1)
						canonicalName = ai.packageName;
				}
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
					Intent regularIntent = getPackageManager()
							.getLaunchIntentForPackage(canonicalName);
					regularIntent
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(regularIntent, 0);

				}
			}
		});

		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));

			String inputString;
			while ((inputString = inputReaderW1.readLine()) != null) {

				// This rewrites MainWheelItems without "Flash Light" or any of the other labels
				// listed with it. Kept lines are appended to "temp", the original is deleted, and
				// "temp" is then copied back line by line.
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

						// The stream is opened in append mode and closed for every line. Each line
						// ends in CR LF, which readLine strips on the way back.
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
		// The delete must sit between the two passes. The copy-back opens MainWheelItems in append
		// mode, so keeping the old file would double every kept line. If every line was filtered
		// out, or the file was absent, nothing is recreated, and the seeding step further down
		// treats the list as missing.
		deleteFile("MainWheelItems");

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
		// "temp" is removed so the next filter pass, which also appends to "temp", starts from an
		// empty file.
		deleteFile("temp");

		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("HideMainWheelItems")));

			String inputString;
			while ((inputString = inputReaderW1.readLine()) != null) {

				// This applies the same filter to the hidden list through the same "temp" file.
				// That is why the pass above must delete "temp" before this one runs.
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
		deleteFile("temp");

		downarrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The panel is made visible before the slide-down starts so the animation can be
				// seen.
				txtMessage.setVisibility(View.VISIBLE);
				animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.slide_down);
				txtMessage.startAnimation(animFadein);
				Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				downarrow.setVisibility(View.GONE);
				uparrow.setVisibility(View.VISIBLE);
				datble.setPadding(0, 0, 0, 0);
				// opn tracks the panel state: 1 means open, 0 means closed.
				opn = 1;

			}
		});

		uparrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.slide_up);
				txtMessage.startAnimation(animFadein);
				// The 90 px top padding goes back on after one second rather than at once, so the
				// date label moves after the slide-up has played. The down press removes the
				// padding immediately.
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

		try {
			// "Language" is overwritten with the current index on every start.
			FileOutputStream fos = openFileOutput("Language", Context.MODE_PRIVATE);
			fos.write(l.getBytes());

			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The style file name is the localized action bar title plus " Button", and its last line
		// wins. urlstrg starts as "1", which matches no style name, so slt keeps its layout
		// background when the file is missing.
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

		// Style names follow the pattern Color_Shape_Trim. Silver trim maps to the *_l drawables
		// and Gold trim to the *_l_g drawables.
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
		// Padding is set after the background because setting a background resets the view's
		// padding to the drawable's own.
		slt.setPadding(0, 20, 0, 20);

		try {
			BufferedReader inputReaderWMDR = new BufferedReader(
					new InputStreamReader(openFileInput("DayReminder")));
			String inputString;
			while ((inputString = inputReaderWMDR.readLine()) != null) {

				// DayReminder holds pairs of lines: the first of each pair is the reminder text
				// and the second its date. x tracks the position within the pair and goes back to
				// 0 after the date.
				x++;
				if (x == 1) {
					due = inputString;
				}

				if (x == 2) {
					x = 0;

					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"MM-dd-yyyy", locale);

					try {
						// parse reads only the leading date and ignores the trailing space. Its
						// numeric fields accept one or two digits, so padded and unpadded lines
						// both parse. An unparsable line lands in the catch below, and that pair
						// is skipped.
						Date oldDate = dateFormat.parse(inputString);

						Date currentDate = new Date();

						long diff = currentDate.getTime() - oldDate.getTime();

						// Whole days between now and the stored date, truncated toward zero. A
						// stored midnight 14 hours ahead gives -50400000 ms, which is -0.58 days
						// and truncates to 0. One 10 hours behind also gives 0. Negating and
						// adding 1 turns either case into 1.
						long diff1 = diff / 1000 / 60 / 60 / 24;
						diff1 = (-1 * diff1) + 1;

						test = diff1 + "";

						// "1" covers any stored date within a day either side of now, so the exact
						// string check below is what ties the reminder to today.
						if (test.equals("1")) {

							SimpleDateFormat sdf = new SimpleDateFormat(
									"M-d-yyyy", locale);
							String dateStringa = sdf.format(date);
							// The saved date line ends in one space. Today is rebuilt with the
							// unpadded M-d-yyyy pattern plus that space, so a line written with
							// leading zeros in month or day does not match here.
							if (inputString.equals(dateStringa + " ")) {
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
		// x is shared with later loops, so it is cleared here. A file with an odd number of lines
		// would otherwise leave it at 1.
		x = 0;

		// Vibrate's last line is kept in vibstrg, which defaults to "0".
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

		try {
			BufferedReader inputReaderW1 = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));
			// This loop only proves the file can be opened; its content is read again further
			// down.
			while ((this.inputString = inputReaderW1.readLine()) != null) {

				tmpp = 0;

			}
		} catch (IOException ioe) {
			// Reached only when MainWheelItems cannot be opened. It seeds the default items in the
			// language picked by l, together with currency settings. Currency format codes by l:
			// "0", "1", "2", "4" and "9" get FORMAT1; "5", "7" and "8" get FORMAT3; "6" gets
			// FORMAT4.
			try {
				FileOutputStream fos = openFileOutput("MainWheelItems",
						Context.MODE_APPEND);

				// Seeded labels must match, character for character, the strings tested in the
				// filters, in the birthday check and in the wheel's click handler. Changing one
				// here without the others leaves that item with no action.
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

					fos.close();
					// Currency files use MODE_PRIVATE, so these defaults replace any earlier value
					// rather than append to it. They are written only together with a freshly
					// seeded list.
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
						foss.write("\u20b1".getBytes());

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
				e.printStackTrace();
			}
		}

		// x serves as a found flag for the two scans below and must start at 0.
		x = 0;

		try {
			BufferedReader inputReaderWMI = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));
			String inputString;
			while ((inputString = inputReaderWMI.readLine()) != null) {

				// Sets x to 1 when any listed birthday label appears in the visible list. The
				// hidden list is scanned next, so an entry there also counts as present and is not
				// added back.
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

		// Appends only the birthday label for the current language. A list that already exists
		// gains the item once without being reseeded.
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

		try {
			BufferedReader inputReaderWM = new BufferedReader(
					new InputStreamReader(openFileInput("MainWheelItems")));
			String inputString;
			while ((inputString = inputReaderWM.readLine()) != null) {

				// "Weather" and "Distance" entries are left off the wheel. Commas are stripped
				// because the kept items are joined with commas and split again afterwards. For
				// example, lines "Internet" and "Notes, misc" become "Internet,Notes misc", which
				// splits into two entries.
				if (!inputString.equals("Weather")
						&& !inputString.equals("Distance")) {

					x++;
					z++;
					inputString = inputString.replaceAll(",", "");

					// z counts kept items. The first kept item also becomes the initially selected
					// label shown in the result view.
					if (z == 1) {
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

		// One array element per kept line, in file order.
		wheelMenu1 = strg.split(",");
		x = 0;
		z = 0;

		// Any line in FinancePass sets FPass to 1, and cmp keeps the last line.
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

		sManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// Shows the weekday name above MM-dd-yyyy in the chosen locale. Both come from date, which
		// is fixed when this activity object is created.
		TextView tv = (TextView) findViewById(R.id.datelb);
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", locale);
		SimpleDateFormat sdff = new SimpleDateFormat("EEEE", locale);
		String dateStringg = sdff.format(date);
		String dateString = sdf.format(date);
		String finall = dateStringg + "\n" + dateString;
		tv.setText(finall);

		// Click's last line is kept in clkstrg, which defaults to "0".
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
		// actions for the Internet and Savings Wheel buttons, overwriting earlier values.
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

			try {
				FileOutputStream fos = openFileOutput("Internet Button",
						Context.MODE_PRIVATE);

				fos.write("Black_Square_Gold".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				FileOutputStream fos = openFileOutput("Internet_action",
						Context.MODE_PRIVATE);

				fos.write(" ".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				FileOutputStream fos = openFileOutput("Savings Wheel Button",
						Context.MODE_PRIVATE);

				fos.write("Black_Square_Silver".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				FileOutputStream fos = openFileOutput("Savings Wheel_action",
						Context.MODE_PRIVATE);

				fos.write(" ".getBytes());

				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		slt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The locale is read and applied again on each press, so the value stored at that
				// moment governs the resources of the screen being launched.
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

				// Dispatch goes by the displayed label, which must equal a seeded label exactly;
				// each group lists that item's label in every language. The checks are separate
				// ifs, not else-if, so a label placed in two groups would launch both screens.
				value = selrsltt.getText().toString();
				// Groceries, Note Pad and Inventory labels are pressed without the shake
				// animation; every other label shakes the button.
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

				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				v.vibrate(20);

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
				if (value.equals("Savings") || value.equals("Ahorros")
						|| value.equals("\u50a8\u84c4\u5e10\u6237")
						|| value.equals("\u092c\u091a\u0924")
						|| value.equals("\uc9c0\ubd88") || value.equals("Poupan\u00e7a")
						|| value.equals("Des \u00e9conomies")
						|| value.equals("Risparmio")
						|| value.equals("Ersparnisse")
						|| value.equals("\u8caf\u84c4")) {

					// pwd is set before the branch, so it already names the request when
					// displayAlertDialog runs: 1 for savings, 2 for passwords, 3 for notes. The
					// screen opens directly only when FPass is 2.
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

					// Ticks come at once and about 500 ms in, and each one shows the loading
					// toast. The mp3 screen starts at about 900 ms.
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
		// Up to five click sounds may play at once. load is asynchronous, so click holds the
		// sample id even before the sound is ready.
		clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

		click = clk.load(this, R.raw.click, 1);
		ctx = this;

		// Called last, once wheelMenu1, the result label and the click sound are in place.
		initWheel1(R.id.p1);
		text = (TextView) findViewById(R.id.result);

	}

}
