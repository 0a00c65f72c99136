/*
 * Adds one song, named by the SongName intent extra, to a category the user picks on a wheel.
 * onCreate first applies the language stored in the Locale file. It then styles the action bar,
 * themes both buttons from a stored style name, and builds the wheel items from the
 * CategoryMp3List file. The add button appends the song to the file CatMp3<category>List unless an
 * identical line is already there, shows a confirmation toast and finishes; the cancel button only
 * finishes. The scroll and change listeners keep catname in step with the wheel, and the add
 * handler reads the wheel again before using it.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class AddMP3CatActivity extends Activity {

	/**
	 * Wheel items built from CategoryMp3List. Item 0 is always the empty string, because strg
	 * starts empty and every kept line is added after a comma.
	 */
	String[] wheelMenu1;
	/**
	 * True between onScrollStarts and onScrollEnds. While it is set, the change listener leaves
	 * catname alone, and the end of the scroll updates it once.
	 */
	private boolean wheelScrolled = false;
	Context ctx;
	TextView slt, slt1, sngnme;
	String urlstrg = "";
	/**
	 * x is set to 1 when the song name is already in the chosen category file, which blocks the
	 * append.
	 */
	int x = 0, z = 0;
	String strg = "1", value = "", name, inputString, catname, languageToLoad;
	Configuration config;
	Locale locale;
	Shimmer shimmer;
	
	/**
	 * Only the start and end of a drag matter here: the start suspends per-change updates and the
	 * end reads the final item.
	 */
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
		}

		public void onScrollingFinished(WheelView wheel) {
		}

		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;
		}

		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}
	};

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		// The last line of the Locale file becomes the language code. It is applied to the default
		// locale and to the base resources before setContentView, so the layouts and getString
		// calls below use that language.
		try {
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput("Locale")));
			while ((inputString = inputReader.readLine()) != null) {
				languageToLoad = inputString;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before content is added, which is why this comes
		// before setContentView.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		ActionBar actionBar = getActionBar();
		assert actionBar != null;
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#00008888")));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#008888")));

		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.custom_action_main);

        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        layout.gravity = Gravity.CENTER;
        
        // Looked up after setCustomView and before setContentView, so it comes from the custom
        // action bar layout.
        ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
        ttle.setText((getString(R.string.add_to_category)));
        shimmer = new Shimmer();
        shimmer.start(ttle);
        
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_mp3_cat);

		slt = (TextView) findViewById(R.id.cancel);
		slt1 = (TextView) findViewById(R.id.catadd);
		// Replaces the transparent background set earlier with a drawable.
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.black_square_s));
		name = getIntent().getStringExtra("SongName");
		sngnme = (TextView) findViewById(R.id.song_name);
		sngnme.setText(name);

		slt1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibe.vibrate(20);
				// Reads the wheel directly instead of relying on catname from the listeners.
				// Picking item 0, the empty entry, leads to the error toast below.
				catname = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];

				if (!catname.equals("") && !catname.equals(" ")) {
					x = 0;
					// Scans the category file, for example CatMp3RockList for category Rock, for a
					// line exactly equal to the song name. A missing file throws, leaves x at 0
					// and lets the write below create the file.
					try {
						BufferedReader inputReader = new BufferedReader(
								new InputStreamReader(openFileInput("CatMp3"
										+ catname + "List")));
						while ((inputString = inputReader.readLine()) != null) {
							if (inputString.equals(name)) {
								x = 1;
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

					if (x == 0) {

						// MODE_APPEND creates the file if needed and adds the name as one
						// CRLF-ended line, so each category file holds one song name per line.
						try {
							FileOutputStream fos = AddMP3CatActivity.this
									.openFileOutput("CatMp3" + catname + "List",
											MODE_APPEND);
							fos.write(name.getBytes());
							fos.write('\r');
							fos.write('\n');

							fos.close();

						} catch (Exception g) {
							g.printStackTrace();
							// A failed write returns before the toast and finish, so the screen
							// stays open.
							return;
						}
						x = 0;
					}

					// The confirmation is shown whether the name was just written or was already
					// listed.
					String toastmessage = name + "\n"
							+ getString(R.string.has_been_added) + "\n"
							+ getString(R.string.from) + " " + catname;

					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.toastcustom,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(toastmessage);
					Toast mytoast = new Toast(getBaseContext());

					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
					mytoast.show();
					mytoast.show();
					finish();
				} else {
					// Reached when the blank first wheel item is selected.
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(getString(R.string.select_category_add_mp3));
					Toast mytoast = new Toast(getBaseContext());

					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
					mytoast.show();

				}
			}
		});

		slt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibe.vibrate(20);
				finish();
			}
		});

		// The last line of the file named by the mp3_player string plus " Button" selects the
		// button style. A missing file leaves urlstrg empty, no branch below matches, and the
		// layout's own backgrounds stay.
		try {
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput(getString(R.string.mp3_player) + " "
							+ "Button")));
			while ((inputString = inputReader.readLine()) != null) {
				urlstrg = inputString;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Each known style name maps to one drawable applied to both buttons. At most one branch
		// matches, since all the names differ.
		if (urlstrg.equals("Gray_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.gray_oval_s);
			slt1.setBackgroundResource(R.drawable.gray_oval_s);
		}

		if (urlstrg.equals("Blue_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.blue_oval_s);
			slt1.setBackgroundResource(R.drawable.blue_oval_s);
		}

		if (urlstrg.equals("Red_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.red_oval_s);
			slt1.setBackgroundResource(R.drawable.red_oval_s);
		}
		if (urlstrg.equals("Purple_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.purple_oval_s);
			slt1.setBackgroundResource(R.drawable.purple_oval_s);
		}
		if (urlstrg.equals("Pink_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.pink_oval_s);
			slt1.setBackgroundResource(R.drawable.pink_oval_s);
		}
		if (urlstrg.equals("Green_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.green_oval_s);
			slt1.setBackgroundResource(R.drawable.green_oval_s);
		}

		if (urlstrg.equals("Gold_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.gold_oval_s);
			slt1.setBackgroundResource(R.drawable.gold_oval_s);
		}
		if (urlstrg.equals("Black_Oval_Silver")) {
			slt.setBackgroundResource(R.drawable.black_oval_s);
			slt1.setBackgroundResource(R.drawable.black_oval_s);
		}

		// square silver
		if (urlstrg.equals("Gray_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.gray_square_s);
			slt1.setBackgroundResource(R.drawable.gray_square_s);
		}
		if (urlstrg.equals("Blue_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.blue_square_s);
			slt1.setBackgroundResource(R.drawable.blue_square_s);
		}
		if (urlstrg.equals("Red_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.red_square_s);
			slt1.setBackgroundResource(R.drawable.red_square_s);
		}
		if (urlstrg.equals("Purple_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.purple_square_s);
			slt1.setBackgroundResource(R.drawable.purple_square_s);
		}
		if (urlstrg.equals("Pink_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.pink_square_s);
			slt1.setBackgroundResource(R.drawable.pink_square_s);
		}
		if (urlstrg.equals("Green_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.green_square_s);
			slt1.setBackgroundResource(R.drawable.green_square_s);
		}

		if (urlstrg.equals("Gold_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.gold_square_s);
			slt1.setBackgroundResource(R.drawable.gold_square_s);
		}
		if (urlstrg.equals("Black_Square_Silver")) {
			slt.setBackgroundResource(R.drawable.black_square_s);
			slt1.setBackgroundResource(R.drawable.black_square_s);
		}

		// Oval
		// gold
		if (urlstrg.equals("Gray_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gray_oval_s_g);
		}

		if (urlstrg.equals("Blue_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt1.setBackgroundResource(R.drawable.blue_oval_s_g);
		}

		if (urlstrg.equals("Red_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.red_oval_s_g);
			slt1.setBackgroundResource(R.drawable.red_oval_s_g);
		}
		if (urlstrg.equals("Purple_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt1.setBackgroundResource(R.drawable.purple_oval_s_g);
		}
		if (urlstrg.equals("Pink_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt1.setBackgroundResource(R.drawable.pink_oval_s_g);
		}
		if (urlstrg.equals("Green_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.green_oval_s_g);
			slt1.setBackgroundResource(R.drawable.green_oval_s_g);
		}

		if (urlstrg.equals("Gold_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gold_oval_s_g);
		}
		if (urlstrg.equals("Black_Oval_Gold")) {
			slt.setBackgroundResource(R.drawable.black_oval_s_g);
			slt1.setBackgroundResource(R.drawable.black_oval_s_g);
		}

		// Square gold
		if (urlstrg.equals("Gray_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.gray_square_s_g);
			slt1.setBackgroundResource(R.drawable.gray_square_s_g);
		}
		if (urlstrg.equals("Blue_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.blue_square_s_g);
			slt1.setBackgroundResource(R.drawable.blue_square_s_g);
		}
		if (urlstrg.equals("Red_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.red_square_s_g);
			slt1.setBackgroundResource(R.drawable.red_square_s_g);
		}
		if (urlstrg.equals("Purple_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.purple_square_s_g);
			slt1.setBackgroundResource(R.drawable.purple_square_s_g);
		}
		if (urlstrg.equals("Pink_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.pink_square_s_g);
			slt1.setBackgroundResource(R.drawable.pink_square_s_g);
		}
		if (urlstrg.equals("Green_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.green_square_s_g);
			slt1.setBackgroundResource(R.drawable.green_square_s_g);
		}

		if (urlstrg.equals("Gold_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.gold_square_s_g);
			slt1.setBackgroundResource(R.drawable.gold_square_s_g);
		}
		if (urlstrg.equals("Black_Square_Gold")) {
			slt.setBackgroundResource(R.drawable.black_square_s_g);
			slt1.setBackgroundResource(R.drawable.black_square_s_g);
		}

		// Set after the backgrounds, because setting a background resource can replace a view's
		// padding with the drawable's.
		slt.setPadding(0, 20, 0, 20);
		slt1.setPadding(0, 20, 0, 20);
		// Clears the shared scratch fields so the category read starts from an empty strg.
		urlstrg = "";
		inputString = "";
		z = 0;
		strg = "";
		value = "";
		try {
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput("CategoryMp3List")));
			// Lines equal to the alll string are skipped and never reach the wheel. Each other
			// line is added after a comma, with its own commas removed.
			while ((inputString = inputReader.readLine()) != null) {
				if (!inputString.equals(getString(R.string.alll))) {

					if (z == 1) {
						strg = inputString;
						value = inputString;
					} else {
						strg = strg + ",";
						strg = strg + inputString.replaceAll(",", "");
					}

				}
			}
		} catch (IOException e) {

			e.printStackTrace();
		}

		// Example: ",Rock,Jazz" splits to ["", "Rock", "Jazz"]. A missing file gives [""]. Commas
		// are dropped from category names, as on the player's wheel, so "Rock, Pop" stays one item.
		wheelMenu1 = strg.split(",");

		x = 0;
		z = 0;
		// ctx must be set before initWheel1, which passes it to the adapter.
		AddMP3CatActivity.this.ctx = AddMP3CatActivity.this;
		initWheel1(R.id.p1);

	}

	/**
	 * Maps the wheel's current index to its category name; index 0 gives the empty entry.
	 */
	private void updateStatus() {
		catname = wheelMenu1[getWheel(R.id.p1).getCurrentItem()];
	}

	/**
	 * Ignores changes reported while a scroll is under way; onScrollEnds refreshes catname
	 * instead.
	 */
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {

			if (!wheelScrolled) {
				updateStatus();
			}

		}
	};

	/**
	 * Shows two items at a time and starts on index 0, the empty entry, so the user must move the
	 * wheel to pick a category.
	 */
	private void initWheel1(int id) {
		WheelView wheel = getWheel(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);

	}

	/**
	 * Casts whatever view has this id; both callers pass R.id.p1.
	 */
	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}
}
