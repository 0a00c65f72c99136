/*
 * Shows a wheel of saved locations read from the private file CurrentFLocation, where each entry
 * is three lines: name, address and map URL. The launching intent's "openeremove" extra picks a
 * mode. Open mode offers map and street-view buttons plus SMS sharing; remove mode deletes the
 * selected entry or every entry. Choosing a wheel item runs updateStatus, which rescans the file
 * and fills the address and URL views that the buttons and menu items later read. Deletions
 * rewrite the file through a temp file and then restart the activity so the wheel is rebuilt,
 * while the orientation sensor's pitch drives the alpha of the wheel's side background.
 */
package com.oblenia.fusionlibrary;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LocationOpenRemoveActivity extends Activity implements SensorEventListener {
	
	/**
	 * Used both as the menu item id for removing every location and as the request code checked in
	 * onActivityResult.
	 */
	private static final int REMOVE_LOCATIONS = Menu.FIRST;
	
	private static final int TEXT_LOCATION = Menu.FIRST + 1;
	private static final int TEXT_MESSAGE = Menu.FIRST + 3;
	private static final int TEXT_ADDRESS = Menu.FIRST + 6;
	private static final int TEXT_STREET = Menu.FIRST + 10;
	
	/**
	 * 1 when the extra equals the open-location string, 0 otherwise; updateStatus uses it to
	 * choose which buttons are visible.
	 */
	int openMode;
	
	/**
	 * Holds the selected entry's URL line, which both image buttons, the open path of the label
	 * button and the text-location menu item read back.
	 */
	TextView addressView;
	/**
	 * Holds the displayed address; a single space here marks that nothing is selected, which the
	 * remove button and the text-address item test for.
	 */
	TextView addressLabel;
	
	Uri uri;
	Intent intent;
	
	TextView linkLabel;
	TextView openRemoveLabel;
	
	TextView lblbutt;
	ImageView imagebutt;
	ImageView viewbutt;
	
	String locationType;
	String addressText;
	String locationUrl;
	
	SoundPool soundPool;
    int click = 0;
	
	private SensorManager sManager;
	double sensorReading;
	int sens3, sens5, sens6, sens4;
	String sensorText;
	
	Shimmer shimmer;
	
	Context ctx;
	/**
	 * Name currently shown in the wheel label, compared against each comma-stripped file line in
	 * updateStatus.
	 */
	String value = "";
	
	/**
	 * Wheel items, one per three-line entry, built in onCreate by splitting the comma-joined
	 * names.
	 */
	String[] wheelMenu1;
	String inputString, temp;
	int count = 0;
	int tmp;
	String locationsText = "";
	/**
	 * Line counters shared by the file scans: x is reset before updateStatus reuses it, y tracks
	 * the skip state while an entry is removed, and z counts every line read in onCreate.
	 */
	int x = 0;
	int y = 0;
	int z = 0;
	private TextView text;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The window flag and overlay feature are set before super.onCreate and setContentView,
		// because requestFeature must be called before content is added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		
		final ActionBar actionBar = getActionBar();
		assert actionBar != null;
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_action_main);
		new android.app.ActionBar.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT).gravity = Gravity.CENTER;
		
		final ShimmerTextView ttle = (ShimmerTextView) findViewById(R.id.title);
		ttle.setText(R.string.location);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
		shimmer = new Shimmer();
		shimmer.start(ttle);
		
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_square_s_g));
		
		ttle.setText(R.string.location);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_open_remove_location);
		
		sManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		linkLabel = (TextView) findViewById(R.id.linklabel);
		// Precondition: the launching intent carries the "openeremove" extra; without any extras
		// getExtras() returns null and this line throws a NullPointerException.
		linkLabel.setText(getIntent().getExtras().getString("openeremove"));
		lblbutt = (TextView) findViewById(R.id.select);
		locationType = linkLabel.getText().toString();
		imagebutt = (ImageView) findViewById(R.id.imageView3);
		viewbutt = (ImageView) findViewById(R.id.imageview4);
		addressView = (TextView) findViewById(R.id.passwd);
		addressLabel = (TextView) findViewById(R.id.viewlinklabel);
		
		// Any label other than the open-location string, including the remove-location one,
		// selects remove mode.
		if (locationType.equals(getString(R.string.open_location))) {
			openMode = 1;
		} else {
			lblbutt.setText(R.string.remove);
			openMode = 0;
		}
		
		try {
			// Only the last line of the Vibrate file counts; if the file is missing, the
			// IOException is caught and vibstrg keeps its initial "0".
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Vibrate")));
			String VibString;
			while ((VibString = inputReader.readLine()) != null) {
				vibstrg = VibString;
			}
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		
		imagebutt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vib.vibrate(20);
				
				// The URL is read at click time, so it reflects the entry that updateStatus chose
				// last.
				locationUrl = addressView.getText().toString();
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
				imagebutt.startAnimation(hyperspaceJumpAnimation);
				
				// The single 800 ms tick delays the map intent until the hide animation has
				// played.
				new CountDownTimer(800, 800) {
					
					public void onTick(long millisUntilFinished) {
					}
					
					public void onFinish() {
						Intent streetView = new Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl));
						startActivity(streetView);
					}
				}.start();
			}
		});
		
		viewbutt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vib.vibrate(20);
				
				locationUrl = addressView.getText().toString();
				Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_slow);
				viewbutt.startAnimation(hyperspaceJumpAnimation);
				
				new CountDownTimer(800, 800) {
					
					public void onTick(long millisUntilFinished) {
					}
					
					public void onFinish() {
						LayoutInflater inflater = getLayoutInflater();
						View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
						TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
						
						text1.setText(R.string.google_not_image);
						
						Toast mytoast = new Toast(getBaseContext());
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
						mytoast.show();
						
						locationUrl = locationUrl.replace("http://maps.google.com/maps?daddr=", "google.streetview:cbll=");
						locationUrl = locationUrl + "&cbp=1,99.56,,1,-5.27&mz=21";
						Intent streetView = new Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl));
						startActivity(streetView);
					}
				}.start();
			}
		});
		
		lblbutt.setOnClickListener(new View.OnClickListener() {
			// Captured once when the listener is built, so it holds the mode label as onCreate set
			// it.
			String no1 = linkLabel.getText().toString();
			
			public void onClick(View v) {
				String no3 = addressLabel.getText().toString();
				
				Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vib.vibrate(20);
				// A single space in the address label means no entry is selected.
				if (no3.equals(" ")) {
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.first_select_location);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();
				} else if (no1.equals(getString(R.string.open_location))) {
					String no2 = addressView.getText().toString();
					Intent streetView = new Intent(Intent.ACTION_VIEW, Uri.parse(no2));
					startActivity(streetView);
					
				} else {
					
					TextView reslt1 = (TextView) findViewById(R.id.open_remove_lb);
					final String delurlnm1 = reslt1.getText().toString();
					
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(LocationOpenRemoveActivity.this);
					alertDialog.setTitle(R.string.are_sure_remove);
					
					alertDialog.setMessage(delurlnm1 + " ?");
					
					alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							TextView reslt = (TextView) findViewById(R.id.open_remove_lb);
							String delurlnm = reslt.getText().toString();
							
							// Copy every line except the selected name and the lines that follow it into "temp"
							try {
								BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrentFLocation")));
								while ((inputString = inputReader.readLine()) != null) {
									// y walks from 0 to 5 for a removed entry: the name line sets
									// it to 1, the address and URL lines advance it through 2 to 5
									// while being skipped, and the following line resets it to 0.
									// Because the name check runs again on that same line, every
									// entry with this name is removed, not only the first.
									if (y == 1 || y == 2 || y == 3) {
										y++;
									} else if (y == 5) {
										y = 0;
									}
									if (!inputString.replaceAll(",", "").equals(delurlnm) && y != 2 && y != 3 && y != 4) {
										try {
											// Lines are written with CRLF endings; readLine strips
											// them, so later scans see the bare text.
											FileOutputStream fos = openFileOutput("temp", Context.MODE_APPEND);
											fos.write(inputString.getBytes());
											fos.write('\r');
											fos.write('\n');
											fos.close();
										} catch (Exception g) {
											g.printStackTrace();
										}
									} else {
										y++;
									}
								}
							} catch (IOException e2) {
								e2.printStackTrace();
							}
							// If every entry was removed, temp was never created, so the read
							// below throws, CurrentFLocation stays deleted, and the restarted
							// onCreate writes the placeholder entry again.
							deleteFile("CurrentFLocation");
							try {
								BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("temp")));
								
								while ((inputString = inputReader.readLine()) != null) {
									try {
										FileOutputStream fos = openFileOutput("CurrentFLocation", Context.MODE_APPEND);
										fos.write(inputString.getBytes());
										fos.write('\r');
										fos.write('\n');
										fos.close();
									} catch (Exception g) {
										g.printStackTrace();
									}
								}
								
							} catch (IOException e2) {
								e2.printStackTrace();
							}
							deleteFile("temp");
							
							ObjectAnimator.ofFloat(addressLabel, View.ALPHA, 1, 0).setDuration(1500).start();
							
							// The 2 s timer lets the 1.5 s fade finish before the activity
							// restarts itself with the same intent, so the wheel is rebuilt from
							// the rewritten file.
							new CountDownTimer(2000, 1000) {
								
								public void onTick(long millisUntilFinished) {
								}
								
								public void onFinish() {
									finish();
									startActivity(getIntent());
								}
							}.start();
							
						}
					});
					
					alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					
					if (addressLabel.getText().toString().equals(" ")) {
						tmp = 0;
					} else {
						alertDialog.show();
					}
				}
			}
		});
		
		String clickString;
		try {
			// Same pattern as the Vibrate file: the last line wins, and a missing file leaves
			// clickSetting at "0".
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Click")));
			while ((clickString = inputReader.readLine()) != null) {
				clickSetting = clickString;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			// This read only tests that the file exists; a missing file raises
			// FileNotFoundException, an IOException, and the catch writes a placeholder entry of
			// three single-space lines.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrentFLocation")));
			
			while ((inputString = inputReader.readLine()) != null) {
				tmp = 0;
			}
		} catch (IOException e1) {
			
			try {
				FileOutputStream fos = openFileOutput("CurrentFLocation", Context.MODE_APPEND);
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
		
		// Each entry takes three lines; collect the first line of every entry as the wheel items
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrentFLocation")));
			
			while ((inputString = inputReader.readLine()) != null) {
				x++;
				z++;
				inputString = inputString.replaceAll(",", "");
				if (z == 1) {
					locationsText = inputString;
					
				} else if (x == 4) {
					x = 1;
					locationsText = locationsText + ",";
					locationsText = locationsText + inputString;
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// An existing but empty file leaves locationsText empty and yields one empty item, which
		// updateStatus treats like no selection.
		wheelMenu1 = locationsText.split(",");
		
		// More than three lines means more than one entry, so the hint is cleared.
		if (z > 3) {
			addressLabel.setHint("");
		}
		
		// Reset because updateStatus relies on x starting at 0.
		x = 0;
		// Allows up to five simultaneous streams; click keeps the loaded sound id for
		// updateStatus.
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        click = soundPool.load(this, R.raw.click, 1);
        
		// ctx must be set before initWheel1 builds its adapter. text is assigned afterwards, which
		// is possible because initWheel1 selects item 0 before it attaches any listener, so no
		// update can run first.
		ctx = this;
		initWheel1(R.id.p1);
		text = (TextView) findViewById(R.id.open_remove_lb);
	}
	
	/**
	 * True while the user drags the wheel, so per-item change events are skipped and a single
	 * update runs when scrolling ends.
	 */
	private boolean wheelScrolled = false;
	/**
	 * Both settings default to "0" and are overwritten in onCreate by the last line of the Click
	 * and Vibrate files; only "1" turns the effect on.
	 */
	String clickSetting = "0";
	String vibstrg = "0";
	
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
		}
		
		public void onScrollingFinished(WheelView wheel) {
		}

		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}
		
		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;
		}
	};
	int m, n;
	
	/**
	 * Refreshes everything tied to the wheel's current item: the name label, which buttons show,
	 * the address and URL views and the optional tick feedback. It rereads CurrentFLocation on
	 * every call, so it reflects the file as it stands now.
	 */
	private void updateStatus() {
		
		text.setText(wheelMenu1[(getWheel(R.id.p1)).getCurrentItem()]);
		openRemoveLabel = (TextView) findViewById(R.id.open_remove_lb);
		
		String no4 = text.getText().toString();
		
		// An empty or single-space name, such as the placeholder entry's, hides all three buttons.
		if (no4.equals("") || no4.equals(" ")) {
			imagebutt.setVisibility(View.INVISIBLE);
			viewbutt.setVisibility(View.INVISIBLE);
			lblbutt.setVisibility(View.INVISIBLE);
		} else if (openMode == 1) {
			imagebutt.setVisibility(View.VISIBLE);
			viewbutt.setVisibility(View.VISIBLE);
			lblbutt.setVisibility(View.INVISIBLE);
		} else {
			imagebutt.setVisibility(View.INVISIBLE);
			viewbutt.setVisibility(View.INVISIBLE);
			lblbutt.setVisibility(View.VISIBLE);
		}
		
		TextView selrslt = (TextView) findViewById(R.id.open_remove_lb);
		value = selrslt.getText().toString();
		
		// The line after the selected name is its address, the next one its URL
		x = 0;
		m = 0;
		n = 0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrentFLocation")));
			
			// A line equal to the selected name, once its commas are stripped, sets x. The next line is shown as the address,
			// with its "crlf" markers turned into newlines, and the line after that goes into
			// addressView as the URL. If names repeat, the last matching entry's fields stay
			// displayed.
			while ((inputString = inputReader.readLine()) != null) {
				// Trace with the lines Home, 1 Main St, URL and Home selected: the name line sets
				// x to 1. On the next line x gives m=2, the address is shown and m becomes 3. On
				// the third line m gives n=3, the URL is stored and all three counters reset.
				if (x == 1) {
					m = 2;
				}
				if (m == 3) {
					n = 3;
				}
				if (inputString.replaceAll(",", "").equals(value)) {
					x++;
				}
				
				if (m == 2) {
					String saveaddress = inputString.replaceAll("crlf", "\n");
					addressText = getString(R.string.address_c) + saveaddress;
					addressLabel.setText(addressText);
					x = 0;
					m = 3;
				}
				
				if (n == 3) {
					addressView.setText(inputString);
					x = 0;
					m = 0;
					n = 0;
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// The placeholder's address line leaves the address prefix plus a space in the label;
		// resetting it to a bare space restores the no-selection marker that the remove button and
		// the text-address item test.
		if (value.equals(" ")) {
			addressLabel.setText(" ");
		}
		
		if (vibstrg.equals("1")) {
			Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vib.vibrate(15);
		}
		
		if (clickSetting.equals("1")) {
			if (click != 0) {
				soundPool.play(click, 1, 1, 0, 0, 1);
			}
		}
	}
	
	/**
	 * Fills the wheel from wheelMenu1 using ctx, shows two rows, selects the first item and then
	 * attaches both listeners; wheelMenu1 and ctx must be set before the call.
	 */
	private void initWheel1(int id) {
		WheelView wheel = (WheelView) findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(0);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
	}
	
	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Drags are handled once by onScrollEnds instead of on every item they pass.
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};
	
	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}
	
	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// A successful result for the remove-all request code restarts the activity with its
			// original intent so the wheel reloads.
			case (REMOVE_LOCATIONS):
				if (resultCode == Activity.RESULT_OK) {
					finish();
					startActivity(getIntent());
				}
				break;
			
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The mode is read from the label each time the menu is built; a label matching neither
		// string gets no extra items.
		locationType = linkLabel.getText().toString();
		
		if (locationType.equals(getString(R.string.remove_location))) {
			menu.add(0, REMOVE_LOCATIONS, 0, R.string.remove_all_locations);
		}
		
		if (locationType.equals(getString(R.string.open_location))) {
			SubMenu Text = menu.addSubMenu(R.string.text_message);
			Text.add(2, TEXT_MESSAGE, 0, R.string.text_location);
			Text.add(2, TEXT_ADDRESS, 1, R.string.text_address);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			
			// Remove-all replaces the file with the single placeholder entry and closes the
			// activity rather than restarting it.
			case (REMOVE_LOCATIONS):
				AlertDialog.Builder alertDialogg = new AlertDialog.Builder(this);
				alertDialogg.setTitle(R.string.remove_all_locations);
				alertDialogg.setMessage(R.string.are_you_sure);
				alertDialogg.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						deleteFile("CurrentFLocation");
						try {
							FileOutputStream fos = openFileOutput("CurrentFLocation", Context.MODE_APPEND);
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
						finish();
					}
				});
				alertDialogg.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				
				alertDialogg.show();
				return true;
				
			case TEXT_MESSAGE:
				// The SMS body is the selected name, a colon and a newline, then the URL line; the
				// wheel label is refreshed from the current item first so the name matches what
				// the wheel shows.
				String no4 = addressView.getText().toString();
				
				text.setText(wheelMenu1[(getWheel(R.id.p1)).getCurrentItem()]);
				
				String no5 = text.getText().toString();
				
				if (no5.equals("") || no5.equals(" ")) {
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.first_select_location);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();
				} else {
					// smsto: with no number leaves the recipient to the messaging app, which takes
					// the text from the sms_body extra.
					uri = Uri.parse("smsto:");
					intent = new Intent(Intent.ACTION_SENDTO, uri);
					intent.putExtra("sms_body", no5 + ":\n" + no4);
					startActivity(intent);
				}
				return true;
			case TEXT_ADDRESS:
				// Unlike the text-location item, this case tests the address label for the
				// no-selection marker; its body is the name, a newline and the displayed address
				// with its prefix.
				String no6 = addressLabel.getText().toString();
				
				text.setText(wheelMenu1[(getWheel(R.id.p1)).getCurrentItem()]);
				
				String no7 = text.getText().toString();
				
				if (no6.equals("") || no6.equals(" ")) {
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.first_select_location);
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
					mytoast.show();
				} else {
					uri = Uri.parse("smsto:");
					intent = new Intent(Intent.ACTION_SENDTO, uri);
					intent.putExtra("sms_body", no7 + "\n" + no6);
					startActivity(intent);
				}
				
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		
		// Readings with accuracy 0, the unreliable status, are ignored.
		if (event.accuracy != 0) {
			// values[1] is the orientation sensor's pitch in degrees, rounded to an integer
			// through "%.0f".
			sensorText = String.valueOf(Float.toString(event.values[1]));
			sensorReading = Double.parseDouble(sensorText);
			
			String sum_stotal2 = String.format("%.0f", sensorReading);
			sens3 = Integer.parseInt(sum_stotal2);
			
			LinearLayout wheelbk = (LinearLayout) findViewById(R.id.leftofwheel);
			
			// The alpha peaks at 206 when sens3 is -24, that is at pitch -28, and falls by one per
			// unit of sens3 on both sides. For pitch -10, sens3 is 120, sens6 138 and the alpha
			// 62; for pitch -30, sens3 is -40, sens6 22 and the alpha 178; for pitch 0 the result
			// of -18 is clamped to 0.
			sens3 = (sens3 * 8) + 200;
			
			// The thresholds -25 and -24 split the integers, so exactly one branch runs for each
			// reading.
			if (sens3 > -25) {
				sens6 = sens3 + 18;
				sens4 = 200 - sens6;
			}
			
			if (sens3 < -24) {
				sens5 = sens3 * -1;
				sens6 = sens5 - 18;
				sens4 = 200 - sens6;
			}
			
			// Clamped to the 0 to 255 range that setAlpha takes.
			if (sens4 > 255) {
				sens4 = 255;
			}
			if (sens4 < 0) {
				sens4 = 0;
			}
			
			wheelbk.getBackground().setAlpha(sens4);
		}
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registered on each resume and removed in onStop, with readings delivered as fast as the
		// sensor allows.
		sManager.registerListener(this, sManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
	}
	
	@Override
	protected void onStop() {
		sManager.unregisterListener(this);
		super.onStop();
	}

}
