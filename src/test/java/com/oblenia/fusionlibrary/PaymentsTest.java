/*
 * Drives the Payments screen (GasActivity) the way a user would, through Robolectric. Each test
 * opens the screen from the main wheel, turns its wheel to a payment type, types an amount and
 * presses the pay button, then reads the labels back. The shared steps come from
 * SavingsVehiclesSteps. Menu choices are passed in as RoboMenuItem ids; those that change settings
 * make the activity restart itself, so each is followed by restarted to get the fresh screen.
 * Storage is checked by opening a second GasActivity or by listing the app's private files.
 */
package com.oblenia.fusionlibrary;

import static com.oblenia.fusionlibrary.SavingsVehiclesSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Payments: main wheel -> "Payments". */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

	static GasActivity payments() throws Exception {
		return openFromMainWheel("Payments", GasActivity.class);
	}

	/**
	 * Turns wheel p1 to the index of type in wheelMenu1. The name must match an entry exactly,
	 * because indexOf gives -1 otherwise.
	 */
	static void pick(GasActivity g, String type) {
		((WheelView) g.findViewById(R.id.p1)).setCurrentItem(Arrays.asList(g.wheelMenu1).indexOf(type));
	}

	/**
	 * Types into amount_text and presses payment1. Since click idles the looper, any toast can be
	 * read with toast() right after.
	 */
	static void pay(GasActivity g, String amount) {
		type(g, R.id.amount_text, amount);
		click(g.findViewById(R.id.payment1));
	}

	/**
	 * Gives the drawable resource that a view's background was inflated from, so tests compare
	 * R.drawable ids rather than pixels.
	 */
	static int drawable(Activity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void addPaymentsToASeededType() throws Exception {
		GasActivity g = payments();
		// The seeded types come with a blank entry at position 0, where the wheel starts, so
		// paying before picking is refused with select_item_wheel_below.
		assertEquals(Arrays.asList(" ", "Gas", "Water", "Electric"), Arrays.asList(g.wheelMenu1));
		pay(g, "30");
		assertEquals(g.getString(R.string.select_item_wheel_below), toast());
		pick(g, "Gas");
		assertEquals("Gas", text(g, R.id.result));
		// An empty amount is refused and adds no row, as the still-empty date_1 shows.
		pay(g, "");
		assertEquals(g.getString(R.string.enter_amount_payment), toast());
		assertEquals("", text(g, R.id.date_1));

		click(g.findViewById(R.id.cchg_datee));
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from 0, so month 2 is March and the row reads 3-1-2024 with a
		// trailing space.
		picker.updateDate(2024, 2, 1);
		click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
		pay(g, "30");
		pay(g, "60");
		assertEquals("3-1-2024 ", text(g, R.id.date_1));
		assertEquals("$30", text(g, R.id.amount_1));
		assertEquals("$60", text(g, R.id.amount_2));
		// phn shows the average and backlabel the sum of the two payments: (30 + 60) / 2 = 45.00
		// and 30 + 60 = 90.00. Both have two decimals, while the amount rows keep the text as
		// typed.
		assertEquals("$45.00", text(g, R.id.phn));
		assertEquals("$90.00", text(g, R.id.backlabel));

		// A fresh GasActivity opened from the main wheel shows the same rows and total, so the
		// payments were stored and not only drawn.
		GasActivity again = payments();
		pick(again, "Gas");
		assertEquals("$60", text(again, R.id.amount_2));
		assertEquals("$90.00", text(again, R.id.backlabel));
	}

	@Test
	public void clearAddAndRemoveTypes() throws Exception {
		GasActivity g = payments();
		pick(g, "Water");
		pay(g, "25");
		// Clearing asks for confirmation; after Yes the rows are empty and the total is $0.00.
		click(g.findViewById(R.id.clearrbutton));
		confirm();
		assertEquals("", text(g, R.id.date_1));
		assertEquals("$0.00", text(g, R.id.backlabel));
		// Turning away from Water and back reloads it, which shows the clear reached the stored
		// data as well.
		pick(g, "Gas");
		pick(g, "Water");
		assertEquals("", text(g, R.id.amount_1));

		RoboMenu menu = new RoboMenu(g);
		g.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(1));
		assertNotNull(menu.findItem(2));
		// Menu item 1 opens the dialog for a new type's name. Saving restarts the activity, so
		// restarted returns the screen with Rent on the wheel.
		g.onOptionsItemSelected(new RoboMenuItem(1));
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) add.findViewById(R.id.et_prvname)).setText("Rent");
		click(add.getButton(AlertDialog.BUTTON_POSITIVE));
		g = restarted(g, GasActivity.class);
		assertTrue(Arrays.asList(g.wheelMenu1).contains("Rent"));

		pick(g, "Rent");
		pay(g, "500");
		// Item 2 removes the selected type after confirmation, together with its RentPayment file.
		g.onOptionsItemSelected(new RoboMenuItem(2));
		confirm();
		g = restarted(g, GasActivity.class);
		assertEquals(Arrays.asList(" ", "Gas", "Water", "Electric"), Arrays.asList(g.wheelMenu1));
		assertFalse(Arrays.asList(g.fileList()).contains("RentPayment"));
	}

	@Test
	public void buttonStyleAndBackgroundShowOnReturn() throws Exception {
		GasActivity g = payments();
		// Item 6 starts ButtonsActivity with the Layout extra set to this screen. Its result is
		// handed back with receiveResult, and the screen restarts to apply it.
		g.onOptionsItemSelected(new RoboMenuItem(6));
		Intent styleIntent = shadowOf(g).getNextStartedActivity();
		assertEquals("Payments", styleIntent.getStringExtra("Layout"));
		ButtonsActivity buttons = start(styleIntent, ButtonsActivity.class);
		click(buttons.findViewById(R.id.blue_button));
		shadowOf(g).receiveResult(styleIntent, Activity.RESULT_OK, shadowOf(buttons).getResultIntent());
		g = restarted(g, GasActivity.class);
		// After the restart, blue_button has given the pay button and the result banner their blue
		// drawables.
		assertEquals(R.drawable.blue_oval_s, drawable(g, R.id.payment1));
		assertEquals(R.drawable.blue_banner, drawable(g, R.id.result));

		// Item 22 does the same for the background through BackgroundActivity.
		g.onOptionsItemSelected(new RoboMenuItem(22));
		Intent backIntent = shadowOf(g).getNextStartedActivity();
		BackgroundActivity back = start(backIntent, BackgroundActivity.class);
		click(back.findViewById(R.id.green_back));
		shadowOf(g).receiveResult(backIntent, Activity.RESULT_OK, shadowOf(back).getResultIntent());
		g = restarted(g, GasActivity.class);
		assertEquals(R.drawable.green_back, drawable(g, R.id.background));
	}

	@Test
	public void currencySymbolAndFormatChangeTheAmounts() throws Exception {
		GasActivity g = payments();
		// Two menu choices, each restarting the screen, set the currency symbol and number format
		// that the later assertions see.
		g.onOptionsItemSelected(new RoboMenuItem(14));
		g = restarted(g, GasActivity.class);
		g.onOptionsItemSelected(new RoboMenuItem(27));
		g = restarted(g, GasActivity.class);
		pick(g, "Gas");
		pay(g, "1234.5");
		// The row keeps 1234.5 as typed with only the symbol in front. phn and backlabel format it
		// with dot grouping and comma decimals: 1.234,50, since one payment is both average and
		// sum.
		assertEquals("\u20ac1234.5", text(g, R.id.amount_1));
		assertEquals("\u20ac1.234,50", text(g, R.id.phn));
		assertEquals("\u20ac1.234,50", text(g, R.id.backlabel));

		// Item 32 changes the format again, and the stored payment is read back as 1 234,50 with
		// the symbol after the number.
		g.onOptionsItemSelected(new RoboMenuItem(32));
		g = restarted(g, GasActivity.class);
		pick(g, "Gas");
		assertEquals("1 234,50\u20ac", text(g, R.id.backlabel));
	}

	@Test
	public void anAmountThatIsNoNumberIsRefusedLikeAnEmptyOne() throws Exception {
		GasActivity g = payments();
		pick(g, "Gas");
		// A lone dot is not a number, so it gets the same toast as an empty amount, no row and no
		// GasPayment file.
		pay(g, ".");
		assertEquals(g.getString(R.string.enter_amount_payment), toast());
		assertEquals("", text(g, R.id.date_1));
		assertFalse(Arrays.asList(g.fileList()).contains("GasPayment"));
	}

	@Test
	public void aTypeNamedWithASlashOpensAndIsRemoved() throws Exception {
		GasActivity g = payments();
		g.onOptionsItemSelected(new RoboMenuItem(1));
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) add.findViewById(R.id.et_prvname)).setText("Car/Bike");
		click(add.getButton(AlertDialog.BUTTON_POSITIVE));
		g = restarted(g, GasActivity.class);
		pick(g, "Car/Bike");
		assertEquals("Car/Bike", text(g, R.id.result));
		g.onOptionsItemSelected(new RoboMenuItem(2));
		confirm();
		g = restarted(g, GasActivity.class);
		assertEquals(Arrays.asList(" ", "Gas", "Water", "Electric"), Arrays.asList(g.wheelMenu1));
		assertFalse(Arrays.asList(g.fileList()).contains("temp"));
	}
}
