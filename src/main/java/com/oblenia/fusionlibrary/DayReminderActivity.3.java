package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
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

public class DayReminderActivity extends Activity {

	private int mYear;
	private int mMonth;
	private int mDay;
	int ic, ic1, ic2, ic3, ic4, ic5, ic6, ic7, ic8, ic9, ic10, ic11, ic12,
			ic13, ic14, ic15, ic16, ic17, ic18, ic19, ic20;
	int x = 0;
	String selected = "";
	int q = 0, tmp = 0;
	TextView descr_1, descr_2, descr_3, descr_4, descr_5, descr_6, descr_7,
			descr_8, descr_9, descr_10, descr_11, descr_12, descr_13,
			descr_14, descr_15, descr_16, descr_17, descr_18, descr_19,
			descr_20;
	ImageView icslct1, icslct2, icslct3, icslct4, icslct5, icslct6, icslct7,
			icslct8, icslct9, icslct10, icslct11, icslct12, icslct13,
			icslct14, icslct15, icslct16, icslct17, icslct18, icslct19,
			icslct20;
	String no1;
	String inputString;

	// Reloading this activity when a started activity returns RESULT_OK
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);

		// Request code 1 is the one used when starting the buttons and add screens, so only their
		// RESULT_OK triggers a relaunch.
		if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
			// The activity is relaunched instead of updated in place so the list is rebuilt from
			// scratch.
			Intent refresh = new Intent(this, DayReminderActivity.class);
			startActivity(refresh);
			this.finish();
		}

	}

	// Date picker for editing the chosen reminder
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			// Opens on the date held in mYear, mMonth and mDay; any id other than 0 gets no
			// dialog.
			return new DatePickerDialog(this, datePickerListener, mYear, mMonth,
					mDay);
		}
		return null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Creating submenu
		SubMenu items = menu.addSubMenu(R.string.reminder);
		SubMenu buttons = menu.addSubMenu(R.string.buttons);

		// Item ids 4, 20, 27 and 35 are the cases handled in onOptionsItemSelected and must stay
		// in step with them.
		buttons.add(9, 4, 2, R.string.change);

		// add submenu items.
		items.add(14, 20, 0, R.string.no_add);
		// Remove and edit share order 1, so their relative position is left to the menu.
		items.add(14, 27, 1, R.string.no_remove);
		items.add(14, 35, 1, R.string.no_edit);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case 4:
			Intent i = new Intent(getApplicationContext(),
					ButtonsActivity.class);
			i.putExtra("Layout", getString(R.string.day_reminder));
			startActivityForResult(i, 1);
			return true;
		case 20:
			// Adding is allowed only while x is 39 or less; above that the item does nothing
			// visible.
			if (x > 39) {
				tmp = 0;
			} else {
				Intent ii = new Intent(getApplicationContext(),
						AddDayReminderActivity.class);
				// "0" is passed so the add screen opens for a new reminder rather than an edit.
				ii.putExtra("EditButton", "0");
				startActivityForResult(ii, 1);
			}
			return true;
		case 35:
			// The sum is zero only when all twenty ic fields are zero, which is treated the same
			// as an empty selected.
			ic = ic1 + ic2 + ic3 + ic4 + ic5 + ic6 + ic7 + ic8 + ic9 + ic10
					+ ic11 + ic12 + ic13 + ic14 + ic15 + ic16 + ic17 + ic18
					+ ic19 + ic20;
			TextView fstd = (TextView) findViewById(R.id.descr1);
			// An empty first description means the list holds no reminders, so editing is refused
			// and the add link is pointed out instead.
			if (!fstd.getText().toString().equals("")) {
				if (selected.equals("") || ic == 0) {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.edit_day_reminder_toast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.first_choose_reminder);
					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					// Toasts sit at the top centre, shifted 140 pixels down.
					toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
					toast.show();
					LinearLayout ll = (LinearLayout) findViewById(R.id.linear_layout);
					// The layout is dimmed while the toast is visible and restored to full opacity
					// after 4 seconds.
					ll.setAlpha(0.6f);
					new CountDownTimer(4000, 1000) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							((LinearLayout) findViewById(R.id.linear_layout)).setAlpha(1f);
						}
					}.start();
				} else {
					// Values other than "1" to "20" match no branch and leave no1 as it was
					// before.
					if (selected.equals("1")) {
						no1 = descr_1.getText().toString();
					}
					if (selected.equals("2")) {
						no1 = descr_2.getText().toString();
					}
					if (selected.equals("3")) {
						no1 = descr_3.getText().toString();
					}
					if (selected.equals("4")) {
						no1 = descr_4.getText().toString();
					}
					if (selected.equals("5")) {
						no1 = descr_5.getText().toString();
					}
					if (selected.equals("6")) {
						no1 = descr_6.getText().toString();
					}
					if (selected.equals("7")) {
						no1 = descr_7.getText().toString();
					}
					if (selected.equals("8")) {
						no1 = descr_8.getText().toString();
					}
					if (selected.equals("9")) {
						no1 = descr_9.getText().toString();
					}
					if (selected.equals("10")) {
						no1 = descr_10.getText().toString();
					}
					if (selected.equals("11")) {
						no1 = descr_11.getText().toString();
					}
					if (selected.equals("12")) {
						no1 = descr_12.getText().toString();
					}
					if (selected.equals("13")) {
						no1 = descr_13.getText().toString();
					}
					if (selected.equals("14")) {
						no1 = descr_14.getText().toString();
					}
					if (selected.equals("15")) {
						no1 = descr_15.getText().toString();
					}
					if (selected.equals("16")) {
						no1 = descr_16.getText().toString();
					}
					if (selected.equals("17")) {
						no1 = descr_17.getText().toString();
					}
					if (selected.equals("18")) {
						no1 = descr_18.getText().toString();
					}
					if (selected.equals("19")) {
						no1 = descr_19.getText().toString();
					}
					if (selected.equals("20")) {
						no1 = descr_20.getText().toString();
					}
					// Id 0 is the only id onCreateDialog handles; no1 must be set before the date
					// picker opens.
					showDialog(0);
				}
			} else {
				TextView addlnk = (TextView) findViewById(R.id.addlink);
				Animation slide = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shake_button);
				addlnk.startAnimation(slide);
				// Shakes the add link a second time 500 ms after the first; onTick does nothing
				// and only onFinish matters.
				new CountDownTimer(500, 500) {
					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						TextView addlnnk = (TextView) findViewById(R.id.addlink);
						Animation slidee = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.shake_button);
						addlnnk.startAnimation(slidee);
					}
				}.start();

				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.errortoast,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView text = (TextView) layout.findViewById(R.id.texttoast);
				text.setText(R.string.add_reminder);
				Toast toast = new Toast(getBaseContext());
				toast.setView(layout);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
				toast.show();
			}
			return true;
		case 27:
			ic = ic1 + ic2 + ic3 + ic4 + ic5 + ic6 + ic7 + ic8 + ic9 + ic10
					+ ic11 + ic12 + ic13 + ic14 + ic15 + ic16 + ic17 + ic18
					+ ic19 + ic20;
			TextView fstdesc = (TextView) findViewById(R.id.descr1);
			if (fstdesc.getText().toString().equals("")) {
				TextView addlnk = (TextView) findViewById(R.id.addlink);
				Animation slide = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shake_button);
				addlnk.startAnimation(slide);
				new CountDownTimer(500, 500) {
					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						TextView addlnnk = (TextView) findViewById(R.id.addlink);
						Animation slidee = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.shake_button);
						addlnnk.startAnimation(slidee);
					}
				}.start();

				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.errortoast,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView text = (TextView) layout.findViewById(R.id.texttoast);
				text.setText(R.string.add_reminder);
				Toast toast = new Toast(getBaseContext());
				toast.setView(layout);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
				toast.show();
			} else {
				// Same check as in the edit case: a reminder must be selected before it can be
				// removed.
				if (selected.equals("") || ic == 0) {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.edit_day_reminder_toast,
							(ViewGroup) findViewById(R.id.toastcustom));
					TextView text = (TextView) layout.findViewById(R.id.texttoast);
					text.setText(R.string.first_choose_reminder);
					Toast toast = new Toast(getBaseContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 140);
					toast.show();
					LinearLayout ll = (LinearLayout) findViewById(R.id.linear_layout);
					ll.setAlpha(0.6f);
					new CountDownTimer(4000, 1000) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							((LinearLayout) findViewById(R.id.linear_layout)).setAlpha(1f);
						}
					}.start();
				} else {

					if (selected.equals("1")) {
						no1 = descr_1.getText().toString();
					}
					if (selected.equals("2")) {
						no1 = descr_2.getText().toString();
					}
					if (selected.equals("3")) {
						no1 = descr_3.getText().toString();
					}
					if (selected.equals("4")) {
						no1 = descr_4.getText().toString();
					}
					if (selected.equals("5")) {
						no1 = descr_5.getText().toString();
					}
					if (selected.equals("6")) {
						no1 = descr_6.getText().toString();
					}
					if (selected.equals("7")) {
						no1 = descr_7.getText().toString();
					}
					if (selected.equals("8")) {
						no1 = descr_8.getText().toString();
					}
					if (selected.equals("9")) {
						no1 = descr_9.getText().toString();
					}
					if (selected.equals("10")) {
						no1 = descr_10.getText().toString();
					}
					if (selected.equals("11")) {
						no1 = descr_11.getText().toString();
					}
					if (selected.equals("12")) {
						no1 = descr_12.getText().toString();
					}
					if (selected.equals("13")) {
						no1 = descr_13.getText().toString();
					}
					if (selected.equals("14")) {
						no1 = descr_14.getText().toString();
					}
					if (selected.equals("15")) {
						no1 = descr_15.getText().toString();
					}
					if (selected.equals("16")) {
						no1 = descr_16.getText().toString();
					}
					if (selected.equals("17")) {
						no1 = descr_17.getText().toString();
					}
					if (selected.equals("18")) {
						no1 = descr_18.getText().toString();
					}
					if (selected.equals("19")) {
						no1 = descr_19.getText().toString();
					}
					if (selected.equals("20")) {
						no1 = descr_20.getText().toString();
					}

					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							this);

					alertDialog.setTitle(R.string.are_sure_remove);

					// no1 holds the text of the selected reminder, so the prompt names it.
					alertDialog.setMessage(no1 + " ?");

					alertDialog.setPositiveButton(R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									q = 0;
									// Copy every line into "temp" except the chosen
									// reminder and the line right after it
									try {
										BufferedReader inputReader = new BufferedReader(
												new InputStreamReader(
														openFileInput("DayReminder")));
										while ((inputString = inputReader
												.readLine()) != null) {
											// Once the chosen line is matched q becomes 1, so the
											// next line is skipped too and q moves to 2; any later
											// line equal to no1 is still dropped. Example: lines
											// A, B, C, D with no1 = B keeps A and D.
											if (!inputString.equals(no1)
													&& q != 1) {
												try {
													// The file is reopened in append mode for every
													// line, so "temp" must not exist beforehand; it is
													// deleted after the copy-back so the next removal
													// starts from empty.
													FileOutputStream fos = openFileOutput(
															"temp",
															MODE_APPEND);
													fos.write(inputString.getBytes());
													// Each stored line ends with CR LF (13, 10), which
													// readLine() strips when the file is read back.
													fos.write(13);
													fos.write(10);
													fos.close();
												} catch (Exception g) {
													g.printStackTrace();
												}
											} else {
												q = q + 1;
											}
										}
									} catch (IOException e) {
										e.printStackTrace();
									}
									// Deleting the original first means the append-mode copy-back
									// below rebuilds it from empty instead of adding to the old
									// contents.
									deleteFile("DayReminder");
									try {
										BufferedReader inputReader = new BufferedReader(
												new InputStreamReader(
														openFileInput("temp")));
										while ((inputString = inputReader
												.readLine()) != null) {
											try {
												FileOutputStream fos = openFileOutput(
														"DayReminder",
														MODE_APPEND);
												fos.write(inputString.getBytes());
												fos.write(13);
												fos.write(10);
												fos.close();
											} catch (Exception g) {
												g.printStackTrace();
											}
										}
									} catch (IOException e) {
										e.printStackTrace();
									}
									deleteFile("temp");
									// Restarting with the same intent rebuilds the list from the
									// rewritten file.
									finish();
									startActivity(getIntent());
								}
							});

					alertDialog.setNegativeButton(R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Cancelling leaves the file and the selection untouched.
									dialog.cancel();
								}
							});

					alertDialog.show();
				}
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Resets all twenty selection icons to the unselected image.
	 */
	public void seticon() {
		icslct1.setImageResource(R.drawable.metal);
		icslct2.setImageResource(R.drawable.metal);
		icslct3.setImageResource(R.drawable.metal);
		icslct4.setImageResource(R.drawable.metal);
		icslct5.setImageResource(R.drawable.metal);
		icslct6.setImageResource(R.drawable.metal);
		icslct7.setImageResource(R.drawable.metal);
		icslct8.setImageResource(R.drawable.metal);
		icslct9.setImageResource(R.drawable.metal);
		icslct10.setImageResource(R.drawable.metal);
		icslct11.setImageResource(R.drawable.metal);
		icslct12.setImageResource(R.drawable.metal);
		icslct13.setImageResource(R.drawable.metal);
		icslct14.setImageResource(R.drawable.metal);
		icslct15.setImageResource(R.drawable.metal);
		icslct16.setImageResource(R.drawable.metal);
		icslct17.setImageResource(R.drawable.metal);
		icslct18.setImageResource(R.drawable.metal);
		icslct19.setImageResource(R.drawable.metal);
		icslct20.setImageResource(R.drawable.metal);
	}
}
