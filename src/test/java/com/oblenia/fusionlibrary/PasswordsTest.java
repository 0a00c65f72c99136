/*
 * Robolectric tests for the password screens: the list screen, the add and edit form, the folding
 * animation that opens the form, and the export screen. The "Passwords" file starts with five
 * blank lines of one to five spaces, and each record then adds five lines: name, login, password,
 * note, URL. throughPin reaches the main screen and passes the PIN gate, menu fires an options
 * item only after checking that the menu offers it, folded advances the looper until the fold
 * opens the form, save fills and submits that form, and add hands its result back and follows the
 * list screen's self-restart. NotePadTest reuses throughPin, so it is package-visible.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {

	/**
	 * Robolectric gives each test a new application and empty file storage.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** Main wheel on a label, Open, then the PIN (1234) in the gate's dialog. */
	static Intent throughPin(Context app, String label) throws Exception {
		// These are the stored values the main screen reads; FinancePass is built from 1234, so
		// the PIN typed below passes the gate.
		MainWheelTest.write(app, "FusionLoad", "1");
		MainWheelTest.write(app, "FinancePass", String.valueOf(1234 * 48567 + 23134));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(Arrays.asList(main.wheelMenu1).indexOf(label));
		main.findViewById(R.id.selected).performClick();
		AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) pin.findViewById(R.id.et_Password)).setText("1234");
		pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the posted work of the OK click before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivity();
	}

	private PasswordActivity open() throws Exception {
		Intent next = throughPin(app, "Passwords");
		// The gate starts the screen through an action rather than a class, so the action and its
		// manifest resolution are both checked.
		assertEquals("com.oblenia.fusionlibrary.pwdMAN", next.getAction());
		assertEquals(PasswordActivity.class.getName(),
				app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(PasswordActivity.class, next).setup().get();
	}

	/** The screen closed itself and started a new instance: run that one. */
	private static PasswordActivity restart(Activity old) {
		// Only the component is compared, because the restart intent need not equal the old one.
		assertTrue(old.isFinishing());
		Intent next = shadowOf(old).getNextStartedActivity();
		assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(PasswordActivity.class, next).setup().get();
	}

	/** Fills the add/edit form it was handed and saves it. */
	private static AddPasswordActivity save(Intent form, String... fields) {
		AddPasswordActivity add = Robolectric.buildActivity(AddPasswordActivity.class, form).setup().get();
		// The fields map by position onto these ids: name, login, password, note, link. A null, or
		// a missing trailing value, leaves that field as the form filled it, which lets edit tests
		// change only some fields.
		int[] ids = {R.id.WheelName, R.id.url_text, R.id.password_text, R.id.special_note, R.id.url_link};
		for (int i = 0; i < fields.length; i++) {
			if (fields[i] != null) {
				((EditText) add.findViewById(ids[i])).setText(fields[i]);
			}
		}
		add.findViewById(R.id.save_button).performClick();
		return add;
	}

	/** Add screen started from the Passwords screen, filled and saved; then the screen reloads. */
	private static PasswordActivity add(PasswordActivity pw, Intent form, String... fields) {
		AddPasswordActivity add = save(form, fields);
		assertTrue(add.isFinishing());
		// The form's result code and data are delivered to the list screen as its activity result,
		// which makes it finish and start a fresh copy.
		shadowOf(pw).receiveResult(form, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		return restart(pw);
	}

	/** The add screen that the fold opens once it has folded and unfolded. */
	private static Intent folded(PasswordActivity pw) {
		// Nothing is started before the looper moves on, so the form waits for the fold animation
		// to finish.
		assertNull(shadowOf(pw).peekNextStartedActivity());
		// 2100 ms of main looper time is enough for the fold and unfold to complete and the form
		// to start.
		ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
		Intent form = shadowOf(pw).getNextStartedActivity();
		assertEquals(AddPasswordActivity.class.getName(), form.getComponent().getClassName());
		// "0" in EditButton opens the form in add mode; edit passes "1".
		assertEquals("0", form.getStringExtra("EditButton"));
		return form;
	}

	private static void menu(Activity a, int id) {
		Menu menu = new RoboMenu(a);
		// The real menu is built first so that a test fails if an item is dropped, instead of
		// dispatching an id the screen no longer offers.
		a.onCreateOptionsMenu(menu);
		assertTrue("menu item " + id, has(menu, id));
		a.onOptionsItemSelected(new RoboMenuItem(id));
	}

	/**
	 * Searches submenus recursively, since some items sit one level down.
	 */
	private static boolean has(Menu menu, int id) {
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getItemId() == id
					|| menu.getItem(i).hasSubMenu() && has(menu.getItem(i).getSubMenu(), id)) {
				return true;
			}
		}
		return false;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void wheel(Activity a, int item) {
		((WheelView) a.findViewById(R.id.p1)).setCurrentItem(item);
	}

	private static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		return ((TextView) toast.getView().findViewById(R.id.texttoast)).getText().toString();
	}

	/** Opens the screen with one record saved through the add screen. */
	private PasswordActivity withBank() throws Exception {
		PasswordActivity pw = open();
		// Item 120 starts the fold; the record ends up at wheel index 1, just after the blank
		// entry.
		menu(pw, 120);
		return add(pw, folded(pw), "Bank", "me", "s3cret", "pin 99", "bank.example.com");
	}

	@Test
	public void addRecordThroughTheFoldAndBrowseIt() throws Exception {
		PasswordActivity pw = open();
		// The fresh screen seeds the file with the five blank lines, one to five spaces long.
		assertEquals(Arrays.asList(" ", "  ", "   ", "    ", "     "), MainWheelTest.read(app, "Passwords"));
		assertEquals(View.VISIBLE, pw.findViewById(R.id.menu).getVisibility());
		SatelliteMenu satellite = (SatelliteMenu) pw.findViewById(R.id.menu);
		// Opening the satellite menu and tapping the item tagged 6 shows the fold view.
		satellite.getChildAt(0).performClick();
		satellite.findViewWithTag(6).performClick();
		assertEquals(View.VISIBLE, pw.findViewById(R.id.fold_view).getVisibility());
		Intent form = folded(pw);
		// When the fold has run, its factor is back at 0.
		assertEquals(0f, ((FoldingLayout) pw.findViewById(R.id.fold_view)).getFoldFactor(), 0f);

		AddPasswordActivity add = save(form, "Bank", "me", "", "pin 99", "bank.example.com");
		// An empty password keeps the form open with a toast and leaves the file at its five blank
		// lines.
		assertFalse(add.isFinishing());
		assertEquals(app.getString(R.string.enter_name_login_password), toast());
		assertEquals(5, MainWheelTest.read(app, "Passwords").size());

		pw = add(pw, form, "Bank", "me", "s3cret", "pin 99", "bank.example.com");
		assertEquals(Arrays.asList("Bank", "me", "s3cret", "pin 99", "bank.example.com"),
				MainWheelTest.read(app, "Passwords").subList(5, 10));
		wheel(pw, 1);
		assertEquals("Bank", text(pw, R.id.linklabel));
		assertEquals("me", text(pw, R.id.url_text));
		assertEquals("s3cret", text(pw, R.id.password_text));
		assertEquals("pin 99", text(pw, R.id.special_note));
		pw.findViewById(R.id.url_link).performClick();
		Intent browse = shadowOf(pw).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(Uri.parse("http://bank.example.com"), browse.getData());
	}

	@Test
	public void addOpensTheFormAfterADragAcrossTheScreen() throws Exception {
		PasswordActivity pw = open();
		long t = SystemClock.uptimeMillis();
		// The drag runs from x 20 to 220 at one height before the menu item is used.
		pw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 200, 0));
		pw.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 220, 200, 0));
		pw.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 220, 200, 0));
		menu(pw, 120);
		folded(pw);
	}

	@Test
	public void foldReportsStartThenEndOnce() {
		FoldingLayout fold = new FoldingLayout(app);
		final List<String> calls = new ArrayList<String>();
		fold.setFoldListener(new OnFoldListener() {
			public void onStartFold() {
				calls.add("start");
			}

			public void onEndFold() {
				calls.add("end");
			}
		});
		fold.setFoldFactor(0.3f);
		// Factors above 1 are clamped to 1.
		fold.setFoldFactor(2f);
		assertEquals(1f, fold.getFoldFactor(), 0f);
		fold.setFoldFactor(0f);
		fold.setFoldFactor(0f);
		// Start is reported once when folding begins and end once when the factor returns to 0; a
		// second 0 reports nothing.
		assertEquals(Arrays.asList("start", "end"), calls);
	}

	@Test
	public void editKeepsTheNameAndDeleteAsksFirst() throws Exception {
		PasswordActivity pw = withBank();
		menu(pw, 120);
		pw = add(pw, folded(pw), "Mail", "mm", "pw2", "", "");
		wheel(pw, 1);
		menu(pw, 122);
		Intent form = shadowOf(pw).getNextStartedActivity();
		// Edit mode is marked with "1", and the record's name travels in the Vehicle extra.
		assertEquals("1", form.getStringExtra("EditButton"));
		assertEquals("Bank", form.getStringExtra("Vehicle"));
		AddPasswordActivity edit = Robolectric.buildActivity(AddPasswordActivity.class, form).setup().get();
		assertEquals("s3cret", text(edit, R.id.password_text));
		// The name is the record's key, so the form locks it against editing.
		assertFalse(edit.findViewById(R.id.WheelName).isFocusable());
		// Only login and password change; the other fields keep their loaded values.
		pw = add(pw, form, null, "me2", "new", null, null);
		// The edited record is written at the end of the file, so Bank now follows Mail.
		assertEquals(Arrays.asList(" ", "  ", "   ", "    ", "     ", "Mail", "mm", "pw2", "", "",
				"Bank", "me2", "new", "pin 99", "bank.example.com"), MainWheelTest.read(app, "Passwords"));

		wheel(pw, 1);
		assertEquals("Mail", text(pw, R.id.linklabel));
		menu(pw, 121);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// Remove shows a dialog first and the file is untouched until OK is pressed.
		assertEquals(15, MainWheelTest.read(app, "Passwords").size());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(" ", "  ", "   ", "    ", "     ", "Bank", "me2", "new", "pin 99",
				"bank.example.com"), MainWheelTest.read(app, "Passwords"));
		// After a delete the screen reloads itself.
		restart(pw);
	}

	/** Presses Remove on the selected record and confirms; the screen then reloads. */
	private static PasswordActivity remove(PasswordActivity pw) {
		menu(pw, 121);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return restart(pw);
	}

	@Test
	public void recordNamedLikeAnEarlierNoteIsEditedAndRemovedWhole() throws Exception {
		PasswordActivity pw = open();
		menu(pw, 120);
		// Bank's note equals the name of the Mail record added next, so the tests below would
		// catch a lookup that matched any line rather than a record's name.
		pw = add(pw, folded(pw), "Bank", "me", "s3cret", "Mail", "bank.example.com");
		menu(pw, 120);
		pw = add(pw, folded(pw), "Mail", "mm", "pw2", "n2", "mail.example.com");
		wheel(pw, 2);
		menu(pw, 122);
		Intent form = shadowOf(pw).getNextStartedActivity();
		AddPasswordActivity edit = Robolectric.buildActivity(AddPasswordActivity.class, form).setup().get();
		assertEquals("mm", text(edit, R.id.url_text));
		assertEquals("pw2", text(edit, R.id.password_text));
		// Editing the record at wheel 2 changes Mail and leaves Bank, whose note is "Mail",
		// untouched.
		pw = add(pw, form, null, null, "pw3", null, null);
		List<String> bank = Arrays.asList("Bank", "me", "s3cret", "Mail", "bank.example.com");
		assertEquals(Arrays.asList("Mail", "mm", "pw3", "n2", "mail.example.com"),
				MainWheelTest.read(app, "Passwords").subList(10, 15));
		assertEquals(bank, MainWheelTest.read(app, "Passwords").subList(5, 10));

		wheel(pw, 2);
		pw = remove(pw);
		assertEquals(bank, MainWheelTest.read(app, "Passwords").subList(5, 10));
		// The remove drops exactly one record, leaving 10 lines.
		assertEquals(10, MainWheelTest.read(app, "Passwords").size());
	}

	@Test
	public void nameWithACommaIsShownAndRemoved() throws Exception {
		PasswordActivity pw = open();
		menu(pw, 120);
		pw = add(pw, folded(pw), "Doe, J", "jd", "pw", "", "");
		wheel(pw, 1);
		// A comma in the name is shown whole on the list screen.
		assertEquals("Doe, J", text(pw, R.id.linklabel));
		assertEquals("jd", text(pw, R.id.url_text));
		pw = remove(pw);
		assertEquals(Arrays.asList(" ", "  ", "   ", "    ", "     "), MainWheelTest.read(app, "Passwords"));
	}

	@Test
	public void removingADuplicatedNameRemovesOneWholeRecord() throws Exception {
		PasswordActivity pw = open();
		menu(pw, 120);
		pw = add(pw, folded(pw), "Mail", "a", "pa", "", "");
		menu(pw, 120);
		pw = add(pw, folded(pw), "Mail", "b", "pb", "", "");
		wheel(pw, 1);
		pw = remove(pw);
		// With two records named Mail, removing the one at wheel index 1 deletes only the first
		// record's five lines and keeps "b".
		assertEquals(Arrays.asList(" ", "  ", "   ", "    ", "     ", "Mail", "b", "pb", "", ""),
				MainWheelTest.read(app, "Passwords"));
	}

	@Test
	public void aSaveThatCannotBeWrittenStaysOnTheForm() throws Exception {
		PasswordActivity pw = withBank();
		wheel(pw, 1);
		menu(pw, 122);
		// The edit form is taken before the add form so that both can be saved against the broken
		// file.
		Intent edit = shadowOf(pw).getNextStartedActivity();
		menu(pw, 120);
		Intent form = folded(pw);
		pw.deleteFile("Passwords");
		// A directory in place of the Passwords file makes every write fail.
		assertTrue(new File(pw.getFilesDir(), "Passwords/keep").mkdirs());
		// A failed write keeps both the add form and the edit form open.
		assertFalse(save(form, "Mail", "mm", "pw2", "", "").isFinishing());
		assertFalse(save(edit, "Bank", "me2", "new", "", "").isFinishing());
	}

	@Test
	public void placeholderCannotBeEditedDeletedOrCopied() throws Exception {
		PasswordActivity pw = withBank();
		// The wheel stays on the blank entry: edit and remove must do nothing, which is why the
		// dialog record is cleared first.
		ShadowAlertDialog.reset();
		menu(pw, 122);
		menu(pw, 121);
		assertNull(shadowOf(pw).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		menu(pw, 290);
		// Copying with the blank entry selected only toasts and leaves the clipboard empty.
		assertEquals(app.getString(R.string.first_add_select_password), toast());
		assertNull(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip());
	}

	@Test
	public void copyPasswordAndLoginThenPasteALink() throws Exception {
		PasswordActivity pw = withBank();
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		wheel(pw, 1);
		menu(pw, 290);
		assertEquals("s3cret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// The copy message appears in the screen's own toast text view.
		assertEquals(app.getString(R.string.password_clipboard), text(pw, R.id.toast));
		menu(pw, 318);
		// Item 318 copies the login.
		assertEquals("me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://mail.example.com"));
		menu(pw, 120);
		AddPasswordActivity add = Robolectric.buildActivity(AddPasswordActivity.class, folded(pw)).setup().get();
		// PASTE_URL puts the clipboard text into the link field as it is, scheme included.
		menu(add, AddPasswordActivity.PASTE_URL);
		assertEquals("https://mail.example.com", text(add, R.id.url_link));
	}

	@Test
	public void viewBackgroundAndButtonStyleMenus() throws Exception {
		PasswordActivity pw = withBank();
		menu(pw, 165);
		// Item 165 stores "1" in PasswordsButtons; after the restart the add button takes the
		// place of the satellite menu and still starts the fold.
		assertEquals(Arrays.asList("1"), MainWheelTest.read(app, "PasswordsButtons"));
		pw = restart(pw);
		assertEquals(View.VISIBLE, pw.findViewById(R.id.addlink).getVisibility());
		assertEquals(View.GONE, pw.findViewById(R.id.menu).getVisibility());
		pw.findViewById(R.id.addlink).performClick();
		folded(pw);

		menu(pw, 188);
		pw = restart(pw);
		assertEquals(View.VISIBLE, pw.findViewById(R.id.deletelink1).getVisibility());
		assertEquals(View.GONE, pw.findViewById(R.id.addlink).getVisibility());
		menu(pw, 237);
		pw = restart(pw);
		assertEquals(View.GONE, pw.findViewById(R.id.addlink1).getVisibility());
		assertEquals(View.GONE, pw.findViewById(R.id.menu).getVisibility());

		// Each background item appends its name, and the file keeps both lines; the restarted
		// screen shows green_layout, the last one chosen.
		menu(pw, 37);
		menu(pw, 87);
		assertEquals(Arrays.asList("blue_layout", "green_layout"), MainWheelTest.read(app, "Password Background"));
		menu(pw, 10);
		// The style screen is started for a result; a RESULT_OK sent back makes the list screen
		// restart with the red shapes, small on the list screen and large on the form.
		Intent style = shadowOf(pw).getNextStartedActivityForResult().intent;
		assertEquals(ButtonsActivity.class.getName(), style.getComponent().getClassName());
		ButtonsActivity buttons = Robolectric.buildActivity(ButtonsActivity.class, style).setup().get();
		buttons.findViewById(R.id.red_button).performClick();
		shadowOf(pw).receiveResult(style, Activity.RESULT_OK, new Intent());
		pw = restart(pw);
		assertEquals(R.drawable.green_layout,
				shadowOf(pw.findViewById(R.id.leftofwheel).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.red_oval_s,
				shadowOf(pw.findViewById(R.id.deletelink).getBackground()).getCreatedFromResId());
		AddPasswordActivity add = Robolectric.buildActivity(AddPasswordActivity.class,
				new Intent(app, AddPasswordActivity.class).putExtra("EditButton", "0")).setup().get();
		assertEquals(R.drawable.red_oval_l,
				shadowOf(add.findViewById(R.id.save_button).getBackground()).getCreatedFromResId());
	}

	@Test
	public void exportWritesTextAndCsv() throws Exception {
		PasswordActivity pw = withBank();
		menu(pw, 120);
		pw = add(pw, folded(pw), "Mail", "mm", "pw2", "", "mail.example.com");
		// Item 4 starts the export screen.
		menu(pw, 4);
		Intent next = shadowOf(pw).getNextStartedActivity();
		assertEquals(ExportActivity.class.getName(),
				app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		ExportActivity export = Robolectric.buildActivity(ExportActivity.class, next).setup().get();
		File dir = new File(Environment.getExternalStorageDirectory(), "FusionLibrary");

		export.findViewById(R.id.selected).performClick(); // CSV shows before the wheel moves
		// The CSV has a header, a blank line, then one row per record with a trailing comma; the
		// blank placeholder lines are not exported.
		assertEquals(Arrays.asList("Name,Login,Password,Note,URL,", "", "Bank,me,s3cret,pin 99,bank.example.com,",
				"Mail,mm,pw2,,mail.example.com,"), read(new File(dir, "Password.csv")));
		assertTrue(text(export, R.id.toast).startsWith("Password.csv"));

		((WheelView) export.findViewById(R.id.p2)).setCurrentItem(1);
		export.findViewById(R.id.selected).performClick();
		// Text records are blocks of labelled lines separated by a rule of underscores between
		// blank lines.
		assertEquals(Arrays.asList("Name: Bank", "Login: me", "Password: s3cret", "Note: pin 99",
				"URL: bank.example.com", "", "____________________________", "", "Name: Mail"),
				read(new File(dir, "Password.txt")).subList(0, 9));
	}

	@Test
	public void exportKeepsAccentsAndCommasAndReportsAFailedWrite() throws Exception {
		// The record is written straight to the file with CRLF line ends and accented text, so the
		// export reads a file it did not create itself.
		MainWheelTest.write(app, "Passwords", " \r\n \r\n \r\n \r\n \r\nCafé\r\nJosé\r\nü1\r\nsee \"a\", b\r\nx.example\r\n");
		ExportActivity export = Robolectric.buildActivity(ExportActivity.class).setup().get();
		File dir = new File(Environment.getExternalStorageDirectory(), "FusionLibrary");

		export.findViewById(R.id.selected).performClick();
		// The CSV field holding a comma is wrapped in quotes and its inner quotes are doubled, and
		// the output is UTF-8.
		assertEquals("Name,Login,Password,Note,URL,\n\nCafé,José,ü1,\"see \"\"a\"\", b\",x.example,\n",
				new String(java.nio.file.Files.readAllBytes(new File(dir, "Password.csv").toPath()), "UTF-8"));
		((WheelView) export.findViewById(R.id.p2)).setCurrentItem(1);
		export.findViewById(R.id.selected).performClick();
		assertEquals("Name: Café\nLogin: José\nPassword: ü1\nNote: see \"a\", b\nURL: x.example\n\n____________________________\n\n",
				new String(java.nio.file.Files.readAllBytes(new File(dir, "Password.txt").toPath()), "UTF-8"));

		// a folder where the file goes: nothing can be written
		new File(dir, "Password.txt").delete();
		// A directory in place of Password.txt makes the export write fail, and the message must
		// not claim the file was saved.
		assertTrue(new File(dir, "Password.txt/keep").mkdirs());
		export.findViewById(R.id.selected).performClick();
		assertFalse(text(export, R.id.toast).contains("saved in the folder"));
	}

	/**
	 * Lines are read with readLine, which drops the line breaks and keeps a blank line as "".
	 */
	private static List<String> read(File file) throws Exception {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			for (String line; (line = in.readLine()) != null; ) {
				lines.add(line);
			}
		}
		return lines;
	}
}
