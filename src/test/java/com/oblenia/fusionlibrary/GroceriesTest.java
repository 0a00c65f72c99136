/*
 * Drives the groceries screens through Robolectric, reusing InventoryTest's click, wheel,
 * dialog-confirm and stored-file helpers, and checks both what the wheels and edit box show and
 * the stored entries behind them. Adding or removing categories and items, and saving, make the
 * screen restart, so each step passes the current activity to next() and carries on with the
 * instance it returns. The send screen is reached by saving a list and tapping Send. Its text,
 * e-mail and contact-pick paths are checked through the intents it starts, and a stub contacts
 * provider answers the contact lookups.
 */
package com.oblenia.fusionlibrary;

import static com.oblenia.fusionlibrary.InventoryTest.click;
import static com.oblenia.fusionlibrary.InventoryTest.confirm;
import static com.oblenia.fusionlibrary.InventoryTest.exists;
import static com.oblenia.fusionlibrary.InventoryTest.next;
import static com.oblenia.fusionlibrary.InventoryTest.read;
import static com.oblenia.fusionlibrary.InventoryTest.setText;
import static com.oblenia.fusionlibrary.InventoryTest.text;
import static com.oblenia.fusionlibrary.InventoryTest.toastText;
import static com.oblenia.fusionlibrary.InventoryTest.wheel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Under the Robolectric runner each test starts from a fresh application, so stored lists,
 * categories and addresses written by one test do not reach the next.
 */
@RunWith(RobolectricTestRunner.class)
public class GroceriesTest {

	static GroceriesActivity open() throws Exception {
		// Every test starts from the activity that the main screen's "Groceries" entry opens. The
		// expected class is passed so that a different screen fails here, not in a later
		// assertion.
		return InventoryTest.openFromMain("Groceries", GroceriesActivity.class);
	}

	/** Types name into the app_entry dialog that button opens and confirms it. */
	static GroceriesActivity enter(GroceriesActivity gro, int button, String name) {
		click(gro, button);
		// The dialog is taken as the latest one Robolectric recorded, so this relies on the click
		// having just opened the entry dialog.
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.et_prvname)).setText(name);
		confirm();
		// Confirming the entry restarts the screen; callers must continue with the returned
		// instance, since the old one still holds the wheel contents from before the change.
		return next(gro, GroceriesActivity.class);
	}

	/** Taps the remove button and confirms; returns the screen that restarts. */
	static GroceriesActivity remove(GroceriesActivity gro, int button) {
		click(gro, button);
		// The removal only happens once its confirmation dialog is accepted, and that is what
		// triggers the restart next() picks up.
		confirm();
		return next(gro, GroceriesActivity.class);
	}

	/** Saves list as the grocery list and taps Send; returns the send screen. */
	static SendGroceriesActivity send(String list) throws Exception {
		GroceriesActivity gro = open();
		setText(gro, R.id.editText, list);
		click(gro, R.id.save_button);
		// Saving restarts the activity, so Send must be tapped on the new instance rather than the
		// one that saved.
		gro = next(gro, GroceriesActivity.class);
		click(gro, R.id.send_button);
		return next(gro, SendGroceriesActivity.class);
	}

	@Test
	public void seededCategoriesAndItems() throws Exception {
		GroceriesActivity gro = open();
		// Index 0 of the category wheel is a blank placeholder, so the seeded categories start at
		// index 1 in this order.
		assertEquals(Arrays.asList(" ", "beverage", "fruits", "personal care"), Arrays.asList(gro.wheelMenu1));
		// Turning the category wheel refills wheelMenu2 with that category's items. Index 1 is
		// "beverage" and index 3 is "personal care".
		wheel(gro, R.id.p1, 1);
		assertEquals(Arrays.asList("Water", "Soda"), Arrays.asList(gro.wheelMenu2));
		wheel(gro, R.id.p1, 3);
		assertEquals(Arrays.asList("Soap", "Shampoo"), Arrays.asList(gro.wheelMenu2));
	}

	@Test
	public void addCategoryAndItem() throws Exception {
		GroceriesActivity gro = enter(open(), R.id.catadd, "dairy");
		// The new category is appended after the three seeded ones and the placeholder, so it
		// lands at index 4.
		assertEquals("dairy", gro.wheelMenu1[4]);
		wheel(gro, R.id.p1, 4);
		gro = enter(gro, R.id.listadd, "milk");
		// After the restart the category wheel is back at its start, so it is turned to "dairy"
		// again before the items are read.
		wheel(gro, R.id.p1, 4);
		// A category made by the user starts its item list with the " " placeholder, unlike the
		// seeded categories, so "milk" sits at index 1.
		assertEquals(Arrays.asList(" ", "milk"), Arrays.asList(gro.wheelMenu2));
	}

	@Test
	public void removeItemAndCategory() throws Exception {
		GroceriesActivity gro = open();
		wheel(gro, R.id.p1, 2);
		gro = enter(gro, R.id.listadd, "kiwi");
		wheel(gro, R.id.p1, 2);
		// "fruits" holds Apple, Banana and then the added kiwi, so item index 2 selects kiwi.
		wheel(gro, R.id.p2, 2);
		gro = remove(gro, R.id.listremove);
		wheel(gro, R.id.p1, 2);
		assertEquals(Arrays.asList("Apple", "Banana"), Arrays.asList(gro.wheelMenu2));
		// Removing an item must also delete its stored entry, whose name joins "CatGrocery", the
		// category, "List", the item and "GroceryText".
		assertFalse(exists("CatGroceryfruitsListkiwiGroceryText"));

		gro = enter(gro, R.id.listadd, "kiwi");
		wheel(gro, R.id.p1, 2);
		// This removes "fruits" while it still holds an item, which checks that category removal
		// also clears item entries.
		gro = remove(gro, R.id.catremove);
		assertEquals(Arrays.asList(" ", "beverage", "personal care"), Arrays.asList(gro.wheelMenu1));
		// Both the category's list entry and the entry of the item it held are expected to be
		// gone.
		assertFalse(exists("CatGroceryfruitsList"));
		assertFalse(exists("CatGroceryfruitsListkiwiGroceryText"));
	}

	@Test
	public void addToListAppendsTheWheelItem() throws Exception {
		GroceriesActivity gro = open();
		wheel(gro, R.id.p1, 2);
		// Item 1 of "fruits" is Banana and item 0 is Apple. Each tap appends the selected item and
		// a newline, so the text follows the order of the taps.
		wheel(gro, R.id.p2, 1);
		click(gro, R.id.addtolist);
		wheel(gro, R.id.p2, 0);
		click(gro, R.id.addtolist);
		assertEquals("Banana\nApple\n", text(gro, R.id.editText));
	}

	@Test
	public void listIsSavedClearedAndComesBackAfterRestart() throws Exception {
		GroceriesActivity gro = open();
		setText(gro, R.id.editText, "eggs\nbread");
		click(gro, R.id.save_button);
		// The "Saved" toast appears only when the write succeeds; the last test shows that a
		// failed write gives no toast.
		assertEquals("Saved", toastText());
		gro = next(gro, GroceriesActivity.class);
		// The restarted screen reloads the box from storage, which shows the text was written out.
		assertEquals("eggs\nbread", text(gro, R.id.editText));

		click(gro, R.id.clear_button);
		// Clearing asks for confirmation first; the box empties only once the dialog is accepted.
		confirm();
		assertEquals("", text(gro, R.id.editText));
		// Rebuilding from the same intent proves the cleared state reached storage and was not
		// only set on the view.
		gro = Robolectric.buildActivity(GroceriesActivity.class, gro.getIntent()).setup().get();
		assertEquals("", text(gro, R.id.editText));
	}

	@Test
	public void placeholderAndEmptyListAreRefused() throws Exception {
		GroceriesActivity gro = open();
		// With the category wheel on the blank placeholder, category removal, item adding and
		// sending are each refused with a toast instead of acting.
		click(gro, R.id.catremove);
		assertEquals("First add or select a category", toastText());
		click(gro, R.id.listadd);
		assertEquals("First select a category", toastText());
		click(gro, R.id.send_button);
		assertEquals("The grocery list is empty", toastText());
		// No started activity shows Send stopped at the empty-list check.
		assertNull(shadowOf(gro).getNextStartedActivity());
	}

	// ---- send screen ----

	@Test
	public void textSendsTheWholeListAndKeepsTheNumber() throws Exception {
		GroceriesActivity gro = open();
		setText(gro, R.id.editText, "eggs");
		click(gro, R.id.save_button);
		gro = next(gro, GroceriesActivity.class);
		wheel(gro, R.id.p1, 2);
		// The item wheel is left at index 0, so Apple is appended after the saved "eggs" without
		// another save.
		click(gro, R.id.addtolist);
		click(gro, R.id.send_button);
		SendGroceriesActivity sg = next(gro, SendGroceriesActivity.class);

		click(sg, R.id.ic_text);
		// Choosing text mode relabels the input field with the phone_number string.
		assertEquals(sg.getString(R.string.phone_number), text(sg, R.id.label));
		setText(sg, R.id.editText1, "5551234");
		click(sg, R.id.setup_button);
		Intent sms = shadowOf(sg).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:5551234", sms.getDataString());
		// The message body carries the list including Apple, which was added after the save, with
		// its trailing newline.
		assertEquals("eggs\nApple\n", sms.getStringExtra("sms_body"));

		// The rebuilt send screen refills the number when text mode is chosen again, so the number
		// was stored when the message was set up.
		sg = Robolectric.buildActivity(SendGroceriesActivity.class, sg.getIntent()).setup().get();
		click(sg, R.id.ic_text);
		assertEquals("5551234", text(sg, R.id.editText1));
	}

	@Test
	public void emailPrefersGmailAndKeepsTheAddress() throws Exception {
		SendGroceriesActivity sg = send("eggs\nmilk");
		ResolveInfo gmail = new ResolveInfo();
		gmail.activityInfo = new ActivityInfo();
		gmail.activityInfo.packageName = "com.google.android.gm";
		gmail.activityInfo.name = "com.google.android.gm.ComposeActivityGmail";
		// The resolve entry is registered for an intent equal to the mailto SENDTO the activity
		// builds, including the address. A different probe would match nothing, and no package
		// would be chosen.
		Intent probe = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "ann@example.com", null));
		shadowOf(sg.getPackageManager()).addResolveInfoForIntent(probe, gmail);

		click(sg, R.id.ic_email);
		assertEquals("E-mail address", text(sg, R.id.label));
		setText(sg, R.id.editText1, "ann@example.com");
		click(sg, R.id.setup_button);
		Intent mail = shadowOf(sg).getNextStartedActivity();
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("ann@example.com", mail.getData().getSchemeSpecificPart());
		// The activity targets the package found by that lookup explicitly instead of leaving the
		// choice to a chooser.
		assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
		assertEquals("Grocery list", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The saved list is passed unchanged as the body; no trailing newline is added, unlike
		// items appended from the wheel.
		assertEquals("eggs\nmilk", mail.getStringExtra(Intent.EXTRA_TEXT));
		// The address is stored under "Groceriesemailaddress" so it can be offered again later.
		assertEquals("ann@example.com", read("Groceriesemailaddress"));
	}

	/** Answers the contacts picker's two queries: the picked contact, then its phone rows. */
	public static class Contacts extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
			// Phone-data queries are recognised by the CONTENT_URI prefix of
			// CommonDataKinds.Phone. Every other URI is treated as the lookup of the picked
			// contact.
			if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
				MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
				// Only a selection string exactly equal to CONTACT_ID + " = 7" gets a row; any
				// other wording of the same condition returns an empty cursor.
				if (sel.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = 7")) {
					c.addRow(new Object[] {"+1 555 0100"});
				}
				return c;
			}
			MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
			// The row echoes the id from the URI's last segment and always reports a phone number,
			// so every picked id moves on to the phone query.
			c.addRow(new Object[] {uri.getLastPathSegment(), "1"});
			return c;
		}
		/**
		 * The screens under test only query, so the write operations and getType return inert
		 * values.
		 */
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues v) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void pickedContactFillsTheNumber() throws Exception {
		// Registering under ContactsContract.AUTHORITY routes the send screen's contact queries to
		// the stub above.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		SendGroceriesActivity sg = send("eggs");
		click(sg, R.id.ic_text);
		click(sg, R.id.contact_button);
		Intent pick = shadowOf(sg).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(sg).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		assertEquals("+1 555 0100", text(sg, R.id.editText1));
	}

	@Test
	public void emptyAddressIsRefused() throws Exception {
		SendGroceriesActivity sg = send("eggs");
		click(sg, R.id.ic_email);
		// E-mail mode is chosen but the field is left empty before Set up is tapped.
		click(sg, R.id.setup_button);
		assertEquals("Enter a phone number or an e-mail address", toastText());
		assertNull(shadowOf(sg).getNextStartedActivity());
		// After the refusal the field is still on screen, so the user can type without choosing a
		// mode again.
		assertTrue(sg.findViewById(R.id.editText1).isShown());
	}

	@Test
	public void theAddressFieldShowsNoSavedNumber() throws Exception {
		SendGroceriesActivity sg = send("eggs");
		click(sg, R.id.ic_text);
		setText(sg, R.id.editText1, "5550123");
		click(sg, R.id.setup_button);
		sg = Robolectric.buildActivity(SendGroceriesActivity.class, sg.getIntent()).setup().get();
		click(sg, R.id.ic_text);
		// The stored number comes back in text mode after the rebuild.
		assertEquals("5550123", text(sg, R.id.editText1));
		click(sg, R.id.ic_email);
		// Switching to e-mail clears the field instead of leaving the number in it, since no
		// address was ever stored.
		assertEquals("", text(sg, R.id.editText1));
	}

	@Test
	public void namesWithASlashOpenAndAreRemoved() throws Exception {
		GroceriesActivity gro = open();
		wheel(gro, R.id.p1, 2);
		// A slash in the item name must not stop the item being stored, listed or removed like any
		// other.
		gro = enter(gro, R.id.listadd, "1/2 kiwi");
		wheel(gro, R.id.p1, 2);
		wheel(gro, R.id.p2, 2);
		gro = remove(gro, R.id.listremove);
		wheel(gro, R.id.p1, 2);
		assertEquals(Arrays.asList("Apple", "Banana"), Arrays.asList(gro.wheelMenu2));

		// A category name with a slash is added and shown whole at index 4.
		gro = enter(gro, R.id.catadd, "pets/vet");
		wheel(gro, R.id.p1, 4);
		assertEquals("pets/vet", gro.wheelMenu1[4]);
		gro = remove(gro, R.id.catremove);
		assertEquals(Arrays.asList(" ", "beverage", "fruits", "personal care"), Arrays.asList(gro.wheelMenu1));
		// After removal no entry named "temp" may be left behind.
		assertFalse(exists("temp"));
	}

	@Test
	public void namesWithACommaAreRemoved() throws Exception {
		GroceriesActivity gro = open();
		wheel(gro, R.id.p1, 2);
		gro = enter(gro, R.id.listadd, "kiwi, gold");
		wheel(gro, R.id.p1, 2);
		// The comma stays inside one wheel entry instead of splitting the name into two items.
		assertEquals(Arrays.asList("Apple", "Banana", "kiwi, gold"), Arrays.asList(gro.wheelMenu2));
		wheel(gro, R.id.p2, 2);
		gro = remove(gro, R.id.listremove);
		wheel(gro, R.id.p1, 2);
		assertEquals(Arrays.asList("Apple", "Banana"), Arrays.asList(gro.wheelMenu2));
		// The item's stored entry, whose name includes the comma, is deleted along with it.
		assertFalse(exists("CatGroceryfruitsListkiwi, goldGroceryText"));

		gro = enter(gro, R.id.catadd, "pets, vet");
		wheel(gro, R.id.p1, 4);
		gro = remove(gro, R.id.catremove);
		assertEquals(Arrays.asList(" ", "beverage", "fruits", "personal care"), Arrays.asList(gro.wheelMenu1));
	}

	@Test
	public void aListThatCannotBeWrittenIsNotCalledSaved() throws Exception {
		GroceriesActivity gro = open();
		// Deleting the list file first lets mkdirs create a directory at the same path. Writing
		// the list there then fails.
		gro.deleteFile("GroceryList");
		assertTrue(new java.io.File(gro.getFilesDir(), "GroceryList/keep").mkdirs());
		setText(gro, R.id.editText, "eggs");
		click(gro, R.id.save_button);
		// A failed write shows no "Saved" toast.
		assertNull(ShadowToast.getLatestToast());
		// The screen is not finishing, so no restart follows the failed save.
		assertFalse(gro.isFinishing());
		assertEquals("eggs", text(gro, R.id.editText));
	}
}
