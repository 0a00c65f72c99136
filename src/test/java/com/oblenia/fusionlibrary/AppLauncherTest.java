/*
 * Robolectric tests that drive the app launcher screens the way a user would and check the list
 * files those screens keep in app-private storage. setUp installs two launchable apps into the
 * shadow package manager. launcher() reaches the launcher from the main wheel, and the helpers
 * choose wheel items, answer the latest dialog and follow the screen as it finishes and starts
 * itself again. Because most changes restart the activity, each step carries on with the instance
 * that restarted() returns, while the stored files carry state across the restarts. Assertions
 * read whole files through file() to check both the lines written and their order.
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
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

	/**
	 * Package names of the two apps that setUp installs; launches are checked against them.
	 */
	static final String CHESS = "com.example.chess", NOTES = "com.example.notes";
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so each test starts with FusionLoad written and both apps
		// installed.
		MainWheelTest.write(app, "FusionLoad", "1");
		install("Chess", CHESS);
		install("Notes", NOTES);
	}

	/** An installed app with a launcher activity and an icon (package manager test data). */
	static void install(CharSequence label, String pkg) {
		// Takes a CharSequence so that a test can pass a styled label. The activity gets a
		// MAIN/LAUNCHER filter so that queries for launchable apps find it, and its class is the
		// package name plus ".Main", which is the component the launch tests expect.
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(pm).installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		shadowOf(pm).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(pm).addIntentFilterForActivity(main, filter);
		shadowOf(pm).setApplicationIcon(pkg, new ColorDrawable(0xFF3366CC));
	}

	/**
	 * Reads a private file line by line; readLine drops the line ends, so files written with \r\n
	 * compare as plain strings. A missing file makes openFileInput throw, which fails the test.
	 */
	List<String> file(String name) throws Exception {
		List<String> lines = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput(name)))) {
			for (String l; (l = in.readLine()) != null;) {
				lines.add(l);
			}
		}
		return lines;
	}

	/** Main wheel → "App Launcher". */
	AppLauncherActivity launcher() {
		// Choosing item 4 of the main wheel must start the App Launcher; the started intent is
		// resolved through the package manager, and the launcher is then built from that same
		// intent.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(4);
		main.findViewById(R.id.selected).performClick();
		LocationTest.idle(1000);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(AppLauncherActivity.class.getName(),
				main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(AppLauncherActivity.class, next).setup().get();
	}

	/** The screen finished and started itself again: the new one. */
	static AppLauncherActivity restarted(Activity old) {
		// Changes that rebuild the screen finish it and start a fresh AppLauncherActivity; callers
		// carry on with the returned instance, because the old one is finishing.
		assertTrue(old.isFinishing());
		Intent again = shadowOf(old).getNextStartedActivity();
		assertEquals(AppLauncherActivity.class.getName(), again.getComponent().getClassName());
		return Robolectric.buildActivity(AppLauncherActivity.class, again).setup().get();
	}

	/**
	 * WheelView.setCurrentItem ignores an index outside the adapter's items, so a bad index leaves
	 * the previous choice in place.
	 */
	static void wheel(Activity a, int id, int item) {
		((WheelView) a.findViewById(id)).setCurrentItem(item);
	}

	static AlertDialog answer(String text) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (text != null) {
			((EditText) dialog.findViewById(R.id.et_prvname)).setText(text);
		}
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		LocationTest.idle(2500);
		return dialog;
	}

	/** Menu 10 on the chosen category: the app typed by its label. */
	static AppLauncherActivity addByName(AppLauncherActivity launcher, int category, String label) {
		wheel(launcher, R.id.p1, category);
		launcher.onOptionsItemSelected(new RoboMenuItem(10));
		answer(label);
		return restarted(launcher);
	}

	/** Taps the first app of the category in the wheel view; returns the package started. */
	static String launchedFromWheelView(AppLauncherActivity launcher, int category) {
		wheel(launcher, R.id.p1, category);
		wheel(launcher, R.id.p2, 1);
		launcher.findViewById(R.id.ic_main).performClick();
		LocationTest.idle(800);
		return shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void firstOpenSeedsCategoriesAndTheGridShowsAndLaunchesApps() throws Exception {
		AppLauncherActivity launcher = launcher();
		// Opening the launcher seeds five categories headed by a blank entry, plus a Games list
		// that holds only the blank line.
		assertEquals(Arrays.asList(" ", "Games", "Audio", "Video", "News"), file("CategoryAPPList"));
		assertEquals(Arrays.asList(" "), file("CatAPPGamesList"));

		launcher = addByName(launcher, 1, "Chess");
		wheel(launcher, R.id.p1, 1);
		assertEquals("Chess", text(launcher, R.id.nme_1));
		assertNotNull(((ImageView) launcher.findViewById(R.id.icon1)).getDrawable());
		launcher.findViewById(R.id.icon1).performClick();
		// The launch is delayed: only the toast shows until the idle has run.
		assertEquals(launcher.getString(R.string.please_wait), LocationTest.toast());
		assertNull(shadowOf(launcher).getNextStartedActivity());
		LocationTest.idle(800);
		assertEquals(new ComponentName(CHESS, CHESS + ".Main"), shadowOf(launcher).getNextStartedActivity().getComponent());
	}

	@Test
	public void addPicksAnInstalledAppOtherThanThisOne() throws Exception {
		AppLauncherActivity launcher = launcher();
		wheel(launcher, R.id.p1, 1);
		launcher.findViewById(R.id.listadd).performClick();
		LocationTest.idle(900);
		Intent pick = shadowOf(launcher).getNextStartedActivity();
		assertEquals(SaveAppActivity.class.getName(), pick.getComponent().getClassName());
		assertEquals("Games", pick.getStringExtra("Category"));

		SaveAppActivity save = Robolectric.buildActivity(SaveAppActivity.class, pick).setup().get();
		WheelView apps = (WheelView) save.findViewById(R.id.p1);
		// Index 2 is out of range for the two listed apps, so the wheel stays at 0, which shows
		// that this app itself is not offered.
		apps.setCurrentItem(2);
		assertEquals("only Chess and Notes, not this app", 0, apps.getCurrentItem());
		apps.setCurrentItem(1);
		assertEquals("Notes", text(save, R.id.result));
		save.findViewById(R.id.selected).performClick();
		LocationTest.idle(900);
		// Saving writes the label and the package as two lines after the blank head line.
		assertEquals(Arrays.asList(" ", "Notes", NOTES), file("CatAPPGamesList"));
		assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
		assertTrue(save.isFinishing());

		// Passing the result of SaveAppActivity back makes the launcher restart and show the new
		// app.
		shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, shadowOf(save).getResultIntent());
		launcher = restarted(launcher);
		wheel(launcher, R.id.p1, 1);
		assertEquals("Notes", text(launcher, R.id.nme_1));
	}

	@Test
	public void typedLabelsAddOnceAndUninstalledAppsAreDropped() throws Exception {
		AppLauncherActivity launcher = addByName(launcher(), 2, "Notes");
		launcher = addByName(launcher, 2, "Chess");
		// Adding Chess a second time leaves the file unchanged.
		launcher = addByName(launcher, 2, "Chess");
		assertEquals(Arrays.asList(" ", "Notes", NOTES, "Chess", CHESS), file("CatAPPAudioList"));

		wheel(launcher, R.id.p1, 2);
		launcher.onOptionsItemSelected(new RoboMenuItem(10));
		answer("Solitaire");
		// A label that matches no installed app gives a toast and no restart.
		assertEquals(launcher.getString(R.string.not_find_app), LocationTest.toast());
		assertFalse(launcher.isFinishing());

		shadowOf(app.getPackageManager()).removePackage(NOTES);
		// Reopening the launcher after Notes is uninstalled rewrites the list without it.
		launcher();
		assertEquals(Arrays.asList(" ", "Chess", CHESS), file("CatAPPAudioList"));
	}

	@Test
	public void removeModeRemovesTheTappedApp() throws Exception {
		AppLauncherActivity launcher = addByName(addByName(launcher(), 1, "Chess"), 1, "Notes");
		wheel(launcher, R.id.p1, 1);
		// Remove mode shows cancel_table, and an icon tap then opens a confirmation dialog instead
		// of launching the app.
		launcher.findViewById(R.id.listremove).performClick();
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.cancel_table).getVisibility());
		launcher.findViewById(R.id.icon1).performClick();
		assertNull(shadowOf(launcher).getNextStartedActivity());
		answer(null);
		assertEquals(Arrays.asList(" ", "Notes", NOTES), file("CatAPPGamesList"));
		restarted(launcher);
	}

	@Test
	public void launchButtonLeavesRemoveMode() throws Exception {
		AppLauncherActivity launcher = addByName(addByName(launcher(), 1, "Chess"), 1, "Notes");
		wheel(launcher, R.id.p1, 1);
		launcher.findViewById(R.id.listremove).performClick();
		launcher.findViewById(R.id.launchButt).performClick();
		assertEquals(View.GONE, launcher.findViewById(R.id.cancel_table).getVisibility());
		// Once remove mode is left, tapping the icon opens no new dialog and launches Chess after
		// the delay.
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		launcher.findViewById(R.id.icon1).performClick();
		assertEquals(last, ShadowAlertDialog.getLatestAlertDialog());
		LocationTest.idle(800);
		assertEquals(CHESS, shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void categoriesAreAddedRemovedAndMoved() throws Exception {
		AppLauncherActivity launcher = launcher();
		launcher.onOptionsItemSelected(new RoboMenuItem(15));
		answer("Tools");
		// Menu 15 adds the category at the end and creates its empty list file.
		assertEquals(Arrays.asList(" ", "Games", "Audio", "Video", "News", "Tools"), file("CategoryAPPList"));
		assertEquals(Arrays.asList(" "), file("CatAPPToolsList"));

		launcher = restarted(launcher);
		wheel(launcher, R.id.p1, 2);
		launcher.onOptionsItemSelected(new RoboMenuItem(16));
		answer(null);
		// Menu 16 on Audio removes it from the list and deletes its list file.
		assertEquals(Arrays.asList(" ", "Games", "Video", "News", "Tools"), file("CategoryAPPList"));
		assertFalse(Arrays.asList(app.fileList()).contains("CatAPPAudioList"));

		launcher = restarted(launcher);
		wheel(launcher, R.id.p1, 3);
		launcher.onOptionsItemSelected(new RoboMenuItem(6));
		// After Audio's removal, index 3 is News; menu 6 moves it one place up, ahead of Video.
		assertEquals(Arrays.asList(" ", "Games", "News", "Video", "Tools"), file("CategoryAPPList"));
		launcher = restarted(launcher);
		wheel(launcher, R.id.p1, 1);
		launcher.onOptionsItemSelected(new RoboMenuItem(7));
		// Index 1 is Games; menu 7 moves it one place down, below News.
		assertEquals(Arrays.asList(" ", "News", "Games", "Video", "Tools"), file("CategoryAPPList"));
	}

	@Test
	public void noCategoryChosenIsRefused() throws Exception {
		AppLauncherActivity launcher = launcher();
		// With p1 on the blank entry 0, menus 16, 6, 10 and 18 each give the same toast and menu
		// 17 gives a different one; no dialog opens and nothing starts.
		for (int id : new int[] { 16, 6, 10, 18 }) {
			launcher.onOptionsItemSelected(new RoboMenuItem(id));
			assertEquals(launcher.getString(R.string.first_select_category), LocationTest.toast());
		}
		launcher.onOptionsItemSelected(new RoboMenuItem(17));
		assertEquals(launcher.getString(R.string.select_cat_add_app), LocationTest.toast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void buttonsHideShowAndTakeTheChosenStyle() throws Exception {
		AppLauncherActivity launcher = launcher();
		launcher.onOptionsItemSelected(new RoboMenuItem(2));
		LocationTest.idle(500);
		// Menu 2 hides the buttons after the idle and stores 0 in AppButtons, which a freshly
		// opened launcher reads back.
		assertEquals(View.INVISIBLE, launcher.findViewById(R.id.listadd).getVisibility());
		assertEquals(Arrays.asList("0"), file("AppButtons"));
		launcher = launcher();
		assertEquals(View.INVISIBLE, launcher.findViewById(R.id.catadd).getVisibility());
		launcher.onOptionsItemSelected(new RoboMenuItem(1));
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.catadd).getVisibility());
		assertEquals(Arrays.asList("1"), file("AppButtons"));

		// Menu 11 opens ButtonsActivity with this screen's name. Choosing blue and returning
		// RESULT_OK restarts the launcher with blue backgrounds, which SaveAppActivity also uses.
		launcher.onOptionsItemSelected(new RoboMenuItem(11));
		Intent style = shadowOf(launcher).getNextStartedActivity();
		assertEquals("App Launcher", style.getStringExtra("Layout"));
		ButtonsActivity buttons = Robolectric.buildActivity(ButtonsActivity.class, style).setup().get();
		buttons.findViewById(R.id.blue_button).performClick();
		shadowOf(launcher).receiveResult(style, Activity.RESULT_OK, null);
		launcher = restarted(launcher);
		assertEquals(R.drawable.blue_oval_s, shadowOf(launcher.findViewById(R.id.listadd).getBackground()).getCreatedFromResId());

		Intent pick = new Intent(app, SaveAppActivity.class).putExtra("Category", "Games");
		SaveAppActivity save = Robolectric.buildActivity(SaveAppActivity.class, pick).setup().get();
		assertEquals(R.drawable.blue_oval_l, shadowOf(save.findViewById(R.id.selected).getBackground()).getCreatedFromResId());
	}

	/** Menu View → Wheel: the wheel view. */
	AppLauncherActivity wheelView() {
		AppLauncherActivity launcher = addByName(addByName(launcher(), 1, "Chess"), 1, "Notes");
		RoboMenu menu = new RoboMenu(launcher);
		launcher.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(19));
		launcher.onOptionsItemSelected(new RoboMenuItem(21));
		launcher = restarted(launcher);
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.leftofwheel).getVisibility());
		assertEquals(View.GONE, launcher.findViewById(R.id.spread_table).getVisibility());
		wheel(launcher, R.id.p1, 1);
		return launcher;
	}

	@Test
	public void wheelViewLaunchesAndRemovesTheChosenAppAndSwitchesBack() throws Exception {
		AppLauncherActivity launcher = wheelView();
		// In the wheel view, p2 item 2 is Notes, the second app added.
		wheel(launcher, R.id.p2, 2);
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.ic_main).getVisibility());
		launcher.findViewById(R.id.ic_main).performClick();
		LocationTest.idle(800);
		assertEquals(NOTES, shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

		// Menu 18 removes the app chosen on p2 after confirmation; menu 20 then switches back to
		// the grid.
		launcher.onOptionsItemSelected(new RoboMenuItem(18));
		answer(null);
		assertEquals(Arrays.asList(" ", "Chess", CHESS), file("CatAPPGamesList"));
		launcher = restarted(launcher);

		launcher.onOptionsItemSelected(new RoboMenuItem(20));
		assertEquals(View.VISIBLE, restarted(launcher).findViewById(R.id.spread_table).getVisibility());
	}

	@Test
	public void appsMoveUpAndDownOnTheWheelView() throws Exception {
		AppLauncherActivity launcher = wheelView();
		// p2 starts on the blank item 0, so the move is refused with a toast and nothing restarts.
		launcher.onOptionsItemSelected(new RoboMenuItem(8));
		assertEquals(launcher.getString(R.string.select_cat_add_app), LocationTest.toast());
		assertFalse(launcher.isFinishing());

		wheel(launcher, R.id.p2, 2);
		// Menu 8 moves Notes up, ahead of Chess.
		launcher.onOptionsItemSelected(new RoboMenuItem(8));
		assertEquals(Arrays.asList(" ", "Notes", NOTES, "Chess", CHESS), file("CatAPPGamesList"));
		launcher = restarted(launcher);
		wheel(launcher, R.id.p1, 1);
		wheel(launcher, R.id.p2, 1);
		// Notes is now first, so moving it up again leaves the order unchanged, yet the screen
		// still restarts.
		launcher.onOptionsItemSelected(new RoboMenuItem(8));
		assertEquals(Arrays.asList(" ", "Notes", NOTES, "Chess", CHESS), file("CatAPPGamesList"));
		launcher = restarted(launcher);
		wheel(launcher, R.id.p1, 1);
		wheel(launcher, R.id.p2, 1);
		// Menu 9 moves the first app down, which restores the order Chess, Notes.
		launcher.onOptionsItemSelected(new RoboMenuItem(9));
		assertEquals(Arrays.asList(" ", "Chess", CHESS, "Notes", NOTES), file("CatAPPGamesList"));
	}

	@Test
	public void anAppWhoseLabelIsPartOfAnotherLabelIsStoredAndLaunched() throws Exception {
		String club = "com.example.chessclub";
		install("Chess Club", club); // listed after Chess
		AppLauncherActivity launcher = launcher();
		wheel(launcher, R.id.p1, 1);
		launcher.findViewById(R.id.listadd).performClick();
		LocationTest.idle(900);
		Intent pick = shadowOf(launcher).getNextStartedActivity();
		SaveAppActivity save = Robolectric.buildActivity(SaveAppActivity.class, pick).setup().get();
		// Choosing "Chess" must store the package of Chess itself even though "Chess Club"
		// contains that label, and the wheel view must then launch Chess.
		wheel(save, R.id.p1, Arrays.asList(save.wheelItems).indexOf("Chess"));
		save.findViewById(R.id.selected).performClick();
		LocationTest.idle(900);
		assertEquals(Arrays.asList(" ", "Chess", CHESS), file("CatAPPGamesList"));

		shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, shadowOf(save).getResultIntent());
		launcher = restarted(launcher);
		launcher.onOptionsItemSelected(new RoboMenuItem(21));
		launcher = restarted(launcher);
		assertEquals(CHESS, launchedFromWheelView(launcher, 1));
	}

	@Test
	public void aCategoryNamedWithASlashOpensAndIsRemoved() throws Exception {
		AppLauncherActivity launcher = launcher();
		launcher.onOptionsItemSelected(new RoboMenuItem(15));
		answer("Work/Home");
		launcher = restarted(launcher);
		// The new category is at index 5, after the four seeded ones.
		wheel(launcher, R.id.p1, 5);
		launcher.onOptionsItemSelected(new RoboMenuItem(16));
		answer(null);
		launcher = restarted(launcher);
		// Removing it restores the seeded categories and leaves the Games list untouched.
		assertEquals(Arrays.asList(" ", "Games", "Audio", "Video", "News"), file("CategoryAPPList"));
		assertEquals(Arrays.asList(" "), file("CatAPPGamesList"));
	}

	@Test
	public void anAppWithAStyledLabelLeavesAddingAndLaunchingWorking() throws Exception {
		// A SpannableString label must not break adding by name, launching or listing; Cards still
		// appears in the wheelItems of SaveAppActivity.
		install(new SpannableString("Cards"), "com.example.cards");
		AppLauncherActivity launcher = addByName(launcher(), 1, "Chess");
		launcher.onOptionsItemSelected(new RoboMenuItem(21));
		launcher = restarted(launcher);
		assertEquals(CHESS, launchedFromWheelView(launcher, 1));
		launcher.findViewById(R.id.listadd).performClick();
		LocationTest.idle(900);
		SaveAppActivity save = Robolectric.buildActivity(SaveAppActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
		assertTrue(Arrays.asList(save.wheelItems).contains("Cards"));
	}

	@Test
	public void anAppWhoseLabelHasACommaIsStoredWithItsPackage() throws Exception {
		String pro = "com.example.chesspro";
		install("Chess, Pro", pro);
		Intent pick = new Intent(app, SaveAppActivity.class).putExtra("Category", "Games");
		SaveAppActivity save = Robolectric.buildActivity(SaveAppActivity.class, pick).setup().get();
		// The comma is dropped from the listed label, and the stored entry is that label followed
		// by the package. No launcher was opened in this test, so the file has no blank head line.
		wheel(save, R.id.p1, Arrays.asList(save.wheelItems).indexOf("Chess Pro"));
		save.findViewById(R.id.selected).performClick();
		LocationTest.idle(900);
		assertEquals(Arrays.asList("Chess Pro", pro), file("CatAPPGamesList"));
	}

	@Test
	public void aCategoryNamedWithACommaTakesAppsAndAnAppLabelledWithACommaLaunches() throws Exception {
		AppLauncherActivity launcher = launcher();
		launcher.onOptionsItemSelected(new RoboMenuItem(15));
		answer("Work, Play");
		launcher = addByName(restarted(launcher), 5, "Chess");
		// A comma in the category name carries into the name of the list file.
		assertEquals(Arrays.asList(" ", "Chess", CHESS), file("CatAPPWork, PlayList"));
		wheel(launcher, R.id.p1, 5);
		assertEquals("Chess", text(launcher, R.id.nme_1));
		launcher.onOptionsItemSelected(new RoboMenuItem(16));
		answer(null);
		launcher = restarted(launcher);
		assertEquals(Arrays.asList(" ", "Games", "Audio", "Video", "News"), file("CategoryAPPList"));

		String pro = "com.example.chesspro";
		install("Chess, Pro", pro);
		// A Games list written by hand with \r\n line ends holds the label without the comma;
		// after "Chess, Pro" is added to Audio by its real label, both categories must launch the
		// same package from the wheel view.
		MainWheelTest.write(app, "CatAPPGamesList", " \r\nChess Pro\r\n" + pro + "\r\n");
		launcher = addByName(launcher, 2, "Chess, Pro");
		launcher.onOptionsItemSelected(new RoboMenuItem(21));
		launcher = restarted(launcher);
		for (int category = 1; category <= 2; category++) {
			assertEquals(pro, launchedFromWheelView(launcher, category));
		}
	}
}
