/*
 * Exercises the Vehicles screen and the forms it opens. payment1 opens AddVehiclesActivity to add
 * a vehicle; edit and the table row open it for the selected one; menu items open the label
 * editor, button styles and backgrounds. Each form is filled by id and saved, and its result is
 * handed back with back, after which VehiclesActivity restarts and the new list screen is checked.
 * VehiclesActList is read line by line: after a first block of 12 lines, each vehicle takes 12
 * lines, starting with model, make, year and plate.
 */
package com.oblenia.fusionlibrary;

import static com.oblenia.fusionlibrary.SavingsVehiclesSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** Vehicles: main wheel -> "Vehicles", and the forms it opens. */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

	/**
	 * One full form, cell1 to cell12 in order. The first four are make, model, year and plate, as
	 * the list and the labels show.
	 */
	static final String[] CIVIC = {"Honda", "Civic", "2019", "ABC-123", "Blue", "4", "VIN9", "1.8", "4",
			"5-1-2025", "6-1-2025", "7-1-2025"};

	static VehiclesActivity vehicles() throws Exception {
		return openFromMainWheel("Vehicles", VehiclesActivity.class);
	}

	/** Returns a's result to v, which restarts itself: the new list screen. */
	static VehiclesActivity back(VehiclesActivity v, Intent request, Activity a) {
		// A form that did not finish has not saved, so the step fails here rather than later.
		assertTrue(a.isFinishing());
		// Hands a's result code and data to v's onActivityResult; v then starts itself again, and
		// restarted builds that new screen.
		shadowOf(v).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		return restarted(v, VehiclesActivity.class);
	}

	/** Adds a vehicle through payment1 and the form: cell1..cell12 get cells. */
	static VehiclesActivity add(VehiclesActivity v, String... cells) {
		click(v.findViewById(R.id.payment1));
		Intent request = shadowOf(v).getNextStartedActivity();
		// EditButton 2 marks a new vehicle, while the table row sends 1 together with the Vehicle
		// name.
		assertEquals("2", request.getStringExtra("EditButton"));
		AddVehiclesActivity form = start(request, AddVehiclesActivity.class);
		for (int i = 0; i < cells.length; i++) {
			type(form, cellId(i + 1), cells[i]);
		}
		click(form.findViewById(R.id.save_button));
		return back(v, request, form);
	}

	/**
	 * Index 0 is a placeholder so that n maps straight to cellN; n must be 1 to 12.
	 */
	static int cellId(int n) {
		return new int[] {0, R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4, R.id.cell5, R.id.cell6, R.id.cell7,
				R.id.cell8, R.id.cell9, R.id.cell10, R.id.cell11, R.id.cell12}[n];
	}

	static void select(VehiclesActivity v, String name) {
		((WheelView) v.findViewById(R.id.p1)).setCurrentItem(Arrays.asList(v.wheelMenu1).indexOf(name));
	}

	/**
	 * Reads VehiclesActList from the app's private files, one stored field per line.
	 */
	static List<String> list(Activity a) throws Exception {
		List<String> lines = new ArrayList<String>();
		BufferedReader r = new BufferedReader(new InputStreamReader(a.openFileInput("VehiclesActList")));
		for (String line; (line = r.readLine()) != null; ) {
			lines.add(line);
		}
		return lines;
	}

	@Test
	public void addAVehicleAndBrowseItsDetails() throws Exception {
		VehiclesActivity v = vehicles();
		click(v.findViewById(R.id.payment1));
		Intent request = shadowOf(v).getNextStartedActivity();
		AddVehiclesActivity form = start(request, AddVehiclesActivity.class);
		type(form, R.id.cell2, "Civic");
		// Without a make the save is refused and the form stays open.
		click(form.findViewById(R.id.save_button));
		assertEquals(form.getString(R.string.first_make_model), toast());
		assertFalse(form.isFinishing());

		v = add(v, CIVIC);
		List<String> lines = list(v);
		// One vehicle gives 24 lines: the first block of 12, then its own 12 with model, make,
		// year and plate first.
		assertEquals(24, lines.size());
		assertEquals(Arrays.asList("Civic", "Honda", "2019", "ABC-123"), lines.subList(12, 16));
		assertEquals(Arrays.asList(" ", "Civic"), Arrays.asList(v.wheelMenu1));
		select(v, "Civic");
		assertEquals("Civic", text(v, R.id.result));
		// The list screen shifts the form's cells by one after the make: cell2 shows the year from
		// form cell3, cell3 the plate from cell4, cell11 the last date from cell12. date_3 and
		// date_11 carry the matching labels.
		assertEquals("Honda", text(v, R.id.cell1));
		assertEquals("2019", text(v, R.id.cell2));
		assertEquals("ABC-123", text(v, R.id.cell3));
		assertEquals("7-1-2025", text(v, R.id.cell11));
		assertEquals(v.getString(R.string.license_plate), text(v, R.id.date_3));
		assertEquals(v.getString(R.string.oil_change), text(v, R.id.date_11));
	}

	@Test
	public void editAVehicleFromTheButtonOrTheTable() throws Exception {
		VehiclesActivity v = add(vehicles(), CIVIC);
		select(v, "Civic");
		click(v.findViewById(R.id.spread_table1));
		// The table row's intent is only inspected here and never followed.
		Intent fromTable = shadowOf(v).getNextStartedActivity();
		assertEquals("1", fromTable.getStringExtra("EditButton"));
		assertEquals("Civic", fromTable.getStringExtra("Vehicle"));

		click(v.findViewById(R.id.edit));
		Intent request = shadowOf(v).getNextStartedActivity();
		AddVehiclesActivity form = start(request, AddVehiclesActivity.class);
		assertEquals("Civic", text(form, R.id.cell2));
		// When editing, the model is shown but cannot be changed.
		assertFalse(form.findViewById(R.id.cell2).isFocusable());
		assertEquals("Honda", text(form, R.id.cell1));
		assertEquals("7-1-2025", text(form, R.id.cell12));
		assertTrue(text(form, R.id.label1).contains("Civic"));
		type(form, R.id.cell4, "XYZ-999");
		click(form.findViewById(R.id.save_button));
		v = back(v, request, form);

		// Editing replaces the record rather than adding one, so the list keeps 24 lines.
		assertEquals(24, list(v).size());
		select(v, "Civic");
		assertEquals("XYZ-999", text(v, R.id.cell3));
		assertEquals("Honda", text(v, R.id.cell1));
	}

	@Test
	public void theBlankEntryOpensNoForm() throws Exception {
		VehiclesActivity v = add(vehicles(), CIVIC);
		select(v, "Civic");
		select(v, " ");
		assertEquals(v.getString(R.string.vehicles), text(v, R.id.result));
		// With the blank entry selected, the table, edit and remove buttons start nothing and show
		// must_add_select_vehicle.
		for (int button : new int[] {R.id.spread_table1, R.id.edit, R.id.clearrbutton}) {
			click(v.findViewById(button));
			assertNull(shadowOf(v).getNextStartedActivity());
			assertEquals(v.getString(R.string.must_add_select_vehicle), toast());
		}
	}

	@Test
	public void removeAVehicle() throws Exception {
		VehiclesActivity v = add(vehicles(), CIVIC);
		v = add(v, "Ford", "Focus", "2015");
		select(v, "Civic");
		click(v.findViewById(R.id.clearrbutton));
		confirm();
		// Removing after confirmation restarts the screen; Focus's record moves up into the freed
		// place, so the list stays at 24 lines.
		v = restarted(v, VehiclesActivity.class);
		assertEquals(Arrays.asList(" ", "Focus"), Arrays.asList(v.wheelMenu1));
		assertEquals(24, list(v).size());
		select(v, "Focus");
		assertEquals("Ford", text(v, R.id.cell1));
	}

	/** Edit on the selected vehicle: its form, filled from the list. */
	static AddVehiclesActivity edit(VehiclesActivity v, String name) {
		select(v, name);
		click(v.findViewById(R.id.edit));
		// peek leaves the intent queued so the caller can take it later as back's request.
		return start(shadowOf(v).peekNextStartedActivity(), AddVehiclesActivity.class);
	}

	@Test
	public void vehicleNamedWithACommaOrDuplicatedIsEditedAndRemovedWhole() throws Exception {
		// A comma in the model must not split the record: editing keeps 24 lines, and removing
		// goes back to the first block's 12.
		VehiclesActivity v = add(vehicles(), "Honda", "Civic, LX", "2019");
		AddVehiclesActivity form = edit(v, "Civic, LX");
		assertEquals("2019", text(v, R.id.cell2));
		assertEquals("Honda", text(form, R.id.cell1));
		click(form.findViewById(R.id.save_button));
		v = back(v, shadowOf(v).getNextStartedActivity(), form);
		assertEquals(24, list(v).size());
		select(v, "Civic, LX");
		click(v.findViewById(R.id.clearrbutton));
		confirm();
		v = restarted(v, VehiclesActivity.class);
		assertEquals(12, list(v).size());

		// Two vehicles share the name Focus, and select picks the first, the 2015 one.
		v = add(add(v, "Ford", "Focus", "2015"), "Ford", "Focus", "2016");
		form = edit(v, "Focus");
		type(form, R.id.cell3, "2017");
		click(form.findViewById(R.id.save_button));
		v = back(v, shadowOf(v).getNextStartedActivity(), form);
		assertEquals(Arrays.asList("Focus", "Ford", "2016"), list(v).subList(12, 15));
		assertEquals(Arrays.asList("Focus", "Ford", "2017"), list(v).subList(24, 27));
		select(v, "Focus");
		click(v.findViewById(R.id.clearrbutton));
		confirm();
		v = restarted(v, VehiclesActivity.class);
		assertEquals(24, list(v).size());
		assertEquals(Arrays.asList("Focus", "Ford", "2017"), list(v).subList(12, 15));
	}

	@Test
	public void editTheDescriptionLabels() throws Exception {
		VehiclesActivity v = vehicles();
		RoboMenu menu = new RoboMenu(v);
		v.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(2));
		v.onOptionsItemSelected(new RoboMenuItem(2));
		Intent request = shadowOf(v).getNextStartedActivity();
		VehicleEditDiscrActivity labels = start(request, VehicleEditDiscrActivity.class);
		assertEquals(v.getString(R.string.license_plate), text(labels, R.id.cell4));
		// In the label editor, cell4 holds the plate label and cell1 cannot be edited.
		assertFalse(labels.findViewById(R.id.cell1).isFocusable());
		type(labels, R.id.cell4, "Plate no.");
		type(labels, R.id.cell12, "Tires");
		click(labels.findViewById(R.id.save_button));
		v = back(v, request, labels);

		// Edited labels show on the list (plate at date_3, cell12's label at date_11) and on the
		// add form's rows.
		assertEquals("Plate no.", text(v, R.id.date_3));
		assertEquals("Tires", text(v, R.id.date_11));
		click(v.findViewById(R.id.payment1));
		AddVehiclesActivity form = start(shadowOf(v).getNextStartedActivity(), AddVehiclesActivity.class);
		assertEquals("Plate no.", text(form, R.id.row4));
		assertEquals("Tires", text(form, R.id.row12));
	}

	@Test
	public void aSaveThatCannotBeWrittenStaysOnTheForm() throws Exception {
		VehiclesActivity v = vehicles();
		for (String file : new String[] {"VehiclesActList", "VehiclesDescriptionList"}) {
			v.deleteFile(file);
			// A directory with a file under it takes the place of each data file, so writing the
			// list or the labels fails; both saves must then keep their form open.
			assertTrue(new java.io.File(v.getFilesDir(), file + "/keep").mkdirs());
		}
		click(v.findViewById(R.id.payment1));
		AddVehiclesActivity form = start(shadowOf(v).getNextStartedActivity(), AddVehiclesActivity.class);
		for (int i = 0; i < CIVIC.length; i++) {
			type(form, cellId(i + 1), CIVIC[i]);
		}
		click(form.findViewById(R.id.save_button));
		assertFalse(form.isFinishing());

		v.onOptionsItemSelected(new RoboMenuItem(2));
		VehicleEditDiscrActivity labels = start(shadowOf(v).getNextStartedActivity(), VehicleEditDiscrActivity.class);
		click(labels.findViewById(R.id.save_button));
		assertFalse(labels.isFinishing());
	}

	@Test
	public void buttonStyleAndBackgroundShowOnReturn() throws Exception {
		VehiclesActivity v = vehicles();
		// Menu item 0 opens the button styles with Layout set to Vehicles. The gold style reaches
		// the list screen and the add form's larger save button.
		v.onOptionsItemSelected(new RoboMenuItem(0));
		Intent request = shadowOf(v).getNextStartedActivity();
		assertEquals("Vehicles", request.getStringExtra("Layout"));
		ButtonsActivity buttons = start(request, ButtonsActivity.class);
		click(buttons.findViewById(R.id.gold_button));
		v = back(v, request, buttons);
		assertEquals(R.drawable.gold_oval_s, PaymentsTest.drawable(v, R.id.payment1));
		assertEquals(R.drawable.gold_banner, PaymentsTest.drawable(v, R.id.result));
		click(v.findViewById(R.id.payment1));
		AddVehiclesActivity form = start(shadowOf(v).getNextStartedActivity(), AddVehiclesActivity.class);
		assertEquals(R.drawable.gold_oval_l, PaymentsTest.drawable(form, R.id.save_button));

		// Item 1 opens the backgrounds with the Background extra set to Vehicles, and red_back
		// shows after the restart.
		v.onOptionsItemSelected(new RoboMenuItem(1));
		request = shadowOf(v).getNextStartedActivity();
		assertEquals("Vehicles", request.getStringExtra("Background"));
		BackgroundActivity back = start(request, BackgroundActivity.class);
		click(back.findViewById(R.id.red_back));
		v = back(v, request, back);
		assertEquals(R.drawable.red_back, PaymentsTest.drawable(v, R.id.background));
	}
}
