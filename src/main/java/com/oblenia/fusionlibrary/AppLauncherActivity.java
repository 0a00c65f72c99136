/*
 * Shows the user's app categories and the apps filed under each, launches a chosen app, and edits
 * these lists, all kept as line-based text files in the app's private storage. The category file
 * CategoryAPPList holds a ' ' header line and then one category name per line. Each category's
 * file CatAPP<name>List holds its own ' ' header and then alternating app-name and package-name
 * lines. onCreate drops uninstalled apps from the listed categories, wires the buttons and the
 * twenty icon slots, applies the saved view, language and button style, and fills two wheels:
 * categories on the first, the selected category's entries on the second. updateStatus redraws the
 * icon grid or the wheel image whenever a wheel settles, and every edit rewrites a file, often
 * through a scratch file named temp, then restarts the activity so that onCreate reads the new
 * state.
 */
package com.oblenia.fusionlibrary;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * All screen state lives in instance fields shared by the listeners and menu cases below. Nearly
 * every edit ends with finish() and startActivity(getIntent()), so each restart begins again from
 * these field defaults and rereads every file.
 */
public class AppLauncherActivity extends Activity {
	
	private Tracker mTracker;
	/**
	 * Grid of the twenty icon slots. It is visible in icon view and hidden in wheel view, where
	 * imageView and the wheel area take its place.
	 */
	TableLayout tbllay;
	int m;
	Animation animFadein;
	/**
	 * Item ids and group ids share one numbering that starts at Menu.FIRST. MOVE_CAT, MOVE_APP and
	 * SHOW_BUTTON all equal Menu.FIRST. The first two serve only as group ids, and
	 * onOptionsItemSelected switches on item ids, where every case value differs.
	 */
	private static final int MOVE_CAT    = Menu.FIRST;    
	private static final int MOVE_UP_CAT    = Menu.FIRST+5;   
	private static final int MOVE_DOWN_CAT  = Menu.FIRST+6;     
	private static final int MOVE_APP   = Menu.FIRST; 
	private static final int MOVE_UP_APP= Menu.FIRST+7; 
	private static final int MOVE_DOWN_APP= Menu.FIRST+8; 
	private static final int SHOW_BUTTON   = Menu.FIRST;
	private static final int HIDE_BUTTON = Menu.FIRST+1;
	private static final int EXPLAIN = Menu.FIRST+2;
	private static final int HIDE_LAUNCH	= Menu.FIRST+3;
	private static final int SHOW_LAUNCH	= Menu.FIRST+4;
	private static final int MANUAL_ENTRY	= Menu.FIRST+9;
	private static final int CHANGE_BUTTONS	= Menu.FIRST+10;
	private static final int BUTTONS	= Menu.FIRST+11;
	private static final int CAT_ITEMS	= Menu.FIRST+12;
    private static final int APP_ITEMS	= Menu.FIRST+13;
    private static final int ADD_CAT	= Menu.FIRST+14;
    private static final int REMOVE_CAT = Menu.FIRST+15;
    private static final int ADD_APP = Menu.FIRST+16;    
    private static final int REMOVE_APP    = Menu.FIRST+17;   
    private static final int VIEW    = Menu.FIRST+18;
    private static final int ICON    = Menu.FIRST+19;
    private static final int WHEEL    = Menu.FIRST+20; 
	/**
	 * Large icon of the app picked on the second wheel. It is shown only in wheel view, and
	 * tapping it launches that app after matching its label.
	 */
	ImageView imageView;
	Drawable d;
	Context ctx;
	
	
	
	
	/**
	 * Slots for the category file's lines while a move case reorders it. itemN takes line N, so
	 * item2 is the first category after the header. These fields are never cleared, but each move
	 * ends by restarting the activity, so a new instance starts them empty.
	 */
	String item1="";
	String item2="";
	String item3="";
	String item4="";
	String item5="";
	
	String item6="";
	String item7="";
	String item8="";
	String item9="";
	String item10="";
	
	String item11="";
	String item12="";
	String item13="";
	String item14="";
	String item15="";
	
	String item16="";
	String item17="";
	String item18="";
	String item19="";
	String item20="";
	
	/**
	 * Flag that is 1 while the empty-category hint is on screen, so updateStatus does not start a
	 * second hint. The launch listeners also set it to 0 when a start fails.
	 */
	int tmp;
	
	/**
	 * nme1 to nme20 hold the app names shown in the twenty slots. updateStatus fills them, and a
	 * slot tap in remove mode passes its name to the removal dialog.
	 */
	String nme;
	String nme1;
	String nme2;
	String nme3;
	String nme4;
	String nme5;
	String nme6;
	String nme7;
	String nme8;
	String nme9;
	String nme10;
	String nme11;
	String nme12;
	String nme13;
	String nme14;
	String nme15;
	String nme16;
	String nme17;
	String nme18;
	String nme19;
	String nme20;
	
	String app1;
	String app2;
	String app3;
	String app4;
	String app5;
	String app6;
	String app7;
	String app8;
	String app9;
	String app10;
	String app11;
	String app12;
	String app13;
	String app14;
	String app15;
	String app16;
	String app17;
	String app18;
	String app19;
	String app20;
	
	ImageView icn1;
	ImageView icn2;
	ImageView icn3;
	ImageView icn4;
	ImageView icn5;
	ImageView icn6;
	ImageView icn7;
	ImageView icn8;
	ImageView icn9;
	ImageView icn10;
	ImageView icn11;
	ImageView icn12;
	ImageView icn13;
	ImageView icn14;
	ImageView icn15;
	ImageView icn16;
	ImageView icn17;
	ImageView icn18;
	ImageView icn19;
	ImageView icn20;
	
	Shimmer shimmer;
	/**
	 * x, z, y, b and c are counters shared by many methods and handlers. Each use resets the ones
	 * it needs, and several parsing loops rely on them starting at 0.
	 */
	int x=0;
	int z=0;
	int a = 1;
	int y=0;
	int b=0;
	int c=0;
	String no1;
	
	/**
	 * Text built up line by line and then split into wheel entries.
	 */
	String strg = "";
	// Is the wheel being touched?
	private boolean wheelScrolled = false;
	
	
	// This scrolled listener that marks both scroll actions (the way we use it)
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        public void onScrollStarts(WheelView wheel) {
            wheelScrolled = true;
        }
        
        // onChanged skips refreshes while wheelScrolled is true, so a drag produces a single
        // refresh here, once the wheel stops.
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
	 * Refreshes for changes made while no scroll is in progress. Changes during a drag are left to
	 * onScrollEnds.
	 */
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };
    
    /**
     * Holds one item while two item fields swap places.
     */
    String temp;
    String temp2;
    
    /**
     * Reassigned by nearly every handler, sometimes to a category name and sometimes to its list
     * file name CatAPP<name>List. Read it only after the handler at hand has set it.
     */
    String value;
    /**
     * Category last used to build the second wheel. updateStatus re-creates that wheel only when
     * the selected category differs from this one.
     */
    String tempvalue = " ";
    
    
    /**
     * Name of the app entry chosen for removal or for a move.
     */
    String value1 ="";
    String value2;
    String value3 ="";
    String cat="";
    TextView tst;
    int click = 0;
	/**
	 * Entries of the first wheel: the ' ' header, then each category name in file order.
	 * wheelMenu2 holds the second wheel's entries for the selected category.
	 */
	String[] wheelMenu1;
	String[] wheelMenu2;
	/**
	 * Table with the cancel control. It is visible only while tap-to-remove mode is on.
	 */
	TableLayout canctbl;
	String inputString;
	String urlString;
	/**
	 * These two labels switch to remove-mode instructions and back again.
	 */
	TextView tvapplbl;
	TextView tvcatlbl;	
	/**
	 * Banner that slides in with the empty-category hint.
	 */
	TableLayout tb1;
	final Context context = this;
	
	/**
	 * pkg1 to pkg20 hold the package name of each slot. A tap in normal mode launches the package
	 * in its slot.
	 */
	String pkg;
	String pkg1;
	String pkg2;
	String pkg3;
	String pkg4;
	String pkg5;
	String pkg6;
	String pkg7;
	String pkg8;
	String pkg9;
	String pkg10;
	String pkg11;
	String pkg12;
	String pkg13;
	String pkg14;
	String pkg15;
	String pkg16;
	String pkg17;
	String pkg18;
	String pkg19;
	String pkg20;
	
	/**
	 * Per-app text file removed along with a wheel-view deletion: the list file name, then the app
	 * name, then Text.
	 */
	String deletefile;
	
	/**
	 * Entry selected on the second wheel, set by updateStatus. The image tap and the wheel-view
	 * checks treat '' and ' ' as nothing selected.
	 */
	String listvalue;
	
	String vibstrg = "1";
	String clkstrg = "1";
	/**
	 * slt adds a category, slt1 removes one, slt2 adds an app, slt3 removes one, and slt4 leaves
	 * tap-to-remove mode. All five take the chosen button style.
	 */
	TextView slt;
	TextView slt1;
	TextView slt2;
	TextView slt3;
	TextView slt4;
	/**
	 * Holds an app's name line until the package line after it decides whether the pair survives
	 * the prune in onCreate.
	 */
	String strgname;
	String strgtmp;
	String strgpackage;
	/**
	 * Name labels under the twenty icon slots.
	 */
	TextView nme_1;
	TextView nme_2;
	TextView nme_3;
	TextView nme_4;
	TextView nme_5;
	
	TextView nme_6;
	TextView nme_7;
	TextView nme_8;
	TextView nme_9;
	TextView nme_10;
	
	TextView nme_11;
	TextView nme_12;
	TextView nme_13;
	TextView nme_14;
	TextView nme_15;
	
	TextView nme_16;
	TextView nme_17;
	TextView nme_18;
	TextView nme_19;
	TextView nme_20;
	
	/**
	 * 1 while tap-to-remove mode is on. A slot tap then asks to remove that app instead of
	 * launching it.
	 */
	int rmvapp = 0;
	String selrslt = "";
	
	/**
	 * Line read during the duplicate check in showInputDialog.
	 */
	String appLine = "";
	
	
	Vibrator vibe;
	String n ="";
	/**
	 * Wheel area, shown together with imageView in wheel view.
	 */
	LinearLayout wheell2;
	
	/**
	 * Package found by showInputDialog for a typed name. It starts empty in each activity
	 * instance, and every search that finds a package ends with a restart.
	 */
	String canonicalName = "";
	int lch = 1;
	/**
	 * Number of lines read from the selected list during the last icon-view refresh. 1 means only
	 * the header, so the category has no apps; remove mode needs more than 1. It stays 0 in wheel
	 * view.
	 */
	int inticn = 0;
	
	
	
	/**
	 * 1 while the four edit buttons are shown and 0 while they are hidden. It mirrors the
	 * AppButtons file.
	 */
	int butt = 1;
	
	/**
	 * During the prune, 0 when the next list line is an app name and 1 when it is a package name.
	 */
	int action = 0;
	
	
	//Set language of Toast message
	String languageToLoad = "en";
	
	/**
	 * "0" makes REMOVE_APP remove the selected app at once. Any other value enters tap-to-remove mode
	 * instead.
	 */
	String vieww = "1";
	
	/**
	 * Slot number, as text, of the app chosen in remove mode. It selects which icon and label fade
	 * out when the removal is confirmed.
	 */
	String icnn = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Full screen, with the action bar drawn over the content. The window feature must be
		// requested before any content is set, which is why it comes before setContentView.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		final ActionBar bar = getActionBar();
		assert bar != null;
		// The #00008888 value has a zero alpha byte, so the bar starts transparent. A button style
		// read later may replace it with a drawable.
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		bar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));

		// Only the custom view is shown in the action bar. The title view found next belongs to
		// that custom view, which is why it can be looked up before setContentView.
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main);
		ActionBar.LayoutParams p = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
		p.gravity = Gravity.CENTER;
		ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
		ttle.setText(R.string.app_launcher);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		shimmer = new Shimmer();
		shimmer.start(ttle);
		// Sets the zoom transition used as this activity appears.
		overridePendingTransition(R.anim.from_zoom, R.anim.to_zoom);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_launcher);
		// Get tracker.
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		// Records one screen view each time onCreate runs, so each restart after an edit is
		// counted again.
		mTracker.setScreenName("App Launcher");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// The chained assignment clears all three selection fields together.
		listvalue = value = value2 = "";
		String urlstrg = "";
		inputString = "";

		imageView = (ImageView) findViewById(R.id.ic_main);
		wheell2 = (LinearLayout) findViewById(R.id.leftofwheel);
		tbllay = (TableLayout) findViewById(R.id.spread_table);
		canctbl = (TableLayout) findViewById(R.id.cancel_table);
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
		slt = (TextView) findViewById(R.id.catadd);
		slt2 = (TextView) findViewById(R.id.listadd);
		slt3 = (TextView) findViewById(R.id.listremove);
		slt1 = (TextView) findViewById(R.id.catremove);
		slt4 = (TextView) findViewById(R.id.launchButt);
		nme_1 = (TextView) findViewById(R.id.nme_1);
		nme_2 = (TextView) findViewById(R.id.nme_2);
		nme_3 = (TextView) findViewById(R.id.nme_3);
		nme_4 = (TextView) findViewById(R.id.nme_4);
		nme_5 = (TextView) findViewById(R.id.nme_5);
		nme_6 = (TextView) findViewById(R.id.nme_6);
		nme_7 = (TextView) findViewById(R.id.nme_7);
		nme_8 = (TextView) findViewById(R.id.nme_8);
		nme_9 = (TextView) findViewById(R.id.nme_9);
		nme_10 = (TextView) findViewById(R.id.nme_10);
		nme_11 = (TextView) findViewById(R.id.nme_11);
		nme_12 = (TextView) findViewById(R.id.nme_12);
		nme_13 = (TextView) findViewById(R.id.nme_13);
		nme_14 = (TextView) findViewById(R.id.nme_14);
		nme_15 = (TextView) findViewById(R.id.nme_15);
		nme_16 = (TextView) findViewById(R.id.nme_16);
		nme_17 = (TextView) findViewById(R.id.nme_17);
		nme_18 = (TextView) findViewById(R.id.nme_18);
		nme_19 = (TextView) findViewById(R.id.nme_19);
		nme_20 = (TextView) findViewById(R.id.nme_20);
		tvcatlbl = (TextView) findViewById(R.id.catlbl);
		tvapplbl = (TextView) findViewById(R.id.applbl);
		// Icon view is the default; the app_view setting read below may switch to the wheel view.
		tbllay.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);
		wheell2.setVisibility(View.GONE);
		tb1 = (TableLayout) findViewById(R.id.tabletoast);
		tst = (TextView) findViewById(R.id.toast);

		inputString = "";
		// Rewrite every category list, keeping only the name/package pairs of apps that are still installed
		try {
			// A missing category file throws here and skips the whole prune. The default
			// categories are written further down.
			InputStream inputStream = openFileInput("CategoryAPPList");
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader inputReader = new BufferedReader(inputStreamReader);
			String receiveString;

			while ((receiveString = inputReader.readLine()) != null) {
				inputString = receiveString;
				// z records that temp already holds its ' ' header for this category, so the
				// header goes in only once per category.
				if (z == 0) {
					z = 1;
					try {
						FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
						fos.write(" ".getBytes());
						fos.write('\r');
						fos.write('\n');
						fos.close();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
				x++;
				if (x > 1) {
					cat = inputString;

					try {
						InputStream inputStreamm = openFileInput("CatAPP" + cat + "List");
						InputStreamReader inputStreamReaderr = new InputStreamReader(inputStreamm);
						BufferedReader inputReaderr = new BufferedReader(inputStreamReaderr);
						String receiveStringg;

						while ((receiveStringg = inputReaderr.readLine()) != null) {
							strg = receiveStringg;
							y++;
							if (y > 1) {
								if (action == 0) {
									strgname = strg;
								}
								if (action == 1) {
									strgpackage = strg;
									// Only pairs whose package is installed are copied, so an
									// uninstalled app disappears from every list on the next
									// start.
									if (appInstalledOrNot(strgpackage)) {
										try {
											FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
											fos.write(strgname.getBytes());
											fos.write('\r');
											fos.write('\n');
											fos.write(strgpackage.getBytes());
											fos.write('\r');
											fos.write('\n');
											fos.close();
										} catch (Exception e1) {
											e1.printStackTrace();
										}
									}
								}
								// Flips between name and package for the next line.
								if (action == 0) {
									action = 1;
								} else {
									action = 0;
								}
							}
						}

						// The list is deleted before the copy back, because the copy appends and
						// would otherwise add to the old content.
						deleteFile("CatAPP" + cat + "List");

						try {
							InputStream inputStreammm = openFileInput("temp");
							InputStreamReader inputStreamReaderrr = new InputStreamReader(inputStreammm);
							BufferedReader inputReaderrr = new BufferedReader(inputStreamReaderrr);
							String receiveStringgg;

							while ((receiveStringgg = inputReaderrr.readLine()) != null) {
								inputString = receiveStringgg;
								try {
									// Each line reopens the file in append mode, so earlier lines
									// stay in place.
									FileOutputStream fos = openFileOutput("CatAPP" + cat + "List", Context.MODE_APPEND);
									fos.write(inputString.getBytes());
									fos.write('\r');
									fos.write('\n');
									fos.close();
								} catch (Exception e1) {
									e1.printStackTrace();
								}
							}
						} catch (IOException e1) {
							e1.printStackTrace();
						}

						// temp must be gone before the next category, whose rows are appended to
						// it.
						deleteFile("temp");

						// Clears the per-category state, so the next category starts with a fresh
						// header and name/package alternation.
						inputString = "";
						cat = "";
						action = 0;
						z = 0;
						y = 0;
					} catch (IOException e1) {
						e1.printStackTrace();
					} catch (IllegalArgumentException e1) {
						// A name with a path separator has no list file; temp then holds only
						// its header, and goes as at the end of the block above.
						deleteFile("temp");
						z = 0;
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Resets the shared counters for the later parts of onCreate that reuse them.
		x = 0;
		inputString = "";
		cat = "";
		action = 0;
		z = 0;
		y = 0;

		// Leaves tap-to-remove mode. It restores the label texts and sizes, brings back the four
		// edit buttons and hides the cancel table.
		slt4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				tvcatlbl.setText(R.string.category);
				tvcatlbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
				tvapplbl.setText(R.string.applications);
				tvapplbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

				slt.setVisibility(View.VISIBLE);
				slt1.setVisibility(View.VISIBLE);
				slt2.setVisibility(View.VISIBLE);
				slt3.setVisibility(View.VISIBLE);
				canctbl.setVisibility(View.GONE);

				rmvapp = 0;
			}
		});

		// Slot 1. In normal mode it fades the icon and label, shows a wait toast and launches pkg1
		// after 800 ms. In remove mode it sets value, value1 and icnn for the removal dialog
		// instead.
		icn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn1.startAnimation(hyperspaceJumpAnimation);
					nme_1.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					// The timer serves only as an 800 ms delay, so the fade and toast show before
					// the other app opens; onTick does nothing.
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							// A null intent, as for a package without a launcher activity, starts
							// nothing and shows nothing.
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg1);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					// Remove mode. value becomes the selected category's list file name, for
					// example CatAPPGamesList for Games, and value1 becomes the name in this slot.
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme1;
					showInputDialogggg();
					// icnn is set after the dialog is shown. That order is enough, because icnn is
					// read only when the user confirms.
					icnn = "1";
				}
			}
		});

		icn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn2.startAnimation(hyperspaceJumpAnimation);
					nme_2.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg2);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme2;
					icnn = "2";
					showInputDialogggg();
				}
			}
		});

		icn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn3.startAnimation(hyperspaceJumpAnimation);
					nme_3.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg3);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme3;
					icnn = "3";
					showInputDialogggg();
				}
			}
		});

		icn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn4.startAnimation(hyperspaceJumpAnimation);
					nme_4.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg4);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme4;
					icnn = "4";
					showInputDialogggg();
				}
			}
		});

		icn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn5.startAnimation(hyperspaceJumpAnimation);
					nme_5.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg5);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme5;
					icnn = "5";
					showInputDialogggg();
				}
			}
		});

		icn6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn6.startAnimation(hyperspaceJumpAnimation);
					nme_6.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg6);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme6;
					icnn = "6";
					showInputDialogggg();
				}
			}
		});

		icn7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn7.startAnimation(hyperspaceJumpAnimation);
					nme_7.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg7);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme7;
					icnn = "7";
					showInputDialogggg();
				}
			}
		});

		icn8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn8.startAnimation(hyperspaceJumpAnimation);
					nme_8.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg8);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme8;
					icnn = "8";
					showInputDialogggg();
				}
			}
		});

		icn9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn9.startAnimation(hyperspaceJumpAnimation);
					nme_9.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg9);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme9;
					icnn = "9";
					showInputDialogggg();
				}
			}
		});

		icn10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn10.startAnimation(hyperspaceJumpAnimation);
					nme_10.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg10);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme10;
					icnn = "10";
					showInputDialogggg();
				}
			}
		});

		icn11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn11.startAnimation(hyperspaceJumpAnimation);
					nme_11.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg11);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme11;
					icnn = "11";
					showInputDialogggg();
				}
			}
		});

		icn12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn12.startAnimation(hyperspaceJumpAnimation);
					nme_12.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg12);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme12;
					icnn = "12";
					showInputDialogggg();
				}
			}
		});

		icn13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn13.startAnimation(hyperspaceJumpAnimation);
					nme_13.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg13);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme13;
					icnn = "13";
					showInputDialogggg();
				}
			}
		});

		icn14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn14.startAnimation(hyperspaceJumpAnimation);
					nme_14.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg14);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme14;
					icnn = "14";
					showInputDialogggg();
				}
			}
		});

		icn15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn15.startAnimation(hyperspaceJumpAnimation);
					nme_15.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg15);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme15;
					icnn = "15";
					showInputDialogggg();
				}
			}
		});

		icn16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn16.startAnimation(hyperspaceJumpAnimation);
					nme_16.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg16);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme16;
					icnn = "16";
					showInputDialogggg();
				}
			}
		});

		icn17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn17.startAnimation(hyperspaceJumpAnimation);
					nme_17.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg17);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme17;
					icnn = "17";
					showInputDialogggg();
				}
			}
		});

		icn18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn18.startAnimation(hyperspaceJumpAnimation);
					nme_18.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg18);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme18;
					icnn = "18";
					showInputDialogggg();
				}
			}
		});

		icn19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn19.startAnimation(hyperspaceJumpAnimation);
					nme_19.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg19);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme19;
					icnn = "19";
					showInputDialogggg();
				}
			}
		});

		icn20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				if (rmvapp == 0) {
					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					icn20.startAnimation(hyperspaceJumpAnimation);
					nme_20.startAnimation(hyperspaceJumpAnimation);
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg20);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme20;
					icnn = "20";
					showInputDialogggg();
				}
			}
		});

		// The last line of app_view wins. A missing file keeps the icon view, and any value other
		// than '0' selects it too.
		try {
			InputStream inputStream4 = openFileInput("app_view");
			InputStreamReader inputStreamReader4 = new InputStreamReader(inputStream4);
			BufferedReader bufferedReader4 = new BufferedReader(inputStreamReader4);
			while ((inputString = bufferedReader4.readLine()) != null) {
				if (inputString.equals("0")) {
					vieww = "0";

					imageView.setVisibility(View.VISIBLE);
					wheell2.setVisibility(View.VISIBLE);
					tbllay.setVisibility(View.GONE);
				} else {
					vieww = "1";

					tbllay.setVisibility(View.VISIBLE);
					imageView.setVisibility(View.GONE);
					wheell2.setVisibility(View.GONE);
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// The last line of the Locale file names the language. With no file, languageToLoad keeps
		// en.
		try {
			InputStream inputStream4 = openFileInput("Locale");
			InputStreamReader inputStreamReader4 = new InputStreamReader(inputStream4);
			BufferedReader bufferedReader4 = new BufferedReader(inputStreamReader4);
			while ((inputString = bufferedReader4.readLine()) != null) {
				languageToLoad = inputString;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Applying the locale to the base resources changes strings looked up from here on, such
		// as the style file name below. Views given their text earlier in onCreate keep that text.
		Locale locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		try {
			// The file name is built from the localized app_launcher string, so it depends on the
			// locale just applied. The last line names the style, and a missing file falls back to
			// Black_Square_Gold.
			InputStream inputStream = openFileInput(getString(R.string.app_launcher) + " Button");
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader inputReader = new BufferedReader(inputStreamReader);
			String receiveString;

			while ((receiveString = inputReader.readLine()) != null) {
				urlstrg = receiveString;
			}
		} catch (IOException e) {
			urlstrg = "Black_Square_Gold";
		}

		// Style names read Color_Shape_Trim. A match sets the four small buttons to that shape's
		// _s drawable, slt4 to the _l drawable, and the action bar to the square _s drawable of
		// the same color. Silver styles use the plain drawables, Gold styles the _g ones. A name
		// that matches no block keeps the layout's backgrounds and the transparent bar.
		if (urlstrg.equals("Gray_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.gray_oval_s);
			slt1.setBackgroundResource(R.drawable.gray_oval_s);
			slt2.setBackgroundResource(R.drawable.gray_oval_s);
			slt3.setBackgroundResource(R.drawable.gray_oval_s);
			slt4.setBackgroundResource(R.drawable.gray_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		if (urlstrg.equals("Blue_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.blue_oval_s);
			slt1.setBackgroundResource(R.drawable.blue_oval_s);
			slt2.setBackgroundResource(R.drawable.blue_oval_s);
			slt3.setBackgroundResource(R.drawable.blue_oval_s);
			slt4.setBackgroundResource(R.drawable.blue_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		if (urlstrg.equals("Red_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.red_oval_s);
			slt1.setBackgroundResource(R.drawable.red_oval_s);
			slt2.setBackgroundResource(R.drawable.red_oval_s);
			slt3.setBackgroundResource(R.drawable.red_oval_s);
			slt4.setBackgroundResource(R.drawable.red_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		if (urlstrg.equals("Purple_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.purple_oval_s);
			slt1.setBackgroundResource(R.drawable.purple_oval_s);
			slt2.setBackgroundResource(R.drawable.purple_oval_s);
			slt3.setBackgroundResource(R.drawable.purple_oval_s);
			slt4.setBackgroundResource(R.drawable.purple_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		if (urlstrg.equals("Pink_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.pink_oval_s);
			slt1.setBackgroundResource(R.drawable.pink_oval_s);
			slt2.setBackgroundResource(R.drawable.pink_oval_s);
			slt3.setBackgroundResource(R.drawable.pink_oval_s);
			slt4.setBackgroundResource(R.drawable.pink_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		if (urlstrg.equals("Green_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.green_oval_s);
			slt1.setBackgroundResource(R.drawable.green_oval_s);
			slt2.setBackgroundResource(R.drawable.green_oval_s);
			slt3.setBackgroundResource(R.drawable.green_oval_s);
			slt4.setBackgroundResource(R.drawable.green_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		if (urlstrg.equals("Gold_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.gold_oval_s);
			slt1.setBackgroundResource(R.drawable.gold_oval_s);
			slt2.setBackgroundResource(R.drawable.gold_oval_s);
			slt3.setBackgroundResource(R.drawable.gold_oval_s);
			slt4.setBackgroundResource(R.drawable.gold_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		}

		// Black completes the eight Oval Silver colors: gray, blue, red, purple, pink, green, gold
		// and black.
		if (urlstrg.equals("Black_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.black_oval_s);
			slt1.setBackgroundResource(R.drawable.black_oval_s);
			slt2.setBackgroundResource(R.drawable.black_oval_s);
			slt3.setBackgroundResource(R.drawable.black_oval_s);
			slt4.setBackgroundResource(R.drawable.black_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		// Square Silver group. The buttons take square drawables, and the bar uses the same
		// drawable as the small buttons.
		if (urlstrg.equals("Gray_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.gray_square_s);
			slt1.setBackgroundResource(R.drawable.gray_square_s);
			slt2.setBackgroundResource(R.drawable.gray_square_s);
			slt3.setBackgroundResource(R.drawable.gray_square_s);
			slt4.setBackgroundResource(R.drawable.gray_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));
		}
		if (urlstrg.equals("Blue_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.blue_square_s);
			slt1.setBackgroundResource(R.drawable.blue_square_s);
			slt2.setBackgroundResource(R.drawable.blue_square_s);
			slt3.setBackgroundResource(R.drawable.blue_square_s);
			slt4.setBackgroundResource(R.drawable.blue_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));
		}
		if (urlstrg.equals("Red_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.red_square_s);
			slt1.setBackgroundResource(R.drawable.red_square_s);
			slt2.setBackgroundResource(R.drawable.red_square_s);
			slt3.setBackgroundResource(R.drawable.red_square_s);
			slt4.setBackgroundResource(R.drawable.red_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));
		}
		if (urlstrg.equals("Purple_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.purple_square_s);
			slt1.setBackgroundResource(R.drawable.purple_square_s);
			slt2.setBackgroundResource(R.drawable.purple_square_s);
			slt3.setBackgroundResource(R.drawable.purple_square_s);
			slt4.setBackgroundResource(R.drawable.purple_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));
		}
		if (urlstrg.equals("Pink_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.pink_square_s);
			slt1.setBackgroundResource(R.drawable.pink_square_s);
			slt2.setBackgroundResource(R.drawable.pink_square_s);
			slt3.setBackgroundResource(R.drawable.pink_square_s);
			slt4.setBackgroundResource(R.drawable.pink_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));
		}
		if (urlstrg.equals("Green_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.green_square_s);
			slt1.setBackgroundResource(R.drawable.green_square_s);
			slt2.setBackgroundResource(R.drawable.green_square_s);
			slt3.setBackgroundResource(R.drawable.green_square_s);
			slt4.setBackgroundResource(R.drawable.green_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));
		}
		if (urlstrg.equals("Gold_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.gold_square_s);
			slt1.setBackgroundResource(R.drawable.gold_square_s);
			slt2.setBackgroundResource(R.drawable.gold_square_s);
			slt3.setBackgroundResource(R.drawable.gold_square_s);
			slt4.setBackgroundResource(R.drawable.gold_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));
		}

		if (urlstrg.equals("Black_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.black_square_s);
			slt1.setBackgroundResource(R.drawable.black_square_s);
			slt2.setBackgroundResource(R.drawable.black_square_s);
			slt3.setBackgroundResource(R.drawable.black_square_s);
			slt4.setBackgroundResource(R.drawable.black_square_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
		// Oval Gold group. Same pattern as Oval Silver, with the _g drawables throughout.
		if (urlstrg.equals("Gray_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt2.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt3.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt4.setBackgroundResource(R.drawable.gray_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		if (urlstrg.equals("Blue_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt1.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt2.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt3.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt4.setBackgroundResource(R.drawable.blue_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		if (urlstrg.equals("Red_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.red_oval_s_g);
			slt1.setBackgroundResource(R.drawable.red_oval_s_g);
			slt2.setBackgroundResource(R.drawable.red_oval_s_g);
			slt3.setBackgroundResource(R.drawable.red_oval_s_g);
			slt4.setBackgroundResource(R.drawable.red_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		if (urlstrg.equals("Purple_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt1.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt2.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt3.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt4.setBackgroundResource(R.drawable.purple_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		if (urlstrg.equals("Pink_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt1.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt2.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt3.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt4.setBackgroundResource(R.drawable.pink_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		if (urlstrg.equals("Green_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.green_oval_s_g);
			slt1.setBackgroundResource(R.drawable.green_oval_s_g);
			slt2.setBackgroundResource(R.drawable.green_oval_s_g);
			slt3.setBackgroundResource(R.drawable.green_oval_s_g);
			slt4.setBackgroundResource(R.drawable.green_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		if (urlstrg.equals("Gold_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt2.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt3.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt4.setBackgroundResource(R.drawable.gold_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		}

		if (urlstrg.equals("Black_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.black_oval_s_g);
			slt1.setBackgroundResource(R.drawable.black_oval_s_g);
			slt2.setBackgroundResource(R.drawable.black_oval_s_g);
			slt3.setBackgroundResource(R.drawable.black_oval_s_g);
			slt4.setBackgroundResource(R.drawable.black_oval_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		// Square Gold group, the last one. Black_Square_Gold in it is also the fallback when no
		// style file exists.
		if (urlstrg.equals("Gray_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.gray_square_s_g);
			slt1.setBackgroundResource(R.drawable.gray_square_s_g);
			slt2.setBackgroundResource(R.drawable.gray_square_s_g);
			slt3.setBackgroundResource(R.drawable.gray_square_s_g);
			slt4.setBackgroundResource(R.drawable.gray_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));
		}
		if (urlstrg.equals("Blue_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.blue_square_s_g);
			slt1.setBackgroundResource(R.drawable.blue_square_s_g);
			slt2.setBackgroundResource(R.drawable.blue_square_s_g);
			slt3.setBackgroundResource(R.drawable.blue_square_s_g);
			slt4.setBackgroundResource(R.drawable.blue_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		}
		if (urlstrg.equals("Red_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.red_square_s_g);
			slt1.setBackgroundResource(R.drawable.red_square_s_g);
			slt2.setBackgroundResource(R.drawable.red_square_s_g);
			slt3.setBackgroundResource(R.drawable.red_square_s_g);
			slt4.setBackgroundResource(R.drawable.red_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));
		}
		if (urlstrg.equals("Purple_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.purple_square_s_g);
			slt1.setBackgroundResource(R.drawable.purple_square_s_g);
			slt2.setBackgroundResource(R.drawable.purple_square_s_g);
			slt3.setBackgroundResource(R.drawable.purple_square_s_g);
			slt4.setBackgroundResource(R.drawable.purple_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));
		}
		if (urlstrg.equals("Pink_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.pink_square_s_g);
			slt1.setBackgroundResource(R.drawable.pink_square_s_g);
			slt2.setBackgroundResource(R.drawable.pink_square_s_g);
			slt3.setBackgroundResource(R.drawable.pink_square_s_g);
			slt4.setBackgroundResource(R.drawable.pink_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));
		}
		if (urlstrg.equals("Green_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.green_square_s_g);
			slt1.setBackgroundResource(R.drawable.green_square_s_g);
			slt2.setBackgroundResource(R.drawable.green_square_s_g);
			slt3.setBackgroundResource(R.drawable.green_square_s_g);
			slt4.setBackgroundResource(R.drawable.green_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));
		}
		if (urlstrg.equals("Gold_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.gold_square_s_g);
			slt1.setBackgroundResource(R.drawable.gold_square_s_g);
			slt2.setBackgroundResource(R.drawable.gold_square_s_g);
			slt3.setBackgroundResource(R.drawable.gold_square_s_g);
			slt4.setBackgroundResource(R.drawable.gold_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));
		}
		if (urlstrg.equals("Black_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.black_square_s_g);
			slt1.setBackgroundResource(R.drawable.black_square_s_g);
			slt2.setBackgroundResource(R.drawable.black_square_s_g);
			slt3.setBackgroundResource(R.drawable.black_square_s_g);
			slt4.setBackgroundResource(R.drawable.black_square_l_g);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));
		}
		// Padding is set after the backgrounds, because setting a background can replace a view's
		// padding with the drawable's own.
		slt.setPadding(0, 20, 0, 20);
		slt1.setPadding(0, 20, 0, 20);
		slt2.setPadding(0, 20, 0, 20);
		slt3.setPadding(0, 20, 0, 20);
		slt4.setPadding(0, 20, 0, 20);

		inputString = "";
		try {
			// '0' hides the four edit buttons; as INVISIBLE they keep their space. Any other value
			// shows them and gives their rows a fade-in layout animation. A missing file leaves
			// them shown, without the animation.
			InputStream inputStream = openFileInput("AppButtons");
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader inputReader = new BufferedReader(inputStreamReader);
			String receiveString;

			while ((receiveString = inputReader.readLine()) != null) {
				inputString = receiveString;
				if (inputString.equals("0")) {
					butt = 0;

					slt3.setVisibility(View.INVISIBLE);
					slt.setVisibility(View.INVISIBLE);
					slt1.setVisibility(View.INVISIBLE);
					slt2.setVisibility(View.INVISIBLE);

				} else {
					butt = 1;
					// The window background is made transparent while the buttons are shown.
					getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

					Animation androidAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_app_buttons);

					LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);

					TableLayout tablelayout = (TableLayout) findViewById(R.id.row1);
					TableLayout tablelayoutt = (TableLayout) findViewById(R.id.label);

					// Each row of the button table and of the label table runs the fade as its
					// children are laid out.
					for (int i = 0; i < tablelayout.getChildCount(); i++) {
						TableRow row = (TableRow) tablelayout.getChildAt(i);
						row.setLayoutAnimation(layoutcontroller);
					}
					for (int j = 0; j < tablelayout.getChildCount(); j++) {
						TableRow roww = (TableRow) tablelayoutt.getChildAt(j);
						roww.setLayoutAnimation(layoutcontroller);
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		inputString = "";
		// Launch in wheel view. It needs an entry on the second wheel, then after 800 ms searches
		// installed apps by label, since that wheel holds names rather than packages.
		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (!listvalue.equals("") && !listvalue.equals(" ")) {

					Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
					imageView.startAnimation(hyperspaceJumpAnimation);

					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.please_wait);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();

					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							// Find the installed app whose label matches the selected entry
							PackageManager pm = getPackageManager();
							List<ApplicationInfo> l = pm.getInstalledApplications(PackageManager.GET_META_DATA);
							String n;
							String canonicalName = "";

							// Labels are matched exactly once commas are removed from both, as a
							// stored label has none, and the loop never stops early, so the last app
							// with that label wins.
							for (ApplicationInfo ai : l) {
								n = pm.getApplicationLabel(ai).toString();
								if (n.replaceAll(",", "").equals(listvalue.replaceAll(",", ""))) {
									canonicalName = ai.packageName;
								}
							}

							// With no label match, canonicalName stays empty, no launch intent
							// comes back, and the cannot-launch toast is shown.
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(canonicalName);

							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									tmp = 0;
								}
							} else {
								LayoutInflater inflaterr = getLayoutInflater();
								View layouttoastt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
								TextView textoastt = (TextView) layouttoastt.findViewById(R.id.texttoast);
								textoastt.setText(R.string.fusion_cannot_launch);
								Toast mytoastt = new Toast(getBaseContext());
								mytoastt.setView(layouttoastt);
								mytoastt.setDuration(Toast.LENGTH_LONG);
								mytoastt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
								mytoastt.show();
							}
						}
					}.start();
				} else {
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.select_category_app);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
				}
			}
		});

		// Add-app button. It refuses when the selected list already has 41 lines, the header plus
		// the 20 name/package pairs that fill the grid. Otherwise it opens SaveAppActivity for the
		// selected category.
		slt2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				x = 0;

				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				String categg = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];

				String appfile = "CatAPP" + categg + "List";

				inputString = "";
				try {
					InputStream inputStreamm = openFileInput(appfile);
					InputStreamReader inputStreamReaderr = new InputStreamReader(inputStreamm);
					BufferedReader inputReaderr = new BufferedReader(inputStreamReaderr);

					while ((inputString = inputReaderr.readLine()) != null) {
						x++;
					}
				} catch (IOException | IllegalArgumentException e) {
					e.printStackTrace();
				}
				if (x == 41) {
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.max_app_reach);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();

					x = 0;
				} else {
					x = 0;

					final String value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					// The header entry ' ' is not a category, so it gets a hint instead of the
					// editor.
					if (!value.equals("") && !value.equals(" ")) {

						// onTick shows the wait toast, and onFinish opens the editor after 900 ms.
						new CountDownTimer(900, 500) {

							public void onTick(long millisUntilFinished) {
								LayoutInflater inflaterr = getLayoutInflater();
								View layouttoasttt = inflaterr.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
								TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
								textoastt.setText(R.string.please_wait);
								Toast mytoasttt = new Toast(getBaseContext());
								mytoasttt.setView(layouttoasttt);
								mytoasttt.setDuration(Toast.LENGTH_LONG);
								mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
								mytoasttt.show();
							}

							public void onFinish() {
								Intent i = new Intent(getApplicationContext(), SaveAppActivity.class);
								// The editor receives the category name and EditButton 1. With
								// request code 1, onActivityResult restarts this activity when the
								// editor returns RESULT_OK.
								i.putExtra("Category", value);
								i.putExtra("EditButton", "1");
								startActivityForResult(i, 1);
							}
						}.start();

					} else {
						LayoutInflater inflaterr = getLayoutInflater();
						View layouttoasttt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
						TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
						textoastt.setText(R.string.select_cat_add_app);
						Toast mytoasttt = new Toast(getBaseContext());
						mytoasttt.setView(layouttoasttt);
						mytoasttt.setDuration(Toast.LENGTH_LONG);
						mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
						mytoasttt.show();
					}
				}
			}
		});

		// Remove-app button. In wheel view it asks to remove the entry on the second wheel. In
		// icon view it switches to tap-to-remove mode, but only when the list holds an app.
		slt3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (vieww.equals("0")) {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
					value = "CatAPP" + value + "List";
					// deletefile is the per-app text file. For example, CatAPPGamesList, Chess and
					// Text give CatAPPGamesListChessText.
					deletefile = value + value1 + "Text";
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(AppLauncherActivity.this);

					// Setting Dialog Title
					alertDialog.setTitle(R.string.are_sure_remove);

					// Setting Dialog Message
					alertDialog.setMessage((value1) + " ?");

					// Setting Positive "Yes" Button
					alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							// The icon fades over 1500 ms, and the 2000 ms timer below starts the
							// rewrite after the fade has ended.
							ObjectAnimator.ofFloat(imageView, View.ALPHA, 1, 0).setDuration(1500).start();
							new CountDownTimer(2000, 1000) {

								public void onTick(long millisUntilFinished) {
								}

								public void onFinish() {
									// Copy the list without the selected app's name and the package line after it
									x = 0;
									inputString = "";
									try {
										InputStream inputStream3 = openFileInput(value);
										InputStreamReader inputStreamReader3 = new InputStreamReader(inputStream3);
										BufferedReader inputReader3 = new BufferedReader(inputStreamReader3);

										while ((inputString = inputReader3.readLine()) != null) {
											// x becomes 1 on the first matching name, which drops
											// that line and then the package line after it. For
											// example, removing A from ' ', A, pa, B, pb leaves '
											// ', B, pb.
											if (!inputString.equals(value1) && x != 1) {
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
												x = x + 1;
											}
										}
									} catch (IOException e) {
										e.printStackTrace();
									}
									// The list is deleted before the copy back, because the copy
									// appends.
									deleteFile(value);
									deleteFile(deletefile);
									inputString = "";
									try {
										InputStream inputStream3 = openFileInput("temp");
										InputStreamReader inputStreamReader3 = new InputStreamReader(inputStream3);
										BufferedReader inputReader3 = new BufferedReader(inputStreamReader3);

										while ((inputString = inputReader3.readLine()) != null) {
											try {
												FileOutputStream fos = openFileOutput(value, Context.MODE_APPEND);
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
									x = 0;
									deleteFile("temp");
									// The restart makes onCreate rebuild both wheels from the
									// rewritten file.
									finish();
									startActivity(getIntent());
								}
							}.start();
						}
					});

					// Setting Negative "NO" Button
					alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

					// Showing Alert Message
					if (!value.equals(" ") && !value1.equals(" ") && !value.equals("") && !value1.equals("")) {
						alertDialog.show();
					} else {
						LayoutInflater inflaterr = getLayoutInflater();
						View layouttoasttt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
						TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
						textoastt.setText(R.string.select_cat_add_app);
						Toast mytoasttt = new Toast(getBaseContext());
						mytoasttt.setView(layouttoasttt);
						mytoasttt.setDuration(Toast.LENGTH_LONG);
						mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
						mytoasttt.show();
					}
				} else {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					if (value.equals(" ")) {
						LayoutInflater inflaterr = getLayoutInflater();
						View layouttoasttt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
						TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
						textoastt.setText(R.string.first_select_category);
						Toast mytoasttt = new Toast(getBaseContext());
						mytoasttt.setView(layouttoasttt);
						mytoasttt.setDuration(Toast.LENGTH_LONG);
						mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
						mytoasttt.show();
					} else {

						// inticn above 1 means the last icon-view refresh saw at least one line
						// after the header, so there is an icon to tap.
						if (inticn > 1) {
							tvcatlbl.setText(R.string.remove_app_from);
							tvcatlbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
							tvapplbl.setText(R.string.tap_icon);
							tvapplbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

							slt.setVisibility(View.GONE);
							slt1.setVisibility(View.GONE);
							slt2.setVisibility(View.GONE);
							slt3.setVisibility(View.GONE);
							canctbl.setVisibility(View.VISIBLE);

							rmvapp = 1;
						}
					}
				}
			}
		});

		// Remove-category button. After confirmation it deletes each per-app text file of the
		// category, drops its line from the category file via temp, deletes its list file and
		// restarts.
		slt1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(AppLauncherActivity.this);

				// Setting Dialog Title
				alertDialog.setTitle(R.string.are_sure_remove);

				// Setting Dialog Message
				alertDialog.setMessage(value + " ?");

				// Setting Positive "Yes" Button
				alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						String filestodelete = "CatAPP" + value + "List";
						inputString = "";
						try {
							InputStream inputStream3 = openFileInput(filestodelete);
							InputStreamReader inputStreamReader3 = new InputStreamReader(inputStream3);
							BufferedReader inputReader3 = new BufferedReader(inputStreamReader3);

							// Every line, names and packages alike, is tried as a per-app text
							// file name. deleteFile returns false for files that do not exist.
							while ((inputString = inputReader3.readLine()) != null) {
								String deleteFile = filestodelete + inputString + "Text";
								deleteFile(deleteFile);
							}
						} catch (IOException | IllegalArgumentException e) {
							e.printStackTrace();
						}

						inputString = "";
						try {
							InputStream inputStream3 = openFileInput("CategoryAPPList");
							InputStreamReader inputStreamReader3 = new InputStreamReader(inputStream3);
							BufferedReader inputReader3 = new BufferedReader(inputStreamReader3);

							while ((inputString = inputReader3.readLine()) != null) {
								// Every line equal to the name is dropped, not only the first.
								if (!inputString.equals(value)) {
									try {
										FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
										fos.write(inputString.getBytes());
										fos.write('\r');
										fos.write('\n');
										fos.close();
									} catch (Exception g) {
										g.printStackTrace();
									}
								}
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
						deleteFile("CategoryAPPList");

						inputString = "";
						try {
							InputStream inputStreammm = openFileInput("temp");
							InputStreamReader inputStreamReaderrr = new InputStreamReader(inputStreammm);
							BufferedReader inputReaderrr = new BufferedReader(inputStreamReaderrr);

							while ((inputString = inputReaderrr.readLine()) != null) {
								try {
									FileOutputStream fos = openFileOutput("CategoryAPPList", Context.MODE_APPEND);
									fos.write(inputString.getBytes());
									fos.write('\r');
									fos.write('\n');
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
							}
						} catch (IOException e1) {
							e1.printStackTrace();
						}

						// value now holds the list file name. deleteFile throws
						// IllegalArgumentException for a name with a path separator, which is
						// caught.
						value = "CatAPP" + value + "List";
						try {
							deleteFile(value);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						}
						deleteFile("temp");
						finish();
						startActivity(getIntent());
					}
				});

				// Setting Negative "NO" Button
				alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

				// Showing Alert Message
				if (value.equals(" ")) {
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.first_select_category);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();
				} else {
					alertDialog.show();
				}
			}
		});

		// Add-category button. It is refused when the category file has 20 lines, the header plus
		// 19 names; otherwise it resets the first wheel and asks for a name.
		slt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);

				x = 0;

				inputString = "";
				try {
					InputStream inputStream2 = openFileInput("CategoryAPPList");
					InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
					BufferedReader inputReader2 = new BufferedReader(inputStreamReader2);

					while ((inputString = inputReader2.readLine()) != null) {
						x = x + 1;
					}
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				if (x == 20) {
					LayoutInflater inflaterr = getLayoutInflater();
					View layouttoasttt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView textoastt = (TextView) layouttoasttt.findViewById(R.id.texttoast);
					textoastt.setText(R.string.max_app_reach);
					Toast mytoasttt = new Toast(getBaseContext());
					mytoasttt.setView(layouttoasttt);
					mytoasttt.setDuration(Toast.LENGTH_LONG);
					mytoasttt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoasttt.show();

					x = 0;
				} else {
					x = 0;
					listvalue = "";
					value = "";
					value2 = "";

					// Re-creating the first wheel moves it back to index 0 before the dialog
					// opens.
					initWheel1(R.id.p1);

					showInputDialogg();
				}
			}
		});

		inputString = "";
		// Reading to the end only checks that the file exists. A missing file lands in the catch,
		// which writes the defaults.
		try {
			InputStream inputStream2 = openFileInput("CategoryAPPList");
			InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
			BufferedReader inputReader2 = new BufferedReader(inputStreamReader2);
			while ((inputString = inputReader2.readLine()) != null) {
				tmp = 0;
			}
		} catch (IOException e2) {
			// No category list yet: create the default categories
			try {
				// The default file holds the ' ' header and four localized names, so the defaults
				// follow the locale in use at the first start.
				FileOutputStream fos = openFileOutput("CategoryAPPList", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write(getString(R.string.games).getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write(getString(R.string.audio).getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write(getString(R.string.video).getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write(getString(R.string.news).getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			try {
				// CatAPP List is the list for the header entry ' ', named the same way as every
				// other list, so selecting the blank first wheel entry still finds a file.
				FileOutputStream fos = openFileOutput("CatAPP List", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e8) {
				e8.printStackTrace();
			}
			try {
				// Each default category gets a list holding only its ' ' header line.
				FileOutputStream fos = openFileOutput("CatAPP" + getString(R.string.games) + "List", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception t) {
				t.printStackTrace();
			}
			try {
				FileOutputStream fos = openFileOutput("CatAPP" + getString(R.string.audio) + "List", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception ta) {
				ta.printStackTrace();
			}
			try {
				FileOutputStream fos = openFileOutput("CatAPP" + getString(R.string.video) + "List", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception i) {
				i.printStackTrace();
			}
			try {
				FileOutputStream fos = openFileOutput("CatAPP" + getString(R.string.news) + "List", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e5) {
				e5.printStackTrace();
			}

			lch = 1;
		}
		inputString = "";
		x = 0;
		z = 0;

		inputString = "";
		// Join the category names into one string, a line break between names, for the first wheel
		try {
			// The first line becomes strg, and every later line is joined to it with a line break.
			InputStream inputStream2 = openFileInput("CategoryAPPList");
			InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
			BufferedReader inputReader2 = new BufferedReader(inputStreamReader2);

			while ((inputString = inputReader2.readLine()) != null) {
				x = x + 1;
				z = z + 1;
				// Names keep their commas, since file names are later built from the wheel entry.
				if (z == 1) {
					strg = inputString;
				} else {
					// After the first line, x goes 1, 2, back to 1 on every line, so each further
					// line is appended. For example, " ", Games, Audio gives " \nGames\nAudio".
					if (x == 2) {
						x = 1;

						strg = strg + "\n";
						strg = strg + inputString;
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		wheelMenu1 = strg.split("\n");
		x = 0;
		z = 0;

		// value and tempvalue take the first wheel's current entry, so updateStatus sees no
		// category change until another category is picked.
		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
		tempvalue = value;
		inputString = "";
		try {
			InputStream inputStream2 = openFileInput("CatAPP" + value + "List");
			InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
			BufferedReader inputReader2 = new BufferedReader(inputStreamReader2);

			// Initial second-wheel entries. Commas are removed and the lines joined with commas,
			// then split. Because x goes 1, 2 and back to 1, every line is kept, package lines
			// included: ' ', A, pa gives ' ,A,pa', split into ' ', A and pa.
			while ((inputString = inputReader2.readLine()) != null) {
				x = x + 1;
				z = z + 1;
				inputString = inputString.replaceAll(",", "");
				if (z == 1) {
					strg = inputString;
				} else {
					if (x == 2) {
						x = 1;

						strg = strg + ",";
						strg = strg + inputString;
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		wheelMenu2 = strg.split(",");
		x = 0;
		z = 0;
		// ctx must be set before the wheels are built, since both adapters take it.
		ctx = this;

		// Both wheels are built last, once wheelMenu1 and wheelMenu2 hold their entries.
		initWheel1(R.id.p1);
		initWheel2(R.id.p2);
	}

    /**
     * Refreshes the screen for the current wheel selections. It reads both wheels and clears the
     * twenty slots, then either fills the icon grid or, in wheel view, rebuilds the second wheel
     * and shows the selected app's icon. The wheel listeners call it.
     */
    private  void updateStatus(){
        listvalue = "";
        value = "";
        value2 = "";
        x = 0;
        z = 0;
        y = 0;
        strg = "";
        // listvalue is read before the second wheel may be rebuilt below, so it reflects the entry
        // shown before this refresh.
        listvalue = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
        value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
        value2 = "CatAPP" + value + "List";
        value3 = value2 + listvalue + "Text";
        // Clearing every slot first keeps icons from a longer, earlier list from staying on
        // screen.
        icn1.setImageDrawable(null);
        icn2.setImageDrawable(null);
        icn3.setImageDrawable(null);
        icn4.setImageDrawable(null);
        icn5.setImageDrawable(null);
        icn6.setImageDrawable(null);
        icn7.setImageDrawable(null);
        icn8.setImageDrawable(null);
        icn9.setImageDrawable(null);
        icn10.setImageDrawable(null);
        icn11.setImageDrawable(null);
        icn12.setImageDrawable(null);
        icn13.setImageDrawable(null);
        icn14.setImageDrawable(null);
        icn15.setImageDrawable(null);
        icn16.setImageDrawable(null);
        icn17.setImageDrawable(null);
        icn18.setImageDrawable(null);
        icn19.setImageDrawable(null);
        icn20.setImageDrawable(null);
        inticn = 0;
        nme_1.setText("");
        nme_2.setText("");
        nme_3.setText("");
        nme_4.setText("");
        nme_5.setText("");
        nme_6.setText("");
        nme_7.setText("");
        nme_8.setText("");
        nme_9.setText("");
        nme_10.setText("");
        nme_11.setText("");
        nme_12.setText("");
        nme_13.setText("");
        nme_14.setText("");
        nme_15.setText("");
        nme_16.setText("");
        nme_17.setText("");
        nme_18.setText("");
        nme_19.setText("");
        nme_20.setText("");

        // Icon view. Each pair of lines in the selected list fills the next slot.
        if (!vieww.equals("0")) {
            inticn = 0;
            try {
                // After the first line, the list file alternates app name and package name
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
                while ((inputString = inputReader.readLine()) != null) {
                    // This local tmp hides the int field tmp inside the loop. The hint check after
                    // the loops uses the field.
                    String tmp = inputString;
                    inticn = inticn + 1;
                    try {
                        if (inticn == 2) {
                            nme1 = tmp;
                            nme_1.setText(tmp);
                        }
                        if (inticn == 3) {
                            // getApplicationIcon throws NameNotFoundException for a package that
                            // is not installed.
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn1.setImageDrawable(this.d);
                            pkg1 = tmp;
                        }
                        if (inticn == 4) {
                            nme2 = tmp;
                            nme_2.setText(tmp);
                        }
                        if (inticn == 5) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn2.setImageDrawable(this.d);
                            pkg2 = tmp;
                        }
                        if (inticn == 6) {
                            nme3 = tmp;
                            nme_3.setText(tmp);
                        }
                        if (inticn == 7) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn3.setImageDrawable(this.d);
                            pkg3 = tmp;
                        }
                        if (inticn == 8) {
                            nme4 = tmp;
                            nme_4.setText(tmp);
                        }
                        if (inticn == 9) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn4.setImageDrawable(this.d);
                            pkg4 = tmp;
                        }
                        if (inticn == 10) {
                            nme5 = tmp;
                            nme_5.setText(tmp);
                        }
                        if (inticn == 11) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn5.setImageDrawable(this.d);
                            pkg5 = tmp;
                        }
                        if (inticn == 12) {
                            nme6 = tmp;
                            nme_6.setText(tmp);
                        }
                        if (inticn == 13) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn6.setImageDrawable(this.d);
                            pkg6 = tmp;
                        }
                        if (inticn == 14) {
                            nme7 = tmp;
                            nme_7.setText(tmp);
                        }
                        if (inticn == 15) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn7.setImageDrawable(this.d);
                            pkg7 = tmp;
                        }
                        if (inticn == 16) {
                            nme8 = tmp;
                            nme_8.setText(tmp);
                        }
                        if (inticn == 17) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn8.setImageDrawable(this.d);
                            pkg8 = tmp;
                        }
                        if (inticn == 18) {
                            nme9 = tmp;
                            nme_9.setText(tmp);
                        }
                        if (inticn == 19) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn9.setImageDrawable(this.d);
                            pkg9 = tmp;
                        }
                        if (inticn == 20) {
                            nme10 = tmp;
                            nme_10.setText(tmp);
                        }
                        if (inticn == 21) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn10.setImageDrawable(this.d);
                            pkg10 = tmp;
                        }
                        if (inticn == 22) {
                            nme11 = tmp;
                            nme_11.setText(tmp);
                        }
                        if (inticn == 23) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn11.setImageDrawable(this.d);
                            pkg11 = tmp;
                        }
                        if (inticn == 24) {
                            nme12 = tmp;
                            nme_12.setText(tmp);
                        }
                        if (inticn == 25) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn12.setImageDrawable(this.d);
                            pkg12 = tmp;
                        }
                        if (inticn == 26) {
                            nme13 = tmp;
                            nme_13.setText(tmp);
                        }
                        if (inticn == 27) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn13.setImageDrawable(this.d);
                            pkg13 = tmp;
                        }
                        if (inticn == 28) {
                            nme14 = tmp;
                            nme_14.setText(tmp);
                        }
                        if (inticn == 29) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn14.setImageDrawable(this.d);
                            pkg14 = tmp;
                        }
                        if (inticn == 30) {
                            nme15 = tmp;
                            nme_15.setText(tmp);
                        }
                        if (inticn == 31) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn15.setImageDrawable(this.d);
                            pkg15 = tmp;
                        }
                        if (inticn == 32) {
                            nme16 = tmp;
                            nme_16.setText(tmp);
                        }
                        if (inticn == 33) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn16.setImageDrawable(this.d);
                            pkg16 = tmp;
                        }
                        if (inticn == 34) {
                            nme17 = tmp;
                            nme_17.setText(tmp);
                        }
                        if (inticn == 35) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn17.setImageDrawable(this.d);
                            pkg17 = tmp;
                        }
                        if (inticn == 36) {
                            nme18 = tmp;
                            nme_18.setText(tmp);
                        }
                        if (inticn == 37) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn18.setImageDrawable(this.d);
                            pkg18 = tmp;
                        }
                        if (inticn == 38) {
                            nme19 = tmp;
                            nme_19.setText(tmp);
                        }
                        if (inticn == 39) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn19.setImageDrawable(this.d);
                            pkg19 = tmp;
                        }
                        if (inticn == 40) {
                            nme20 = tmp;
                            nme_20.setText(tmp);
                        }
                        if (inticn == 41) {
                            this.d = getPackageManager().getApplicationIcon(tmp);
                            icn20.setImageDrawable(this.d);
                            pkg20 = tmp;
                        }
                    } catch (PackageManager.NameNotFoundException e1) {
                        return;
                    }
                }
            } catch (IOException | IllegalArgumentException e1) {
                e1.printStackTrace();
            }
        } else {
            // Wheel view. The big icon is visible only while the second wheel points at a real
            // entry.
            String listvalue2 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
            if (!listvalue2.equals(" ") && !listvalue2.equals("")) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
            inputString = "";
            try {
                // Build the second wheel's entries from the first line and every other line after it
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
                // Keeps line 1 plus every even-numbered line, which are the app names. For
                // example, lines h, n1, p1, n2, p2 give "h\nn1\nn2". z marks the first line, x
                // alternates between lines, and y decides whether each second line is kept.
                while ((inputString = inputReader.readLine()) != null) {
                    x++;
                    z++;
                    String inputString1 = String.valueOf(inputString);
                    // y wraps from 2 back to 0, so it is 1 on the first of every two later lines,
                    // and those are the names.
                    if (y == 2) {
                        y = 0;
                    }
                    if (z == 1) {
                        strg = inputString1;
                    } else {
                        if (x == 2) {
                            x = 1;
                            y++;
                            if (y == 1) {
                                strg = strg + "\n";
                                strg = strg + inputString1;
                            }
                        }
                    }
                }
            } catch (IOException | IllegalArgumentException e1) {
                e1.printStackTrace();
            }
            // A name keeps its commas. If the file could not be read, strg is "" and the split
            // yields one empty entry.
            wheelMenu2 = strg.split("\n");
            if (a == 0) {
                initWheel2(R.id.p2);
                a = 1;
            }
            // The second wheel is rebuilt only when the category has changed, which also resets it
            // to index 0. Scrolling the second wheel alone keeps its position.
            if (!tempvalue.equals(value)) {
                tempvalue = value;
                initWheel2(R.id.p2);
            }
            try {
                // The line after the selected app name holds its package name
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value2)));
                while ((inputString = inputReader.readLine()) != null) {
                    // b was set on the line equal to the chosen name, so this line is read as that
                    // app's package.
                    if (b == 1) {
                        b = 0;
                        try {
                            Drawable icon = getPackageManager().getApplicationIcon(inputString);
                            imageView.setImageDrawable(icon);
                        } catch (PackageManager.NameNotFoundException e1) {
                            // The uninstalled toast needs both wheels on real entries and c
                            // reaching 1. c is reset only at the end of the method, which these
                            // returns skip.
                            if (!value.equals("") && !value.equals(" ")) {
                                if (!listvalue.equals("") && !listvalue.equals(" ")) {
                                    imageView.setBackground(null);
                                    c++;
                                    if (c == 1) {
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
                                        TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                                        text.setText(R.string.appears_to_be_uninstalled);
                                        Toast mytoast = new Toast(getBaseContext());
                                        mytoast.setView(layouttoast);
                                        mytoast.setDuration(Toast.LENGTH_LONG);
                                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                                        mytoast.show();
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    if (inputString.equals(listvalue)) {
                        b = 1;
                    }
                }
            } catch (IOException | IllegalArgumentException e1) {
                e1.printStackTrace();
            }
        }
        // inticn 1 means the icon-view read found only the header, so the category is empty. The
        // add and remove buttons are shown and a hint slides in. tmp blocks a second hint until
        // the 5 s timer slides this one out. In wheel view inticn stays 0, so no hint appears
        // there.
        if (inticn == 1 && tmp == 0) {
            slt2.setVisibility(View.VISIBLE);
            slt3.setVisibility(View.VISIBLE);
            tmp = 1;
            strgtmp = getString(R.string.tap_add_app);
            tst.setText(strgtmp);
            tst.setVisibility(View.VISIBLE);
            animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_slow);
            tb1.startAnimation(animFadein);
            // The slide-out animation is loaded now and started later by the timer.
            animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    tb1.startAnimation(animFadein);
                    tmp = 0;
                }
            }.start();
        }
        // Clears the shared counters and selection strings for the next handler.
        x = 0;
        z = 0;
        value2 = "";
        c = 0;
        value = "";
    }

	/**
	 * Binds wheelMenu1 to the category wheel, shows two rows, selects index 0 and attaches both
	 * listeners, so every wheel move leads to updateStatus.
	 */
	private void initWheel1(int id) {
		final WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);

		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}

	/**
	 * Same setup for the second wheel with wheelMenu2. updateStatus calls it again whenever it
	 * rebuilds the entries, which also moves the selection back to index 0.
	 */
	private void initWheel2(int id) {
		final WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu2));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);

		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}

	/**
	 * Looks up a wheel by view id and casts it.
	 */
	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}
	
	
	
	/**
	 * Request code 1 is used for both SaveAppActivity and ButtonsActivity. On RESULT_OK the
	 * activity restarts to read the changed files; any other result leaves the screen as it is.
	 */
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		if (reqCode == 1) {
			if(resultCode == Activity.RESULT_OK){
		        finish();
	        	startActivity(getIntent());
			}
		}
	}
	
	/**
	 * Manual app entry. The user types an app name, the installed apps are searched for a label
	 * containing it, and the typed name with the found package is appended to the selected
	 * category's list. The soft keyboard is forced open as the dialog appears.
	 */
	protected void showInputDialog() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflaterPass = LayoutInflater
				.from(AppLauncherActivity.this);
		final View promptView = layoutInflaterPass.inflate(
				R.layout.app_entry, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		alertDialogBuilder.setView(promptView);

		alertDialogBuilder.setTitle(getString(R.string.enter_app_name)+"\n"+getString(R.string.case_sensitive));
		final EditText prvname = (EditText) promptView
				.findViewById(R.id.et_prvname);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(R.string.ok_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								InputMethodManager imm = (InputMethodManager) 
								getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.toggleSoftInput(
										InputMethodManager.SHOW_IMPLICIT, 0);
								no1 = prvname.getText().toString();
								// The category is read from the wheel when OK is pressed, not when
								// the dialog opened.
								int i = getWheel(R.id.p1)
										.getCurrentItem();
								String name = wheelMenu1[i];
								if (!no1.equals("") && !no1.equals(" ")) {
									final PackageManager pm = getPackageManager();
									
									List<ApplicationInfo> l = pm.getInstalledApplications(PackageManager.GET_META_DATA);
									for (ApplicationInfo ai : l) {
										String n=pm.getApplicationLabel(ai).toString();
										// contains makes this a case-sensitive substring match.
										// The loop does not stop at a match, so the last matching
										// app wins; typing Cam matches every label with that text
										// in it.
										if(n.contains(no1)){
											canonicalName=ai.packageName;
										}
								    }
									// No match leaves canonicalName empty, so only the error toast
									// is shown and the dialog closes.
									if (canonicalName.equals("")) {
										imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
										LayoutInflater inflater = getLayoutInflater();
										View layout = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
										TextView text = (TextView) layout.findViewById(R.id.texttoast);
										text.setText(R.string.not_find_app);
										Toast mytoast = new Toast(getBaseContext());
										mytoast.setView(layout);
										mytoast.setDuration(Toast.LENGTH_LONG);
										mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
										mytoast.show();
		                        	}else{	
			        					x = 0;
			        					try {
			        						InputStream inputStream = openFileInput("CatAPP" + name+ "List");
			        						BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream));
			        						// Any line equal to the typed name counts as already
			        						// present, and then nothing is written.
			        						while ((appLine = inputReader.readLine()) != null) {
			        							if(no1.equals(appLine)){x = 1;}
			        						}
			        					} catch (IOException e) {
			        						e.printStackTrace();
			        					}
			        					if (x != 1) {
			        						// Each entry is the typed app name followed by its package name
			        						try {
												FileOutputStream fos = openFileOutput("CatAPP"+ name+ "List",MODE_APPEND);
												fos.write(no1.getBytes());
			        							fos.write('\r');
			        							fos.write('\n');
			        							fos.write(canonicalName.getBytes());
												fos.write('\r');
			        							fos.write('\n');
			        							fos.close();
											} catch (Exception g) {
												g.printStackTrace();
											}x = 0;
			        						appLine = "";
											n = "";
			        					}
									x = 0;
									appLine = "";
									n = "";
									imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
				        			// The restart happens whether or not a line was written.
				        			finish();
				        			startActivity(getIntent());
								}
							}else{
								LayoutInflater inflater = getLayoutInflater();
								View layout = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
								TextView text = (TextView) layout.findViewById(R.id.texttoast);
								text.setText(R.string.enter_app_name);
								Toast mytoast = new Toast(getBaseContext());
								mytoast.setView(layout);
								mytoast.setDuration(Toast.LENGTH_LONG);
								mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 140);
								mytoast.show();
							}
						}
			});
		alertDialogBuilder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput
				(InputMethodManager.SHOW_IMPLICIT, 0);
				dialog.cancel();
			}
		});
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}
	
	
	/**
	 * Add-category dialog used by the slt button. On OK with a non-blank name, the name is
	 * appended to the category file and a restart is requested. Then a list file holding only the
	 * ' ' header is created for that name.
	 */
	protected void showInputDialogg() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflaterPass = LayoutInflater
				.from(AppLauncherActivity.this);
		final View promptView = layoutInflaterPass.inflate(
				R.layout.app_entry, null);
		TextView username = (TextView) promptView.findViewById(R.id.lblpass2);
		username.setText(R.string.category);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		alertDialogBuilder.setView(promptView);

		alertDialogBuilder.setTitle(R.string.add_to_category);
		final EditText prvname = (EditText) promptView
				.findViewById(R.id.et_prvname);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(R.string.ok_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								no1 = prvname.getText().toString();
								((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
										InputMethodManager.SHOW_IMPLICIT, 0);
								if (!no1.equals("") && !no1.equals(" ")) {
									try {
										FileOutputStream fos = openFileOutput("CategoryAPPList", MODE_APPEND);
										fos.write(no1.getBytes());
	        							fos.write('\r');
	        							fos.write('\n');
										fos.close();
									} catch (Exception i) {
										i.printStackTrace();
									}
	        						// finish() does not end this method, so the list file below is
	        						// still written before the activity goes.
	        						finish();
				        			startActivity(getIntent());
								}
								// This write runs on every OK press, whatever was typed. A name
								// with a path separator makes openFileOutput throw, and the catch
								// then restarts the activity as well.
								try {
									FileOutputStream fos = openFileOutput("CatAPP"
											+ no1 + "List", MODE_APPEND);
									fos.write(" ".getBytes());
        							fos.write('\r');
        							fos.write('\n');
									fos.close();
								} catch (Exception h) {
									h.printStackTrace();
									finish();
				        			startActivity(getIntent());
								}
							}
						});
		alertDialogBuilder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
								InputMethodManager.SHOW_IMPLICIT, 0);
						dialog.cancel();
					}
				});
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}
	
	
	/**
	 * Same add-category dialog as showInputDialogg, used by the ADD_CAT menu item.
	 */
	protected void showInputDialoggg() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, 0);
		LayoutInflater layoutInflaterPass = LayoutInflater
				.from(AppLauncherActivity.this);
		final View promptView = layoutInflaterPass.inflate(
				R.layout.app_entry, null);
		TextView username = (TextView) promptView.findViewById(R.id.lblpass2);
		username.setText(R.string.category);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		alertDialogBuilder.setView(promptView);

		alertDialogBuilder.setTitle(R.string.add_to_category);
		final EditText prvname = (EditText) promptView
				.findViewById(R.id.et_prvname);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(R.string.ok_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								no1 = prvname.getText().toString();
								((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
										InputMethodManager.SHOW_IMPLICIT, 0);
								if (!no1.equals("") && !no1.equals(" ")) {
									try {
										FileOutputStream fos = openFileOutput("CategoryAPPList", MODE_APPEND);
										fos.write(no1.getBytes());
	        							fos.write('\r');
	        							fos.write('\n');
										fos.close();
									} catch (Exception i) {
										i.printStackTrace();
									}
	        						finish();
				        			startActivity(getIntent());
								}
								try {
									FileOutputStream fos = openFileOutput("CatAPP"
											+ no1 + "List", MODE_APPEND);
									fos.write(" ".getBytes());
        							fos.write('\r');
        							fos.write('\n');
									fos.close();
								} catch (Exception h) {
									h.printStackTrace();
									finish();
				        			startActivity(getIntent());
								}
							}
						});
		alertDialogBuilder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
								InputMethodManager.SHOW_IMPLICIT, 0);
						dialog.cancel();
					}
				});
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}


	/**
	 * Builds submenus for categories, applications, buttons, moving categories, moving apps and
	 * the view mode, plus one manual-entry item.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SubMenu catitems = menu.addSubMenu(R.string.category);
		SubMenu appitems = menu.addSubMenu(R.string.applications);
		SubMenu buttons = menu.addSubMenu(R.string.buttons);
		// The fourth argument sets the order of the three button actions within the submenu.
		buttons.add(BUTTONS,HIDE_BUTTON, 0, R.string.hide);
		buttons.add(BUTTONS,SHOW_BUTTON, 1, R.string.show);
		buttons.add(BUTTONS,CHANGE_BUTTONS, 2, R.string.change);
		SubMenu moveMenu = menu.addSubMenu(R.string.category_move);
		moveMenu.add(MOVE_CAT, MOVE_UP_CAT, 0, R.string.up);
		moveMenu.add(MOVE_CAT, MOVE_DOWN_CAT, 1, R.string.down);
		SubMenu mmoveMenu = menu.addSubMenu(R.string.app_move);
		mmoveMenu.add(MOVE_APP, MOVE_UP_APP, 0, R.string.up);
		mmoveMenu.add(MOVE_APP, MOVE_DOWN_APP, 1, R.string.down);
		menu.add(0, MANUAL_ENTRY, 0, R.string.app_manual_entry);
		// Both submenus use the same two labels, so ADD_CAT/REMOVE_CAT and ADD_APP/REMOVE_APP can
		// only be told apart by their ids.
		catitems.add(CAT_ITEMS, ADD_CAT, 0, R.string.no_add);
		catitems.add(CAT_ITEMS, REMOVE_CAT, 1, R.string.no_remove);
		appitems.add(APP_ITEMS, ADD_APP, 0, R.string.no_add);
		appitems.add(APP_ITEMS, REMOVE_APP, 1, R.string.no_remove);
		// The view submenu has its own id, VIEW, which has no case in onOptionsItemSelected. Only
		// its ICON and WHEEL items act.
		SubMenu viewMenu = menu.addSubMenu(0, VIEW, 0, R.string.view);
		viewMenu.add(1, ICON, 0, R.string.icons);
		viewMenu.add(1, WHEEL, 1, R.string.wheel);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case mirrors a button where one exists, and most edits end by restarting the
		// activity.
		switch (item.getItemId()) 
		{
		// Home only closes the screen.
		case android.R.id.home:
			finish();
		break;

		// Same as the remove-category button. After confirmation, the per-app text files, the
		// category line and the list file are removed, and the activity restarts.
		case REMOVE_CAT:			
			this.value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
 			alertDialog.setTitle(R.string.are_sure_remove);
			alertDialog.setMessage(this.value+" ?");
	  		alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) 
				{	
					String filestodelete = "CatAPP"+value+"List";
					inputString = "";
						try {
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(filestodelete)));
						while ((inputString = inputReader.readLine()) != null)
						{
							 String deleteFile = filestodelete+inputString+"Text";
							 deleteFile(deleteFile);
						}
					}catch (IOException | IllegalArgumentException e)
					{
						e.printStackTrace();
					}
					
					inputString = "";
					try {
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
						while ((inputString = inputReader.readLine()) != null)
						{
							if (!inputString.equals(value))
							{
								try
								{
									FileOutputStream fos = openFileOutput("temp" , MODE_APPEND);
									fos.write(inputString.getBytes());
									// 13 and 10 are the carriage return and line feed bytes, the
									// same line end that the other writers use.
									fos.write(13);
									fos.write(10);
									fos.close();
								}catch(Exception g)
								{
									g.printStackTrace();
								}
							}

						}
					}catch (IOException e)
					{
						e.printStackTrace();
					}
					deleteFile("CategoryAPPList");
					
					inputString = "";
					try {
						BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
						while ((inputString = inputReader.readLine()) != null)
						{									
							try
							{
								FileOutputStream fos = openFileOutput("CategoryAPPList" , MODE_APPEND);
								fos.write(inputString.getBytes());
								fos.write(13);
								fos.write(10);
								fos.close();
							} catch(Exception g) {
								g.printStackTrace();
							}
						}
					}catch (IOException e)
					{
						e.printStackTrace();
					}
				
					value ="CatAPP"+value+"List";
					try {
						deleteFile(value);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
					deleteFile("temp");
					
					finish();
					startActivity(getIntent());
 			}});

	  		alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	  			public void onClick(DialogInterface dialog, int which) {
	  				dialog.cancel();
	  			}});
	  		// The header entry ' ' cannot be removed and gets a hint instead.
	  		if(this.value.equals(" "))

	  		{
	  			LayoutInflater inflater = getLayoutInflater();
	  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
	  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	  			text.setText(R.string.first_select_category);
	  			Toast mytoast = new Toast(getBaseContext());
	  			mytoast.setView(layouttoast);
	  			mytoast.setDuration(Toast.LENGTH_LONG); 
	  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
	  			mytoast.show();
	  		}	  		
	  		else
	  		{
				alertDialog.show();
	  		}
		break;
		
		
		// Same as the add-app button, without the delay toast. 41 lines, the header plus 20 pairs,
		// mean the list is full.
		case ADD_APP:			
			x=0;
			String categgg = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
			String apppfile = "CatAPP"+categgg+"List";
			inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(apppfile)));
				while ((inputString = inputReader.readLine()) != null)
				{
					x = x + 1;
				}
			} catch (IOException | IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			
			if (x == 41)
			{
	  			LayoutInflater inflater = getLayoutInflater();
	  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
	  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	  			text.setText(R.string.max_app_reach);
	  			Toast mytoast = new Toast(getBaseContext());
	  			mytoast.setView(layouttoast);
	  			mytoast.setDuration(Toast.LENGTH_LONG); 
	  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
	  			mytoast.show();
				x = 0;
			}
	  		else
	  		{
	  			x = 0;
				final String value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				if (value.equals("") || value.equals(" "))
				{
					LayoutInflater inflater = getLayoutInflater();
		  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
		  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
		  			text.setText(R.string.select_cat_add_app);
		  			Toast mytoast = new Toast(getBaseContext());
		  			mytoast.setView(layouttoast);
		  			mytoast.setDuration(Toast.LENGTH_LONG); 
		  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
		  			mytoast.show();
				}
				else 
				{
					Intent i = new Intent(getApplicationContext(), SaveAppActivity.class);
					i.putExtra("Category",value);
					i.putExtra("EditButton","1");
					startActivityForResult(i, 1);
				}  
	  		}
		break;
		
		// Same flow as the remove-app button. Wheel view confirms and removes the entry; icon view
		// enters tap-to-remove mode.
		case REMOVE_APP:
 			vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
 			vibe.vibrate(20);

			if (vieww.equals("0"))
			{
				value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
				value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
				value = "CatAPP"+value+"List";
				deletefile = value+value1+"Text";
				AlertDialog.Builder alertDialoggggg = new AlertDialog.Builder(this);
				alertDialoggggg.setTitle(R.string.are_sure_remove);
				alertDialoggggg.setMessage(value1+" ?");
				alertDialoggggg.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which) 
					{	
						// Fades the big icon over 1500 ms. The rewrite waits for the 2000 ms
						// timer.
						ObjectAnimator animation = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
						animation.setDuration(1500);
						animation.start();
						new CountDownTimer(2000, 1000)
						{
							public void onTick(long millisUntilFinished){}
							public void onFinish()
							{
								x=0;
								inputString = "";
								try {
									BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value)));
									while ((inputString = inputReader.readLine()) != null)
									{
										// Keep every entry except the first one matching the removed app
										if (!inputString.equals(value1) && x != 1)
										{
											try
											{
												FileOutputStream fos = openFileOutput("temp" , MODE_APPEND);
												fos.write(inputString.getBytes());
												fos.write(13);
												fos.write(10);
												fos.close();
											}catch(Exception g)
											{
												g.printStackTrace();
											}
										}
										else
										{
											x = x + 1;
										}
									}
								}catch (IOException e)
								{
									e.printStackTrace();
								}	
								// Both the list and the per-app text file go before temp is copied
								// back in append mode.
								deleteFile(value);
								deleteFile(deletefile);
								inputString = "";
								try {
									BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
									while ((inputString = inputReader.readLine()) != null)
									{									
										try
										{
											FileOutputStream fos = openFileOutput(value , MODE_APPEND);
											fos.write(inputString.getBytes());
											fos.write(13);
											fos.write(10);
											fos.close();
										}catch(Exception g)
										{
											g.printStackTrace();
										}
									}
								}catch (IOException e){e.printStackTrace();} 
								
								x=0;
								deleteFile("temp");	
								finish();
								startActivity(getIntent());
							}
						}.start(); 
					}});
				alertDialoggggg.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.cancel();
					}});
				// this.value is the list file name set above, so in practice only a blank value1
				// triggers the hint.
				if (this.value.equals(" ") || value1.equals(" ") || this.value.equals("") || value1.equals("")) 
				{
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.select_cat_add_app);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG); 
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
					mytoast.show();
				}
				else
	  			{
					alertDialoggggg.show();
	  			}
			}
			else
			{
	  			this.value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
	  			if (this.value.equals(" "))
	  			{
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
					text.setText(R.string.first_select_category);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG); 
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
					mytoast.show();				
	  			}
	  			else
	  			{
	  				// Switch into remove mode: the user taps the icon of the app to remove
	  				if (inticn > 1)
	  				{
		  				tvcatlbl.setText(R.string.remove_app_from);
		  				tvcatlbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		  				tvapplbl.setText(R.string.tap_icon);
		  				tvapplbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		  				slt.setVisibility(View.GONE);
		  				slt1.setVisibility(View.GONE);
		  				slt2.setVisibility(View.GONE);
		  				slt3.setVisibility(View.GONE);
		      			canctbl.setVisibility(View.VISIBLE);
		      			rmvapp = 1;
	  				}
	  			}
			}
		break;
		// Acts only while the buttons are hidden. MODE_PRIVATE replaces the AppButtons file, so it
		// holds just the new 1.
		case SHOW_BUTTON:
			if (butt == 0)
			{
				butt = 1;
				try {
					FileOutputStream fos = openFileOutput("AppButtons", MODE_PRIVATE);
					fos.write("1".getBytes());
					fos.close();
				}catch(Exception g)
				{
					g.printStackTrace();
				}
				// Matches what onCreate does for shown buttons: a transparent window and a fade-in
				// layout animation on each row.
				getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				final Animation android = AnimationUtils.loadAnimation(this,R.anim.fade_in_app_buttons);
				LayoutAnimationController layoutcontroller = new LayoutAnimationController(android);
				TableLayout tablelayout = (TableLayout) findViewById(R.id.row1);
				TableLayout tablelayoutt = (TableLayout) findViewById(R.id.label);
				slt3.setVisibility(View.VISIBLE);
				slt.setVisibility(View.VISIBLE);
				slt1.setVisibility(View.VISIBLE);
				slt2.setVisibility(View.VISIBLE);
				
				for (int i = 0, count = tablelayout.getChildCount(); i < count; i++)
				{
		            final TableRow row = (TableRow) tablelayout.getChildAt(i);
		            row.setLayoutAnimation(layoutcontroller);
				}
				for (int i = 0, count = tablelayout.getChildCount(); i < count; i ++)
				{
		            final TableRow roww = (TableRow) tablelayoutt.getChildAt(i);
		            roww.setLayoutAnimation(layoutcontroller);
				}
			}
		break;
		
		// Acts only while the buttons are shown. It writes 0 and fades the buttons out, setting
		// them INVISIBLE after the 500 ms fade so their space stays.
		case HIDE_BUTTON:
			if (butt == 1)
			{
				butt = 0;
				try {
					FileOutputStream fos = openFileOutput("AppButtons", MODE_PRIVATE);
					fos.write("0".getBytes());
					fos.close();
				}catch(Exception g)
				{
					g.printStackTrace();
				}

				final Animation hide_buttonn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
				slt3.startAnimation(hide_buttonn);
				slt.startAnimation(hide_buttonn);
				slt1.startAnimation(hide_buttonn);
				slt2.startAnimation(hide_buttonn);
				
				new CountDownTimer(500, 500)
				{
					public void onTick(long millisUntilFinished){} 
					public void onFinish()
					{
						slt3.setVisibility(View.INVISIBLE);
						slt.setVisibility(View.INVISIBLE);
						slt1.setVisibility(View.INVISIBLE);
						slt2.setVisibility(View.INVISIBLE);
					}
				}.start();	
			}
		break;
		
		// Icon grid or wheel view: app_view is read by onCreate.
		case ICON:
		case WHEEL:
			try {
				FileOutputStream fos = openFileOutput("app_view", MODE_PRIVATE);
				// ICON writes 1 and WHEEL writes 0, matching how onCreate reads app_view.
				fos.write((item.getItemId() == ICON ? "1" : "0").getBytes());
				fos.close();
			} catch (Exception g) {
				g.printStackTrace();
			}
			finish();
			startActivity(getIntent());
		break;

		// Moves the app chosen on the wheel view one place up or down, its name and
		// package lines together.
		case MOVE_UP_APP:
		case MOVE_DOWN_APP:
			// value is the list file and value1 the name on the second wheel. This works from the
			// wheel view, where the second wheel holds names.
			value = "CatAPP" + wheelMenu1[getWheel(R.id.p1).getCurrentItem()] + "List";
			value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
			List<String> lines = new ArrayList<String>();
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(value)));
				while ((inputString = inputReader.readLine()) != null) {
					lines.add(inputString);
				}
			} catch (IOException | IllegalArgumentException e) {
				e.printStackTrace();
			}
			// indexOf finds the first line equal to the name. A result below 1 means not found
			// (-1) or the header line, and a hint is shown.
			int at = lines.indexOf(value1);
			if (at < 1) {
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
				TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
				text.setText(R.string.select_cat_add_app);
				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_LONG);
				mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140);
				mytoast.show();
				break;
			}
			// Line 0 is the " " header, so the pairs start at line 1.
			int to = item.getItemId() == MOVE_UP_APP ? at - 2 : at + 2;
			// A move happens only when the target pair lies wholly inside the list. With ' ', A,
			// pa, B, pb, moving B up gives at 3 and to 1, and both lines swap to give ' ', B, pb,
			// A, pa. Moving A up gives to -1, and the list stays as it is.
			if (to > 0 && to + 1 < lines.size()) {
				Collections.swap(lines, at, to);
				Collections.swap(lines, at + 1, to + 1);
				// The file is deleted and then written anew from the reordered lines, in a single
				// stream.
				deleteFile(value);
				try {
					FileOutputStream fos = openFileOutput(value, MODE_APPEND);
					for (String line : lines) {
						fos.write(line.getBytes());
						fos.write(13);
						fos.write(10);
					}
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The restart happens even when nothing moved.
			finish();
			startActivity(getIntent());
		break;

		// Manual entry needs a real category, so the header ' ' is refused.
		case MANUAL_ENTRY:
  			String name = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
  			if (name.equals(" "))
  			{
      			LayoutInflater inflater = getLayoutInflater();
      			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
      			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
      			text.setText(R.string.first_select_category);
      			Toast mytoast = new Toast(getBaseContext());
      			mytoast.setView(layouttoast);
      			mytoast.setDuration(Toast.LENGTH_LONG); 
      			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
      			mytoast.show();
  			}
  			else
  			{
				showInputDialog();
  			}
		break;

		case CHANGE_BUTTONS:
		{
			// Opens the style editor with this screen's name. onActivityResult restarts on
			// RESULT_OK, and onCreate then reads the style file again.
			Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
			i.putExtra("Layout", getString(R.string.app_launcher));
			startActivityForResult(i, 1);
		}
		break;

		// Same as the add-category button. 20 lines, the header plus 19 categories, is the limit.
		case ADD_CAT:
			x=0;
			inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
				while ((inputString = inputReader.readLine()) != null)
				{
					x = x + 1;
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		
			if (x == 20)
			{
	  			LayoutInflater inflater = getLayoutInflater();
	  			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
	  			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
	  			text.setText(R.string.max_app_reach);
	  			Toast mytoast = new Toast(getBaseContext());
	  			mytoast.setView(layouttoast);
	  			mytoast.setDuration(Toast.LENGTH_LONG); 
	  			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
	  			mytoast.show();
				x = 0;
			}
	  		else
	  		{
	  			x=0;
				listvalue = "";
				value = "";
				value2 = "";
				initWheel1(R.id.p1);
	  			showInputDialoggg();
	      	}
		break; 
		
		// Moves the selected category one place up in the category list
		case MOVE_UP_CAT:
  			vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
  			vibe.vibrate(20);
  			final String cate = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
  			if (cate.equals("") || cate.equals(" "))
  		    {
      			LayoutInflater inflater = getLayoutInflater();
      			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
      			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
      			text.setText(R.string.first_select_category);
      			Toast mytoast = new Toast(getBaseContext());
      			mytoast.setView(layouttoast);
      			mytoast.setDuration(Toast.LENGTH_LONG); 
      			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
      			mytoast.show();
  				break;
  		    }
  			x=0;
      		inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
				while ((inputString = inputReader.readLine()) != null)
				{					
					x = x + 1;
					if ( x == 2){
						item2 = inputString;
					}
					if ( x == 3){
						item3 = inputString;
					}
					if ( x == 4){
						item4 = inputString;
					}
					if ( x == 5){
						item5 = inputString;
					}
					if ( x == 6){
						item6 = inputString;
					}
					if ( x == 7){
						item7 = inputString;
					}
					if ( x == 8){
						item8 = inputString;
					}
					if ( x == 9){
						item9 = inputString;
					}
					if ( x == 10){
						item10 = inputString;
					}
					if ( x == 11){
						item11 = inputString;
					}
					if ( x == 12){
						item12 = inputString;
					}
					if ( x == 13){
						item13 = inputString;
					}
					if ( x == 14){
						item14 = inputString;
					}
					if ( x == 15){
						item15 = inputString;
					}
					if ( x == 16){
						item16 = inputString;
					}
					if ( x == 17){
						item17 = inputString;
					}
					if ( x == 18){
						item18 = inputString;
					}
					if ( x == 19){
						item19 = inputString;
					}
					if ( x == 20){
						item20 = inputString;
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			
			x=0;
			if (!item2.equals(cate)){
				if (item3.equals(cate)){
					temp = item2;
					item2 = item3;
					item3 = temp;
				}else if (item4.equals(cate)){
					temp = item3;
					item3 = item4;
					item4 = temp;
				}else if (item5.equals(cate)){
					temp = item4;
					item4 = item5;
					item5 = temp;
				}else if (item6.equals(cate)){
					temp = item5;
					item5 = item6;
					item6 = temp;
				}else if (item7.equals(cate)){
					temp = item6;
					item6 = item7;
					item7 = temp;
				}else if (item8.equals(cate)){
					temp = item7;
					item7 = item8;
					item8 = temp;
				}else if (item9.equals(cate)){
					temp = item8;
					item8 = item9;
					item9 = temp;
				}else if (item10.equals(cate)){
					temp = item9;
					item9 = item10;
					item10 = temp;
				}else if (item11.equals(cate)){
					temp = item10;
					item10 = item11;
					item11 = temp;
				}else if (item12.equals(cate)){
					temp = item11;
					item11 = item12;
					item12 = temp;
				}else if (item13.equals(cate)){
					temp = item12;
					item12 = item13;
					item13 = temp;
				}else if (item14.equals(cate)){
					temp = item13;
					item13 = item14;
					item14 = temp;
				}else if (item15.equals(cate)){
					temp = item14;
					item14 = item15;
					item15 = temp;
				}else if (item16.equals(cate)){
					temp = item15;
					item15 = item16;
					item16 = temp;
				}else if (item17.equals(cate)){
					temp = item16;
					item16 = item17;
					item17 = temp;
				}else if (item18.equals(cate)){
					temp = item17;
					item17 = item18;
					item18 = temp;
				}else if (item19.equals(cate)){
					temp = item18;
					item18 = item19;
					item19 = temp;
				}	
			}
			
			x=0;
			// The file is rewritten from the header and the non-blank items in order. Blank slots,
			// such as those past the last category, are skipped.
			deleteFile("CategoryAPPList");	
			try
			{
				FileOutputStream fos = openFileOutput("CategoryAPPList" , MODE_APPEND);
				fos.write(" ".getBytes());
		    	fos.write(13);
			   	fos.write(10);
			   	
			   	if (!item2.equals("") && !item2.equals(" "))
			   	{
			   		fos.write(item2.getBytes());
			   		fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item3.equals("") && !item3.equals(" "))
			   	{
			   		fos.write(item3.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item4.equals("") && !item4.equals(" "))
			   	{
				   	fos.write(item4.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item5.equals("") && !item5.equals(" "))
			   	{
				   	fos.write(item5.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item6.equals("") && !item6.equals(" "))
			   	{
				   	fos.write(item6.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item7.equals("") && !item7.equals(" "))
			   	{
				   	fos.write(item7.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item8.equals("") && !item8.equals(" "))
			   	{
				   	fos.write(item8.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item9.equals("") && !item9.equals(" "))
			   	{
				   	fos.write(item9.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item10.equals("") && !item10.equals(" "))
			   	{
				   	fos.write(item10.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item11.equals("") && !item11.equals(" "))
			   	{
				   	fos.write(item11.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item12.equals("") && !item12.equals(" "))
			   	{
				   	fos.write(item12.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item13.equals("") && !item13.equals(" "))
			   	{
				   	fos.write(item13.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item14.equals("") && !item14.equals(" "))
			   	{
				   	fos.write(item14.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item15.equals("") && !item15.equals(" "))
			   	{
				   	fos.write(item15.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item16.equals("") && !item16.equals(" "))
			   	{
				   	fos.write(item16.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item17.equals("") && !item17.equals(" "))
			   	{
				   	fos.write(item17.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item18.equals("") && !item18.equals(" "))
			   	{
				   	fos.write(item18.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item19.equals("") && !item19.equals(" "))
			   	{
				   	fos.write(item19.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item20.equals("") && !item20.equals(" "))
			   	{
				   	fos.write(item20.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
				fos.close();
			}catch (Exception e)
			{
				e.printStackTrace();
			}
						
			finish();
			startActivity(getIntent());
		break;
		
		// Moves the selected category one place down in the category list
		case MOVE_DOWN_CAT:
  			Vibrator vibbe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
  			vibbe.vibrate(20);
  			final String cat = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
  			if (cat.equals("") || cat.equals(" "))
  		    {
      			LayoutInflater inflater = getLayoutInflater();
      			View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup) findViewById(R.id.toastcustom));
      			TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
      			text.setText(R.string.first_select_category);
      			Toast mytoast = new Toast(getBaseContext());
      			mytoast.setView(layouttoast);
      			mytoast.setDuration(Toast.LENGTH_LONG); 
      			mytoast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,140); 
      			mytoast.show();
  				break;
  		    }
  			x=0;
      		inputString = "";
			try {
				BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CategoryAPPList")));
				while ((inputString = inputReader.readLine()) != null)
				{					
					x = x + 1;
					if ( x == 2){
						item2 = inputString;
					}
					if ( x == 3){
						item3 = inputString;
					}
					if ( x == 4){
						item4 = inputString;
					}
					if ( x == 5){
						item5 = inputString;
					}
					if ( x == 6){
						item6 = inputString;
					}
					if ( x == 7){
						item7 = inputString;
					}
					if ( x == 8){
						item8 = inputString;
					}
					if ( x == 9){
						item9 = inputString;
					}
					if ( x == 10){
						item10 = inputString;
					}
					if ( x == 11){
						item11 = inputString;
					}
					if ( x == 12){
						item12 = inputString;
					}
					if ( x == 13){
						item13 = inputString;
					}
					if ( x == 14){
						item14 = inputString;
					}
					if ( x == 15){
						item15 = inputString;
					}
					if ( x == 16){
						item16 = inputString;
					}
					if ( x == 17){
						item17 = inputString;
					}
					if ( x == 18){
						item18 = inputString;
					}
					if ( x == 19){
						item19 = inputString;
					}
					if ( x == 20){
						item20 = inputString;
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			
			// x records that a swap has happened. Without it, moving item2 down would leave the
			// category in item3, where the next test would move it again, and so on down the list.
			x=0;
			// Each test also needs a non-empty next line. The last category has none, so it stays
			// where it is.
			if (item2.equals(cat) && !item3.equals(""))
			{
				x = 1;
				temp = item3;
				item3 = item2;
				item2 = temp;

			}
			if (item3.equals(cat) && x == 0 && !item4.equals(""))
			{
				x = 1;
				temp = item4;
				item4 = item3;
				item3 = temp;
			}
			if (item4.equals(cat) && x == 0 && !item5.equals(""))
			{
				x = 1;
				temp = item5;
				item5 = item4;
				item4 = temp;
			}
			if (item5.equals(cat) && x == 0 && !item6.equals(""))
			{
				x = 1;
				temp = item6;
				item6 = item5;
				item5 = temp;
			}
			if (item6.equals(cat) && x == 0 && !item7.equals(""))
			{
				x = 1;
				temp = item7;
				item7 = item6;
				item6 = temp;
			}
			if (item7.equals(cat) && x == 0 && !item8.equals(""))
			{
				x = 1;
				temp = item8;
				item8 = item7;
				item7 = temp;
			}
			if (item8.equals(cat) && x == 0 && !item9.equals(""))
			{
				x = 1;
				temp = item9;
				item9 = item8;
				item8 = temp;
			}
			if (item9.equals(cat) && x == 0 && !item10.equals(""))
			{
				x = 1;
				temp = item10;
				item10 = item9;
				item9 = temp;
			}
			if (item10.equals(cat) && x == 0 && !item11.equals(""))
			{
				x = 1;
				temp = item11;
				item11 = item10;
				item10 = temp;
			}
			if (item11.equals(cat) && x == 0 && !item12.equals(""))
			{
				x = 1;
				temp = item12;
				item12 = item11;
				item11 = temp;
			}  
			if (item12.equals(cat) && x == 0 && !item13.equals(""))
			{
				x = 1;
				temp = item13;
				item13 = item12;
				item12 = temp;
			}
			if (item13.equals(cat) && x == 0 && !item14.equals(""))
			{
				x = 1;
				temp = item14;
				item14 = item13;
				item13 = temp;
			}
			if (item14.equals(cat) && x == 0 && !item15.equals(""))
			{
				x = 1;
				temp = item15;
				item15 = item14;
				item14 = temp;
			}
			if (item15.equals(cat) && x == 0 && !item16.equals(""))
			{
				x = 1;
				temp = item16;
				item16 = item15;
				item15 = temp;
			}
			if (item16.equals(cat) && x == 0 && !item17.equals(""))
			{
				x = 1;
				temp = item17;
				item17 = item16;
				item16 = temp;
			}
			if (item17.equals(cat) && x == 0 && !item18.equals(""))
			{
				x = 1;
				temp = item18;
				item18 = item17;
				item17 = temp;
			}
			if (item18.equals(cat) && x == 0&& !item19.equals(""))
			{
				x = 1;
				temp = item19;
				item19 = item18;
				item18 = temp;
			}
			// Rewrites the file from the header and the non-blank items, as the move-up case does.
			x=0;	
			deleteFile("CategoryAPPList");
				
			try
			{
				FileOutputStream fos = openFileOutput("CategoryAPPList" , MODE_APPEND);
				fos.write(" ".getBytes());
		    	fos.write(13);
			   	fos.write(10);
			   	
			   	if (!item2.equals("") && !item2.equals(" "))
			   	{
			   		fos.write(item2.getBytes());
			   		fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item3.equals("") && !item3.equals(" "))
			   	{
			   		fos.write(item3.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item4.equals("") && !item4.equals(" "))
			   	{
				   	fos.write(item4.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item5.equals("") && !item5.equals(" "))
			   	{
				   	fos.write(item5.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item6.equals("") && !item6.equals(" "))
			   	{
				   	fos.write(item6.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item7.equals("") && !item7.equals(" "))
			   	{
				   	fos.write(item7.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item8.equals("") && !item8.equals(" "))
			   	{
				   	fos.write(item8.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item9.equals("") && !item9.equals(" "))
			   	{
				   	fos.write(item9.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item10.equals("") && !item10.equals(" "))
			   	{
				   	fos.write(item10.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item11.equals("") && !item11.equals(" "))
			   	{
				   	fos.write(item11.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item12.equals("") && !item12.equals(" "))
			   	{
				   	fos.write(item12.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item13.equals("") && !item13.equals(" "))
			   	{
				   	fos.write(item13.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item14.equals("") && !item14.equals(" "))
			   	{
				   	fos.write(item14.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item15.equals("") && !item15.equals(" "))
			   	{
				   	fos.write(item15.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item16.equals("") && !item16.equals(" "))
			   	{
				   	fos.write(item16.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item17.equals("") && !item17.equals(" "))
			   	{
				   	fos.write(item17.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item18.equals("") && !item18.equals(" "))
			   	{
				   	fos.write(item18.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item19.equals("") && !item19.equals(" "))
			   	{
				   	fos.write(item19.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
			   	if (!item20.equals("") && !item20.equals(" "))
			   	{
				   	fos.write(item20.getBytes());
				   	fos.write(13);
				   	fos.write(10);
			   	}
				fos.close();
			}catch (Exception e)
			{
				e.printStackTrace();
			}
							
			finish();
			startActivity(getIntent());
		break;
		}
			// Every case, including those that break early, ends here and returns the superclass
			// result.
			return super.onOptionsItemSelected(item);
	}

    // Asks whether to remove the entry value1; on yes, fades out its icon and name,
    // then rewrites the list file without that entry and restarts the activity.
    protected void showInputDialogggg() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                this);

        alertDialog.setTitle(R.string.are_sure_remove);
        alertDialog.setMessage(value1+" ?");

        alertDialog
                .setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // icnn picks which of the twenty icon and label pairs fades over 1500 ms.
                        // A value matching no slot fades nothing, and the removal still goes
                        // ahead.
                        if(icnn.equals("1")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn1,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_1,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("2")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn2,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_2,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("3")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn3,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_3,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("4")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn4,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_4,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("5")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn5,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_5,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("6")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn6,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_6,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("7")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn7,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_7,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("8")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn8,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_8,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("9")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn9,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_9,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("10")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn10,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_10,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("11")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn11,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_11,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("12")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn12,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_12,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("13")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn13,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_13,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("14")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn14,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_14,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("15")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn15,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_15,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("16")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn16,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_16,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("17")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn17,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_17,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("18")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn18,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_18,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("19")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn19,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_19,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        if(icnn.equals("20")) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(icn20,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator.setDuration(1500);
                            objectAnimator.start();
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(nme_20,
                                    View.ALPHA, 1f, 0f);
                            objectAnimator1.setDuration(1500);
                            objectAnimator1.start();
                        }
                        // The rewrite starts after 2000 ms, once the 1500 ms fade is over.
                        new CountDownTimer(2000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {
                                x=0;
                                inputString="";
                                try {
                                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                                            openFileInput(value)));
                                    // Copies every line to "temp" except the matching entry and the line after it
                                    while ((inputString = inputReader.readLine()) != null) {
                                        if(!inputString.equals(value1)&&x!=1) {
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
                                            x=x+1;
                                        }
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // The old list is deleted before temp is copied back in append
                                // mode.
                                deleteFile(value);
                                inputString="";
                                try {
                                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                                            openFileInput("temp")));
                                    while ((inputString = inputReader.readLine()) != null) {
                                        try {
                                            FileOutputStream fos = openFileOutput(value, Context.MODE_APPEND);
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
                                x=0;
                                deleteFile("temp");
                                // The restart makes onCreate and updateStatus redraw the slots
                                // from the shorter list.
                                finish();
                                startActivity(getIntent());
                            }
                        }.start();
                    }

                })
                .setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        AlertDialog alert = alertDialog.create();

        // show it
        alert.show();
    }

    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException for an
     * unknown name, which maps to false. The prune in onCreate uses it.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
	
}
