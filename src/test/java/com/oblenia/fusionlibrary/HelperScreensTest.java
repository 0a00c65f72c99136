/*
 * Robolectric tests that walk from MainActivity to the screens it opens and check what each screen
 * saves and shows. They use start, restart and menu from MainMenuTest, and they read the app's
 * private files as the record of each step. FusionLoad marks the first-start notice as seen, so
 * writing "1" before start skips the notice. follow stores the intent it checks in the field next.
 * giveBack later hands that same intent back as the request, so for a given screen follow must run
 * before giveBack.
 */
package com.oblenia.fusionlibrary;

import static com.oblenia.fusionlibrary.MainMenuTest.menu;
import static com.oblenia.fusionlibrary.MainMenuTest.restart;
import static com.oblenia.fusionlibrary.MainMenuTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** The first-start notice and the screens the main menu opens: show/hide and buttons. */
@RunWith(RobolectricTestRunner.class)
public class HelperScreensTest {
	/**
	 * Application context whose private files hold the settings the screens read and write; the
	 * tests both seed them and inspect them through it.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * MODE_PRIVATE replaces the whole file, so the file ends up holding exactly text, encoded in
	 * the platform default charset.
	 */
	private void write(String file, String text) throws Exception {
		FileOutputStream fos = app.openFileOutput(file, Context.MODE_PRIVATE);
		fos.write(text.getBytes());
		fos.close();
	}

	/**
	 * Returns the lines without their terminators, so "1" and "1\n" both give ["1"], and an empty
	 * file gives an empty list; openFileInput throws FileNotFoundException when the file is
	 * missing.
	 */
	private List<String> read(String file) throws Exception {
		List<String> lines = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput(file)))) {
			for (String s; (s = in.readLine()) != null; ) lines.add(s);
		}
		return lines;
	}

	/**
	 * Intent the main wheel last started; null until follow runs, and reused by giveBack as the
	 * request whose result is delivered.
	 */
	private Intent next;

	/** The screen the main wheel started, checked to resolve to the expected activity. */
	private <T extends Activity> T follow(Activity from, Class<T> screen) {
		next = shadowOf(from).getNextStartedActivity();
		// Resolving through the package manager checks that the manifest really maps this intent
		// to the expected class, which also covers intents that carry no explicit component.
		assertEquals(screen.getName(), from.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		// The screen is built from a copy, so the intent kept in next stays as it was for
		// giveBack.
		return Robolectric.buildActivity(screen, new Intent(next)).setup().get();
	}

	/** Hands the helper screen's result back to the main wheel, which then restarts. */
	private MainActivity giveBack(MainActivity main, Activity helper) {
		ShadowActivity done = shadowOf(helper);
		// These three checks fix the result every helper screen here must leave behind: finishing,
		// RESULT_OK, and the extra done set to "1".
		assertTrue(helper.isFinishing());
		assertEquals(Activity.RESULT_OK, done.getResultCode());
		assertEquals("1", done.getResultIntent().getStringExtra("done"));
		// Delivers that result to the main wheel under the original request intent; the instance
		// that restart returns replaces main for the rest of the test.
		shadowOf(main).receiveResult(next, done.getResultCode(), done.getResultIntent());
		return restart(main);
	}

	/**
	 * Returns the resource id the view's background was inflated from, so button styles can be
	 * compared as drawable ids rather than as pixels.
	 */
	private static int drawable(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void firstStartShowsTheNoticeUntilItsSettingsIconIsTapped() throws Exception {
		// No FusionLoad has been written yet, so the main wheel's first action is to open the
		// notice.
		MainActivity main = start();
		MessageActivity message = follow(main, MessageActivity.class);
		assertEquals(app.getString(R.string.important_2),
				((TextView) message.findViewById(R.id.message_label)).getText().toString());
		// The OK button stays invisible, which leaves the settings icon or back as the only ways
		// out of the notice.
		assertEquals(View.INVISIBLE, message.findViewById(R.id.okbutt).getVisibility());
		message.findViewById(R.id.setting_icon).performClick();
		// Tapping the icon records the notice as seen by writing a single line "1".
		assertEquals(List.of("1"), read("FusionLoad"));
		// The icon also opens the app-details settings screen for this package; the Uri built here
		// has package as its scheme and the package name as its body.
		Intent settings = shadowOf(message).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
		// The toast uses a custom view, so its text is read from the texttoast field rather than
		// from the toast's own text.
		assertEquals(app.getString(R.string.toast_message),
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast)).getText().toString());
		assertTrue(message.isFinishing());
		// Once FusionLoad holds "1", a fresh start opens nothing, which proves the notice is shown
		// only once.
		assertNull(shadowOf(start()).getNextStartedActivity());
	}

	@Test
	public void backOnTheNoticeAlsoRecordsIt() throws Exception {
		MessageActivity message = follow(start(), MessageActivity.class);
		// Back leaves the same record as the settings icon does, so leaving the notice either way
		// stops it from coming again.
		message.onBackPressed();
		assertEquals(List.of("1"), read("FusionLoad"));
		assertTrue(message.isFinishing());
	}

	@Test
	public void hiddenLabelLeavesTheWheelAndComesBack() throws Exception {
		// Seeding FusionLoad skips the notice, so the wheel's next started activity is the screen
		// chosen through menu.
		write("FusionLoad", "1");
		MainActivity main = start();
		menu(main, 7);
		MoveWheelActivity move = follow(main, MoveWheelActivity.class);
		// The label "Day Reminder" is shown as item2 of the edit screen.
		assertEquals("Day Reminder", ((TextView) move.findViewById(R.id.item2)).getText().toString());
		move.findViewById(R.id.item2).performClick();
		// Tapping the item marks it, and selected saves the marks; HideMainWheelItems then lists
		// the hidden labels, one per line.
		move.findViewById(R.id.selected).performClick();
		assertEquals(List.of("Day Reminder"), read("HideMainWheelItems"));
		main = giveBack(main, move);
		assertFalse(List.of(main.wheelMenu1).contains("Day Reminder"));
		// With one label hidden, the main wheel is left with 17 entries.
		assertEquals(17, main.wheelMenu1.length);

		menu(main, 7);
		move = follow(main, MoveWheelActivity.class);
		// The hidden label now appears in the item19 slot, with the blackcheck icon showing that
		// it is hidden.
		assertEquals("Day Reminder", ((TextView) move.findViewById(R.id.item19)).getText().toString());
		assertEquals(R.drawable.blackcheck,
				shadowOf(((ImageView) move.findViewById(R.id.ic_item19)).getDrawable()).getCreatedFromResId());
		move.findViewById(R.id.ic_item19).performClick();
		move.findViewById(R.id.selected).performClick();
		// Tapping the checked icon and saving clears the label from the file, so the file now
		// holds no lines at all.
		assertEquals(List.of(), read("HideMainWheelItems"));
		main = giveBack(main, move);
		// The label comes back at index 17, the end of the wheel, which brings the wheel back to
		// 18 entries.
		assertEquals("Day Reminder", main.wheelMenu1[17]);
	}

	@Test
	public void buttonStyleIsSavedAndTheMainWheelRestylesOnReturn() throws Exception {
		write("FusionLoad", "1");
		MainActivity main = start();
		menu(main, 11);
		ButtonsActivity buttons = follow(main, ButtonsActivity.class);
		assertEquals("Main Wheel", ((TextView) buttons.findViewById(R.id.label)).getText().toString());
		// The default style is the blue oval; the preview buttons show the style that is currently
		// picked.
		assertEquals(R.drawable.blue_oval_l, drawable(buttons.findViewById(R.id.blue_button)));
		// The corner choice and then the gold choice turn the blue preview into the square gold
		// variant, blue_square_l_g.
		buttons.findViewById(R.id.ic_corner).performClick();
		buttons.findViewById(R.id.lbl_gold).performClick();
		assertEquals(R.drawable.blue_square_l_g, drawable(buttons.findViewById(R.id.blue_button)));
		buttons.findViewById(R.id.blue_button).performClick();
		// Tapping a preview button saves its colour, shape and trim as one line in the file "Main
		// Wheel Button".
		assertEquals(List.of("Blue_Square_Gold"), read("Main Wheel Button"));
		main = giveBack(main, buttons);
		// After restarting, the main wheel's selected button uses the saved drawable.
		assertEquals(R.drawable.blue_square_l_g, drawable(main.findViewById(R.id.selected)));
		menu(main, 7);
		MoveWheelActivity move = follow(main, MoveWheelActivity.class);
		// MoveWheelActivity reads the same saved style, so its selected button matches the one on
		// the main wheel.
		assertEquals(R.drawable.blue_square_l_g, drawable(move.findViewById(R.id.selected)));
	}

	@Test
	public void backOnTheNoticeOfAnAndroid10DeviceOpensTheAppSettings() throws Exception {
		// Only the release string Build.VERSION.RELEASE is set here; SDK_INT is left unchanged.
		ShadowBuild.setVersionRelease("10");
		MessageActivity message = follow(start(), MessageActivity.class);
		message.onBackPressed();
		// On this release, back also opens the app-details settings, which the test without a
		// release string does not check.
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(message).getNextStartedActivity().getAction());
		assertTrue(message.isFinishing());
	}
}
