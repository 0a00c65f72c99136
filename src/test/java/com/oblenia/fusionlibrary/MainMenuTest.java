/*
 * Checks MainActivity's options menu and wheel through its saved app files. Many choices only take
 * effect in a fresh screen. menu() builds the real menu and selects an entry by id, searching
 * submenus, so a missing entry fails the test. restart() follows the screen's self-restart intent,
 * and read() checks the file each setting writes. notFirstStart writes FusionLoad before every
 * test, and restoreLocale undoes the default locale that a language entry changes.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main wheel's options menu, PIN gate, language and help, run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Captured when the test instance is made, before any language entry runs, so restoreLocale
	 * can put it back.
	 */
	private final Locale before = Locale.getDefault();

	@Before
	public void notFirstStart() throws Exception {
		write("FusionLoad", "1");
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(before);
	}

	private void write(String file, String text) throws Exception {
		// Replaces the file's whole content, written with the platform's default charset.
		FileOutputStream fos = app.openFileOutput(file, Context.MODE_PRIVATE);
		fos.write(text.getBytes());
		fos.close();
	}

	private List<String> read(String file) throws Exception {
		List<String> lines = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput(file)))) {
			for (String s; (s = in.readLine()) != null; ) lines.add(s);
		}
		return lines;
	}

	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The activity the screen started next, which must be a fresh MainActivity. */
	static MainActivity restart(Activity main) {
		// Menu choices such as reordering or language make the screen start a new MainActivity,
		// which is built here from that intent.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	/** Picks the menu entry as a user would: it must be in the menu the screen builds. */
	static void menu(Activity main, int id) {
		// The real menu is built each time, so an entry missing from it fails the assertion
		// instead of passing silently.
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		MenuItem item = find(menu, id);
		assertNotNull("menu entry " + id, item);
		main.onOptionsItemSelected(item);
	}

	/**
	 * Searches depth-first, descending into submenus, and returns the first item with the id or
	 * null.
	 */
	private static MenuItem find(Menu menu, int id) {
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getItemId() == id) return item;
			MenuItem sub = item.hasSubMenu() ? find(item.getSubMenu(), id) : null;
			if (sub != null) return sub;
		}
		return null;
	}

	static void pick(MainActivity main, String label) {
		WheelView wheel = main.findViewById(R.id.p1);
		// If a label appears twice, the last index wins. The following check proves the wheel's
		// listener copied the label into the result view.
		for (int i = 0; i < main.wheelMenu1.length; i++) {
			if (main.wheelMenu1[i].equals(label)) wheel.setCurrentItem(i);
		}
		assertEquals(label, ((TextView) main.findViewById(R.id.result)).getText().toString());
	}

	private static String open(MainActivity main, String label) {
		pick(main, label);
		main.findViewById(R.id.selected).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		// Null means nothing was started, as when a PIN dialog opens instead.
		if (next == null) return null;
		ResolveInfo info = main.getPackageManager().resolveActivity(next, 0);
		// Falls back to the intent's action when no activity resolves.
		return info == null ? next.getAction() : info.activityInfo.name;
	}

	private static AlertDialog pinDialog(String first, String second) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The PIN is only asked for, not created, when first is null; creating it uses both
		// fields.
		if (first != null) ((EditText) dialog.findViewById(R.id.et_Username)).setText(first);
		((EditText) dialog.findViewById(R.id.et_Password)).setText(second);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the button click posted, such as the toast or the next screen's start.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast)).getText().toString();
	}

	@Test
	public void pinIsCreatedOnFirstOpenThenAskedForAndChanged() throws Exception {
		MainActivity main = start();
		// The first gated item opened asks to create a PIN. The file stores the PIN times 48567
		// plus 23134; for 1234 that is 59954812. In the same screen, Passwords then opens without
		// asking again.
		assertNull(open(main, "Savings"));
		pinDialog("1234", "1234");
		assertEquals(List.of(String.valueOf(1234 * 48567 + 23134)), read("FinancePass"));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals("com.oblenia.fusionlibrary.wheelsavingsMAN", next.getAction());
		assertEquals("com.oblenia.fusionlibrary.PasswordActivity", open(main, "Passwords"));

		// A fresh screen asks again. A wrong PIN shows a toast and starts nothing.
		main = start();
		assertNull(open(main, "Note Pad"));
		pinDialog(null, "4321");
		assertEquals(app.getString(R.string.entered_wrong_password), toast());
		assertNull(shadowOf(main).getNextStartedActivity());
		open(main, "Note Pad");
		pinDialog(null, "1234");
		assertEquals("com.oblenia.fusionlibrary.notepadMAN", shadowOf(main).getNextStartedActivity().getAction());

		// A wrong current PIN is refused and leaves the stored value unchanged.
		changePin(main, "1111", "5678", "5678");
		assertEquals(app.getString(R.string.existing_password_doesnot), toast());
		changePin(main, "1234", "5678", "5678");
		assertEquals(List.of(String.valueOf(5678 * 48567 + 23134)), read("FinancePass"));
	}

	@Test
	public void pinWithALeadingZeroOpensAgainAndChanges() throws Exception {
		MainActivity main = start();
		open(main, "Passwords");
		pinDialog("0420", "0420");
		// The PIN is stored as a number, so "0420" becomes 420 * 48567 + 23134 = 20421274.
		// Entering "0420" again must still match it.
		assertEquals(List.of(String.valueOf(420 * 48567 + 23134)), read("FinancePass"));
		assertEquals("com.oblenia.fusionlibrary.pwdMAN", shadowOf(main).getNextStartedActivity().getAction());

		main = start();
		assertNull(open(main, "Note Pad"));
		pinDialog(null, "0420");
		assertEquals("com.oblenia.fusionlibrary.notepadMAN", shadowOf(main).getNextStartedActivity().getAction());
		changePin(main, "0420", "0777", "0777");
		assertEquals(List.of(String.valueOf(777 * 48567 + 23134)), read("FinancePass"));
	}

	@Test
	public void pinCreationRefusesMismatchAndPinFieldsKeepFourDigits() throws Exception {
		MainActivity main = start();
		open(main, "Passwords");
		// A mismatch writes no file and starts nothing.
		pinDialog("1234", "1235");
		assertEquals(app.getString(R.string.both_entries_not), toast());
		assertFalse(app.getFileStreamPath("FinancePass").exists());
		assertNull(shadowOf(main).getNextStartedActivity());

		open(main, "Passwords");
		// Only the first four digits are kept: "12345678901" is stored as 1234, and "98765432101"
		// becomes 9876.
		pinDialog("12345678901", "12345678901");
		assertEquals(List.of(String.valueOf(1234 * 48567 + 23134)), read("FinancePass"));
		changePin(main, "1234", "98765432101", "98765432101");
		assertEquals(List.of(String.valueOf(9876 * 48567 + 23134)), read("FinancePass"));
	}

	private static void changePin(MainActivity main, String current, String pin, String confirm) {
		// Entry 8 changes the PIN. The checked hints prove that the change dialog, not the
		// creation one, is the one showing.
		menu(main, 8);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.new_pin),
				((EditText) dialog.findViewById(R.id.et_New_Password)).getHint().toString());
		assertEquals(main.getString(R.string.confirm),
				((EditText) dialog.findViewById(R.id.et_Confirm_New_Password)).getHint().toString());
		((EditText) dialog.findViewById(R.id.et_current_pass)).setText(current);
		((EditText) dialog.findViewById(R.id.et_New_Password)).setText(pin);
		((EditText) dialog.findViewById(R.id.et_Confirm_New_Password)).setText(confirm);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void clickAndVibrateFollowTheMenu() throws Exception {
		MainActivity main = start();
		// Entries 1 and 3 turn click and vibrate on by writing "1". A fresh screen then vibrates
		// and plays the click when the wheel turns.
		menu(main, 1);
		menu(main, 3);
		assertEquals(List.of("1"), read("Click"));
		assertEquals(List.of("1"), read("Vibrate"));
		main = start();
		Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(2);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertTrue(shadowOf(main.clk).wasResourcePlayed(R.raw.click));

		// Entries 2 and 4 turn both off again.
		menu(main, 2);
		menu(main, 4);
		main = start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(2);
		assertFalse(shadowOf(vibrator).isVibrating());
		assertFalse(shadowOf(main.clk).wasResourcePlayed(R.raw.click));
	}

	@Test
	public void moveUpAndDownReorderTheWheel() throws Exception {
		MainActivity main = start();
		pick(main, "Day Reminder");
		// Entry 5 moves the chosen label up one place, and the restarted screen keeps it selected.
		// Day Reminder goes from index 1 to 0.
		menu(main, 5);
		main = restart(main);
		assertEquals("Day Reminder", ((TextView) main.findViewById(R.id.result)).getText().toString());
		assertEquals(List.of("Day Reminder", "Internet", "Note Pad"), List.of(main.wheelMenu1).subList(0, 3));
		pick(main, "Note Pad");
		// Entry 6 moves Note Pad down below Passwords.
		menu(main, 6);
		main = restart(main);
		assertEquals(List.of("Internet", "Passwords", "Note Pad"), List.of(main.wheelMenu1).subList(1, 4));
	}

	@Test
	public void movingTheLastLabelDownKeepsIt() throws Exception {
		MainActivity main = start();
		List<String> labels = read("MainWheelItems");
		pick(main, labels.get(labels.size() - 1));
		menu(main, 6);
		// The last label has nowhere to go down, so MainWheelItems is unchanged.
		assertEquals(labels, read("MainWheelItems"));
	}

	@Test
	public void restoreBringsBackTheDefaultsAfterConfirming() throws Exception {
		MainActivity main = start();
		List<String> defaults = read("MainWheelItems");
		pick(main, "Groups");
		menu(main, 5);
		main = restart(main);
		// The hidden-items file is created first so the test can prove that restore deletes it.
		write("HideMainWheelItems", "Location\r\n");
		// Entry 9 asks for confirmation, then rewrites the defaults and restarts.
		menu(main, 9);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		main = restart(main);
		assertEquals(defaults, List.of(main.wheelMenu1));
		assertFalse(app.getFileStreamPath("HideMainWheelItems").exists());
	}

	@Test
	public void feedbackPolicyAndDevicePanel() throws Exception {
		MainActivity main = start();
		// Entry 12 wraps a mail intent in a chooser, and entry 27 opens a web page.
		menu(main, 12);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
		menu(main, 27);
		Intent page = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://site.example/fusionlibrary", page.getData().toString());

		assertEquals(View.GONE, main.findViewById(R.id.down_arrow).getVisibility());
		// Entry 25 shows the panel and stores "1" in MainArrow, so a new screen shows the down
		// arrow. Entry 26 stores "0" and hides it again.
		menu(main, 25);
		assertEquals(View.VISIBLE, main.findViewById(R.id.spread_table).getVisibility());
		assertEquals(List.of("1"), read("MainArrow"));
		assertEquals(View.VISIBLE, start().findViewById(R.id.down_arrow).getVisibility());
		menu(main, 26);
		assertEquals(List.of("0"), read("MainArrow"));
		assertEquals(View.GONE, start().findViewById(R.id.down_arrow).getVisibility());
	}

	@Test
	public void helpShowsItsText() {
		MainActivity main = start();
		// Entry 10 opens a dialog showing help_text.
		menu(main, 10);
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals(app.getString(R.string.help_text),
				((TextView) help.findViewById(R.id.textmsg)).getText().toString());
	}

	/** What the wheel's label at each index starts: an activity, or the PIN dialog. */
	private static List<String> screens(MainActivity main) {
		List<String> opened = new ArrayList<>();
		for (String label : main.wheelMenu1) {
			pick(main, label);
			main.findViewById(R.id.selected).performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// A dialog that is still showing while no intent was started is the PIN gate. The
			// isShowing check skips an older dialog that was already dismissed.
			if (next == null && dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				opened.add("PIN");
			} else {
				if (next == null) { // the mp3 player starts after a short timer
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
					next = shadowOf(main).getNextStartedActivity();
				}
				// A label with no resolvable activity fails and is named in the message.
				ResolveInfo info = main.getPackageManager().resolveActivity(next, 0);
				assertNotNull(label, info);
				opened.add(info.activityInfo.name);
			}
		}
		return opened;
	}

	@Test
	public void eachLanguageReseedsTheWheelAndItsLabelsOpenTheirScreens() throws Exception {
		MainActivity main = start();
		List<String> english = screens(main);
		assertEquals(18, english.size());
		String[] open = {"Open", "Abrelo", "\u5f00\u653e", "\u0916\u0941\u0932\u093e", "\uc5f4\ub9b0",
				"Abrir", "Ouvert", "Aprire", "\u00d6ffnen", "\u30aa\u30fc\u30d7\u30f3"};
		String[] code = {"en", "es", "zh", "hi", "ko", "pt", "fr", "it", "de", "ja"};
		// Entries 23 down to 14 map to code[id - 14], so English (14) comes last and the test ends
		// in English. Each language writes Locale, restarts the screen, and must open the same
		// screens in the same order as English. Entry 19 is "pt", after which CurrencySymbol holds
		// the euro sign.
		for (int id = 23; id >= 14; id--) {
			menu(main, id);
			assertEquals(List.of(code[id - 14]), read("Locale"));
			main = restart(main);
			assertEquals(open[id - 14], ((TextView) main.findViewById(R.id.selected)).getText().toString());
			assertEquals(code[id - 14], english, screens(main));
			if (id == 19) assertEquals(List.of("\u20ac"), read("CurrencySymbol")); // as restore writes it
		}
		// After every language switch, the wheel is back in its default order.
		assertEquals("Internet", main.wheelMenu1[0]);
		assertEquals("Day Reminder", main.wheelMenu1[1]);
	}

	@Test
	public void aDragGivesOneClickWhenItStops() throws Exception {
		write("Click", "1");
		MainActivity main = start();
		WheelView wheel = main.findViewById(R.id.p1);
		long t = SystemClock.uptimeMillis();
		// A drag in 20 px steps, each 100 ms apart, followed by a release. Two seconds of idling
		// let the wheel settle before exactly one click playback is expected.
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
		for (int y = 380; y >= 0; y -= 20) {
			wheel.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_UP, 10, 0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(wheel.getCurrentItem() > 1);
		assertEquals(main.wheelMenu1[wheel.getCurrentItem()], ((TextView) main.findViewById(R.id.result)).getText().toString());
		assertEquals(1, shadowOf(main.clk).getResourcePlaybacks(R.raw.click).size());
	}
}
