/*
 * Shows saved web links on a spinning wheel, opens the selected one in a browser, and lets the
 * user add or remove entries, restyle the screen and reach a password-protected link area. Links
 * live in the private file URLList as alternating name and url lines. onCreate reads that file
 * into the wheel's name array, and updateStatus finds the url line that follows the selected name.
 * Background, button style, button mode, url visibility, vibration and click sound each have their
 * own small private file, read once in onCreate. Adding, deleting and switching button mode write
 * a file and then finish and restart the activity, so onCreate rebuilds the screen from disk. The
 * orientation sensor, registered in onResume and released in onStop, sets the left panel's
 * background alpha.
 */
package com.oblenia.fusionlibrary;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Besides running the screen, the class is its own orientation-sensor listener. onSensorChanged
 * needs lay, which onCreate sets, and it only receives events between onResume and onStop.
 */
public class LinksActivity extends Activity implements SensorEventListener {
	ImageView addico, delico;
	TextView nme, opbutt;
	private SensorManager sManager;
	LinearLayout lay;
	SatelliteMenu menu;
	Tracker mTracker;
	/**
	 * Sound id returned by SoundPool.load in onCreate; updateStatus plays it only while it is
	 * non-zero and the Click setting is on.
	 */
	int click = 0;
	/**
	 * Name currently shown in the hidden label, copied from it by updateStatus and compared with
	 * comma-stripped URLList lines to find the matching url.
	 */
	String value = "";
	int count = 0;
	String inputString;
	TableLayout tb1, tbtst;
	TextView tst;
	/**
	 * Password state: 0 when FinancePass cannot be read or has no lines (create mode), 1 when it
	 * holds a stored code (enter mode), and 2 once a password has been created in this activity
	 * instance, which makes the secure menu item do nothing.
	 */
	int FPass = 0;
	/**
	 * Wheel names joined with commas while URLList is read. Commas are stripped from each line
	 * first, so the later split yields exactly one element per name line.
	 */
	String strg = "";
	String urlString;
	/**
	 * Shared counters: x and z drive the name pass in onCreate, x and m the url lookup in
	 * updateStatus, and y the delete passes. The delete passes rely on y starting at 0, which
	 * holds because each delete ends with a restart into a new instance.
	 */
	int x = 0, y = 0, z = 0, m = 0, n = 0;
	String button1;
	/**
	 * Plays the click sound; it is created in onCreate with room for five streams on the music
	 * stream.
	 */
	SoundPool clk;
	private TextView text;
	Context ctx;
	String[] wheelMenu1;
	private boolean wheelScrolled = false;
	/**
	 * Holds the last line of the Click file; only the exact string 1 makes updateStatus play the
	 * click.
	 */
	String clkstrg = "0";
	/**
	 * Reused in onCreate: first the button-style name read from the title-plus-Button file, then
	 * the last line of HideURL.
	 */
	String urlstrg = "";
	String strgtmp;
	/**
	 * Shared by the read-only and copy banners: set to the slide-down animation and started, then
	 * set to slide-up so the timer's onFinish, which reads this field later, plays the second
	 * animation.
	 */
	Animation animFadein;
	int tmp;
	/**
	 * Holds the last line of the Vibrate file; only the string 1 makes updateStatus buzz on each
	 * wheel change.
	 */
	String vibstrg = "0";
	TextView slt, slt1, urllbl;
	String cmp, temp;
	Shimmer shimmer;
	/**
	 * openButt records the button mode onCreate applied (0 none, 1 text buttons, 2 satellite menu,
	 * 3 icons). pwd starts at 1 and gates opening the secure screen after a correct password in
	 * enter mode.
	 */
	int pwd = 1, openButt = 2;
	/**
	 * 1 while the url label is shown, 0 while the open button replaces it. HIDE_URL acts only when
	 * it is 1 and SHOW_URL only when it is 0.
	 */
	int url = 1;
	String ed;
	/**
	 * Intermediate values of the sensor-to-alpha mapping in onSensorChanged; sens4 ends as the
	 * alpha, clamped to 0 to 255.
	 */
	double dbY;
	int sens3, sens4, sens5, sens6;
	/**
	 * Item ids for the url submenu and the secure item. HIDE_URL also serves as the request code
	 * for ButtonsActivity, which onActivityResult checks.
	 */
	public static final int HIDE_URL = 1;
	public static final int SHOW_URL = 2;
	public static final int COPY_URL = 3;
	public static final int SECURE_URL = 4;
	public static final int VIEW = 5;
	/**
	 * Group and item ids for the options menu. onOptionsItemSelected switches on the item id
	 * alone, so every item id used in the menu must differ from the others, including the public
	 * ids above.
	 */
	private static final int CHGEBAK = 2;
	private static final int CHANGE_DEFAULT = 29;
	private static final int CHANGE_BLUE = 39;
	private static final int CHANGE_RED = 50;
	private static final int CHANGE_PURPLE = 62;
	private static final int CHANGE_PINK = 76;
	private static final int CHANGE_GREEN = 91;
	private static final int CHANGE_GOLD = 107;
	private static final int URL = 148;
	private static final int ITEMS = 124;
	private static final int CHANGE_BUTTONS = 12;
	private static final int ADD_ITEMS = 125;
	private static final int REMOVE_ITEMS = 126;
	private static final int VIEW_BUTTONS = 170;
	private static final int VIEW_ICONS = 193;
	private static final int VIEW_SATELLITE = 217;
	private static final int VIEW_NONE = 242;
	private static final int BUTTONS = 127;
	private static final int CHANGE_BACKGROUND = 20;
	/**
	 * Last line of the Internet Background file. It stays empty when the file is missing, which
	 * leaves the layout's own background.
	 */
	String urlstringb = "";
	/**
	 * Language code from the Locale file; when that file cannot be read it stays en.
	 */
	String languageToLoad  = "en";
	
	/**
	 * Sets wheelScrolled while a scroll runs so changedListener skips each intermediate step, then
	 * clears it and refreshes once in onScrollEnds.
	 */
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
	    public void onScrollStarts(WheelView wheel) {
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
	/**
	 * Refreshes the label, url and feedback on each selection change unless wheelScrolled is true;
	 * in that case onScrollEnds does the single refresh.
	 */
	private final OnWheelChangedListener changedListener =  new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };
	
	/**
	 * Builds the screen from the private files in a fixed order: locale and window features, then
	 * content, then each settings file, then the link list, and last the wheel and its first
	 * refresh.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Language pack
		try{
	        // Each line overwrites languageToLoad, so the last line of Locale wins. A missing file
	        // only prints a trace and keeps the default.
	        BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
	        while((inputString = inputReader.readLine()) != null) {
	                languageToLoad = inputString;
	        }
		}catch (IOException e1) {
				e1.printStackTrace();
		}
		// The locale goes into the base context's resources before setContentView, so the inflated
		// layout and the getString calls below already use the chosen language.
		Locale locale = new Locale(languageToLoad); 
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		
		// custom action bar
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    // Window features must be requested before content is added, which is why this and the
	    // action bar setup run before super.onCreate and setContentView.
	    getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		final ActionBar actionBar = getActionBar();
		assert actionBar != null;
	    // Both action bar backgrounds start as plain colours; a matching button style below
	    // replaces the main one.
	    actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
	    actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main);
		ActionBar.LayoutParams p = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT);
		p.gravity = Gravity.CENTER;
	    // The title text is the link_action_bar string, the same string later used to name the
	    // button-style file and passed to ButtonsActivity. It starts white, and gold styles change
	    // it below.
	    ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
	    ttle.setText(getString(R.string.link_action_bar));
	    ttle.setTextColor(Color.parseColor("#ffffff"));
	    shimmer = new Shimmer();
	    shimmer.start(ttle);
	    // Sets the zoom animations for the transition into this activity, including each
	    // self-restart.
	    overridePendingTransition(R.anim.from_zoom, R.anim.to_zoom);
	 
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_links);
		
		// Create an instance of tracker to send screen name
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		// Sends one screen-view hit per creation through the application's analytics tracker, so
		// every restart sends another.
		mTracker.setScreenName("Internet");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// orientation sensor fades the background
		sManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		
		// These lookups come after setContentView so they resolve in activity_links; the listeners
		// and style branches below use these fields directly.
		urllbl = (TextView) findViewById(R.id.viewlinklabel);
		opbutt = (TextView) findViewById(R.id.selected);
		slt = (TextView) findViewById(R.id.deletelink);
		lay = (LinearLayout) findViewById(R.id.leftofwheel);
		slt1 = (TextView) findViewById(R.id.addlink);
		delico = (ImageView) findViewById(R.id.delete_ico);
		addico = (ImageView) findViewById(R.id.add_ico);
		tb1 = (TableLayout) findViewById(R.id.tableLayout1);
		tst = (TextView) findViewById(R.id.toast);
		tbtst = (TableLayout) findViewById(R.id.tabletoast);
		// Underlines the url label so it reads as a link; tapping it opens the url, as set up
		// further down.
		urllbl.setPaintFlags(urllbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		// Satellite Menu

		menu = (SatelliteMenu) findViewById(R.id.menu);
		// Items carry ids 6, 5 and 4, which eventOccured receives. Only 6 (add) and 4 (remove)
		// have branches, so a tap on id 5 does nothing.
		List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
		items.add(new SatelliteMenuItem(6, R.drawable.add));
		items.add(new SatelliteMenuItem(5, R.drawable.no_speaker));
		items.add(new SatelliteMenuItem(4, R.drawable.minus));
		menu.addItems(items);
		menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
			// Each branch gives a 20 ms buzz regardless of the Vibrate setting, which only governs
			// updateStatus.
			public void eventOccured(int id) {
				if (id == 6) {

					Vibrator v = (Vibrator) LinksActivity.this
							.getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(20);

					showInputDialog();

				}

				if (id == 4) {

					Vibrator v = (Vibrator) LinksActivity.this
							.getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(20);
					// labelhide holds the wheel's current name, written by updateStatus, so the
					// dialog message names the entry that would be removed.
					TextView reslt1 = (TextView) findViewById(R.id.labelhide);
					String delurlnm1 = reslt1.getText().toString();
					// The dialog is built first but shown only at the end, after the read-only
					// check passes.
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(LinksActivity.this);
			 		alertDialog.setTitle(R.string.are_sure_remove);
			 		alertDialog.setMessage(delurlnm1 + " ?");
			 		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			 			public void onClick(DialogInterface dialog, int which) {
			 				// The name is read again when Yes is pressed, so it is whatever the
			 				// label shows at that moment.
			 				TextView reslt = (TextView) findViewById(R.id.labelhide);
							String delurlnm = reslt.getText().toString();
								try {
									BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("URLList")));
									// y is a field that starts at 0 in each new activity instance.
									// Every delete path restarts the activity, so it is 0 here.
									// The matching name moves y to 1, and the next line (its url)
									// is then dropped as well, leaving y at 2. After that, no
									// further lines are dropped.
									while ((inputString = inputReader.readLine()) != null) {
										// skip the matching name and the url line after it
										if ((!inputString.replaceAll(",", "").equals(delurlnm) || y > 1) && y != 1) {
											try {
												// temp is opened in append mode for each kept line
												// and closed right away, so it grows one
												// CRLF-terminated line at a time.
												FileOutputStream fos = openFileOutput(
														"temp",
														Context.MODE_APPEND);
												fos.write(inputString.getBytes());
												fos.write('\r');
												fos.write('\n');
												fos.close();
											} catch (Exception g) {
												g.printStackTrace();
											}
										} else {
											y = y + 1;
										}
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
								// URLList is deleted before the copy back because the copy
								// appends; without the delete, the kept lines would follow the old
								// contents.
								deleteFile("URLList");
								try {
									// If every line was dropped, temp was never created,
									// openFileInput throws and URLList stays deleted; the next
									// onCreate then seeds the default list.
									BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
									while ((inputString = inputReader.readLine()) != null) {

										try {
											FileOutputStream fos = openFileOutput("URLList", Context.MODE_APPEND);
											fos.write(inputString.getBytes());
											fos.write('\r');
											fos.write('\n');
											fos.close();
										} catch (Exception g) {
											g.printStackTrace();
										}
									}
								} catch (IOException e) {
										e.printStackTrace();
								}
								// temp is removed so the next delete starts from an empty file and
								// does not append to this one.
								deleteFile("temp");
								// The restart reruns onCreate, which rebuilds the wheel array from
								// the new file, and the new instance starts y at 0.
								finish();
								startActivity(getIntent());
			 			}
			 		  });
			 		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
			 			public void onClick(DialogInterface dialog, int which) {
			 			dialog.cancel();					
								}
							});				        
			         // Both reads come from the same label. The entry named Google and a label
			         // holding a single space are refused with a banner instead of the dialog.
			         TextView reslt = (TextView) findViewById(R.id.labelhide);
			 		 String delurlnm = reslt.getText().toString();
			 		if (delurlnm1.equals("Google") || delurlnm.equals(" ")) {

			 			strgtmp = getString(R.string.google_read_only);
			 			tst.setText(strgtmp);
			 			tst.setVisibility(View.VISIBLE);
			 			// Slides the banner in, then sets animFadein to slide-up before the timer
			 			// starts; the timer's single callback comes after 5 seconds and plays
			 			// slide-up.
			 			animFadein = AnimationUtils.loadAnimation(
			 				getApplicationContext(), R.anim.slide_down_slow);
			 			tbtst.startAnimation(animFadein);
			 			animFadein = AnimationUtils.loadAnimation(
			 				getApplicationContext(), R.anim.slide_up);
			 			new CountDownTimer(5000, 5000) {

			 				public void onTick(long millisUntilFinished) {
											}

			 				public void onFinish() {
			 					tbtst.startAnimation(animFadein);
								}
							}.start();

			 			tmp = 0;
					} else
						alertDialog.show();
				}
			}
		});

		// Icon-mode add button; opens the same input dialog as satellite id 6 and the text add
		// button.
		addico.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) LinksActivity.this
						.getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);
				showInputDialog();
			}
		});

		// Icon-mode delete button; repeats the satellite delete flow, including the read-only
		// check and the rewrite through temp.
		delico.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				Vibrator v1 = (Vibrator) LinksActivity.this
						.getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				TextView reslt1 = (TextView) findViewById(R.id.labelhide);
				String delurlnm1 = reslt1.getText().toString();
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(LinksActivity.this);
				alertDialog.setTitle(R.string.are_sure_remove);
				alertDialog.setMessage(delurlnm1 + " ?");
				alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						TextView reslt = (TextView) findViewById(R.id.labelhide);
						String delurlnm = reslt.getText().toString();
						try {
							BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("URLList")));
				while ((inputString = inputReader.readLine()) != null) {
					// skip the matching name and the url line after it
					if ((!inputString.replaceAll(",", "").equals(delurlnm) || y > 1) && y != 1) {
							try {
								FileOutputStream fos = openFileOutput("temp",Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write('\r');
								fos.write('\n');
								fos.close();
							} catch (Exception g) {
								g.printStackTrace();
							}
							} else {
								y = y + 1;

							}

						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					deleteFile("URLList");
					try {
						BufferedReader inputReader = new BufferedReader(
								new InputStreamReader(
										openFileInput("temp")));
						while ((inputString = inputReader
								.readLine()) != null) {

							try {
								FileOutputStream fos = openFileOutput(
										"URLList", Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write('\r');
								fos.write('\n');
								fos.close();
							} catch (Exception g) {
								g.printStackTrace();
							}

								}
							} catch (IOException e) {
								e.printStackTrace();
							}
							deleteFile("temp");
							finish();
							startActivity(getIntent());

					   	}
					});

				alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
						        
		        TextView reslt = (TextView) findViewById(R.id.labelhide);
				String delurlnm = reslt.getText().toString();
				if (delurlnm1.equals("Google") || delurlnm.equals(" ")) {

			 			strgtmp = getString(R.string.google_read_only);
			 			tst.setText(strgtmp);
			 			tst.setVisibility(View.VISIBLE);
			 			animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
			 						R.anim.slide_down_slow);
			 			tbtst.startAnimation(animFadein);
			 			animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.slide_up);
							new CountDownTimer(5000, 5000) {

								public void onTick(long millisUntilFinished) {

								}

								public void onFinish() {
									tbtst.startAnimation(animFadein);

								}
							}.start();

				} else

					alertDialog.show();
				}
			});

		// ensure network is connected.
		if (AppStatus.getInstance(this).isOnline()) {
			tmp = 0;
		} else {
			// When offline, a custom toast near the top says the screen needs internet, and the
			// activity finishes.
			LayoutInflater inflater = getLayoutInflater();
			View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
			TextView TC = (TextView) layouttoast.findViewById(R.id.texttoast);
			TC.setText(R.string.requires_internet);
			Toast mytoast = new Toast(getBaseContext());
			mytoast.setView(layouttoast);
			mytoast.setDuration(Toast.LENGTH_LONG);
			mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
			mytoast.show();

			// finish() does not return from onCreate, so the rest of the setup still runs before
			// the activity closes.
			finish();
		}


		// A colour choice appends to Internet Background, so reading to the end leaves the latest
		// choice in urlstringb.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
							openFileInput("Internet Background")));
			urlString = "";

			while ((urlString = inputReader.readLine()) != null) {
				urlstringb = urlString;
			}


		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Only these seven names change the background; any other value, or an empty one, leaves
		// the layout's default.
		if (urlstringb.equals("gray_layout")) {
			lay.setBackgroundResource(R.drawable.gray_layout);
		}
		if (urlstringb.equals("red_layout")) {
			lay.setBackgroundResource(R.drawable.red_layout);
		}
		if (urlstringb.equals("blue_layout")) {
			lay.setBackgroundResource(R.drawable.blue_layout);
		}
		if (urlstringb.equals("pink_layout")) {
			lay.setBackgroundResource(R.drawable.pink_layout);
		}
		if (urlstringb.equals("purple_layout")) {
			lay.setBackgroundResource(R.drawable.purple_layout);
		}
		if (urlstringb.equals("green_layout")) {
			lay.setBackgroundResource(R.drawable.green_layout);
		}
		if (urlstringb.equals("gold_layout")) {
			lay.setBackgroundResource(R.drawable.gold_layout);
		}
		
		
		// get button background image
		try {
			// The file name is the localized title plus " Button", so each language reads its own
			// style file.
			BufferedReader inputReader = new BufferedReader(
							new InputStreamReader(openFileInput(getString(R.string.link_action_bar) + " Button")));
			urlString = "";

			while ((urlString = inputReader.readLine()) != null) {
								urlstrg = urlString;
			}

		} catch (IOException e1) {
						// Only a read failure picks this default. An existing but empty file
						// leaves urlstrg empty, no branch below matches, and the layout's own
						// backgrounds stay.
						urlstrg = "Black_Square_Gold";
		}

		// Gray oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Gray_Oval_Silver")){			
			// Each style branch gives the delete and add buttons the small drawable, the open
			// button the large one and the action bar the square one. The names are distinct, so
			// at most one branch runs.
			slt.setBackgroundResource(R.drawable.gray_oval_s);
			slt1.setBackgroundResource(R.drawable.gray_oval_s);
			opbutt.setBackgroundResource(R.drawable.gray_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		// Blue oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Blue_Oval_Silver")){			
			slt.setBackgroundResource(R.drawable.blue_oval_s);
			slt1.setBackgroundResource(R.drawable.blue_oval_s);
			opbutt.setBackgroundResource(R.drawable.blue_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		// Red oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Red_Oval_Silver")){			
			slt.setBackgroundResource(R.drawable.red_oval_s);
			slt1.setBackgroundResource(R.drawable.red_oval_s);
			opbutt.setBackgroundResource(R.drawable.red_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		// Purple oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Purple_Oval_Silver")){			
			slt.setBackgroundResource(R.drawable.purple_oval_s);
			slt1.setBackgroundResource(R.drawable.purple_oval_s);
			opbutt.setBackgroundResource(R.drawable.purple_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		// Pink oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Pink_Oval_Silver")){			
			slt.setBackgroundResource(R.drawable.pink_oval_s);
			slt1.setBackgroundResource(R.drawable.pink_oval_s);
			opbutt.setBackgroundResource(R.drawable.pink_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		// Green oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Green_Oval_Silver")){			
			slt.setBackgroundResource(R.drawable.green_oval_s);
			slt1.setBackgroundResource(R.drawable.green_oval_s);
			opbutt.setBackgroundResource(R.drawable.green_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		// Gold oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Gold_Oval_Silver")){			
			slt.setBackgroundResource(R.drawable.gold_oval_s);
			slt1.setBackgroundResource(R.drawable.gold_oval_s);
			opbutt.setBackgroundResource(R.drawable.gold_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
			// Gold styles switch the title from the white set earlier to dark gray.
			ttle.setTextColor(Color.parseColor("#444444"));
		}
		// Black oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Black_Oval_Silver")){			
			slt.setBackgroundResource(R.drawable.black_oval_s);
			slt1.setBackgroundResource(R.drawable.black_oval_s);
			opbutt.setBackgroundResource(R.drawable.black_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		
				
		// Gray square buttons------------------------------------------------------------------		
		if(urlstrg.equals("Gray_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.gray_square_s);
			slt1.setBackgroundResource(R.drawable.gray_square_s);
			opbutt.setBackgroundResource(R.drawable.gray_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		// Blue square buttons------------------------------------------------------------------
		if(urlstrg.equals("Blue_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.blue_square_s);
			slt1.setBackgroundResource(R.drawable.blue_square_s);
			opbutt.setBackgroundResource(R.drawable.blue_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		// Red square buttons------------------------------------------------------------------
		if(urlstrg.equals("Red_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.red_square_s);
			slt1.setBackgroundResource(R.drawable.red_square_s);
			opbutt.setBackgroundResource(R.drawable.red_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		// Purple square buttons------------------------------------------------------------------
		if(urlstrg.equals("Purple_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.purple_square_s);
			slt1.setBackgroundResource(R.drawable.purple_square_s);
			opbutt.setBackgroundResource(R.drawable.purple_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		// Pink square buttons------------------------------------------------------------------
		if(urlstrg.equals("Pink_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.pink_square_s);
			slt1.setBackgroundResource(R.drawable.pink_square_s);
			opbutt.setBackgroundResource(R.drawable.pink_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		// Green square buttons------------------------------------------------------------------
		if(urlstrg.equals("Green_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.green_square_s);
			slt1.setBackgroundResource(R.drawable.green_square_s);
			opbutt.setBackgroundResource(R.drawable.green_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		// Gold square buttons------------------------------------------------------------------
		if(urlstrg.equals("Gold_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.gold_square_s);
			slt1.setBackgroundResource(R.drawable.gold_square_s);
			opbutt.setBackgroundResource(R.drawable.gold_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
			ttle.setTextColor(Color.parseColor("#444444"));
		}
		// Black square buttons------------------------------------------------------------------
		if(urlstrg.equals("Black_Square_Silver")){			
			slt.setBackgroundResource(R.drawable.black_square_s);
			slt1.setBackgroundResource(R.drawable.black_square_s);
			opbutt.setBackgroundResource(R.drawable.black_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		
	
		// Gray oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Gray_Oval_Gold")){			
			// The Gold-suffixed styles use the _g drawables in the same three roles as the Silver
			// ones.
			slt.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gray_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.gray_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		// Blue oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Blue_Oval_Gold")){			
			slt.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt1.setBackgroundResource(R.drawable.blue_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.blue_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		// Red oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Red_Oval_Gold")){			
			slt.setBackgroundResource(R.drawable.red_oval_s_g);
			slt1.setBackgroundResource(R.drawable.red_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.red_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		// Purple oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Purple_Oval_Gold")){			
			slt.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt1.setBackgroundResource(R.drawable.purple_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.purple_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		// Pink oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Pink_Oval_Gold")){			
			slt.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt1.setBackgroundResource(R.drawable.pink_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.pink_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		// Green oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Green_Oval_Gold")){			
			slt.setBackgroundResource(R.drawable.green_oval_s_g);
			slt1.setBackgroundResource(R.drawable.green_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.green_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		// Gold oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Gold_Oval_Gold")){			
			slt.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gold_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.gold_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
			ttle.setTextColor(Color.parseColor("#444444"));
		}
		// Black oval buttons------------------------------------------------------------------
		if(urlstrg.equals("Black_Oval_Gold")){			
			slt.setBackgroundResource(R.drawable.black_oval_s_g);
			slt1.setBackgroundResource(R.drawable.black_oval_s_g);
			opbutt.setBackgroundResource(R.drawable.black_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
				
		// Gray square buttons------------------------------------------------------------------		
		if(urlstrg.equals("Gray_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.gray_square_s_g);
			slt1.setBackgroundResource(R.drawable.gray_square_s_g);
			opbutt.setBackgroundResource(R.drawable.gray_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		// Blue square buttons------------------------------------------------------------------
		if(urlstrg.equals("Blue_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.blue_square_s_g);
			slt1.setBackgroundResource(R.drawable.blue_square_s_g);
			opbutt.setBackgroundResource(R.drawable.blue_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		// Red square buttons------------------------------------------------------------------
		if(urlstrg.equals("Red_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.red_square_s_g);
			slt1.setBackgroundResource(R.drawable.red_square_s_g);
			opbutt.setBackgroundResource(R.drawable.red_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		// Purple square buttons------------------------------------------------------------------
		if(urlstrg.equals("Purple_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.purple_square_s_g);
			slt1.setBackgroundResource(R.drawable.purple_square_s_g);
			opbutt.setBackgroundResource(R.drawable.purple_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		// Pink square buttons------------------------------------------------------------------
		if(urlstrg.equals("Pink_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.pink_square_s_g);
			slt1.setBackgroundResource(R.drawable.pink_square_s_g);
			opbutt.setBackgroundResource(R.drawable.pink_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		// Green square buttons------------------------------------------------------------------
		if(urlstrg.equals("Green_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.green_square_s_g);
			slt1.setBackgroundResource(R.drawable.green_square_s_g);
			opbutt.setBackgroundResource(R.drawable.green_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		// Gold square buttons------------------------------------------------------------------
		if(urlstrg.equals("Gold_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.gold_square_s_g);
			slt1.setBackgroundResource(R.drawable.gold_square_s_g);
			opbutt.setBackgroundResource(R.drawable.gold_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
			ttle.setTextColor(Color.parseColor("#444444"));
		}
		// Black square buttons------------------------------------------------------------------
		if(urlstrg.equals("Black_Square_Gold")){			
			slt.setBackgroundResource(R.drawable.black_square_s_g);
			slt1.setBackgroundResource(R.drawable.black_square_s_g);
			opbutt.setBackgroundResource(R.drawable.black_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		
		// Applied after every style branch, so all three buttons get the same vertical padding
		// whichever style matched.
		slt.setPadding(0, 20, 0, 20);
		slt1.setPadding(0, 20, 0, 20);
		opbutt.setPadding(0, 20, 0, 20);
		// Buttons on or off
		openButt = 2;
		// openButt is preset to 2, the satellite mode. InternetButtons holds a single digit
		// written by the VIEW_ menu items; when it is missing, visibility stays as the layout
		// defines it.
		try {
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput("InternetButtons")));
			while ((inputString = inputReader.readLine()) != null) {

				// 0 hides every add and delete control, leaving only the wheel and the url row.
				if (inputString.equals("0")) {
					openButt = 0;
					slt.setVisibility(View.GONE);
					slt1.setVisibility(View.GONE);
					delico.setVisibility(View.GONE);
					addico.setVisibility(View.GONE);
					menu.setVisibility(View.GONE);

				}
				// 1 shows the text buttons and gives each table row a slide-from-top layout
				// animation, with the window background made transparent first.
				if (inputString.equals("1")) {

					// For Table animations--------------------
					getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					// Load the View animation	
					Animation androidAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_from_top);
					// Get the layout controller
					LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);
					// Add the animations to each child
					for (int ii = 0; ii < tb1.getChildCount(); ii++) {
						TableRow row = (TableRow) tb1.getChildAt(ii);
						row.setLayoutAnimation(layoutcontroller);
					}
					
					openButt = 1;
					slt.setVisibility(View.VISIBLE);
					slt1.setVisibility(View.VISIBLE);
					delico.setVisibility(View.GONE);
					addico.setVisibility(View.GONE);
					menu.setVisibility(View.GONE);

				}
				// 2 shows only the satellite menu.
				if (inputString.equals("2")) {

					openButt = 2;
					slt.setVisibility(View.GONE);
					slt1.setVisibility(View.GONE);
					delico.setVisibility(View.GONE);
					addico.setVisibility(View.GONE);
					menu.setVisibility(View.VISIBLE);

				}
				// 3 shows the two icons; the timer's onFinish runs after 250 ms and starts the
				// together animation on both.
				if (inputString.equals("3")) {

					openButt = 3;
					slt.setVisibility(View.GONE);
					slt1.setVisibility(View.GONE);
					delico.setVisibility(View.VISIBLE);
					addico.setVisibility(View.VISIBLE);
					menu.setVisibility(View.GONE);
					new CountDownTimer(250, 500) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							// Load the animation like this
							Animation hyperspaceJumpAnimation = AnimationUtils
									.loadAnimation(getApplicationContext(),
											R.anim.together);
							delico.startAnimation(hyperspaceJumpAnimation);
							addico.startAnimation(hyperspaceJumpAnimation);
						}
					}.start();

				}

			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Buttons on or off End-----------------------------------

		TextView url1 = (TextView) findViewById(R.id.linklabel);
		// Vibrate and Click are read the same way: the last line wins, and a missing file keeps
		// the string 0.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
					openFileInput("Vibrate")));
			while ((inputString = inputReader.readLine()) != null) {
				vibstrg = inputString;
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
					openFileInput("Click")));
			while ((inputString = inputReader.readLine()) != null) {
				clkstrg = inputString;
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// get url label shown or not
		try {
			// For each line of HideURL, 1 shows the underlined url and hides the open button and
			// sets url to 1. Any other value does the reverse and sets url to 0.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
					openFileInput("HideURL")));
			while ((inputString = inputReader.readLine()) != null) {
				urlstrg = inputString;
				if (urlstrg.equals("1")) {
					url1.setText(R.string.link_label);
					urllbl.setVisibility(View.VISIBLE);
					opbutt.setVisibility(View.INVISIBLE);
					url = 1;
				} else {
					url1.setText(R.string.website);
					urllbl.setVisibility(View.INVISIBLE);
					urllbl.setVisibility(View.GONE);
					opbutt.setVisibility(View.VISIBLE);
					url = 0;
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// This pass only checks that URLList can be opened; the loop discards its lines.
		try {

			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
					openFileInput("URLList")));
			while ((inputString = inputReader.readLine()) != null) {
				tmp = 0;
			}
		} catch (IOException fnf) {

			// When URLList cannot be opened, writes five name and url pairs in the alternating
			// CRLF format that the rest of the class reads.
			try {
				FileOutputStream fos = openFileOutput("URLList",
						Context.MODE_APPEND);
				fos.write("Google".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write(getString(R.string.google_url).getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("Yahoo".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("www.yahoo.com".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("Wikipedia".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("https://www.wikipedia.org/".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("Bing".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("https://www.bing.com/".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("Ask".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write("http://www.ask.com/".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e) {

				e.printStackTrace();

			}
		}

		// Collects only the name lines: z counts every line, and x counts lines within a pair and
		// is reset to 1 on each name after the first.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
					openFileInput("URLList")));
			while ((inputString = inputReader.readLine()) != null) {

			x = x + 1;

			z = z +1 ;

			inputString = inputString.replaceAll(",", "");
			if (z == 1){

			strg = inputString;
			}else{
			if (x==3)							{
			x = 1;
			strg = strg + ",";strg = strg  + inputString;}

			}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
			}

		// The name at index i is the i-th name line. An empty strg still splits into one empty
		// element, so the adapter gets at least one item.
		wheelMenu1 = strg.split(",");
		x = 0;

		// Check if Financial urls are password protected
		try {
			// Any line puts the dialog in enter mode; cmp keeps the last line, the encoded code
			// that displayAlertDialog decodes.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
					openFileInput("FinancePass")));
			while ((inputString = inputReader.readLine()) != null) {
				FPass = 1;
				cmp = inputString;
			}
		} catch (IOException e1) {
			e1.printStackTrace();

		}
		// Open url
		urllbl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String Link = urllbl.getText().toString();
				if (!Link.startsWith("http://")
						&& !Link.startsWith("https://"))
					Link = "http://" + Link;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
				startActivity(browserIntent);

				Vibrator v1 = (Vibrator) LinksActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

			}
		});
		// Opens the url like tapping the label does, after a shake animation; it is the way to
		// open a link while the url row is hidden.
		opbutt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shake_button);

					opbutt.startAnimation(hyperspaceJumpAnimation);
					String Link = urllbl.getText().toString();
					if (!Link.startsWith("http://")
							&& !Link.startsWith("https://"))
						Link = "http://" + Link;
					Intent browserIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(Link));
					startActivity(browserIntent);

					Vibrator v1 = (Vibrator) LinksActivity.this
							.getSystemService(Context.VIBRATOR_SERVICE);
					v1.vibrate(20);

			}
			
		});

		// Text-mode delete button; same confirm, read-only check and rewrite through temp as the
		// satellite and icon delete paths.
		slt.setOnClickListener(new OnClickListener() {						

			public void onClick(View arg0) {

				Vibrator v1 = (Vibrator) LinksActivity.this
						.getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				TextView reslt1 = (TextView) findViewById(R.id.labelhide);
				String delurlnm1 = reslt1.getText().toString();

		 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(LinksActivity.this);

		 		alertDialog.setTitle(R.string.are_sure_remove);

		 		alertDialog.setMessage(delurlnm1 + " ?");
		 		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

		 			public void onClick(DialogInterface dialog, int which) {

		 				TextView reslt = (TextView) findViewById(R.id.labelhide);
						String delurlnm = reslt.getText().toString();
						try {
							BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("URLList")));

							while ((inputString = inputReader.readLine()) != null) {

									// skip the matching name and the url line after it
									if ((!inputString.replaceAll(",", "").equals(delurlnm) || y > 1) && y != 1) {

											try {
												FileOutputStream fos = openFileOutput("temp", 	Context.MODE_APPEND);
												fos.write(inputString.getBytes());
												fos.write('\r');
												fos.write('\n');
												fos.close();
											} catch (Exception g) {
												g.printStackTrace();
											}
									} else {
										y = y + 1;

									}

								}
							} catch (IOException e) {
								e.printStackTrace();
							}

						deleteFile("URLList");

						try {
							BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));

							while ((inputString = inputReader.readLine()) != null) {


								try {
									FileOutputStream fos = openFileOutput("URLList",Context.MODE_APPEND);

									fos.write(inputString.getBytes());
									fos.write('\r');
									fos.write('\n');
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}

							}
						} catch (IOException e) {
							e.printStackTrace();
						}
						deleteFile("temp");
						finish();
						startActivity(getIntent());
			 		}
			 	});

				alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
			 	       dialog.cancel();
					}
				});

		        TextView reslt = (TextView) findViewById(R.id.labelhide);
				String delurlnm = reslt.getText().toString();
				if (delurlnm1.equals("Google") || delurlnm.equals(" ")) {										

						strgtmp = getString(R.string.google_read_only);
			 			tst.setText(strgtmp);
			 			tst.setVisibility(View.VISIBLE);
			 			animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_slow);
			 			
						tbtst.startAnimation(animFadein);
			 			animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
			 			
						new CountDownTimer(5000, 5000) {

							public void onTick(long millisUntilFinished) {

							}

							public void onFinish() {
								tbtst.startAnimation(animFadein);
							}
						}.start();

				 } else

		 			alertDialog.show();
				}
				});

		// Text-mode add button; opens the same input dialog.
		slt1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Vibrator v1 = (Vibrator) LinksActivity.this			
						.getSystemService(Context.VIBRATOR_SERVICE);
				v1.vibrate(20);

				showInputDialog();

			}
		});
		// load returns the sound id that updateStatus plays on each refresh when clicks are on.
		clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);  
		click = clk.load(this, R.raw.click, 1);
		
		// ctx must be set before initWheel1 passes it to the adapter, and text must be found
		// before updateStatus writes to it, so these four steps keep this order.
		ctx = this;
		initWheel1(R.id.p1);
		text = (TextView) findViewById(R.id.labelhide);
		// The first refresh shows item 0 and its url without waiting for a wheel move; it also
		// plays the buzz and click if they are on.
		updateStatus();
	}

	// Wheel code spinning layout
	private void updateStatus() {
		// Shows the selected wheel name, then scans URLList for that name and puts the line after
		// it into the url label. The wheel index fits wheelMenu1 because initWheel1 built the
		// adapter from that array.
		text.setText(wheelMenu1[getWheelValue(R.id.p1)]);
		nme = (TextView) findViewById(R.id.labelhide);
		TextView selrslt = (TextView) findViewById(R.id.labelhide);
		value = selrslt.getText().toString();
		// Resets the scan state on each call, since the same fields carry values from the onCreate
		// pass and earlier lookups.
		x = 0;
		m = 0;
		n = 0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(
					openFileInput("URLList")));

			// the line after the selected name is its url
			while ((inputString = inputReader.readLine()) != null) {

				if (x == 1)
					m = 2;

				if (m == 3)
					n = 3;

				if (inputString.replaceAll(",", "").equals(value)) {
					x = x + 1;

				}
				if (m == 2) {
					urllbl.setText(inputString);
					x = 0;
					m = 3;

				}

			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The feedback runs on every call, including the first one from onCreate.
		if (vibstrg.equals("1")) {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(15);
		}
		if (clkstrg.equals("1")) {
			if( click != 0 )
		        clk.play(click, 1, 1, 0, 0, 1); 
		}

	}

	/**
	 * Binds the wheel to the name array, shows two rows, starts at item 0 and attaches both
	 * listeners; wheelMenu1 must already be built.
	 */
	private void initWheel1(int id) {
		WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
		wheel.setVisibleItems(2); // Number of items to show
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);

	}

	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	/**
	 * Index of the wheel's current item, used directly as an index into wheelMenu1.
	 */
	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}

	/**
	 * startActivityForResult is called only with HIDE_URL, for ButtonsActivity; a successful
	 * result restarts so onCreate reloads the button style.
	 */
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		if (reqCode == HIDE_URL) {
			if (resultCode == RESULT_OK) {
				finish();
				startActivity(getIntent());
			}
		}

	}

	/**
	 * Adds three submenus, two plain items and a background submenu to the inflated main menu;
	 * each item gets a group and an id so onOptionsItemSelected can switch on the id.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		SubMenu Mweb = menu.addSubMenu(R.string.website);
		SubMenu Murl = menu.addSubMenu(R.string.URL);
		Murl.add(URL, HIDE_URL, Menu.NONE, R.string.hide);
		Murl.add(URL, SHOW_URL, Menu.FIRST, R.string.show);
		Murl.add(URL, COPY_URL, Menu.FIRST + 1, R.string.copy);
		Mweb.add(ITEMS, ADD_ITEMS, Menu.NONE, R.string.no_add);
		Mweb.add(ITEMS, REMOVE_ITEMS, Menu.FIRST, R.string.no_remove);
		SubMenu Vmweb = menu.addSubMenu(R.string.view);
		
		Vmweb.add(VIEW, VIEW_BUTTONS, Menu.NONE, R.string.buttons);
		Vmweb.add(VIEW, VIEW_ICONS, Menu.FIRST, R.string.icons);
		Vmweb.add(VIEW, VIEW_SATELLITE, Menu.FIRST + 1, R.string.satellite);
		Vmweb.add(VIEW, VIEW_NONE, Menu.FIRST + 1, R.string.view_none);
			
		menu.add(0, SECURE_URL, 0, R.string.url_private);
		
		menu.add(0, CHANGE_BUTTONS, 0, R.string.button_change);
				
		SubMenu Bcg = menu.addSubMenu(R.string.background_change);
		Bcg.add(CHGEBAK, CHANGE_DEFAULT, Menu.NONE, R.string.gray);
		Bcg.add(CHGEBAK, CHANGE_BLUE, Menu.FIRST, R.string.blue);
		Bcg.add(CHGEBAK, CHANGE_RED, Menu.FIRST + 1, R.string.red);
		Bcg.add(CHGEBAK, CHANGE_PURPLE, Menu.FIRST + 2, R.string.purple);
		Bcg.add(CHGEBAK, CHANGE_PINK, Menu.FIRST + 3, R.string.pink);
		Bcg.add(CHGEBAK, CHANGE_GREEN, Menu.FIRST + 4, R.string.green);
		Bcg.add(CHGEBAK, CHANGE_GOLD, Menu.FIRST + 5, R.string.gold);
		return true;
	}

	/**
	 * Each case handles one item id and returns true; ids not listed fall through to the
	 * superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
	
		case android.R.id.home:
            finish();
            return true;
            
		// Hides the url row: writes 0 to HideURL at once, fades the label out over 1.5 s, and
		// after 2 s restarts so onCreate applies the hidden layout. It does nothing when url is
		// already 0.
		case HIDE_URL:
			if(url == 1){
				url = 0;
				getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				// Load the View animation
				Animation androidAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slow_show_button);
				// Get the layout controller
				LayoutAnimationController layoutcontroller = new LayoutAnimationController(
				androidAnimation);
				// Gives each row of the link table the slow-show layout animation used while the
				// new layout appears.
				TableLayout lt = (TableLayout)findViewById(R.id.linktable);
				// Add the animations to each child
				for (int ii = 0; ii < lt.getChildCount(); ii++) {
					TableRow row = (TableRow) lt.getChildAt(ii);
					row.setLayoutAnimation(layoutcontroller);
				}
				ObjectAnimator animation = ObjectAnimator.ofFloat(urllbl, View.ALPHA, 1, 0);
				animation.setDuration(1500);
				animation.start();
				
				new CountDownTimer(2000,1000){
				    public void onTick(long millisUntilFinished){ 
				    	}
				    public void onFinish(){
						TextView url = (TextView) findViewById(R.id.linklabel);
						opbutt.setVisibility(View.VISIBLE);
						url.setText(R.string.website);
						urllbl.setVisibility(View.GONE);
						finish();
						startActivity(getIntent());
					}
				}.start();
				
				// MODE_PRIVATE replaces the file, so HideURL holds a single value after this
				// write.
				try {
					FileOutputStream fos = openFileOutput("HideURL", Context.MODE_PRIVATE);
					fos.write("0".getBytes());
					fos.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			return true;
		// Shows the url row again without a restart: the open button plays its hide animation,
		// then a 1 s timer swaps the views and writes 1 to HideURL.
		case SHOW_URL:
			if(url == 0){
				url = 1;
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
				opbutt.startAnimation(hyperspaceJumpAnimation);
				new CountDownTimer(1000,1000){
					public void onTick(long millisUntilFinished){ 
			    		}
			    	public void onFinish(){
			    		TextView url = (TextView) findViewById(R.id.linklabel);
						url.setText(R.string.link_label);
						urllbl.setVisibility(View.VISIBLE);
						opbutt.setVisibility(View.INVISIBLE);
						try {
							FileOutputStream fos = openFileOutput("HideURL", Context.MODE_PRIVATE);
							fos.write("1".getBytes());
							fos.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
			    	}
				}.start();
			}
			
			return true;
		// Copies the url label text as plain text and shows the same sliding banner used for the
		// read-only notice.
		case COPY_URL:
			String no1 = urllbl.getText().toString();
			ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", no1);
			clipboard.setPrimaryClip(clip);
			tst.setText(R.string.copy_clipboard);
			tst.setVisibility(View.VISIBLE);
			TableLayout tabletoast = (TableLayout)findViewById(R.id.tabletoast);
			animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down_slow);
			tabletoast.startAnimation(animFadein);
			animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
			new CountDownTimer(5000, 5000) {

				public void onTick(long millisUntilFinished) {

				}

				public void onFinish() {
					TableLayout tabletoast = (TableLayout)findViewById(R.id.tabletoast);
					tabletoast.startAnimation(animFadein);

				}
			}.start();
			
			return true;
			
		// With FPass at 2 a password was created in this instance and the item does nothing;
		// otherwise the create or enter dialog opens.
		case SECURE_URL:

			if (FPass == 2) {

			tmp = 0;

			} else {

				displayAlertDialog();
			}
			return true;
		// The four VIEW_ items overwrite InternetButtons with one digit (1 buttons, 3 icons, 2
		// satellite, 0 none) and restart, because the mode is applied only in onCreate.
		case VIEW_BUTTONS:
			try {
				FileOutputStream fos = openFileOutput("InternetButtons", Context.MODE_PRIVATE);
				fos.write("1".getBytes());
				fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			finish();
			startActivity(getIntent());
			return true;
		
		case VIEW_ICONS:
			try {
				FileOutputStream fos = openFileOutput("InternetButtons", Context.MODE_PRIVATE);
				fos.write("3".getBytes());
				fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			finish();
			startActivity(getIntent());
			return true;
		case VIEW_SATELLITE:
			try {
				FileOutputStream fos = openFileOutput("InternetButtons", Context.MODE_PRIVATE);
				fos.write("2".getBytes());
				fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			finish();
			startActivity(getIntent());
			return true;
		case VIEW_NONE:
			try {
				FileOutputStream fos = openFileOutput("InternetButtons", Context.MODE_PRIVATE);
				fos.write("0".getBytes());
				fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			finish();
			startActivity(getIntent());
			return true;
			
		// Passes the localized title as the Layout extra, the same string onCreate uses to name
		// the button-style file; HIDE_URL is the request code that onActivityResult checks.
		case CHANGE_BUTTONS:
			
			Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
			i.putExtra("Layout", getString(R.string.link_action_bar));
			startActivityForResult(i, HIDE_URL);
		
		return true;
			
		case ADD_ITEMS:
			showInputDialog();
			return true;
		// Menu form of the delete flow shared with the buttons and the satellite menu, including
		// the read-only check.
		case REMOVE_ITEMS:
			TextView reslt1 = (TextView) findViewById(R.id.labelhide);
			String delurlnm1 = reslt1.getText().toString();
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(LinksActivity.this);
			 
	 		// Setting Dialog Title
	 		alertDialog.setTitle(R.string.are_sure_remove);
	 		
	 		alertDialog.setMessage(delurlnm1 + " ?");
	 		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

	 			public void onClick(DialogInterface dialog, int which) {

					TextView reslt = (TextView) findViewById(R.id.labelhide);
					String delurlnm = reslt.getText().toString();
					try {
						BufferedReader inputReader = new BufferedReader(new InputStreamReader( openFileInput("URLList")));
						while ((inputString = inputReader.readLine()) != null) {

								// skip the matching name and the url line after it
								if ((!inputString.replaceAll(",", "").equals(delurlnm) || y > 1) && y != 1) {

										try {
											FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
											fos.write(inputString.getBytes());
											fos.write('\r');
											fos.write('\n');
											fos.close();
										} catch (Exception g) {
											g.printStackTrace();
										}

								} else {
									y = y + 1;

								}

							}
						} catch (IOException e) {
							e.printStackTrace();
						}

					deleteFile("URLList");
					try {
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
						while ((inputString = inputReader.readLine()) != null) {

							try {
								FileOutputStream fos = openFileOutput("URLList", Context.MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write('\r');
								fos.write('\n');
								fos.close();
							} catch (Exception g) {
								g.printStackTrace();
							}

						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					deleteFile("temp");
					finish();
					startActivity(getIntent());

			 	}
			 });
			 
			 alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				}
			 });
			         
	         TextView reslt = (TextView) findViewById(R.id.labelhide);
	 		 String delurlnm = reslt.getText().toString();
	 		 
	 		if (delurlnm1.equals("Google") || delurlnm.equals(" ")) {

	 			strgtmp = getString(R.string.google_read_only);
	 			tst.setText(strgtmp);
	 			tst.setVisibility(View.VISIBLE);
				animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
		 		R.anim.slide_down_slow);
				tbtst.startAnimation(animFadein);
	 			animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
		 		R.anim.slide_up);
				new CountDownTimer(5000, 5000) {
		 			public void onTick(long millisUntilFinished) {

		 			}

		 			public void onFinish() {
		 				tbtst.startAnimation(animFadein);
		 			}
				  }.start();

	 	} else
	 		alertDialog.show();
	 		return true;

		// Each colour item applies its background at once and appends its name to Internet
		// Background. onCreate reads the last line, so the file grows with every choice while only
		// the latest counts.
		case CHANGE_DEFAULT:
			lay.setBackgroundResource(R.drawable.gray_layout);
			try {
				FileOutputStream fos = openFileOutput("Internet Background", Context.MODE_APPEND);
				fos.write("gray_layout".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				}
			return true;
		case CHANGE_BLUE:
			lay.setBackgroundResource(R.drawable.blue_layout);
			try {
				FileOutputStream fos = openFileOutput("Internet Background", Context.MODE_APPEND);
				fos.write("blue_layout".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return true;
		case CHANGE_RED:
			lay.setBackgroundResource(R.drawable.red_layout);
			try {
				FileOutputStream fos = openFileOutput("Internet Background", Context.MODE_APPEND);
				fos.write("red_layout".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return true;
		case CHANGE_PURPLE:
			lay.setBackgroundResource(R.drawable.purple_layout);
			try {
				FileOutputStream fos = openFileOutput("Internet Background", Context.MODE_APPEND);
				fos.write("purple_layout".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return true;
		case CHANGE_PINK:
			lay.setBackgroundResource(R.drawable.pink_layout);
			try {
				FileOutputStream fos = openFileOutput("Internet Background", Context.MODE_APPEND);
				fos.write("pink_layout".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				}
			return true;
		case CHANGE_GREEN:
			lay.setBackgroundResource(R.drawable.green_layout);
			try {
				FileOutputStream fos = openFileOutput("Internet Background", Context.MODE_APPEND);
				fos.write("green_layout".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return true;
		case CHANGE_GOLD:
			lay.setBackgroundResource(R.drawable.gold_layout);
			try {
				FileOutputStream fos = openFileOutput("Internet Background", Context.MODE_APPEND);
				fos.write("gold_layout".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return true;

		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Asks for a name and a url, appends them as a new pair to URLList, and restarts so the wheel
	 * shows the new name.
	 */
	protected void showInputDialog() {
		LayoutInflater inflater = getLayoutInflater();
		// layout for the error toast
		final View layouttoast = inflater.inflate(R.layout.errortoast,
				(ViewGroup) findViewById(R.id.toastcustom));

		View promptView = LayoutInflater.from(LinksActivity.this).inflate(
				R.layout.add_url_dialog, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				LinksActivity.this);
		final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
		final EditText phnum = (EditText) promptView.findViewById(R.id.et_phonenum);
		phnum.setPaintFlags(phnum.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		// Forces the soft keyboard open; each button path below toggles it hidden again.
		InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		alertDialogBuilder.setView(promptView);

		alertDialogBuilder.setTitle(R.string.enter_name_url);
		// setup a dialog window
		alertDialogBuilder.setCancelable(false)
				.setPositiveButton(R.string.ok_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								String URLNamee = prvname.getText().toString();

								String URLLinkSave = phnum.getText().toString();

								// An empty name or url shows the error toast and writes nothing;
								// the dialog closes either way.
								if (URLNamee.equals("") || URLLinkSave.equals("")) {
									((TextView) layouttoast.findViewById(R.id.texttoast)).setText(R.string.enter_name_url);
									Toast mytoast = new Toast(getBaseContext());
									mytoast.setView(layouttoast);
									mytoast.setDuration(Toast.LENGTH_LONG);
									mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,140);
									mytoast.show();

									InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
									keyboard.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);

								} else {
									try {
										FileOutputStream fos = openFileOutput(
												"URLList", Context.MODE_APPEND);
										// Line breaks are removed so each entry stays exactly two
										// lines; a stray newline would shift every later name and
										// url out of step.
										URLNamee = URLNamee.replaceAll("[\n\r]", "");
										URLLinkSave = URLLinkSave.replaceAll("[\n\r]", "");
										// Commas are kept in the file but stripped whenever lines
										// are read, so such a name appears without commas on the
										// wheel and still matches in lookup and delete.
										fos.write(URLNamee.getBytes());
										fos.write('\r');
										fos.write('\n');
										fos.write(URLLinkSave.getBytes());
										fos.write('\r');
										fos.write('\n');
										fos.close();
									} catch (Exception g) {
										g.printStackTrace();
									}
									
									InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
									keyboard.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);

									// The restart reloads the wheel; the new pair sits at the end
									// of the file, so its name is the last wheel item.
									finish();
									startActivity(getIntent());
								
								}
								
							}
						})

				.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
								keyboard.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);

							}
						});

		AlertDialog alert = alertDialogBuilder.create();
		alert.show();

	}

	/**
	 * Opens the create-password or enter-password dialog depending on FPass. A matching entry
	 * stores the encoded code in FinancePass and starts the secure-links screen by its action
	 * name.
	 */
	public void displayAlertDialog() {
		View alertLayout = getLayoutInflater().inflate(
				R.layout.layout_custom_dialog, null);
		final EditText etUsername = (EditText) alertLayout.findViewById(R.id.et_Username);
		final EditText etPassword = (EditText) alertLayout.findViewById(R.id.et_Password);
		final CheckBox cbShowPassword = (CheckBox) alertLayout
				.findViewById(R.id.cb_ShowPassword);
		final TextView tvlblpass = (TextView) alertLayout
				.findViewById(R.id.lblpass);
		final TextView tvlblpass2 = (TextView) alertLayout
				.findViewById(R.id.lblpass2);
		
		InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		
		// The show-password box unmasks or masks both fields together.
		cbShowPassword
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							etPassword.setTransformationMethod(null);
							etUsername.setTransformationMethod(null);
						} else {
							etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
							etUsername.setTransformationMethod(PasswordTransformationMethod.getInstance());
						}

					}
				});

		AlertDialog.Builder alert = new AlertDialog.Builder(LinksActivity.this);
		alert.setIcon(R.drawable.lock);
		// Enter mode hides the username field and its label, leaving one password field to type
		// into.
		if (FPass == 1) {
				alert.setTitle(R.string.enter_password);
				button1 = getString(R.string.open_button);
				tvlblpass.setText(R.string.password);
				etUsername.setVisibility(View.INVISIBLE);
				tvlblpass2.setVisibility(View.INVISIBLE);
				etUsername.setVisibility(View.GONE);
				tvlblpass2.setVisibility(View.GONE);
		} else {
			alert.setTitle(R.string.create_password);
				 button1 = getString(R.string.create);
		}
		alert.setView(alertLayout);
		alert.setCancelable(false);
		alert.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				keyboard.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
		
			}
		});

		// The button text chosen above matches the mode.
		alert.setPositiveButton(button1,new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		keyboard.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
		String user = etUsername.getText().toString();
		String pass = etPassword.getText().toString();
		// tPass keeps the typed password for the create-mode toast, because pass is replaced by
		// its encoded form before saving.
		String tPass = etPassword.getText().toString();
		// In enter mode the username field is hidden, so user is replaced by the decoded stored
		// number. The later check compares the typed password with it as numbers, so a typed 0420
		// matches the stored 420. In create mode, user and pass are the two typed entries and must
		// match each other.
		if (FPass == 1) {
			// stored password is encoded as pass * 48567 + 23134
			int infilePass = Integer.valueOf(cmp);
			// Inverse of the encoding used when saving. A stored 59954812 gives (59954812 - 23134)
			// / 48567 = 1234, so user becomes "1234".
			infilePass = (infilePass -23134)/48567;
			user = String.valueOf(infilePass);
			}
		// Either field empty shows a mode-specific error and saves nothing.
		if (user.equals("") || pass.equals("")) {
			if (FPass == 1) {
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
				((TextView) layouttoast.findViewById(R.id.texttoast)).setText(R.string.passwrod_must_be);
				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
				mytoast.show();
				} else {
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
				((TextView) layouttoast.findViewById(R.id.texttoast)).setText(R.string.must_both_confirm);
				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
				mytoast.show();
				}
			} else {
				// Compares as integers, so in create mode 0042 and 42 count as the same entry.
				if (Integer.valueOf(user).equals(Integer.valueOf(pass))) {
					Integer ifpass = Integer.valueOf(pass.toString());

					// Values above 9999 are refused. The largest accepted, 9999, encodes to 9999 *
					// 48567 + 23134 = 485644567, well inside int range.
					if (ifpass > 9999) {
							
							LayoutInflater inflater = getLayoutInflater();
							View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
							((TextView) layouttoast.findViewById(R.id.texttoast)).setText(R.string.password_4_long);
							Toast mytoast = new Toast(getBaseContext());
							mytoast.setView(layouttoast);
							mytoast.setDuration(Toast.LENGTH_LONG);
							mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
							mytoast.show();
					} else {
						int inPass = Integer.valueOf(pass.toString());
						inPass = (inPass * 48567) + 23134;
						pass = String.valueOf(inPass);

						try {
							// MODE_PRIVATE replaces any earlier code, so FinancePass holds one
							// encoded value after this write.
							FileOutputStream fos = openFileOutput("FinancePass", Context.MODE_PRIVATE);
							fos.write(pass.getBytes());
							fos.close();
						} catch (Exception e) {
							e.printStackTrace();
							}
						// In enter mode the re-save writes the encoding of the typed value,
						// numerically equal to the stored one, then opens the secure screen while
						// pwd is 1.
						if (FPass == 1) {
							if (pwd == 1) {
								FPass = 1;
							startActivity(new Intent("com.oblenia.fusionlibrary.secureurlMAN"));
							}
						} else {
							// Create mode: a toast shows the new password, FPass becomes 2 so the
							// secure item is inert for this instance, and the secure screen opens.
							temp = getString(R.string.remember_password) + "\n" + tPass;
							FPass = 2;
							pwd = 1;
							LayoutInflater inflater = getLayoutInflater();
							View layouttoast = inflater.inflate(R.layout.toastcustom,(ViewGroup) findViewById(R.id.toastcustom));
							((TextView) layouttoast.findViewById(R.id.texttoast)).setText(temp);
							Toast mytoast = new Toast(getBaseContext());
							mytoast.setView(layouttoast);
							mytoast.setDuration(Toast.LENGTH_LONG);
							mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
							mytoast.show();
							startActivity(new Intent("com.oblenia.fusionlibrary.secureurlMAN"));
							}
						}
				} else
				if (FPass == 1) {
					// On a mismatch, enter mode reports a wrong password and create mode reports
					// that the two entries differ.
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					((TextView) layouttoast.findViewById(R.id.texttoast)).setText(R.string.entered_wrong_password);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();

				} else {
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					((TextView) layouttoast.findViewById(R.id.texttoast)).setText(R.string.both_entries_not);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();
				}

			}
		}
	});

		AlertDialog dialog = alert.create();

		dialog.show();

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Maps the sensor's second value to the background alpha of the left panel; readings reported
	 * with accuracy 0 are ignored.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.accuracy != 0) {
			ed = String.valueOf(Float.toString(event.values[1]));
			dbY = Double.parseDouble(ed);
			// Rounds the reading to a whole number by formatting with no decimals and parsing the
			// result.
			String sum_stotal2 = String.format("%.0f", dbY);
			sens3 = Integer.parseInt(sum_stotal2);
			// Worked example: a reading of -20 gives sens3 = -160 + 200 = 40, above -25, so sens6
			// = 58 and alpha = 142. A reading of -30 gives sens3 = -40, so sens5 = 40, sens6 = 22
			// and alpha = 178. A reading of 0 gives 200, then -18, clamped to 0.
			sens3 = (sens3 * 8) + 200;
			if( sens3 > -25) {
				sens6 = sens3 + 18;
				sens4 = 200 - sens6;
			}
			if( sens3 < -24) {
				sens5 = sens3 * -1;
				sens6 = sens5 - 18;
				sens4 = 200 - sens6;
			}
			// Clamps to the 0 to 255 range that setAlpha takes.
			if( sens4 > 255)
				sens4 = 255;
			if( sens4 < 0)
				sens4 = 0;
			lay.getBackground().setAlpha(sens4);
		}
	}

	/**
	 * Starts orientation updates at the fastest rate each time the screen returns to the
	 * foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		sManager.registerListener(this,
				sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_FASTEST);
	}

	/**
	 * Stops updates when the screen is no longer visible; onResume registers again.
	 */
	@Override
	protected void onStop() {
		sManager.unregisterListener(this);
		super.onStop();
	}

	
}
