/*
 * Collects a name and a postal address, geocodes the address and appends the result to the private
 * file CurrentFLocation. onCreate styles the action bar, slides a notice in and back out, and
 * seeds the file with a blank three-line record when it cannot be read. Tapping save checks the
 * fields and tries the Geocoder six times. On a hit it appends the name, an address line with
 * literal crlf markers and a Google Maps directions URL as three CRLF-ended lines, then closes. A
 * failed lookup or a missing field only shows a custom toast.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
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
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class AddLocationActivity extends Activity {

	Geocoder geocoder;
	String inputString, txtMessage;
	/**
	 * Latitude text of the last successful lookup. Empty means no coordinates yet, and the save
	 * handler tests this to choose between the error toast and writing the entry. Being a field,
	 * it keeps its value across taps.
	 */
	String total2 = "";
	Animation animFadein;
	TextView tst;
	TableLayout tb1;
	String strgtmp;
	int tmp;
	Shimmer shimmer;

	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before any content is added, so this and the action
		// bar setup run before super.onCreate and setContentView.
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
        
        // Looked up after setCustomView and before setContentView, so the id resolves in the
        // custom action bar layout.
        ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
        ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        ttle.setText(R.string.add_location);
        shimmer = new Shimmer();
        shimmer.start(ttle);
        
		// Replaces the transparent background set above with a drawable.
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.blue_square_s_g));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_location);
		geocoder = new Geocoder(this, Locale.getDefault());



		tb1 = (TableLayout) findViewById(R.id.tabletoast);
		tst = (TextView) findViewById(R.id.toast);

		strgtmp = getString(R.string.some_addresses_not_found);

		tst.setText(strgtmp);
		tst.setVisibility(View.VISIBLE);

		// load the animation
		animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_down_slow);
		// start the animation
		tb1.startAnimation(animFadein);

		// The field is reassigned after the slide-down has started, so the timer below plays
		// slide_up on the same table.
		animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_up);

		// The interval equals the total, so onTick has no work and onFinish hides the notice once,
		// 5000 ms after creation.
		new CountDownTimer(5000, 5000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				tb1.startAnimation(animFadein);
			}
		}.start();

		// Only whether the file opens matters here. A missing file throws FileNotFoundException,
		// which is an IOException, and that leads to the seeding branch.
		try {
			BufferedReader inputReader = new BufferedReader(
					new InputStreamReader(openFileInput("CurrentFLocation")));
			while ((inputString = inputReader.readLine()) != null) {

				tmp = 0;

			}
		} catch (IOException e) {

			try {
				// Seeds the file with three lines holding a single space, the same three-line
				// shape that each saved entry uses below.
				FileOutputStream fos = AddLocationActivity.this
						.openFileOutput("CurrentFLocation", MODE_APPEND);
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');
				fos.write(" ".getBytes());
				fos.write('\r');
				fos.write('\n');

				fos.close();

			} catch (Exception g) {
				g.printStackTrace();
			}

		}

		TextView icobut = (TextView) findViewById(R.id.save_button);
		icobut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TextView slted = (TextView) AddLocationActivity.this
						.findViewById(R.id.save_button);
				
				
				Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vibe.vibrate(20);
				Animation hyperspaceJumpAnimation = AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.push_button);
				slted.startAnimation(hyperspaceJumpAnimation);

				TextView wheelName_var = (TextView) findViewById(R.id.WheelName);
				String whlnme = wheelName_var.getText().toString();
				TextView address_var = (TextView) findViewById(R.id.lbladdress);
				String addrs = address_var.getText().toString();
				TextView city_var = (TextView) findViewById(R.id.lblcity);
				String cty = city_var.getText().toString();
				TextView state_var = (TextView) findViewById(R.id.lbstate);
				String ste = state_var.getText().toString();
				TextView zip_var = (TextView) findViewById(R.id.lbzip);
				String zip = zip_var.getText().toString();

				// A name made of one space is also rejected, but the zip may be empty. For
				// example, name Home, address 12 Oak Rd, city Lyon, state Rhone and an empty zip
				// pass.
				if (!whlnme.equals("") && !whlnme.equals(" ")
						&& !addrs.equals("") && !cty.equals("")
						&& !ste.equals("")) {

					// With those values combine is crlf12 Oak RdcrlfLyon, Rhone with a trailing
					// space.
					String combine = "crlf" + addrs + "crlf" + cty
							+ ", " + ste + " " + zip;

					// With the same values the geocoder query is 12 Oak Rd,Lyon, Rhone, ending in
					// a comma.
					String addrss = addrs + "," + cty
							+ ", " + ste + "," + zip;

					// Six attempts, l from 0 to 5, with no early exit. Each successful lookup
					// overwrites the coordinates and the URL, so the last hit wins, and a failed
					// attempt leaves earlier values in place.
					for (int l = 0; l <= 5; l++) {
						List<Address> addresses = null;
						try {
							addresses = geocoder.getFromLocationName(addrss, 1);
						} catch (IOException e) {
							e.printStackTrace();
						}
						// the lookup fails with an exception when the geocoder service is unavailable
						if (addresses != null && addresses.size() > 0) {
							double latitude = addresses.get(0).getLatitude();
							double longitude = addresses.get(0).getLongitude();

							total2 = String.valueOf(latitude);

							String total3 = String.valueOf(longitude);
							// Turning commas and spaces into dots leaves the comma added in the
							// URL as the only separator between the two numbers.
							total2 = total2.replace(",", ".");
							total2 = total2.replace(" ", ".");
							total3 = total3.replace(",", ".");
							total3 = total3.replace(" ", ".");

							// For latitude 45.75 and longitude 4.85 the query ends in
							// daddr=45.75,4.85.
							txtMessage = "http://maps.google.com/maps?daddr="
									+ total2 + "," + total3;

						}
					}

					// Empty latitude text means no attempt returned an address.
					if (total2.equals("")) {

						LayoutInflater inflater = getLayoutInflater();
						View layouttoast = inflater.inflate(
								R.layout.errortoast,
								(ViewGroup) findViewById(R.id.toastcustom));

						TextView text = (TextView) layouttoast
								.findViewById(R.id.texttoast);
						text.setText(R.string.not_find_coordinates);
						// Built from an inflated view instead of makeText, so the error layout and
						// the top-centre position, 140 px down, apply.
						Toast mytoast = new Toast(getBaseContext());

						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
						mytoast.show();

					} else {
						// Appends name, address line and maps URL, each ending in CRLF. The
						// activity stays open if the write throws.
						try {
							FileOutputStream fos = AddLocationActivity.this
									.openFileOutput("CurrentFLocation",
											MODE_APPEND);
							fos.write(whlnme.getBytes());
							fos.write('\r');
							fos.write('\n');
							fos.write(combine.getBytes());
							fos.write('\r');
							fos.write('\n');
							fos.write(txtMessage.getBytes());
							fos.write('\r');
							fos.write('\n');

							fos.close();

						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
						finish();
					}
				} else {
					// Reached when the name, address, city or state is missing.
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast,
							(ViewGroup) findViewById(R.id.toastcustom));

					TextView text = (TextView) layouttoast
							.findViewById(R.id.texttoast);
					text.setText(R.string.enter_name_address);
					Toast mytoast = new Toast(getBaseContext());

					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 140);
					mytoast.show();
				}

			}// end onClick

		});

	}

}
