/*
 * Robolectric tests for the inventory screens, together with static helpers that stay visible
 * within the package. openFromMain turns the main wheel to a label and opens the matching screen.
 * edit drives InventoryAddEditCategoryActivity from a button, saves it, and hands its result back.
 * On that result the inventory finishes and starts itself again, so every helper returns a new
 * instance, and callers must keep using the returned one. The saved state lives in private files
 * whose names are built from the category and item names. The wheel of categories starts with a "
 * " placeholder at index 0, followed by the seeded categories appliance and computer.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

	// ---- steps shared by the area's tests ----

	/** Starts MainActivity past its first-start message, turns its wheel to label, taps Open. */
	static <T extends Activity> T openFromMain(String label, Class<T> expected) throws Exception {
		// Marks the first-start notice as seen, so the main wheel opens the chosen screen instead
		// of the notice.
		write("FusionLoad", "1");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WheelView wheel = (WheelView) main.findViewById(R.id.p1);
		// Turns through at most 40 positions and stops as soon as the result label matches; a
		// missing label ends the loop, and the assert after it then fails. A label already shown
		// at index 0 needs no turn at all.
		for (int i = 0; i < 40 && !text(main, R.id.result).equals(label); i++) {
			wheel.setCurrentItem(i);
		}
		assertEquals(label, text(main, R.id.result));
		main.findViewById(R.id.selected).performClick();
		// The intent is consumed from the queue; it is checked against the manifest and then used
		// as it is to build the screen.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(expected.getName(), main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** The screen started by a's last startActivity, built with that very intent. */
	static <T extends Activity> T next(Activity a, Class<T> expected) {
		// getNextStartedActivity removes the intent from the queue, so calling it twice for one
		// tap gives the following intent, or null.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), a.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	static void write(String file, String text) throws Exception {
		java.io.FileOutputStream fos = RuntimeEnvironment.getApplication().openFileOutput(file, Context.MODE_PRIVATE);
		fos.write(text.getBytes());
		fos.close();
	}

	/**
	 * Returns the whole file as one string, keeping the CRLF separators that the list files use.
	 */
	static String read(String file) throws Exception {
		return new String(Files.readAllBytes(RuntimeEnvironment.getApplication().getFileStreamPath(file).toPath()));
	}

	static boolean exists(String file) {
		return RuntimeEnvironment.getApplication().getFileStreamPath(file).exists();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void setText(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	static void wheel(Activity a, int id, int index) {
		((WheelView) a.findViewById(id)).setCurrentItem(index);
	}

	/**
	 * Idling the main looper lets posted work such as dialogs and toasts run before the test
	 * asserts on them.
	 */
	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Presses OK on the latest dialog, then idles the looper so that the click handler actually
	 * runs.
	 */
	static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * getView is non-null only for toasts that carry a custom view, which is how this screen
	 * builds its toasts.
	 */
	static String toastText() {
		Toast t = ShadowToast.getLatestToast();
		return ((TextView) t.getView().findViewById(R.id.texttoast)).getText().toString();
	}

	/**
	 * Fields of the edit screen in order: cell1 is the name, and cell2 through cell13 hold labels
	 * or values. The value in edit cell2 shows as inventory cell1 under the label date_1.
	 */
	static final int[] CELLS = {R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4, R.id.cell5, R.id.cell6,
			R.id.cell7, R.id.cell8, R.id.cell9, R.id.cell10, R.id.cell11, R.id.cell12, R.id.cell13};
	/**
	 * Label fields of the inventory screen; date_k names the value typed into edit cell k+1.
	 */
	static final int[] LABELS = {R.id.date_1, R.id.date_2, R.id.date_3, R.id.date_4, R.id.date_5, R.id.date_6,
			R.id.date_7, R.id.date_8, R.id.date_9, R.id.date_10, R.id.date_11, R.id.date_12};

	/** Taps button on the inventory, fills the edit screen's cells from the first, saves, and
	 *  hands its result back; returns the restarted inventory. */
	static InventoryActivity edit(InventoryActivity inv, int button, String... cells) {
		inv.findViewById(button).performClick();
		// Consumes the intent the tap started, so that the same request can be passed back with
		// the result.
		Intent request = shadowOf(inv).getNextStartedActivity();
		InventoryAddEditCategoryActivity iae = Robolectric.buildActivity(InventoryAddEditCategoryActivity.class, request).setup().get();
		for (int i = 0; i < cells.length; i++) {
			// A null entry leaves the cell with the text the screen loaded, which is how edits
			// keep the existing name in cell1.
			if (cells[i] != null) {
				setText(iae, CELLS[i], cells[i]);
			}
		}
		iae.findViewById(R.id.save_button).performClick();
		// Saving finishes the edit screen and leaves its result code and intent on the shadow.
		assertTrue(iae.isFinishing());
		shadowOf(inv).receiveResult(request, shadowOf(iae).getResultCode(), shadowOf(iae).getResultIntent());
		// On receiving the result, the inventory finishes itself and starts a fresh copy, which
		// next then builds and returns.
		assertTrue(inv.isFinishing());
		return next(inv, InventoryActivity.class);
	}

	static InventoryActivity open() throws Exception {
		return openFromMain("Inventory", InventoryActivity.class);
	}

	/** Adds item to the category at index cat with the given values; returns the restarted screen
	 *  showing the category. */
	static InventoryActivity addItem(InventoryActivity inv, int cat, String item, String... values) {
		// The item is added to the category that is selected, so the wheel is turned before
		// listadd is tapped.
		wheel(inv, R.id.p1, cat);
		// The name goes first, followed by the values. For example, ("fridge", "Acme", "F-100")
		// gives {"fridge", "Acme", "F-100"}, which fill cell1 to cell3.
		String[] cells = new String[values.length + 1];
		cells[0] = item;
		System.arraycopy(values, 0, cells, 1, values.length);
		inv = edit(inv, R.id.listadd, cells);
		// The restarted instance is turned back to cat, so callers see that category's items in
		// the second wheel.
		wheel(inv, R.id.p1, cat);
		return inv;
	}

	// ---- jobs ----

	@Test
	public void seededCategoriesShowTheirDescriptions() throws Exception {
		InventoryActivity inv = open();
		// Index 0 holds the " " placeholder; the seeded categories follow it in file order.
		assertEquals(Arrays.asList(" ", "appliance", "computer"), Arrays.asList(inv.wheelMenu1));
		wheel(inv, R.id.p1, 2);
		assertEquals("Make", text(inv, R.id.date_1));
		assertEquals("OS", text(inv, R.id.date_5));
		assertEquals("Disk size", text(inv, R.id.date_8));
		wheel(inv, R.id.p1, 1);
		assertEquals("Price", text(inv, R.id.date_4));
		// appliance has only four labels, so date_5 is empty, while computer fills it with OS.
		assertEquals("", text(inv, R.id.date_5));
	}

	@Test
	public void addCategoryWithItsLabels() throws Exception {
		// The cells hold the name and then two labels; the new category is appended after the two
		// seeded ones, at index 3.
		InventoryActivity inv = edit(open(), R.id.catadd, "tools", "Brand", "Size");
		assertEquals("tools", inv.wheelMenu1[3]);
		wheel(inv, R.id.p1, 3);
		assertEquals("Brand", text(inv, R.id.date_1));
		assertEquals("Size", text(inv, R.id.date_2));
		// A new category has no items yet, only the placeholder of the item wheel.
		assertEquals(Arrays.asList(" "), Arrays.asList(inv.wheelMenu2));
	}

	@Test
	public void editCategoryLabels() throws Exception {
		InventoryActivity inv = open();
		wheel(inv, R.id.p1, 2);
		inv.findViewById(R.id.catedit).performClick();
		// peek only inspects the request and does not consume it; the edit call below taps catedit
		// again and drives its own screen.
		Intent request = shadowOf(inv).peekNextStartedActivity();
		InventoryAddEditCategoryActivity iae = Robolectric.buildActivity(InventoryAddEditCategoryActivity.class, request).setup().get();
		assertEquals("computer", text(iae, R.id.cell1));
		// Edit cell6 holds the fifth label, matching date_5 on the inventory screen.
		assertEquals("OS", text(iae, R.id.cell6));
		// null keeps the name "computer", and "Brand" replaces the first label; the other labels,
		// such as OS, are left as they were.
		inv = edit(inv, R.id.catedit, null, "Brand");
		wheel(inv, R.id.p1, 2);
		assertEquals("Brand", text(inv, R.id.date_1));
		assertEquals("OS", text(inv, R.id.date_5));
	}

	@Test
	public void addItemWithItsValues() throws Exception {
		InventoryActivity inv = addItem(open(), 1, "fridge", "Acme", "F-100");
		// The item is stored after the placeholder, so the first item sits at index 1 of
		// wheelMenu2.
		assertEquals("fridge", inv.wheelMenu2[1]);
		wheel(inv, R.id.p2, 1);
		assertEquals("Make", text(inv, R.id.date_1));
		assertEquals("Acme", text(inv, R.id.cell1));
		assertEquals("F-100", text(inv, R.id.cell2));
	}

	@Test
	public void editItemValues() throws Exception {
		InventoryActivity inv = addItem(open(), 1, "fridge", "Acme", "F-100");
		wheel(inv, R.id.p2, 1);
		// Only the first value changes; cell3 is not touched, so F-100 survives the edit.
		inv = edit(inv, R.id.listedit, null, "Bosch");
		wheel(inv, R.id.p1, 1);
		wheel(inv, R.id.p2, 1);
		assertEquals("Bosch", text(inv, R.id.cell1));
		assertEquals("F-100", text(inv, R.id.cell2));
	}

	@Test
	public void editItemScreenShowsLabelsAndValuesAndLocksTheName() throws Exception {
		InventoryActivity inv = addItem(open(), 2, "laptop", "Lenovo");
		wheel(inv, R.id.p2, 1);
		inv.findViewById(R.id.spread_table1).performClick();
		InventoryAddEditCategoryActivity iae = next(inv, InventoryAddEditCategoryActivity.class);
		assertEquals("laptop", text(iae, R.id.cell1));
		// The name field is disabled while an item is edited, so an item cannot be renamed from
		// this screen.
		assertFalse(iae.findViewById(R.id.cell1).isEnabled());
		// descr9 labels edit cell9 and shows the eighth label of computer, the same one as date_8.
		assertEquals("Disk size", text(iae, R.id.descr9));
		assertEquals("Lenovo", text(iae, R.id.cell2));
	}

	@Test
	public void removeItemDeletesItsValues() throws Exception {
		InventoryActivity inv = addItem(open(), 1, "fridge", "Acme");
		wheel(inv, R.id.p2, 1);
		click(inv, R.id.listremove);
		confirm();
		inv = next(inv, InventoryActivity.class);
		wheel(inv, R.id.p1, 1);
		assertEquals(Arrays.asList(" "), Arrays.asList(inv.wheelMenu2));
		// Each item's values are kept in a file named Cat, then the category, then the item, then
		// Text; removing the item deletes that file.
		assertFalse(exists("CatappliancefridgeText"));
		// An item added again under the same name starts empty.
		inv = addItem(inv, 1, "fridge", "");
		wheel(inv, R.id.p2, 1);
		assertEquals("", text(inv, R.id.cell1));
	}

	@Test
	public void removeCategoryDeletesItsFiles() throws Exception {
		InventoryActivity inv = addItem(open(), 2, "laptop", "Lenovo");
		// catremove acts on the category that is currently selected, which addItem left at index
		// 2, computer.
		click(inv, R.id.catremove);
		confirm();
		inv = next(inv, InventoryActivity.class);
		assertEquals(Arrays.asList(" ", "appliance"), Arrays.asList(inv.wheelMenu1));
		// Removing the category deletes its item values, its labels file and its item list.
		assertFalse(exists("CatcomputerlaptopText"));
		assertFalse(exists("CatIcomputerDescr"));
		assertFalse(exists("CatInventorycomputerList"));
	}

	@Test
	public void namesWithACommaShowTheirLabelsAndValuesAndAreRemoved() throws Exception {
		// The comma-named category and item are used to check that their labels, values and
		// removal work; a comma appears inside both names.
		InventoryActivity inv = edit(open(), R.id.catadd, "tools, garden", "Brand");
		assertEquals("tools, garden", inv.wheelMenu1[3]);
		inv = addItem(inv, 3, "saw, hand", "Acme");
		assertEquals("Brand", text(inv, R.id.date_1));
		assertEquals(Arrays.asList(" ", "saw, hand"), Arrays.asList(inv.wheelMenu2));
		wheel(inv, R.id.p2, 1);
		assertEquals("Acme", text(inv, R.id.cell1));
		click(inv, R.id.listremove);
		confirm();
		inv = next(inv, InventoryActivity.class);
		wheel(inv, R.id.p1, 3);
		assertEquals(Arrays.asList(" "), Arrays.asList(inv.wheelMenu2));

		click(inv, R.id.catremove);
		confirm();
		inv = next(inv, InventoryActivity.class);
		assertEquals(Arrays.asList(" ", "appliance", "computer"), Arrays.asList(inv.wheelMenu1));
		// The labels file named after the comma-named category is also gone.
		assertFalse(exists("CatItools, gardenDescr"));
	}

	@Test
	public void exportWritesTheItemValuesOnce() throws Exception {
		InventoryActivity inv = addItem(open(), 1, "fridge", "Acme", "Café 2");
		wheel(inv, R.id.p2, 1);
		// The export goes to external storage under FusionLibrary, in a file named after the
		// category and the item joined by an underscore.
		File out = new File(Environment.getExternalStorageDirectory(), "FusionLibrary/appliance_fridge.txt");
		// Exporting twice still leaves the values in the file only once.
		for (int i = 0; i < 2; i++) {
			click(inv, R.id.export_button);
			confirm();
		}
		// Two values followed by ten empty lines make 12 lines, one for each value slot. The file
		// is read as UTF-8, so the é must survive the round trip.
		String expected = "Acme\nCafé 2\n" + "\n".repeat(10);
		assertEquals(expected, new String(Files.readAllBytes(out.toPath()), "UTF-8"));
		assertTrue(toastText().contains("saved in the folder"));
	}

	// ---- rules and error paths ----

	@Test
	public void placeholderSelectionIsRefused() throws Exception {
		InventoryActivity inv = open();
		click(inv, R.id.export_button);
		// With the placeholder selected, each action shows its own refusal and starts no screen.
		assertEquals("You must first add a category", toastText());
		click(inv, R.id.listadd);
		assertEquals("First select a category", toastText());
		click(inv, R.id.catremove);
		assertEquals("Add or select a category", toastText());
		assertNull(shadowOf(inv).getNextStartedActivity());
	}

	@Test
	public void editScreenRefusesAnEmptyName() throws Exception {
		InventoryActivity inv = open();
		click(inv, R.id.catadd);
		InventoryAddEditCategoryActivity iae = next(inv, InventoryAddEditCategoryActivity.class);
		setText(iae, R.id.cell2, "Brand");
		click(iae, R.id.save_button);
		assertEquals("Enter a name first", toastText());
		assertFalse(iae.isFinishing());
		// An empty name leaves the screen open and the category list unchanged, with its lines
		// ending in CRLF.
		assertEquals(" \r\nappliance\r\ncomputer\r\n", read("CategoryInventoryList"));
	}

	@Test
	public void addingAnExistingNameReplacesItsValues() throws Exception {
		InventoryActivity inv = edit(open(), R.id.catadd, "computer", "Brand");
		// Adding the name of an existing category adds no second entry; it replaces that
		// category's labels.
		assertEquals(Arrays.asList(" ", "appliance", "computer"), Arrays.asList(inv.wheelMenu1));
		wheel(inv, R.id.p1, 2);
		assertEquals("Brand", text(inv, R.id.date_1));
		// Adding fridge twice leaves a single entry, holding the second value.
		inv = addItem(addItem(inv, 1, "fridge", "Acme"), 1, "fridge", "Bosch");
		assertEquals(Arrays.asList(" ", "fridge"), Arrays.asList(inv.wheelMenu2));
		wheel(inv, R.id.p2, 1);
		assertEquals("Bosch", text(inv, R.id.cell1));
	}

	@Test
	public void failedWritesAreNotTakenForSaves() throws Exception {
		InventoryActivity inv = open();
		wheel(inv, R.id.p1, 1);
		String items = read("CatInventoryapplianceList");
		for (int button : new int[] {R.id.catadd, R.id.listadd}) {
			click(inv, button);
			InventoryAddEditCategoryActivity iae = next(inv, InventoryAddEditCategoryActivity.class);
			// openFileOutput rejects names containing a path separator, so a slash in the name
			// makes the save fail; the screen then stays open.
			setText(iae, R.id.cell1, "TV/radio");
			click(iae, R.id.save_button);
			assertFalse(iae.isFinishing());
		}
		assertEquals(" \r\nappliance\r\ncomputer\r\n", read("CategoryInventoryList"));
		// Neither the category list nor the item list changes after the failed saves.
		assertEquals(items, read("CatInventoryapplianceList"));

		// an item whose values file is gone
		inv = addItem(inv, 1, "fridge", "Acme");
		// Removing the values file by hand makes the export below find nothing to read.
		RuntimeEnvironment.getApplication().deleteFile("CatappliancefridgeText");
		wheel(inv, R.id.p2, 1);
		int toasts = ShadowToast.shownToastCount();
		click(inv, R.id.export_button);
		confirm();
		// An equal toast count shows that no message, not even the saved notice, was shown for the
		// missing file.
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void cancelledEditLeavesTheScreen() throws Exception {
		InventoryActivity inv = open();
		click(inv, R.id.catadd);
		Intent request = shadowOf(inv).getNextStartedActivity();
		// A cancelled edit returns no data, and the inventory stays as it is instead of
		// restarting.
		shadowOf(inv).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertFalse(inv.isFinishing());
	}
}
