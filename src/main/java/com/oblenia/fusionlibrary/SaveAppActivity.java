/*
 * Lets the user pick one installed, non-system app from a wheel and append it to the app list of
 * the category passed in the intent. onCreate styles the action bar and the selection button from
 * the saved button style, then collects the app labels into wheelItems and reads the vibrate and
 * click settings. Wheel changes call updateStatus, which shows the current item in text and gives
 * optional vibration and click feedback. Tapping selectedView starts a short timer whose onFinish
 * looks up the package, skips duplicates, writes a label line and a package line to
 * "CatAPP"+name+"List", and returns RESULT_OK.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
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
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class SaveAppActivity extends Activity {
	Context context;
	TextView selectedView;
	String selectedResult;
	/**
	 * Sound ID from clickSound.load, played by updateStatus when clicks are enabled.
	 */
	int click = 0;
	SoundPool clickSound;
	String value = "";
	String name;
	/**
	 * Only the exact text "1", read from the Click and Vibrate files, turns the feedback on; a
	 * missing file keeps "0".
	 */
	String clickEnabled = "0";
	String vibrateEnabled = "0";
	/**
	 * During the label scan it alternates between 1 and 2. After the scan it is reset and reused
	 * as the duplicate flag in onFinish, where 1 means already listed.
	 */
	int x = 0;
	/**
	 * One entry per wheel position, so getCurrentItem() indexes it directly.
	 */
	String[] wheelItems;
	private boolean wheelScrolled = false;
	String buttonStyle = "";
	String addAppText;
    int lastFlag;
	Shimmer shimmer;
	/**
	 * Included labels joined with commas; labels have their own commas stripped so the split gives
	 * one item per app.
	 */
	String appNames;
	int appCount;
	String inputString = " ";
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestFeature must run before any content is added, which is why the window setup comes
		// before super.onCreate and setContentView.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		final ActionBar actionBar = getActionBar();
		assert actionBar != null;
		// Eight hex digits are read as alpha first, so alpha 00 makes this default background
		// fully transparent. The style checks below replace it.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		// setDisplayOptions with a single flag replaces all display options, so only the custom
		// view is shown.
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER;
		final ShimmerTextView titleView = (ShimmerTextView) findViewById(R.id.title);
		titleView.setText(R.string.app_launcher);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		shimmer = new Shimmer();
		shimmer.start(titleView);
		// Overrides the text set above; the shimmer started on the same view keeps running.
		titleView.setText(R.string.download_apps);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_save_app);

		final Intent intent = getIntent();
		// If the extra is absent, name is null and concatenation puts the text "null" into the
		// label and the list file name.
		name = intent.getStringExtra("Category");
		
		TextView addAppLabel = (TextView) findViewById(R.id.addapplabel);
		selectedView = (TextView) findViewById(R.id.selected);

		addAppText = getString(R.string.add_app_to)+"\n"+getString(R.string.category_dash)+name;
		addAppLabel.setText(addAppText);

		// Each line replaces the previous one, so the last line of the file is the style used.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("App Launcher Button")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null) {
				buttonStyle = inputString;
			}

		} catch (IOException e) {
			// A missing or unreadable style file falls back to this style.
			buttonStyle = "Black_Square_Gold";
			e.printStackTrace();
		
		}
		
		

		// At most one of these checks matches. An unknown style keeps the layout background and
		// the transparent action bar. Oval styles still pair with a square drawable for the action
		// bar, and every Gold style uses the _g drawables.
		if (buttonStyle.equals("Gray_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.gray_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (buttonStyle.equals("Blue_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.blue_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (buttonStyle.equals("Red_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.red_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));

		}

		if (buttonStyle.equals("Purple_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.purple_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));

		}

		if (buttonStyle.equals("Pink_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.pink_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));

		}

		if (buttonStyle.equals("Green_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.green_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));

		}

		if (buttonStyle.equals("Gold_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.gold_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));

		}
		
		if (buttonStyle.equals("Black_Oval_Silver")) {
			selectedView.setBackgroundResource(R.drawable.black_oval_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));

		}

		if (buttonStyle.equals("Gray_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.gray_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (buttonStyle.equals("Blue_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.blue_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (buttonStyle.equals("Red_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.red_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s));

		}

		if (buttonStyle.equals("Purple_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.purple_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s));

		}

		if (buttonStyle.equals("Pink_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.pink_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s));

		}

		if (buttonStyle.equals("Green_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.green_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s));

		}

		if (buttonStyle.equals("Gold_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.gold_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s));

		}
		
		if (buttonStyle.equals("Black_Square_Silver")) {
			selectedView.setBackgroundResource(R.drawable.black_square_l);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s));

		}
		
		if (buttonStyle.equals("Gray_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.gray_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));

		}

		if (buttonStyle.equals("Blue_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.blue_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));

		}

		if (buttonStyle.equals("Red_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.red_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));

		}

		if (buttonStyle.equals("Purple_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.purple_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));

		}

		if (buttonStyle.equals("Pink_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.pink_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));

		}

		if (buttonStyle.equals("Green_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.green_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));

		}

		if (buttonStyle.equals("Gold_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.gold_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));

		}
		
		if (buttonStyle.equals("Black_Oval_Gold")) {
			selectedView.setBackgroundResource(R.drawable.black_oval_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));

		}

		if (buttonStyle.equals("Gray_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.gray_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_square_s_g));

		}

		if (buttonStyle.equals("Blue_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.blue_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));

		}

		if (buttonStyle.equals("Red_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.red_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_square_s_g));

		}

		if (buttonStyle.equals("Purple_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.purple_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.purple_square_s_g));

		}

		if (buttonStyle.equals("Pink_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.pink_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.pink_square_s_g));

		}

		if (buttonStyle.equals("Green_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.green_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_square_s_g));

		}

		if (buttonStyle.equals("Gold_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.gold_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_square_s_g));

		}
		
		if (buttonStyle.equals("Black_Square_Gold")) {
			selectedView.setBackgroundResource(R.drawable.black_square_l_g);
			actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_square_s_g));

		}

		// Values are in pixels; setting a background resource can replace padding, so padding is
		// set after the style checks.
		selectedView.setPadding(0, 20, 0, 20);
		
		PackageManager pm = getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo packageInfo : packages) {
			inputString = packageInfo.packageName;
			ApplicationInfo ai = null;
			try {
				ai = pm.getApplicationInfo(inputString, 0);
			} catch (final PackageManager.NameNotFoundException e1) {
			}
			if ((ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1) {
				lastFlag = 0;
			} else if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
				lastFlag = 0;
			} else {
				String appName = (ai != null ? pm.getApplicationLabel(ai) : "(unknown)").toString();
				// Apps whose label is one of these strings are left out of the wheel.
				if (!((appName.equals("Fusion Library"))||(appName.equals("Personal Database"))||(appName.equals("Informaci\u00f3n Personal"))
						||(appName.equals("\uac1c\uc778 \uc815\ubcf4"))||(appName.equals("\u500b\u4eba\u60c5\u5831"))||(appName.equals("\u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0917\u0924 \u0921\u0947\u091f\u093e\u092c\u0947\u0938"))
						||(appName.equals("\u4e2a\u4eba\u6570\u636e\u5e93"))||(appName.equals("Informazioni personali"))||(appName.equals("Renseignements personnels"))
						||(appName.equals("Pers\u00f6nliche Datenbank"))||(appName.equals("Informa\u00e7\u00f5es Pessoais")))) {// App Will Not Appear
					// Example with labels "Maps" then "Foo, Bar": the first sets appNames to
					// "Maps" with x 1; the second makes x 2, so x goes back to 1 and appNames
					// becomes "Maps,Foo Bar". Every later app takes the same branch, so all
					// included apps are appended.
					x++;
					appCount++;
					// Commas would split one label into several wheel items at the split below.
					appName = appName.replaceAll(",", "");
					if (appCount == 1) {
						appNames = appName;
					} else if (x == 2) {
						x = 1;
						appNames = appNames + ",";
						appNames = appNames + appName;
					}

				} else {
					lastFlag = 0;
				}

			}
		}
		// Labels are in the order getInstalledApplications returned them.
		wheelItems = appNames.split(",");
		// Clears the counters; x must be 0 before the tap handler uses it as the duplicate flag.
		x = 0;
		appCount = 0;
		
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Vibrate")));
			String vibString;
			while ((vibString = inputReader.readLine()) != null) {
				vibrateEnabled = vibString;

			}
			} catch (IOException e1) {
			e1.printStackTrace();
	}
		
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Click")));
			String clickString;
			while ((clickString = inputReader.readLine()) != null) {
				clickEnabled = clickString;

			}
			} catch (IOException e1) {
			e1.printStackTrace();
	}
		
		
		

		
	    // The tap saves the current wheel item for the category and closes the screen.
	    selectedView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_button);
				selectedView.startAnimation(hyperspaceJumpAnimation);
				final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				// Unlike updateStatus, this vibration ignores the Vibrate setting.
				vibe.vibrate(20);
				// Shows the wait toast on each 500 ms tick and saves in onFinish about 900 ms
				// after the tap.
				new CountDownTimer(900, 500) {

					@Override
					public void onTick(long millisUntilFinished) {
						// The toast layout is inflated on each tick, so every toast is a new view.
						final LayoutInflater inflater = getLayoutInflater();
						final View layout = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
						final TextView text = (TextView) layout.findViewById(R.id.texttoast);
						text.setText(R.string.please_wait);
						final Toast toast = new Toast(getBaseContext());
						toast.setView(layout);
						toast.setDuration(Toast.LENGTH_LONG);
						toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
						toast.show();

					}

					@Override
					public void onFinish() {
						// Reads the wheel at finish time, so a scroll during the countdown changes
						// what is saved.
						text.setText(wheelItems[getWheel(R.id.p1).getCurrentItem()]);
					    selectedResult = text.getText().toString();
						final PackageManager pm = getPackageManager();
						final List<ApplicationInfo> l = pm.getInstalledApplications(PackageManager.GET_META_DATA);
					    String canonicalName = "";
						// Matches the label, its commas removed as on the wheel, exactly, and the
						// last match wins. If nothing matches, canonicalName stays "" and an empty
						// line is written for it.
						for (final ApplicationInfo ai : l) {
							final String n = pm.getApplicationLabel(ai).toString();
							if (n.replaceAll(",", "").equals(selectedResult)) {
								canonicalName = ai.packageName;
							}
						}
						
					    // A missing list file ends the check with x at 0, and the append below
					    // creates the file.
					    try {// Checks Duplicate Applications
					        BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CatAPP"+name+"List")));
					        String inputString;
					        while ((inputString = inputReader.readLine()) != null) {
					            // Lines alternate between label and package name, so the label is
					            // compared against both kinds; readLine drops the "\r\n" ending,
					            // so lines compare without it.
					            if (selectedResult.equals(inputString)) x = 1;
					        }

					    } catch (IOException | IllegalArgumentException e) {
					        e.printStackTrace();
					    }
					    // A duplicate returns the same result as a new save, so the caller cannot
					    // tell them apart.
					    if (x == 1) {
					        Intent intent = new Intent();
					        intent.putExtra("done", "1");
					        setResult(RESULT_OK, intent);
					        finish();
					    } else {
					        try {
					            // MODE_APPEND adds a two-line record of label then package name,
					            // each ended by "\r\n", after any earlier records.
					            FileOutputStream fos = openFileOutput("CatAPP"+name+"List", Context.MODE_APPEND);
					            fos.write(selectedResult.getBytes());
					            fos.write('\r');
					            fos.write('\n');
					            // Empty when no label matched, which writes an empty second line.
					            fos.write(canonicalName.getBytes());
					            fos.write('\r');
					            fos.write('\n');
					            fos.close();
					        } catch (Exception g) {
					            g.printStackTrace();
					            return;
					        }
					        Intent intent = new Intent();
					        intent.putExtra("done", "1");
					        setResult(RESULT_OK, intent);
					        finish();
					    }
					}

									
				}.start();
					
				

			}

		});

				
		// Up to 5 sounds can play at once on the music stream.
		clickSound = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		click = clickSound.load(this, R.raw.click, 1);
		context = this;
		// Runs after wheelItems is built, because the adapter reads that array.
		initWheel1(R.id.p1);
		
		// updateStatus and onFinish both write to this view, so it must be set before any wheel
		// change or tap is handled.
		text = (TextView) findViewById(R.id.result);
	}
    private TextView text;
	

	

	/**
	 * Updates status
	 */
	private void updateStatus() {
		// Shows the wheel item now under the selector.
		text.setText(wheelItems[getWheel(R.id.p1).getCurrentItem()]);
		if (vibrateEnabled.equals("1")) {
			final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibe.vibrate(15);	
		}
		if (clickEnabled.equals("1")) {
			if (click != 0) {
				// Full volume on both channels, priority 0, no loop, normal rate.
				clickSound.play(click, 1, 1, 0, 0, 1);
			}
		}

		
	}

	
	/**
	 * Initializes wheel
	 * 
	 * @param id
	 *            the wheel widget Id
	 */
	private void initWheel1(int id) {
		WheelView wheel = getWheel(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<>(context, wheelItems));
		// Two rows of the wheel are visible at a time.
		wheel.setVisibleItems(2);
		// The listeners are added after the first item is set, so this cannot reach updateStatus
		// before text is assigned.
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);

	}
	

	/**
	 * Returns the current item of the wheel
	 * 
	 * @param id
	 *            the wheel widget Id
	 */
	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}

	
	
	/**
	 * Returns wheel by Id
	 * 
	 * @param id
	 *            the wheel Id
	 * @return the wheel with passed Id
	 */
	private WheelView getWheel(int id) {
		// Returns whatever view has this id, cast to WheelView; with no match it returns null.
		return (WheelView) findViewById(id);
	}


	
	/**
	 * Wheel scrolled listener
	 */
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		@Override
		public void onScrollingStarted(WheelView wheel) {

		}

		@Override
		public void onScrollingFinished(WheelView wheel) {

		}

		// While this is true, changedListener skips updateStatus; onScrollEnds clears it and
		// refreshes once.
		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;

		}

		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();

		}
	};

	/**
	 * Wheel changed listener
	 */
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {

			// During a scroll that has set wheelScrolled, changes are skipped, and only the final
			// position triggers feedback.
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};

}
