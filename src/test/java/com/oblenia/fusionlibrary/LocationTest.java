/*
 * Robolectric tests cover three Location screens: the live GPS screen reached from the main wheel,
 * a screen that adds a place from a typed address, and a screen that opens, texts or removes saved
 * places. The Places shadow answers Geocoder calls and the Contacts provider answers contact
 * picks; both work from test data that setUp resets or a test registers. Saved places are kept in
 * the CurrentFLocation file, which the tests read line by line. It holds three blank header lines,
 * then per place its name, its address with line breaks written as crlf, and a Maps link.
 * LocationActivity runs a worker thread that posts to the main looper, so every screen opened is
 * recorded for teardown to stop.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.Places.class)
public class LocationTest {

	/**
	 * Geocoder test data. Robolectric's ShadowGeocoder keeps its results per Geocoder (the screens make their own)
	 * and leaves the blocking getFromLocationName unanswered, so the places come from here.
	 */
	@Implements(Geocoder.class)
	public static class Places {
		/**
		 * Every lookup, by coordinates or by name, answers with this one list, so a test shapes
		 * the result by editing it before the screen asks.
		 */
		static final List<Address> found = new ArrayList<>();
		/**
		 * Last name query received, so a test can check how the screen joined the typed fields.
		 */
		static String asked;
		/**
		 * Thread of the last reverse lookup, used to show it ran off the main thread.
		 */
		static Thread lookedUpOn;
		/**
		 * While set, reverse lookups throw IOException, as an unavailable service would.
		 */
		static boolean down;

		@Implementation
		protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
			lookedUpOn = Thread.currentThread();
			if (down) {
				throw new IOException("Service not Available");
			}
			// The max count is ignored, and the whole list is returned, the same list object each
			// time.
			return found;
		}

		@Implementation
		protected void getFromLocationName(String name, int max, double a, double b, double c, double d,
				Geocoder.GeocodeListener listener) {
			asked = name;
			// The listener is called at once on the calling thread, so the screen handles the
			// result before getFromLocationName returns.
			listener.onGeocode(found);
		}
	}

	/** The contacts app's data for the picker. */
	public static class Contacts extends ContentProvider {
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			// Every query returns this one row (_id 7, a phone flag of 1, a display name and a
			// number), whatever uri, projection or selection is asked for.
			MatrixCursor c = new MatrixCursor(new String[] { "_id", "has_phone_number", "display_name", "data1" });
			c.addRow(new Object[] { "7", "1", "Anna", "5550199" });
			return c;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Prefix of every Maps link the screens build; the coordinates follow as lat,lng.
	 */
	static final String MAPS = "http://maps.google.com/maps?daddr=";
	/** LocationOpenRemoveActivity's menu ids. */
	static final int REMOVE_ALL = 1, TEXT_LOCATION = 4, TEXT_ADDRESS = 7;
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Robolectric's shadow of this service lets the tests switch providers on and off and feed
	 * fixes.
	 */
	private final LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

	@Before
	public void setUp() throws Exception {
		// Places data is static and outlives a test, so it is reset before each one to the single
		// Munich address.
		Places.found.clear();
		Places.down = false;
		Places.found.add(place("1 Marienplatz", "Munich", "Bavaria", 48.137154, 11.575382));
		// Stores 1 under FusionLoad through MainWheelTest's helper before any screen opens.
		MainWheelTest.write(app, "FusionLoad", "1");
	}

	/**
	 * Each LocationActivity a test opens, kept so teardown can stop its worker thread.
	 */
	private final List<LocationActivity> opened = new ArrayList<>();

	@After
	public void stopPolling() throws Exception {
		// The screen's worker thread posts to the main looper each second until its countdown
		// ends; it is stopped here so that nothing it posts runs in a later test.
		java.lang.reflect.Field running = LocationActivity.class.getDeclaredField("Running");
		// Running is a private field of LocationActivity, reached by reflection; clearing it on
		// each opened screen stops that screen's worker.
		running.setAccessible(true);
		for (LocationActivity loc : opened) {
			running.setBoolean(loc, false);
		}
		// Sleeping past one tick lets a post already under way arrive, and the idle runs it now
		// rather than during a later test.
		Thread.sleep(1100);
		idle(0);
	}

	/**
	 * Builds a US-locale Address holding one address line, a city, a state and coordinates, which
	 * are the fields these tests check.
	 */
	static Address place(String line, String city, String state, double lat, double lng) {
		Address a = new Address(Locale.US);
		a.setAddressLine(0, line);
		a.setLocality(city);
		a.setAdminArea(state);
		a.setLatitude(lat);
		a.setLongitude(lng);
		return a;
	}

	static void idle(long ms) {
		// Runs main-looper tasks due within ms, advancing Robolectric's clock, so delayed posts
		// fire without real waiting.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String toast() {
		// Reads the text from the latest toast's custom view; it fails with a NullPointerException
		// if no toast was shown.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast)).getText().toString();
	}

	List<String> file() throws Exception {
		List<String> lines = new ArrayList<>();
		// openFileInput throws FileNotFoundException when the file does not exist, so a test
		// calling this expects the file to be there.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput("CurrentFLocation")))) {
			for (String l; (l = in.readLine()) != null;) {
				lines.add(l);
			}
		}
		return lines;
	}

	/** Main wheel → "Location". */
	LocationActivity location() {
		// Each call builds a new main screen, turns its wheel to item 7 and taps select; the
		// one-second idle lets a delayed start run.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((WheelView) main.findViewById(R.id.p1)).setCurrentItem(7);
		main.findViewById(R.id.selected).performClick();
		idle(1000);
		Intent next = shadowOf(main).getNextStartedActivity();
		// The started Intent is resolved through the package manager, so it must land on
		// LocationActivity even if it is implicit.
		assertEquals(LocationActivity.class.getName(),
				main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		LocationActivity loc = Robolectric.buildActivity(LocationActivity.class, next).setup().get();
		opened.add(loc);
		return loc;
	}

	void fix() {
		// A GPS fix at 48.1371539, 11.575382. The screen shows the latitude rounded to six places,
		// 48.137154, while the street-view link keeps the full value.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(48.1371539);
		fix.setLongitude(11.575382);
		shadowOf(gps).simulateLocation(fix);
		idle(0);
	}

	/** Waits out the screen's countdown (about 11 s) until the address is shown. */
	static void waitForAddress(LocationActivity loc) throws Exception {
		// Polls in real time, up to 30 s, because the countdown runs on a worker thread; each pass
		// drains the main looper so the worker's posts take effect, and p1 turning visible marks
		// the address as shown.
		for (long end = System.currentTimeMillis() + 30000; loc.findViewById(R.id.p1).getVisibility() != View.VISIBLE;) {
			assertTrue("no address", System.currentTimeMillis() < end);
			Thread.sleep(100);
			idle(0);
		}
	}

	/** Picks wheel item i and taps the screen's select button. */
	static Intent choose(Activity a, int i, int button) {
		((WheelView) a.findViewById(R.id.p1)).setCurrentItem(i);
		a.findViewById(button).performClick();
		idle(1000);
		// Null when the tap started no activity, which tests use to spot a refusal or a dialog
		// opened in place of a new screen.
		return shadowOf(a).getNextStartedActivity();
	}

	static AlertDialog confirm() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Clicks the newest AlertDialog's positive button and runs what it posted; fails if no
		// dialog was shown.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		return dialog;
	}

	/** Location → Add location: types a place and saves it. */
	AddLocationActivity add(String name, String street, String city, String state, String zip) {
		// Item 2 of the Location wheel opens the add screen.
		Intent next = choose(location(), 2, R.id.selected);
		assertEquals(AddLocationActivity.class.getName(),
				app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		AddLocationActivity add = Robolectric.buildActivity(AddLocationActivity.class, next).setup().get();
		// Ids and values are paired by index: name, street, city, state, zip.
		int[] ids = { R.id.WheelName, R.id.lbladdress, R.id.lblcity, R.id.lbstate, R.id.lbzip };
		String[] values = { name, street, city, state, zip };
		for (int i = 0; i < ids.length; i++) {
			((EditText) add.findViewById(ids[i])).setText(values[i]);
		}
		// Saving looks up the joined address through Places.getFromLocationName, and the record is
		// written only if a place is found.
		add.findViewById(R.id.save_button).performClick();
		return add;
	}

	/** Location → Open / Remove location. */
	LocationOpenRemoveActivity saved(int wheelItem) {
		// Wheel item 1 opens the saved places for viewing and item 3 for removal; both land on
		// LocationOpenRemoveActivity.
		Intent next = choose(location(), wheelItem, R.id.selected);
		assertEquals(LocationOpenRemoveActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(LocationOpenRemoveActivity.class, next).setup().get();
	}

	@Test
	public void gpsButtonSitsBelowTheOverlaidActionBar() {
		LocationActivity loc = location();
		int[] at = new int[2];
		loc.findViewById(R.id.gps_button).getLocationInWindow(at);
		int bar = loc.getActionBar().getHeight();
		// The button's top, in window coordinates, must be at or below the action bar's height,
		// and that height must be positive.
		assertTrue(bar + " > " + at[1], bar > 0 && at[1] >= bar);
	}

	@Test
	public void fixShowsCoordinatesGpsStateAndThenTheAddressAndTheWheel() throws Exception {
		// GPS is off before the screen opens, so the button reads Off and tapping it opens the
		// location settings.
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		LocationActivity loc = location();
		idle(0);
		assertEquals("Off", text(loc, R.id.gps_button));
		loc.findViewById(R.id.gps_button).performClick();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(loc).getNextStartedActivity().getAction());
		// The screen picks up the enabled provider once the looper runs, and the label flips to
		// On.
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		idle(0);
		assertEquals("On", text(loc, R.id.gps_button));

		fix();
		// The coordinates show as soon as the fix arrives, while the select button stays hidden
		// until the countdown ends.
		assertEquals("48.137154", text(loc, R.id.latView));
		assertEquals("11.575382", text(loc, R.id.longView));
		assertEquals(View.INVISIBLE, loc.findViewById(R.id.selected).getVisibility());
		waitForAddress(loc);
		// The label lists the first address line of the Places result, followed by a line break.
		assertEquals("Address of this location\n1 Marienplatz\n", text(loc, R.id.address_label));
		assertEquals(View.VISIBLE, loc.findViewById(R.id.selected).getVisibility());
	}

	@Test
	public void aFailedAddressLookupStillShowsTheMenu() throws Exception {
		// Even when the lookup fails the countdown ends, the fallback label shows and the select
		// button appears.
		Places.down = true;
		LocationActivity loc = location();
		fix();
		waitForAddress(loc);
		assertEquals("Address not Available.", text(loc, R.id.address_label));
		assertEquals(View.VISIBLE, loc.findViewById(R.id.selected).getVisibility());
	}

	@Test
	public void saveAppendsNameAddressAndMapsLink() throws Exception {
		LocationActivity loc = location();
		fix();
		waitForAddress(loc);
		// Item 0 starts no activity; it asks for a name in an AlertDialog instead.
		assertNull(choose(loc, 0, R.id.selected));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.et_prvname)).setText("Home");
		confirm();

		// Three blank header lines come first, then the name, the address with crlf for each line
		// break, and the Maps link built from the rounded fix.
		assertEquals(Arrays.asList(" ", " ", " ", "Home", "crlf1 Marienplatzcrlf", MAPS + "48.137154,11.575382"), file());
	}

	@Test
	public void saveWithoutANameSavesNothing() throws Exception {
		LocationActivity loc = location();
		// Confirming without a name typed shows a toast and creates no file.
		choose(loc, 0, R.id.selected);
		confirm();
		assertEquals(loc.getString(R.string.enter_description_location), toast());
		assertFalse(Arrays.asList(app.fileList()).contains("CurrentFLocation"));
	}

	@Test
	public void addGeocodesTheAddressAndSavesAThreeLineRecord() throws Exception {
		Places.found.set(0, place("Rosenheimer Str. 1", "Munich", "BY", 48.1, 11.6));
		AddLocationActivity add = add("Office", "Rosenheimer Str. 1", "Munich", "BY", "81669");

		// The name lookup gets street, city, state and zip joined by commas, with a space before
		// the state, as Places.asked records.
		assertEquals("Rosenheimer Str. 1,Munich, BY,81669", Places.asked);
		// The address lines come from the typed fields, while the link uses the coordinates the
		// lookup returned, 48.1,11.6.
		assertEquals(Arrays.asList(" ", " ", " ", "Office", "crlfRosenheimer Str. 1crlfMunich, BY 81669", MAPS + "48.1,11.6"),
				file());
		assertTrue(add.isFinishing());
	}

	@Test
	public void addRefusesAMissingFieldOrAnAddressNotFound() throws Exception {
		// Empty state and zip are refused with a toast.
		AddLocationActivity add = add("Office", "Rosenheimer Str. 1", "Munich", "", "");
		assertEquals(add.getString(R.string.enter_name_address), toast());
		Places.found.clear();
		// Only the zip is empty this time and that passes the field check, so the refusal comes
		// from the empty Places result.
		add = add("Office", "Nowhere 1", "Munich", "BY", "");
		assertEquals(add.getString(R.string.not_find_coordinates), toast());
		// The add screen stays open and the file keeps only its three header lines.
		assertFalse(add.isFinishing());
		assertEquals(Arrays.asList(" ", " ", " "), file());
	}

	@Test
	public void openShowsTheSavedPlaceAndOpensMapsStreetViewAndTexts() throws Exception {
		Places.found.set(0, place("Rosenheimer Str. 1", "Munich", "BY", 48.1, 11.6));
		add("Office", "Rosenheimer Str. 1", "Munich", "BY", "81669");
		// On the open screen, wheel item 1 is the first saved place.
		LocationOpenRemoveActivity open = saved(1);
		assertEquals(open.getString(R.string.open_location), text(open, R.id.linklabel));

		// The map image and the select button both open the Maps link of the chosen place.
		assertEquals(MAPS + "48.1,11.6", choose(open, 1, R.id.imageView3).getDataString());
		assertEquals(MAPS + "48.1,11.6", choose(open, 1, R.id.select).getDataString());
		assertEquals("Office", text(open, R.id.open_remove_lb));
		assertEquals("Address: \nRosenheimer Str. 1\nMunich, BY 81669", text(open, R.id.viewlinklabel));
		// Street view uses the saved coordinates with fixed camera values.
		assertEquals("google.streetview:cbll=48.1,11.6&cbp=1,99.56,,1,-5.27&mz=21",
				choose(open, 1, R.id.imageview4).getDataString());

		RoboMenu menu = new RoboMenu(open);
		open.onCreateOptionsMenu(menu);
		// The first menu item holds a submenu with exactly two text actions.
		assertEquals(2, menu.getItem(0).getSubMenu().size());
		open.onOptionsItemSelected(new RoboMenuItem(TEXT_LOCATION));
		Intent sms = shadowOf(open).getNextStartedActivity();
		// The text Intent carries no number; the body is the place name and its Maps link.
		assertEquals("smsto:", sms.getDataString());
		assertEquals("Office:\n" + MAPS + "48.1,11.6", sms.getStringExtra("sms_body"));
		open.onOptionsItemSelected(new RoboMenuItem(TEXT_ADDRESS));
		assertEquals("Office\nAddress: \nRosenheimer Str. 1\nMunich, BY 81669",
				shadowOf(open).getNextStartedActivity().getStringExtra("sms_body"));
	}

	@Test
	public void removeDeletesTheChosenRecordAndRemoveAllResetsTheFile() throws Exception {
		add("Office", "Rosenheimer Str. 1", "Munich", "BY", "81669");
		add("Gym", "Marienplatz 1", "Munich", "BY", "80331");
		LocationOpenRemoveActivity remove = saved(3);
		// Item 3 opens the screen for removal, with its select button labelled Remove.
		assertEquals(remove.getString(R.string.remove), text(remove, R.id.select));
		// Wheel item 1, Office, is confirmed in a dialog before anything is deleted.
		choose(remove, 1, R.id.select);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		confirm();
		// Only the Gym record is left, with the coordinates Places returns for every lookup.
		assertEquals(Arrays.asList(" ", " ", " ", "Gym", "crlfMarienplatz 1crlfMunich, BY 80331", MAPS + "48.137154,11.575382"),
				file());
		// Two seconds after the removal, the screen finishes and starts a new copy of itself.
		idle(2000);
		assertTrue(remove.isFinishing());
		assertEquals(LocationOpenRemoveActivity.class.getName(),
				shadowOf(remove).getNextStartedActivity().getComponent().getClassName());

		remove = saved(3);
		// Remove all also goes through a confirm dialog and leaves only the header.
		remove.onOptionsItemSelected(new RoboMenuItem(REMOVE_ALL));
		confirm();
		assertEquals(Arrays.asList(" ", " ", " "), file());
		assertTrue(remove.isFinishing());
	}

	@Test
	public void placeNamedWithACommaIsShownAndRemoved_aDuplicatedNameIsRemovedWhole() throws Exception {
		// This name contains a comma, which must not split the record.
		add("Office, 2F", "Marienplatz 1", "Munich", "BY", "80331");
		add("Gym", "Marienplatz 1", "Munich", "BY", "80331");
		add("Gym", "Marienplatz 1", "Munich", "BY", "80331");
		LocationOpenRemoveActivity remove = saved(3);
		choose(remove, 1, R.id.select);
		assertEquals("Address: \nMarienplatz 1\nMunich, BY 80331", text(remove, R.id.viewlinklabel));
		confirm();
		// Nine lines means the header plus two Gym records of three lines each, so only the Office
		// record went.
		assertEquals(9, file().size());
		assertEquals("Gym", file().get(3));

		// Wheel item 1 is now Gym, and removing it takes out both records of that name.
		choose(saved(3), 1, R.id.select);
		confirm();
		assertEquals(Arrays.asList(" ", " ", " "), file());
	}

	@Test
	public void nothingChosenOnTheOpenRemoveWheelIsRefused() throws Exception {
		add("Office", "Rosenheimer Str. 1", "Munich", "BY", "81669");
		LocationOpenRemoveActivity remove = saved(3);
		// Item 0 is the blank entry; it is refused with a toast and opens no dialog.
		choose(remove, 0, R.id.select);
		assertEquals(remove.getString(R.string.first_select_location), toast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Texting with nothing chosen starts no activity.
		remove.onOptionsItemSelected(new RoboMenuItem(TEXT_LOCATION));
		assertNull(shadowOf(remove).getNextStartedActivity());
	}

	@Test
	public void textsLocationAddressAndStreetViewAndShowsStreetView() throws Exception {
		LocationActivity loc = location();
		fix();
		((EditText) loc.findViewById(R.id.editText1)).setText("5550123");
		// Item 5 texts the Maps link, item 6 the address, item 7 a street-view image link, and
		// item 4 opens street view; the greeting has an empty name because no contact was picked.
		Intent sms = choose(loc, 5, R.id.selected);
		assertEquals("smsto:5550123", sms.getDataString());
		assertEquals("Hi \nTap to see where I am:\n" + MAPS + "48.137154,11.575382", sms.getStringExtra("sms_body"));
		assertEquals("Hi \nI am at this address:\n1 Marienplatz\nMunich, Bavaria",
				choose(loc, 6, R.id.selected).getStringExtra("sms_body"));
		assertEquals("Here is a Street View of where I am:\nhttp://maps.googleapis.com/maps/api/streetview?size=400x400"
				+ "&location=48.137154,11.575382&heading=151.78&pitch=-0.76&sensor=false",
				choose(loc, 7, R.id.selected).getStringExtra("sms_body"));
		// The street-view Intent uses the raw fix, 48.1371539, rather than the six-place value the
		// texts carry.
		assertEquals("google.streetview:cbll=48.1371539,11.575382&cbp=1,99.56,,1,-5.27&mz=21",
				choose(loc, 4, R.id.selected).getDataString());
	}

	@Test
	public void textAddressWithNoAddressFoundSaysSo() throws Exception {
		// An empty lookup result makes the address part of the text the address_not_available
		// string.
		Places.found.clear();
		LocationActivity loc = location();
		fix();
		((EditText) loc.findViewById(R.id.editText1)).setText("5550123");
		assertEquals("Hi \nI am at this address:\n" + loc.getString(R.string.address_not_available),
				choose(loc, 6, R.id.selected).getStringExtra("sms_body"));
	}

	@Test
	public void textsToAPickedContactByName() throws Exception {
		// Registers the test provider under the contacts authority, so the screen's queries reach
		// it.
		Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
		LocationActivity loc = location();
		fix();
		((WheelView) loc.findViewById(R.id.p1)).setCurrentItem(5);
		// The wheel is set to item 5 before the contact button is tapped.
		loc.findViewById(R.id.contact_button).performClick();
		Intent pick = shadowOf(loc).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// The pick result carries the contact uri ending in 7, the id the test provider reports.
		shadowOf(loc).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		// The provider's number fills the phone field, and its display name goes into the
		// greeting.
		assertEquals("5550199", text(loc, R.id.editText1));
		Intent sms = choose(loc, 5, R.id.selected);
		assertEquals("smsto:5550199", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").startsWith("Hi Anna\n"));
	}

	@Test
	public void textingNeedsANumberAFixAndGpsOnAndOpenRemoveNeedASavedPlace() throws Exception {
		LocationActivity loc = location();
		// The checks run in this order: a phone number first, then a fix, then GPS being on; each
		// refusal starts nothing and shows its own toast.
		assertNull(choose(loc, 5, R.id.selected));
		assertEquals(loc.getString(R.string.enter_phone_number), toast());
		((EditText) loc.findViewById(R.id.editText1)).setText("5550123");
		assertNull(choose(loc, 5, R.id.selected));
		// The wait and GPS messages have a blank line above and below.
		assertEquals(" \n" + loc.getString(R.string.wait_latt_long) + "\n ", toast());
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		idle(0);
		assertNull(choose(loc, 6, R.id.selected));
		assertEquals(" \n" + loc.getString(R.string.tap_off_gps) + "\n ", toast());

		// Open and remove, items 1 and 3, need at least one saved place.
		for (int item : new int[] { 1, 3 }) {
			assertNull(choose(loc, item, R.id.selected));
			assertEquals(loc.getString(R.string.no_location_saved), toast());
		}
	}

	@Test
	public void theAddressIsLookedUpOffTheScreensThread() throws Exception {
		LocationActivity loc = location();
		fix();
		waitForAddress(loc);
		// The reverse lookup ran on the worker thread, not on the test's main thread.
		assertNotSame(Thread.currentThread(), Places.lookedUpOn);
	}

	@Test
	public void aClosedScreenStopsItsCountdownAndItsGpsUpdates() throws Exception {
		// This screen is built directly instead of through the main wheel, and is destroyed after
		// one fix.
		ActivityController<LocationActivity> screen = Robolectric.buildActivity(LocationActivity.class).setup();
		LocationActivity loc = screen.get();
		opened.add(loc);
		fix();
		screen.destroy();
		// A tick already under way may still land.
		Thread.sleep(3000);
		idle(0);
		String shown = text(loc, R.id.address_label);
		// 2.1 s spans at least two one-second ticks, so an unchanged label shows the countdown has
		// stopped.
		Thread.sleep(2100);
		idle(0);
		assertEquals(shown, text(loc, R.id.address_label));

		Location moved = new Location(LocationManager.GPS_PROVIDER);
		moved.setLatitude(52.52);
		moved.setLongitude(13.405);
		// A fix after destroy must leave the latitude as it was, so the screen no longer receives
		// location updates.
		shadowOf(gps).simulateLocation(moved);
		idle(0);
		assertEquals("48.137154", text(loc, R.id.latView));
	}
}
