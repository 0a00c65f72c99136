/*
 * Robolectric tests for the screen of web links and the screen of private links, both reached the
 * way the app reaches them. The links are stored in URLList as alternating name and URL lines, and
 * read joins the lines with "|", so each pair appears as "name|url|". After a change, each screen
 * finishes and starts its own intent again; restart follows that step and returns the new
 * instance, which callers must then use. The private screen is opened by the action
 * com.oblenia.fusionlibrary.secureurlMAN after a PIN check stored in FinancePass, and its links
 * are kept in SecureURL. Display settings are kept in small one-line files such as HideURL and
 * InternetButtons.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

/** Internet links (LinksActivity) and private links (SecureURLActivity), reached as the app does. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

	/**
	 * Application context whose private files the tests seed and then read back.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** Main wheel on "Internet" (item 0 of the English wheel), then Open. */
	private LinksActivity open() throws Exception {
		// Skips the first-start notice, so that Open on the main wheel starts LinksActivity.
		write("FusionLoad", "1");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(0);
		main.findViewById(R.id.selected).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(LinksActivity.class.getName(),
				main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		// The screen is built with the exact intent the main wheel started.
		return Robolectric.buildActivity(LinksActivity.class, next).setup().get();
	}

	/** The screen closed itself and started its own intent again: run that new instance. */
	private static <T extends Activity> T restart(Activity old, Class<T> cls) {
		assertTrue(old.isFinishing());
		Intent next = shadowOf(old).getNextStartedActivity();
		// Expects the restart intent to equal the one this instance was started with, so the new
		// instance opens the same way.
		assertEquals(old.getIntent(), next);
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	private static void wheel(Activity a, int item) {
		((WheelView) a.findViewById(R.id.p1)).setCurrentItem(item);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Searches the submenus too; the && binds before the ||, so a submenu is searched only when
	 * the item's own id does not match.
	 */
	private static boolean menuHas(Menu menu, int id) {
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getItemId() == id
					|| menu.getItem(i).hasSubMenu() && menuHas(menu.getItem(i).getSubMenu(), id)) {
				return true;
			}
		}
		return false;
	}

	/** Picks a menu item after checking that onCreateOptionsMenu offers it. */
	private static void menu(Activity a, int id) {
		RoboMenu menu = new RoboMenu(a);
		// Fills a fresh RoboMenu, so the test fails if onCreateOptionsMenu no longer offers the
		// id.
		a.onCreateOptionsMenu(menu);
		assertTrue("menu item " + id, menuHas(menu, id));
		// The RoboMenuItem carries only the id, so onOptionsItemSelected sees no title or check
		// state.
		a.onOptionsItemSelected(new RoboMenuItem(id));
	}

	/** Presses OK; the dialog hands the click on through the main looper. */
	private static void ok(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fills the add dialog, with the name in et_prvname and the URL in et_phonenum, and then
	 * presses OK.
	 */
	private static AlertDialog fillDialog(String first, String second) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.et_prvname)).setText(first);
		((EditText) dialog.findViewById(R.id.et_phonenum)).setText(second);
		ok(dialog);
		return dialog;
	}

	/**
	 * The PIN dialog takes a first entry in et_Username and a second entry in et_Password.
	 */
	private static AlertDialog pinDialog(String first, String second) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.et_Username)).setText(first);
		((EditText) dialog.findViewById(R.id.et_Password)).setText(second);
		ok(dialog);
		return dialog;
	}

	private static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		return ((TextView) toast.getView().findViewById(R.id.texttoast)).getText().toString();
	}

	private void write(String file, String text) throws Exception {
		java.io.FileOutputStream fos = app.openFileOutput(file, Context.MODE_PRIVATE);
		fos.write(text.getBytes());
		fos.close();
	}

	/**
	 * Each line is followed by "|" and the CRLF terminators are dropped, so the lines "a" and "b"
	 * give "a|b|", and an empty file gives "".
	 */
	private String read(String file) throws Exception {
		StringBuilder all = new StringBuilder();
		BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput(file)));
		for (String line; (line = in.readLine()) != null; ) {
			all.append(line).append('|');
		}
		in.close();
		return all.toString();
	}

	/**
	 * The five seeded name and URL pairs; one URL is stored without a scheme, to test how the
	 * scheme is completed.
	 */
	private static final String SEED = "Google|https://www.google.com/|Yahoo|www.yahoo.com|Wikipedia|"
			+ "https://www.wikipedia.org/|Bing|https://www.bing.com/|Ask|http://www.ask.com/|";

	@Test
	public void firstOpenSeedsListAndOpensTheChosenUrl() throws Exception {
		LinksActivity links = open();
		// The first open writes the seed list, because URLList did not exist yet.
		assertEquals(SEED, read("URLList"));
		assertEquals("Google", text(links, R.id.labelhide));
		links.findViewById(R.id.viewlinklabel).performClick();
		// A URL that has a scheme is opened exactly as it is stored.
		assertEquals("https://www.google.com/", shadowOf(links).getNextStartedActivity().getDataString());

		wheel(links, 1);
		assertEquals("Yahoo", text(links, R.id.labelhide));
		// A URL without a scheme is shown as it was stored.
		assertEquals("www.yahoo.com", text(links, R.id.viewlinklabel));
		links.findViewById(R.id.viewlinklabel).performClick();
		Intent browse = shadowOf(links).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://www.yahoo.com", browse.getDataString());

		wheel(links, 2);
		// The selected button opens the same URL as tapping the shown URL does.
		links.findViewById(R.id.selected).performClick();
		assertEquals("https://www.wikipedia.org/", shadowOf(links).getNextStartedActivity().getDataString());
	}

	@Test
	public void addLinkAppendsAndTheWheelShowsIt_emptyFieldRefused() throws Exception {
		LinksActivity links = open();
		// The satellite menu is opened through its first child, and its item tagged 6 opens the
		// add dialog.
		SatelliteMenu satellite = (SatelliteMenu) links.findViewById(R.id.menu);
		satellite.getChildAt(0).performClick();
		satellite.findViewWithTag(6).performClick();
		fillDialog("News", "news.example.org");
		assertEquals(SEED + "News|news.example.org|", read("URLList"));

		// After an add, the screen restarts itself; the new pair is the sixth, at index 5.
		links = restart(links, LinksActivity.class);
		wheel(links, 5);
		assertEquals("News", text(links, R.id.labelhide));
		assertEquals("news.example.org", text(links, R.id.viewlinklabel));

		// This menu item opens the same add dialog, which refuses an empty URL with a toast, stays
		// open, and leaves the file unchanged.
		menu(links, 125);
		fillDialog("Nothing", "");
		assertEquals(links.getString(R.string.enter_name_url), toastText());
		assertFalse(links.isFinishing());
		assertEquals(SEED + "News|news.example.org|", read("URLList"));
	}

	@Test
	public void removeLinkAfterConfirm_googleIsReadOnly() throws Exception {
		LinksActivity links = open();
		// The wheel is turned away and back, so that it lands on the first link through a real
		// change.
		wheel(links, 1);
		wheel(links, 0);
		// Resetting here means that a null result below proves that no dialog was opened.
		ShadowAlertDialog.reset();
		links.findViewById(R.id.deletelink).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The first seeded link cannot be removed; the message appears in the layout's own toast
		// view rather than as a Toast.
		assertEquals(links.getString(R.string.google_read_only), text(links, R.id.toast));
		assertEquals(View.VISIBLE, links.findViewById(R.id.toast).getVisibility());

		wheel(links, 3);
		menu(links, 126);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(confirm);
		ok(confirm);
		// Only the fourth pair is removed, and the pairs after it move up.
		assertEquals(SEED.replace("Bing|https://www.bing.com/|", ""), read("URLList"));
		// No temp file is left behind after the removal.
		assertFalse(app.getFileStreamPath("temp").exists());
		links = restart(links, LinksActivity.class);
		wheel(links, 3);
		// After the restart, index 3 holds the pair that followed the removed one.
		assertEquals("Ask", text(links, R.id.labelhide));
	}

	@Test
	public void linkNamedWithACommaIsShownAndRemoved_aDuplicatedNameIsRemovedOnce() throws Exception {
		LinksActivity links = open();
		menu(links, 125);
		fillDialog("News, Daily", "news.example.org");
		links = restart(links, LinksActivity.class);
		wheel(links, 5);
		// A comma inside a name still shows the URL of that pair.
		assertEquals("news.example.org", text(links, R.id.viewlinklabel));
		menu(links, 126);
		ok(ShadowAlertDialog.getLatestAlertDialog());
		// Removing the comma-named link returns the file exactly to the seed.
		assertEquals(SEED, read("URLList"));

		links = restart(links, LinksActivity.class);
		menu(links, 125);
		fillDialog("Dup", "d1.example.org");
		links = restart(links, LinksActivity.class);
		menu(links, 125);
		fillDialog("Dup", "d2.example.org");
		links = restart(links, LinksActivity.class);
		wheel(links, 5);
		menu(links, 126);
		ok(ShadowAlertDialog.getLatestAlertDialog());
		// With two links named Dup, removing the one at index 5 removes only the first and keeps
		// the second.
		assertEquals(SEED + "Dup|d2.example.org|", read("URLList"));
	}

	@Test
	public void urlMenuHidesShowsAndCopiesTheUrl() throws Exception {
		LinksActivity links = open();
		wheel(links, 4);
		menu(links, LinksActivity.COPY_URL);
		ClipboardManager clip = (ClipboardManager) links.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard receives the URL as it is stored, with its scheme and without any prefix
		// added.
		assertEquals("http://www.ask.com/", clip.getPrimaryClip().getItemAt(0).getText().toString());

		menu(links, LinksActivity.HIDE_URL);
		// Hiding writes "0" to HideURL; stripping the trailing "|" leaves only the stored value.
		assertEquals("0", read("HideURL").replace("|", ""));
		// Idling two seconds lets the delayed work run, after which the screen has restarted
		// itself.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		links = restart(links, LinksActivity.class);
		// With the URL hidden, the selected button takes its place, and linklabel shows the
		// website string.
		assertEquals(View.GONE, links.findViewById(R.id.viewlinklabel).getVisibility());
		assertEquals(View.VISIBLE, links.findViewById(R.id.selected).getVisibility());
		assertEquals(links.getString(R.string.website), text(links, R.id.linklabel));

		menu(links, LinksActivity.SHOW_URL);
		// Showing the URL again updates the screen in place, with no restart, after a one-second
		// delay.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("1", read("HideURL").replace("|", ""));
		assertEquals(View.VISIBLE, links.findViewById(R.id.viewlinklabel).getVisibility());
		assertEquals(View.INVISIBLE, links.findViewById(R.id.selected).getVisibility());
	}

	@Test
	public void viewMenuChoosesTheControlsShownAfterTheRestart() throws Exception {
		LinksActivity links = open();
		// item id, InternetButtons, then visible: text buttons, icons, satellite menu
		int[][] views = {{170, 1, 1, 0, 0}, {193, 3, 0, 1, 0}, {217, 2, 0, 0, 1}, {242, 0, 0, 0, 0}};
		for (int[] v : views) {
			// Each choice writes its number to InternetButtons and restarts the screen. For
			// example, the row {193, 3, 0, 1, 0} stores 3, and only the icons are visible
			// afterwards.
			menu(links, v[0]);
			assertEquals(String.valueOf(v[1]), read("InternetButtons").replace("|", ""));
			links = restart(links, LinksActivity.class);
			assertEquals(v[2] == 1, links.findViewById(R.id.addlink).getVisibility() == View.VISIBLE);
			assertEquals(v[2] == 1, links.findViewById(R.id.deletelink).getVisibility() == View.VISIBLE);
			assertEquals(v[3] == 1, links.findViewById(R.id.add_ico).getVisibility() == View.VISIBLE);
			assertEquals(v[3] == 1, links.findViewById(R.id.delete_ico).getVisibility() == View.VISIBLE);
			assertEquals(v[4] == 1, links.findViewById(R.id.menu).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void backgroundMenuAndButtonStyle() throws Exception {
		LinksActivity links = open();
		menu(links, 50);
		menu(links, 107);
		// The two choices are stored as two lines, so the second one, gold_layout, is read after
		// the first.
		assertEquals("red_layout|gold_layout|", read("Internet Background"));

		menu(links, 12);
		// The style screen is started for a result, with Layout set to "Internet", and that
		// setting makes it save to "Internet Button".
		Intent style = shadowOf(links).getNextStartedActivityForResult().intent;
		assertEquals(ButtonsActivity.class.getName(), style.getComponent().getClassName());
		assertEquals("Internet", style.getStringExtra("Layout"));
		ButtonsActivity buttons = Robolectric.buildActivity(ButtonsActivity.class, style).setup().get();
		buttons.findViewById(R.id.gold_button).performClick();
		// The gold button saves its colour, shape and trim as one line.
		assertEquals("Gold_Oval_Silver", read("Internet Button").replace("|", ""));
		shadowOf(links).receiveResult(style, Activity.RESULT_OK, new Intent());
		links = restart(links, LinksActivity.class);
		// After the restart, the title uses the dark text colour, and the wheel area takes the
		// gold_layout background from the second line.
		assertEquals(Color.parseColor("#444444"), ((TextView) links.findViewById(R.id.title)).getCurrentTextColor());
		assertEquals(R.drawable.gold_layout,
				shadowOf(links.findViewById(R.id.leftofwheel).getBackground()).getCreatedFromResId());
		// A new open reads the same files, so the choices survive a fresh start of the app.
		links = open(); // the app starts again: the chosen style stays
		assertEquals(Color.parseColor("#444444"), ((TextView) links.findViewById(R.id.title)).getCurrentTextColor());
	}

	@Test
	public void offlineShowsRequiresInternetAndCloses() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the screen closes at once after showing its message.
		shadowOf(cm).setActiveNetworkInfo(null);
		LinksActivity links = open();
		assertTrue(links.isFinishing());
		assertEquals(links.getString(R.string.requires_internet), toastText());
	}

	@Test
	public void privateLinksPinCreatesThenChecksFinancePass() throws Exception {
		LinksActivity links = open();
		// When FinancePass is missing, the PIN dialog sets a new PIN that must be typed twice.
		menu(links, LinksActivity.SECURE_URL);
		pinDialog("1234", "1234");
		// FinancePass stores 59954812, not the digits that were typed.
		assertEquals("59954812", read("FinancePass").replace("|", ""));
		Intent secure = shadowOf(links).getNextStartedActivity();
		assertEquals(SecureURLActivity.class.getName(),
				links.getPackageManager().resolveActivity(secure, 0).activityInfo.name);

		// Once FinancePass exists, the dialog checks the PIN instead of setting one, reading the
		// second entry even when the first is empty.
		links = open();
		menu(links, LinksActivity.SECURE_URL);
		pinDialog("", "4321");
		assertEquals(links.getString(R.string.entered_wrong_password), toastText());
		// A wrong PIN shows a message and opens nothing.
		assertNull(shadowOf(links).getNextStartedActivity());
		menu(links, LinksActivity.SECURE_URL);
		pinDialog("", "1234");
		// The right PIN opens the private screen through its action.
		assertEquals("com.oblenia.fusionlibrary.secureurlMAN", shadowOf(links).getNextStartedActivity().getAction());
	}

	@Test
	public void newPinIsRefusedWhenEntriesDifferOrOneIsEmpty() throws Exception {
		LinksActivity links = open();
		// One pair differs and the other has an empty first entry; each is refused with its own
		// message.
		String[][] pins = {{"1234", "1243"}, {"", "1234"}};
		int[] refusals = {R.string.both_entries_not, R.string.must_both_confirm};
		for (int i = 0; i < pins.length; i++) {
			menu(links, LinksActivity.SECURE_URL);
			pinDialog(pins[i][0], pins[i][1]);
			assertEquals(links.getString(refusals[i]), toastText());
		}
		// A refused PIN writes no FinancePass and opens nothing.
		assertFalse(app.getFileStreamPath("FinancePass").exists());
		assertNull(shadowOf(links).getNextStartedActivity());
	}

	@Test
	public void privateLinksBrowseOpenAddDelete() throws Exception {
		// Built straight from the action intent, so no PIN check runs.
		SecureURLActivity secure = Robolectric.buildActivity(SecureURLActivity.class,
				new Intent("com.oblenia.fusionlibrary.secureurlMAN")).setup().get();
		// The first open writes a blank pair, so index 0 is a placeholder, and real links start at
		// index 1.
		assertEquals(" | |", read("SecureURL"));
		secure.findViewById(R.id.deletelink).performClick();
		// With the placeholder selected, deleting is refused with a message.
		assertEquals(secure.getString(R.string.first_select_add_url), toastText());

		secure.findViewById(R.id.addlink).performClick();
		fillDialog("Bank", "bank.example.com");
		secure = restart(secure, SecureURLActivity.class);
		secure.findViewById(R.id.addlink).performClick();
		fillDialog("Mail", "https://mail.example.com/");
		// Each added pair is appended after the blank pair.
		assertEquals(" | |Bank|bank.example.com|Mail|https://mail.example.com/|", read("SecureURL"));
		secure = restart(secure, SecureURLActivity.class);

		wheel(secure, 1);
		assertEquals("bank.example.com", text(secure, R.id.viewlinklabel));
		secure.findViewById(R.id.viewlinklabel).performClick();
		assertEquals("http://bank.example.com", shadowOf(secure).getNextStartedActivity().getDataString());

		secure.findViewById(R.id.deletelink).performClick();
		ok(ShadowAlertDialog.getLatestAlertDialog());
		// After the removal is confirmed, only the selected pair is gone, and the blank pair stays
		// first.
		assertEquals(" | |Mail|https://mail.example.com/|", read("SecureURL"));
		secure = restart(secure, SecureURLActivity.class);
		wheel(secure, 1);
		assertEquals("https://mail.example.com/", text(secure, R.id.viewlinklabel));
	}

	@Test
	public void privateLinkNamedWithACommaIsShownAndRemoved_aDuplicatedNameIsRemovedOnce() throws Exception {
		SecureURLActivity secure = Robolectric.buildActivity(SecureURLActivity.class,
				new Intent("com.oblenia.fusionlibrary.secureurlMAN")).setup().get();
		String[][] entries = {{"Bank, Main", "bank.example.com"}, {"Mail", "m1.example.com"}, {"Mail", "m2.example.com"}};
		for (String[] entry : entries) {
			secure.findViewById(R.id.addlink).performClick();
			fillDialog(entry[0], entry[1]);
			secure = restart(secure, SecureURLActivity.class);
		}
		wheel(secure, 1);
		// The comma-named link sits at index 1 and shows its URL.
		assertEquals("bank.example.com", text(secure, R.id.viewlinklabel));
		secure.findViewById(R.id.deletelink).performClick();
		ok(ShadowAlertDialog.getLatestAlertDialog());
		// Removing it leaves both Mail links in place.
		assertEquals(" | |Mail|m1.example.com|Mail|m2.example.com|", read("SecureURL"));

		secure = restart(secure, SecureURLActivity.class);
		wheel(secure, 1);
		secure.findViewById(R.id.deletelink).performClick();
		ok(ShadowAlertDialog.getLatestAlertDialog());
		// With two links named Mail, removing the first one leaves only the second.
		assertEquals(" | |Mail|m2.example.com|", read("SecureURL"));
	}

	@Test
	public void privateLinksMenusHideShowCopy() throws Exception {
		// The file is seeded without a blank pair, so index 1 holds the second link, Mail.
		write("SecureURL", "Bank\r\nbank.example.com\r\nMail\r\nmail.example.com\r\n");
		SecureURLActivity secure = Robolectric.buildActivity(SecureURLActivity.class,
				new Intent("com.oblenia.fusionlibrary.secureurlMAN")).setup().get();
		wheel(secure, 1);
		menu(secure, SecureURLActivity.COPY_URL);
		ClipboardManager clip = (ClipboardManager) secure.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("mail.example.com", clip.getPrimaryClip().getItemAt(0).getText().toString());

		// Unlike the web links screen, hiding takes effect at once, with no restart.
		menu(secure, SecureURLActivity.HIDE_URL);
		assertEquals("0", read("HideURL").replace("|", ""));
		assertEquals(View.GONE, secure.findViewById(R.id.viewlinklabel).getVisibility());
		secure.findViewById(R.id.selected).performClick();
		assertEquals("http://mail.example.com", shadowOf(secure).getNextStartedActivity().getDataString());
		menu(secure, SecureURLActivity.SHOW_URL);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("1", read("HideURL").replace("|", ""));
		assertEquals(View.VISIBLE, secure.findViewById(R.id.viewlinklabel).getVisibility());

		menu(secure, SecureURLActivity.HIDE_BUTTONS);
		// After half a second, PrivateURLButtons holds "0", and the add button is hidden.
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
		assertEquals("0", read("PrivateURLButtons").replace("|", ""));
		assertEquals(View.INVISIBLE, secure.findViewById(R.id.addlink).getVisibility());
		// A new instance built from the same intent reads the file, so the delete button also
		// starts out hidden.
		secure = Robolectric.buildActivity(SecureURLActivity.class, secure.getIntent()).setup().get();
		assertEquals(View.INVISIBLE, secure.findViewById(R.id.deletelink).getVisibility());
		menu(secure, SecureURLActivity.SHOW_BUTTONS);
		// Showing the buttons writes "1", and the buttons become visible without a restart.
		assertEquals("1", read("PrivateURLButtons").replace("|", ""));
		assertEquals(View.VISIBLE, secure.findViewById(R.id.deletelink).getVisibility());
	}
}
