/*
 * Robolectric tests that drive MainActivity's wheel, status panel, icon row and back key, and
 * check the private files it seeds and the intents it fires. Tests set up state by writing
 * app-private files with write() before start() builds the activity. After actions they inspect
 * files with read(), view text with text(), toasts with toastText(), and started intents through
 * the activity's shadow. Every test except the first writes "FusionLoad" first, so the first-start
 * notice is not the next started activity.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainWheelTest {

	/**
	 * Wheel labels in wheel order; the first test checks that the seeded "MainWheelItems" file
	 * matches this list line by line, so position 17 is "Birthdays".
	 */
	static final String[] LABELS = { "Internet", "Day Reminder", "Note Pad", "Passwords", "App Launcher",
			"mp3 Player", "Groups", "Location", "Inventory", "Savings", "Payments", "Vehicles", "Groceries",
			"Device", "Calculator", "Unit Converter", "Tip Calculator", "Birthdays" };
	/**
	 * Indexed like LABELS: the class name, under the app package, that Open's intent must resolve
	 * to for that label; null means Open starts nothing and shows a dialog instead.
	 */
	static final String[] SCREENS = { "LinksActivity", "DayReminderActivity", null, null, "AppLauncherActivity",
			"mp3Activity", "CardActivity", "LocationActivity", "InventoryActivity", null, "GasActivity",
			"VehiclesActivity", "GroceriesActivity", "AndroidActivity", "CalculatorActivity",
			"UnitConverterActivity", "TipCalculatorActivity", "AddBD" };

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * MODE_PRIVATE replaces any earlier content, and the caller supplies the line breaks, such as
	 * "\r\n".
	 */
	static void write(Context context, String file, String text) throws Exception {
		try (FileOutputStream out = context.openFileOutput(file, Context.MODE_PRIVATE)) {
			out.write(text.getBytes());
		}
	}

	/**
	 * readLine strips "\n" and "\r\n", so "Dentist\r\n" reads back as "Dentist"; openFileInput
	 * throws when the file does not exist.
	 */
	static List<String> read(Context context, String file) throws Exception {
		List<String> lines = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.openFileInput(file)))) {
			for (String line; (line = in.readLine()) != null;) {
				lines.add(line);
			}
		}
		return lines;
	}

	private MainActivity start() {
		// setup() runs create, start and resume and makes the window visible, so the views are
		// laid out and start-up file work is done before any assertion.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String toastText() {
		// The app's toasts may carry a custom view with R.id.texttoast; otherwise the plain text
		// of a standard toast is returned.
		Toast toast = ShadowToast.getLatestToast();
		return toast.getView() != null ? ((TextView) toast.getView().findViewById(R.id.texttoast)).getText().toString()
				: ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void firstStartSeedsTheWheelAndCurrenciesAndShowsTheNotice() throws Exception {
		MainActivity main = start();

		assertEquals(java.util.Arrays.asList(LABELS), read(main, "MainWheelItems"));
		assertEquals("Internet", text(main, R.id.result));
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(17);
		assertEquals("Birthdays", text(main, R.id.result));
		assertEquals("$", read(main, "CurrencySymbol").get(0));
		assertEquals("FORMAT1", read(main, "CurrencyFormat").get(0));
		// With no "FusionLoad" file, the first started activity is the notice screen.
		assertEquals("com.oblenia.fusionlibrary.messageMAN", shadowOf(main).getNextStartedActivity().getAction());
	}

	@Test
	public void statusPanelShowsBatteryStorageDateAndTodaysReminder() throws Exception {
		String today = new SimpleDateFormat("M-d-yyyy", Locale.getDefault()).format(new Date());
		// The reminder file holds a name line, then an M-d-yyyy date line with a trailing space;
		// dating it today makes the panel label it due today.
		write(app, "DayReminder", "Dentist\r\n" + today + " \r\n");
		// The broadcast is sticky, so MainActivity's registration for ACTION_BATTERY_CHANGED gets
		// level 57 straight away.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));

		MainActivity main = start();

		assertEquals("57%", text(main, R.id.batt_level));
		assertTrue(text(main, R.id.storage_available).endsWith(" mb"));
		assertTrue(text(main, R.id.storage_total).endsWith(" mb"));
		// The text after the last dash of an M-d-yyyy string is the year, so this checks only that
		// the date label contains the current year.
		assertTrue(text(main, R.id.datelb).contains(today.substring(today.lastIndexOf('-') + 1)));
		assertEquals("Dentist " + main.getString(R.string.due_today), text(main, R.id.reminder));
	}

	@Test
	public void draggingTheWheelChoosesALabelWithVibrationAndClick() throws Exception {
		// "1" in the Vibrate and Click files turns on the 20 ms vibration and the click sound
		// asserted below.
		write(app, "Vibrate", "1");
		write(app, "Click", "1");
		MainActivity main = start();
		WheelView wheel = (WheelView) main.findViewById(R.id.p1);
		// A fifth of the wheel's height counts as one row, and the drag below moves up by exactly
		// that much.
		float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, row = wheel.getHeight() / 5f;
		long t = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 4; step++) {
			// Four moves one second apart, each a quarter row higher, end the drag one row above
			// its start.
			wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 1000, MotionEvent.ACTION_MOVE, x, y - row * step / 4, 0));
		}
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, y - row, 0));
		// Runs everything the wheel posted, such as settling and change listeners, before its
		// state is read.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();

		assertEquals(1, wheel.getCurrentItem());
		assertEquals("Day Reminder", text(main, R.id.result));
		assertEquals(20, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(shadowOf(main.clk).wasResourcePlayed(R.raw.click));
	}

	@Test
	public void openStartsEachLabelsScreenOrAsksForThePin() throws Exception {
		write(app, "FusionLoad", "1");
		MainActivity main = start();
		WheelView wheel = (WheelView) main.findViewById(R.id.p1);
		for (int i = 0; i < LABELS.length; i++) {
			wheel.setCurrentItem(i);
			main.findViewById(R.id.selected).performClick();
			// Open starts its screen from the main looper, so one second of looper time passes
			// before the started intent is read.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			Intent next = shadowOf(main).getNextStartedActivity();
			if (SCREENS[i] == null) {
				assertNull(LABELS[i], next);
				assertNotNull(LABELS[i], ShadowAlertDialog.getLatestAlertDialog());
				// Dismissed so that no dialog stays in front when the next label is opened.
				ShadowAlertDialog.getLatestAlertDialog().dismiss();
				continue;
			}
			// Resolving through the package manager checks that the manifest maps the intent to
			// the expected class.
			ResolveInfo screen = main.getPackageManager().resolveActivity(next, 0);
			assertEquals(LABELS[i], "com.oblenia.fusionlibrary." + SCREENS[i], screen.activityInfo.name);
		}
	}

	@Test
	public void iconRowFiresItsIntents() throws Exception {
		write(app, "FusionLoad", "1");
		MainActivity main = start();
		// icons and actions are parallel arrays: a click on icons[i] must start an intent whose
		// action is actions[i].
		int[] icons = { R.id.icon1, R.id.icon2, R.id.icon4, R.id.icon5, R.id.icon11, R.id.icon12, R.id.icon13,
				R.id.icon15, R.id.icon16 };
		String[] actions = { Settings.ACTION_SETTINGS, Settings.ACTION_APPLICATION_SETTINGS, Intent.ACTION_DIAL,
				MediaStore.INTENT_ACTION_VIDEO_CAMERA, "android.net.wifi.PICK_WIFI_NETWORK",
				Settings.ACTION_LOCATION_SOURCE_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
				AlarmClock.ACTION_SHOW_ALARMS, AlarmClock.ACTION_SET_TIMER };
		for (int i = 0; i < icons.length; i++) {
			main.findViewById(icons[i]).performClick();
			assertEquals(actions[i], shadowOf(main).getNextStartedActivity().getAction());
		}
		main.findViewById(R.id.icon3).performClick();
		assertEquals("vnd.android-dir/mms-sms", shadowOf(main).getNextStartedActivity().getType());
		main.findViewById(R.id.icon8).performClick();
		assertEquals("content://com.android.calendar/time", shadowOf(main).getNextStartedActivity().getDataString());
		main.findViewById(R.id.icon14).performClick();
		assertEquals("https://play.google.com/store", shadowOf(main).getNextStartedActivity().getDataString());

		main.findViewById(R.id.icon9).performClick();
		// icon9 starts nothing here and shows the not-configured toast instead.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(main.getString(R.string.gmail_not_config), toastText());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() throws Exception {
		write(app, "FusionLoad", "1");
		MainActivity main = start();
		// The first back press only shows a toast; the second comes with no clock advance, so it
		// falls inside the two-second window and finishes.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		assertEquals(main.getString(R.string.press_again), ShadowToast.getTextOfLatestToast());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
