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
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
import java.util.List;
import java.util.Locale;

/**
 * Launcher screen that groups apps into user-named categories kept in private files, and shows
 * them either as a 20-slot icon grid or as two wheels. CategoryAPPList holds one category per
 * line. Each category has a file named "CatAPP" + category + "List" that holds name and package
 * lines in pairs. Every such file starts with a single " " line standing for "nothing selected",
 * so readers skip the first line and callers treat " " as no choice. Lines end in "\r\n". Rewrites
 * go through a file named "temp" opened in append mode, so "temp" has to be deleted after each
 * rewrite or the next rewrite inherits its lines.
 */
public class AppLauncherActivity extends Activity {

	/**
	 * Category names as shown on the p1 wheel; index 0 is the " " placeholder line of
	 * CategoryAPPList.
	 */
	String[] wheelMenu1;
	/**
	 * Lines of the selected category's list file, as shown on the p2 wheel.
	 */
	String[] wheelMenu2;
	TextView slt4, nme_1, nme_2, nme_3, nme_4, nme_5, nme_6, nme_7, nme_8, nme_9, nme_10,
	nme_11, nme_12, nme_13, nme_14, nme_15, nme_16, nme_17, nme_18, nme_19, nme_20;
	ImageView icn1, icn2, icn3, icn4, icn5, icn6, icn7, icn8, icn9, icn10, icn11,
	icn12, icn13, icn14, icn15, icn16, icn17, icn18, icn19, icn20, imageView;
	TextView tvcatlbl, tvapplbl, tst;
	TextView slt, slt1, slt2, slt3;
	/**
	 * Name of the per-app "Text" file removed together with an app in wheel view.
	 */
	String deletefile;
	/**
	 * The imageView tap launches only when this is neither empty nor " ".
	 */
	String listvalue;
	String value, value2, urlString, strg = "";
	TableLayout tbllay, tb1, canctbl;
	LinearLayout wheell2;
	Context ctx;
	String inputString;
	/**
	 * x, y, z and action are scratch counters shared by several file loops in this class. Each
	 * loop expects them at 0 and sets them back to 0 when done, so a new loop that uses them must
	 * do the same.
	 */
	int x = 0;
	Shimmer shimmer;
	int z = 0;
	Vibrator vibe;
	/**
	 * nmeN and pkgN hold the name and package of grid slot N, for N from 1 to 20.
	 */
	String nme1, nme2, nme3, nme4, nme5, nme6, nme7, nme8, nme9, nme10, nme11,
	nme12, nme13, nme14, nme15, nme16, nme17, nme18, nme19, nme20;
	String pkg1, pkg2, pkg3, pkg4, pkg5, pkg6, pkg7, pkg8, pkg9, pkg10, pkg11,
	pkg12, pkg13, pkg14, pkg15, pkg16, pkg17, pkg18, pkg19, pkg20;
	int y = 0;
	String tempvalue = " ";
	String cat = "", value1 = "";
	/**
	 * rmvapp is 0 when an icon tap launches its app, and 1 in remove mode, where a tap asks to
	 * remove the app instead.
	 */
	int rmvapp = 0, tmp;
	String n = "";
	String strgname, strgpackage;
	String canonicalName = "";
	int lch = 1;
	int inticn = 0;
	/**
	 * butt is 0 when the AppButtons file hides the four action buttons, and 1 otherwise.
	 */
	int butt = 1;
	int action = 0;
	/**
	 * Kept when the Locale file is missing or empty.
	 */
	String languageToLoad = "en";
	/**
	 * "0" means the wheel view and "1" the icon grid; the value is set from the app_view file.
	 */
	String vieww = "1";
	String icnn = "";
	private Tracker mTracker;

	/**
	 * Builds the screen, prunes uninstalled apps from every category, applies the saved view,
	 * language and button style, wires all taps and fills both wheels. Each removal ends in
	 * finish() and startActivity(getIntent()), so all of this reruns and the files are read
	 * afresh.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before any content is set, so this stays ahead of
		// setContentView.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		final ActionBar bar = getActionBar();
		// Assertions are normally off at runtime; without an action bar, the next line throws
		// instead.
		assert bar != null;
		// The colour is #AARRGGBB with alpha 00, so the bar itself is fully transparent over the
		// content. The stacked bar below uses an opaque #008888.
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		bar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));

		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main);
		ActionBar.LayoutParams p = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
		p.gravity = Gravity.CENTER;
		// The title view belongs to the custom action bar view set just above, which is why it can
		// be found before setContentView.
		ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
		ttle.setText(R.string.app_launcher);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		shimmer = new Shimmer();
		shimmer.start(ttle);
		overridePendingTransition(R.anim.from_zoom, R.anim.to_zoom);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_launcher);
		// Get tracker.
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		mTracker.setScreenName("App Launcher");
		// A screen view is sent on every onCreate, including the restarts after each removal.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		listvalue = value = value2 = "";
		// Receives the saved button style name read further down.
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
		tbllay.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);
		wheell2.setVisibility(View.GONE);
		tb1 = (TableLayout) findViewById(R.id.tabletoast);
		tst = (TextView) findViewById(R.id.toast);

		inputString = "";
		// Rewrite every category list, keeping only the name/package pairs of apps that are still installed
		try {
			InputStream inputStream = openFileInput("CategoryAPPList");
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader inputReader = new BufferedReader(inputStreamReader);
			String receiveString;

			while ((receiveString = inputReader.readLine()) != null) {
				inputString = receiveString;
				// The " " header is written to temp once per category, before that category's
				// pairs, so every rebuilt list keeps the placeholder as its first line. z goes
				// back to 0 only after temp has been copied back and deleted.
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
				// The first line of CategoryAPPList is the " " placeholder and has no list to
				// prune.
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
							// The first line of each category list is its " " header, already
							// written into temp.
							if (y > 1) {
								// action alternates 0, 1, 0 and so on: even data lines are names,
								// and odd ones are the package of the name before. A trailing name
								// without a package line is dropped.
								if (action == 0) {
									strgname = strg;
								}
								if (action == 1) {
									strgpackage = strg;
									// Only pairs whose package is still installed are copied. For
									// example, the lines " ", A, a.pkg, B, b.pkg with b.pkg
									// uninstalled leave " ", A, a.pkg.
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
								if (action == 0) {
									action = 1;
								} else {
									action = 0;
								}
							}
						}

						// The list is deleted first because the copy back appends line by line
						// under the same name.
						deleteFile("CatAPP" + cat + "List");

						try {
							InputStream inputStreammm = openFileInput("temp");
							InputStreamReader inputStreamReaderrr = new InputStreamReader(inputStreammm);
							BufferedReader inputReaderrr = new BufferedReader(inputStreamReaderrr);
							String receiveStringgg;

							while ((receiveStringgg = inputReaderrr.readLine()) != null) {
								inputString = receiveStringgg;
								String nnn = inputString;
								try {
									FileOutputStream fos = openFileOutput("CatAPP" + cat + "List", Context.MODE_APPEND);
									fos.write(nnn.getBytes());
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

						// temp must be gone before the next category, whose header and pairs are
						// appended to it.
						deleteFile("temp");

						inputString = "";
						cat = "";
						action = 0;
						z = 0;
						y = 0;
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// The counters go back to zero for the later loops that share them.
		x = 0;
		inputString = "";
		cat = "";
		action = 0;
		z = 0;
		y = 0;

		// Leaves remove mode. It restores the headings, shows the four action buttons again, hides
		// the cancel table and lets icon taps launch apps again.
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

		// Grid slot 1. In normal mode the tap fades the icon and its label, shows a "please wait"
		// toast and launches pkg1 after 800 ms. In remove mode it hands slot 1 to the remove
		// dialog instead.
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
					// Both arguments are 800, so onTick has nothing to do and onFinish launches
					// once, 800 ms after the tap.
					new CountDownTimer(800, 800) {

						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							// A null intent means the package has no launch entry; the tap then
							// ends without a message.
							Intent mIntent = getPackageManager().getLaunchIntentForPackage(pkg1);
							if (mIntent != null) {
								try {
									startActivity(mIntent);
								} catch (ActivityNotFoundException err) {
									// A vanished launch target is ignored; tmp is written only to
									// fill the catch block.
									tmp = 0;
								}
							}
						}
					}.start();

				} else {
					// value becomes the list file name of the category on the p1 wheel, so "Games"
					// gives "CatAPPGamesList". value1 becomes the app name in this slot.
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value = "CatAPP" + value + "List";
					value1 = nme1;
					showInputDialogggg();
					icnn = "1";
				}
			}
		});

		// Slots 2 to 20 repeat slot 1 with their own icnN, nme_N, pkgN and nmeN.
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

		// The last line of app_view wins: "0" shows the wheel view and anything else the icon
		// grid. Without the file, the grid set up above stays.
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

		try {
			InputStream inputStream4 = openFileInput("Locale");
			InputStreamReader inputStreamReader4 = new InputStreamReader(inputStream4);
			BufferedReader bufferedReader4 = new BufferedReader(inputStreamReader4);
			// The last line of the Locale file wins; without the file, "en" stays.
			while ((inputString = bufferedReader4.readLine()) != null) {
				languageToLoad = inputString;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		Locale locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// Text already resolved from resources keeps the former language. getString calls after
		// this point, such as the button style file name and the default category names, use the
		// loaded one.
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		try {
			// The file name depends on the localized app_launcher string, so a language change
			// points it at a different file.
			InputStream inputStream = openFileInput(getString(R.string.app_launcher) + " Button");
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader inputReader = new BufferedReader(inputStreamReader);
			String receiveString;

			while ((receiveString = inputReader.readLine()) != null) {
				urlstrg = receiveString;
			}
		} catch (IOException e) {
			// Also used when the file is missing, so the default style is Black_Square_Gold.
			urlstrg = "Black_Square_Gold";
		}

		// Style names read Colour_Shape_Trim. The four small buttons take the _s drawable and the
		// launch button the _l one, and the Gold trim adds _g. The action bar always gets the
		// square _s drawable of the same colour and trim. An unknown name matches no branch and
		// leaves the layout's backgrounds and the transparent bar.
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

		if (urlstrg.equals("Black_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.black_oval_s);
			slt1.setBackgroundResource(R.drawable.black_oval_s);
			slt2.setBackgroundResource(R.drawable.black_oval_s);
			slt3.setBackgroundResource(R.drawable.black_oval_s);
			slt4.setBackgroundResource(R.drawable.black_oval_l);
			bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));
		}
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
		// Padding is set after the backgrounds, since a background drawable can bring its own
		// padding.
		slt.setPadding(0, 20, 0, 20);
		slt1.setPadding(0, 20, 0, 20);
		slt2.setPadding(0, 20, 0, 20);
		slt3.setPadding(0, 20, 0, 20);
		slt4.setPadding(0, 20, 0, 20);

		inputString = "";
		try {
			// The last line of AppButtons wins: "0" hides the four action buttons, and anything
			// else keeps them and fades the grid rows in. Without the file, nothing changes.
			InputStream inputStream = openFileInput("AppButtons");
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader inputReader = new BufferedReader(inputStreamReader);
			String receiveString;

			while ((receiveString = inputReader.readLine()) != null) {
				inputString = receiveString;
				if (inputString.equals("0")) {
					butt = 0;

					// INVISIBLE rather than GONE, so the hidden buttons still take up their space.
					slt3.setVisibility(View.INVISIBLE);
					slt.setVisibility(View.INVISIBLE);
					slt1.setVisibility(View.INVISIBLE);
					slt2.setVisibility(View.INVISIBLE);

				} else {
					butt = 1;
					getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

					Animation androidAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_app_buttons);

					LayoutAnimationController layoutcontroller = new LayoutAnimationController(androidAnimation);

					TableLayout tablelayout = (TableLayout) findViewById(R.id.row1);
					TableLayout tablelayoutt = (TableLayout) findViewById(R.id.label);

					// Every child of row1 and label must be a TableRow, or the casts throw.
					for (int i = 0; i < tablelayout.getChildCount(); i++) {
						TableRow row = (TableRow) tablelayout.getChildAt(i);
						row.setLayoutAnimation(layoutcontroller);
					}
					// The loop is bounded by row1's child count, so label needs at least as many
					// rows as row1.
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
		// Wheel view launch: starts the app whose label matches the selected name.
		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				// listvalue stays empty or the " " placeholder until an app is chosen.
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

							// Labels are matched by containment in either direction, and the loop
							// never stops early, so the last matching app in the list wins.
							// "Notes" matches "Notes", "Notes Pro" and also "No".
							for (ApplicationInfo ai : l) {
								n = (String) pm.getApplicationLabel(ai);
								if (n.contains(listvalue) || listvalue.contains(n)) {
									canonicalName = ai.packageName;
								}
							}

							Intent mIntent = getPackageManager().getLaunchIntentForPackage(canonicalName);

							// With no match, or a match without a launch entry, the error toast
							// shows instead.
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

		// Add-app button: opens SaveAppActivity for the category on the p1 wheel unless that
		// category's list is full.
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

					// Counts every line, header included.
					while ((inputString = inputReaderr.readLine()) != null) {
						x++;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 41 lines are the header plus 20 name/package pairs, one per grid slot. Only a
				// count of exactly 41 blocks adding; a missing file counts 0 and goes on.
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

					// A local copy that shadows the field, final so the timer can read it.
					final String value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					// " " is the placeholder category, meaning nothing is selected.
					if (!value.equals("") && !value.equals(" ")) {

						// onTick runs right at the start and about 500 ms in, so the toast is
						// raised up to twice before SaveAppActivity opens at 900 ms.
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

		// Remove-app button. In wheel view it asks to remove the app selected on p2. In grid view
		// it switches to remove mode, where icon taps pick the app.
		slt3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.vibrate(20);
				if (vieww.equals("0")) {
					value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
					value1 = wheelMenu2[getWheel(R.id.p2).getCurrentItem()];
					value = "CatAPP" + value + "List";
					// Category "Games" and app "A" give value "CatAPPGamesList" and deletefile
					// "CatAPPGamesListAText".
					deletefile = value + value1 + "Text";
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(AppLauncherActivity.this);

					// Setting Dialog Title
					alertDialog.setTitle(R.string.are_sure_remove);

					// Setting Dialog Message
					alertDialog.setMessage((value1) + " ?");

					// Setting Positive "Yes" Button
					alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							ObjectAnimator.ofFloat(imageView, View.ALPHA, 1, 0).setDuration(1500).start();
							// The 2 s timer covers the 1.5 s fade before the list is rewritten and
							// the screen restarts.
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
											// The first line equal to value1 sets x to 1, and the
											// line after it, its package, pushes x to 2, so both
											// are left out. For example, " ", A, a.pkg, B, b.pkg
											// with value1 "B" leaves " ", A, a.pkg. A later line
											// equal to value1 is dropped on its own, and the line
											// after it is kept.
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
									// Both files go before the copy back, which appends to value.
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
									// Restarting reruns onCreate, so the wheels and the grid read
									// the new files.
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
					// " " is the placeholder category.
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

						// Remove mode starts only when inticn is above 1; otherwise the tap does
						// nothing further.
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

							// From here on, icon taps open the remove dialog instead of launching.
							rmvapp = 1;
						}
					}
				}
			}
		});

		// Remove-category button. After confirmation it deletes the category's per-app Text files,
		// its line in CategoryAPPList and its list file, then restarts the screen.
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

							while ((inputString = inputReader3.readLine()) != null) {
								// Every line, names and packages alike, is tried as a Text file
								// name. deleteFile returns false for names that don't exist, so
								// the extra tries do nothing.
								String deleteFile = filestodelete + inputString + "Text";
								deleteFile(deleteFile);
							}
						} catch (IOException e) {
							e.printStackTrace();
						}

						inputString = "";
						try {
							InputStream inputStream3 = openFileInput("CategoryAPPList");
							InputStreamReader inputStreamReader3 = new InputStreamReader(inputStream3);
							BufferedReader inputReader3 = new BufferedReader(inputStreamReader3);

							while ((inputString = inputReader3.readLine()) != null) {
								// Every line equal to the name is dropped, duplicates included.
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
						// Deleted before the copy back, which appends.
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

						// value is reused as the list file name from here on.
						value = "CatAPP" + value + "List";
						deleteFile(value);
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

		// Add-category button: refuses when CategoryAPPList is full, otherwise opens the new
		// category dialog.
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
				// 20 lines are the " " header plus 19 categories. Only a count of exactly 20
				// blocks adding.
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
					// Cleared so no earlier selection carries into the new category dialog.
					listvalue = "";
					value = "";
					value2 = "";

					initWheel1(R.id.p1);

					showInputDialogg();
				}
			}
		});

		inputString = "";
		try {
			InputStream inputStream2 = openFileInput("CategoryAPPList");
			InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
			BufferedReader inputReader2 = new BufferedReader(inputStreamReader2);
			// The loop only proves the file exists; a missing file lands in the catch, which
			// creates the defaults.
			while ((inputString = inputReader2.readLine()) != null) {
				tmp = 0;
			}
		} catch (IOException e2) {
			// No category list yet: create the default categories
			try {
				// The header line comes first, then four default categories named in the language
				// loaded above.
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
				// "CatAPP" + " " + "List" gives "CatAPP List", the list file of the placeholder
				// category, so a selection of nothing still finds a file.
				FileOutputStream fos = openFileOutput("CatAPP List", Context.MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.close();
			} catch (Exception e8) {
				e8.printStackTrace();
			}
			try {
				// Each default list starts with just the " " header.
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
		// Join the category names into one comma-separated string for the first wheel
		try {
			InputStream inputStream2 = openFileInput("CategoryAPPList");
			InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
			BufferedReader inputReader2 = new BufferedReader(inputStreamReader2);

			while ((inputString = inputReader2.readLine()) != null) {
				x = x + 1;
				z = z + 1;
				// Commas are removed because "," separates the wheel entries, and file names are
				// later built from the wheel entry.
				inputString = inputString.replaceAll(",", "");
				if (z == 1) {
					strg = inputString;
				} else {
					// After the first line, x goes 1, 2, back to 1 on every line, so each further
					// line is appended. For example, " ", Games, Audio gives " ,Games,Audio".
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
		// Index 0 is the " " placeholder, which is why the buttons test for " ".
		wheelMenu1 = strg.split(",");
		x = 0;
		z = 0;

		// The second wheel is filled from the list file of whatever p1 shows now, joined the same
		// way as the first.
		value = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
		tempvalue = value;
		inputString = "";
		try {
			InputStream inputStream2 = openFileInput("CatAPP" + value + "List");
			InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2);
			BufferedReader inputReader2 = new BufferedReader(inputStreamReader2);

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
		ctx = this;

		initWheel1(R.id.p1);
		initWheel2(R.id.p2);
	}
}
