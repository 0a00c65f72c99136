/*
 * Robolectric tests drive the Tip Calculator, Unit Converter and Calculator screens the way a user
 * would. Each test opens a screen from the main wheel through InventoryTest's helpers, sets wheels
 * and text fields, clicks buttons, and then reads labels, toasts, dialogs and stored values.
 * Shared helpers do three jobs: they pick a menu item after checking the screen offers it, they
 * restyle a screen through ButtonsActivity and hand the result back, and they fill in one
 * calculation or conversion per call. Order matters in several tests, because a menu pick or a
 * button colour restarts the screen, and later steps must use the instance that next returns.
 */
package com.oblenia.fusionlibrary;

import static com.oblenia.fusionlibrary.InventoryTest.click;
import static com.oblenia.fusionlibrary.InventoryTest.next;
import static com.oblenia.fusionlibrary.InventoryTest.openFromMain;
import static com.oblenia.fusionlibrary.InventoryTest.read;
import static com.oblenia.fusionlibrary.InventoryTest.setText;
import static com.oblenia.fusionlibrary.InventoryTest.text;
import static com.oblenia.fusionlibrary.InventoryTest.toastText;
import static com.oblenia.fusionlibrary.InventoryTest.wheel;
import static com.oblenia.fusionlibrary.InventoryTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	/** Picks menu item id (after checking the screen's menu offers it). */
	static void menu(Activity a, int id) {
		// The screen fills a fresh menu, so the check below sees exactly the items it would show.
		RoboMenu m = new RoboMenu(a);
		a.onCreateOptionsMenu(m);
		boolean found = m.findItem(id) != null;
		// Only one level of submenus is searched, so an id nested any deeper fails the assertion.
		for (int i = 0; i < m.size(); i++) {
			found |= m.getItem(i).hasSubMenu() && m.getItem(i).getSubMenu().findItem(id) != null;
		}
		assertTrue(found);
		// The selection carries only the id, so the screen must act on getItemId alone.
		a.onOptionsItemSelected(new RoboMenuItem(id));
	}

	/** Picks a button colour on the ButtonsActivity that screen a starts from its menu item id,
	 *  hands the result back and returns the restarted screen. */
	static <T extends Activity> T restyle(T a, int id, String layout, Class<T> cls) {
		menu(a, id);
		// The menu item must have started an activity, and that Intent's Layout extra names the
		// screen being styled.
		Intent request = shadowOf(a).getNextStartedActivity();
		assertEquals(layout, request.getStringExtra("Layout"));
		// ButtonsActivity is built from that same Intent, so it sees the same extras.
		ButtonsActivity b = Robolectric.buildActivity(ButtonsActivity.class, request).setup().get();
		click(b, R.id.blue_button);
		// receiveResult hands ButtonsActivity's result code and data to the first screen's
		// onActivityResult, as the system would.
		shadowOf(a).receiveResult(request, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
		return next(a, cls);
	}

	/**
	 * Returns the drawable resource id the view's background was created from, so a test can
	 * compare it with an R.drawable constant.
	 */
	static int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	// ---- Tip Calculator ----

	static TipCalculatorActivity calculate(TipCalculatorActivity tip, String bill, int pct, int persons) {
		setText(tip, R.id.etBill, bill);
		wheel(tip, R.id.p1, pct);
		wheel(tip, R.id.p2, persons);
		click(tip, R.id.bCalculate);
		return tip;
	}

	@Test
	public void tipSplitsTheBill() throws Exception {
		TipCalculatorActivity tip = openFromMain("Tip Calculator", TipCalculatorActivity.class);
		// Wheel index 5 shows 15 percent and index 1 shows 2 persons. With a bill of 50 the tip is
		// 50 × 0.15 = 7.50, the total is 57.50, and each of the two persons pays 28.75.
		calculate(tip, "50", 5, 1);
		assertEquals("15", text(tip, R.id.etPercentage));
		assertEquals("2", text(tip, R.id.etPerson));
		assertEquals("$ 7.50", text(tip, R.id.tvBill));
		assertEquals("$ 57.50", text(tip, R.id.tvTotal));
		assertEquals("$ 28.75", text(tip, R.id.tvPerPerson));
		assertEquals(View.VISIBLE, tip.findViewById(R.id.tvPerPerson).getVisibility());
	}

	/** Opens the Tip Calculator and picks a currency symbol and a format through its menu. */
	private static TipCalculatorActivity tipIn(int symbol, int format) throws Exception {
		TipCalculatorActivity tip = openFromMain("Tip Calculator", TipCalculatorActivity.class);
		// Each menu pick restarts the screen, so the format is chosen on the instance next
		// returns, not on the old one.
		menu(tip, symbol);
		tip = next(tip, TipCalculatorActivity.class);
		menu(tip, format);
		return next(tip, TipCalculatorActivity.class);
	}

	@Test
	public void currencySymbolAndFormatComeFromTheMenu() throws Exception {
		// These two menu ids store the symbol and the format, which are read back by their keys.
		TipCalculatorActivity tip = tipIn(11, 36);
		assertEquals("\u20AC", read("CurrencySymbol"));
		assertEquals("FORMAT3", read("CurrencyFormat"));
		// With both wheels at index 0 the tip label shows 123,45, a tenth of 1234.5, and the total
		// is 1357.95. Both use a dot for thousands and a comma for decimals, and the per-person
		// line stays hidden.
		calculate(tip, "1234.5", 0, 0);
		assertEquals("\u20AC123,45", text(tip, R.id.tvBill));
		assertEquals("\u20AC1.357,95", text(tip, R.id.tvTotal));
		assertEquals(View.INVISIBLE, tip.findViewById(R.id.tvPerPerson).getVisibility());

		// A further format id changes only the layout: a space groups the thousands and the symbol
		// moves after the amount.
		menu(tip, 41);
		tip = next(tip, TipCalculatorActivity.class);
		calculate(tip, "1234.5", 0, 0);
		assertEquals("1 357,95\u20AC", text(tip, R.id.tvTotal));
	}

	@Test
	public void aSymbolWithADotKeepsItUnderADecimalCommaFormat() throws Exception {
		// The first menu id picks a symbol ending in a dot, and that dot stays in front of the
		// digits even though the format also uses dots for thousands.
		TipCalculatorActivity tip = tipIn(26, 36);
		calculate(tip, "1234.5", 0, 0);
		assertEquals("\u043B\u0432.1.357,95", text(tip, R.id.tvTotal));
	}

	@Test
	public void tipButtonStyle() throws Exception {
		TipCalculatorActivity tip = openFromMain("Tip Calculator", TipCalculatorActivity.class);
		// On this screen menu id 1 starts ButtonsActivity; after the blue choice, the restarted
		// screen's Calculate button wears the large blue oval.
		tip = restyle(tip, 1, "Tip Calculator", TipCalculatorActivity.class);
		assertEquals(R.drawable.blue_oval_l, background(tip.findViewById(R.id.bCalculate)));
	}

	@Test
	public void emptyBillIsRefused() throws Exception {
		TipCalculatorActivity tip = openFromMain("Tip Calculator", TipCalculatorActivity.class);
		// Calculate with no bill typed shows a toast and leaves the total label empty.
		click(tip, R.id.bCalculate);
		assertEquals("Enter the bill amount", toastText());
		assertEquals("", text(tip, R.id.tvTotal));
	}

	// ---- Unit Converter ----

	/** Converts value between the units at the given wheel indices; returns the dialog text. */
	static String convert(UnitConverterActivity uc, int category, int from, int to, String value) {
		wheel(uc, R.id.p1, category);
		wheel(uc, R.id.p2, from);
		wheel(uc, R.id.p3, to);
		setText(uc, R.id.textView1, value);
		click(uc, R.id.selected);
		// Robolectric keeps the most recent dialog, which must be the conversion dialog and must
		// be showing.
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof ConversionDialog);
		assertTrue(d.isShowing());
		// The TextView still holds its text after dismiss, so the result can be read once the
		// dialog is closed.
		d.dismiss();
		return ((android.widget.TextView) d.findViewById(R.id.txt_dia)).getText().toString();
	}

	/**
	 * Category wheel indices passed to convert and wheel.
	 */
	static final int LENGTH = 1, WEIGHT = 2, VOLUME = 3, TEMPERATURE = 4;

	@Test
	public void conversionDialogShowsBothUnits() throws Exception {
		UnitConverterActivity uc = openFromMain("Unit Converter", UnitConverterActivity.class);
		// The unit wheels count from 1 here: index 1 is inch and index 6 is centimeter, so 10 inch
		// gives 25.4.
		assertEquals("Conversion\n\n10 inch\n\ncentimeter\n25.4", convert(uc, LENGTH, 1, 6, "10"));
		assertEquals("inch", text(uc, R.id.from_text));
		assertEquals("centimeter", text(uc, R.id.to_text));
	}

	@Test
	public void categoriesSavedInAnEarlierLanguageStillConvert() throws Exception {
		// The stored category list has a blank first line and names in another language, with CRLF
		// line ends; the conversion must still pick the category by wheel position.
		write("UnitTypeList", " \r\nLänge\r\nGewicht\r\nVolumen\r\nTemperatur\r\n");
		UnitConverterActivity uc = openFromMain("Unit Converter", UnitConverterActivity.class);
		assertEquals("Conversion\n\n10 inch\n\ncentimeter\n25.4", convert(uc, LENGTH, 1, 6, "10"));
	}

	@Test
	public void conversionFactors() throws Exception {
		UnitConverterActivity uc = openFromMain("Unit Converter", UnitConverterActivity.class);
		// weight: ounce pound stone short_ton long_ton mg g kg metric_ton
		assertTrue(convert(uc, WEIGHT, 7, 8, "500").endsWith("\nkilogram\n0.5"));
		// Indices follow the orders in the comments, counted from 1. So 7 gram to 8 kilogram turns
		// 500 into 0.5, 6 milligram to 7 gram turns 1000 into 1.0, and 2 stone come to 12.7
		// kilograms.
		assertTrue(convert(uc, WEIGHT, 6, 7, "1000").endsWith("\ngram\n1.0"));
		assertTrue(convert(uc, WEIGHT, 3, 8, "2").endsWith("\n12.7"));
		assertTrue(convert(uc, WEIGHT, 4, 8, "1").endsWith("\n907.18"));
		assertTrue(convert(uc, WEIGHT, 5, 8, "1").endsWith("\n1016.04"));
		assertTrue(convert(uc, WEIGHT, 2, 1, "1").endsWith("\nounce\n16.0"));
		// length: inch foot yard mile mm cm m km
		assertTrue(convert(uc, LENGTH, 4, 8, "1").endsWith("\nkilometer\n1.61"));
		// 1 kilometer back to miles gives 0.62; results appear with at most two decimals.
		assertTrue(convert(uc, LENGTH, 8, 4, "1").endsWith("\nmile\n0.62"));
		// volume: us_gal quart pint cup oz tbsp tsp m³ L mL imp_gal imp_qt
		assertTrue(convert(uc, VOLUME, 1, 9, "1").endsWith("\nliter\n3.79"));
		// 3 quarts give 2839.06 milliliters, and index 11, the imperial gallon, comes to 1.2 US
		// gallons.
		assertTrue(convert(uc, VOLUME, 2, 10, "3").endsWith("\nmilliliter\n2839.06"));
		assertTrue(convert(uc, VOLUME, 11, 1, "1").endsWith("\nUS gallon\n1.2"));
		// temperature: F C K
		assertTrue(convert(uc, TEMPERATURE, 3, 2, "200").endsWith("\n°C\n-73.15"));
		assertTrue(convert(uc, TEMPERATURE, 2, 1, "100").endsWith("\n°F\n212.0"));
		assertTrue(convert(uc, TEMPERATURE, 1, 3, "32").endsWith("\nK\n273.15"));
	}

	@Test
	public void categoryChangeAfterAConversionShowsTheNewUnits() throws Exception {
		UnitConverterActivity uc = openFromMain("Unit Converter", UnitConverterActivity.class);
		convert(uc, WEIGHT, 2, 8, "1");
		// Switching category after a conversion blanks the to label until a unit is picked; after
		// that it shows the chosen unit's name.
		wheel(uc, R.id.p1, TEMPERATURE);
		assertEquals(" ", text(uc, R.id.to_text));
		wheel(uc, R.id.p3, 2);
		assertEquals(uc.getString(R.string.celsius), text(uc, R.id.to_text));
	}

	@Test
	public void emptyInputDoesNothing() throws Exception {
		UnitConverterActivity uc = openFromMain("Unit Converter", UnitConverterActivity.class);
		wheel(uc, R.id.p1, LENGTH);
		// With no value typed, the click must open no dialog at all.
		click(uc, R.id.selected);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void unitConverterButtonStyle() throws Exception {
		UnitConverterActivity uc = openFromMain("Unit Converter", UnitConverterActivity.class);
		// On this screen menu id 0 opens the button styling.
		uc = restyle(uc, 0, "Unit Converter", UnitConverterActivity.class);
		assertEquals(R.drawable.blue_oval_l, background(uc.findViewById(R.id.selected)));
	}

	// ---- Calculator ----

	static String press(Activity calc, int... keys) {
		// Clicks each key in order and returns the display text after the last one.
		for (int key : keys) {
			click(calc, key);
		}
		return text(calc, R.id.display);
	}

	@Test
	public void calculatorWorksLeftToRight() throws Exception {
		CalculatorActivity calc = openFromMain("Calculator", CalculatorActivity.class);
		assertEquals("Calculator", text(calc, R.id.title));
		assertEquals("12", press(calc, R.id.digit1, R.id.digit2));
		// Keys are applied left to right without precedence: 12 + 3 gives 15, and times 2 gives
		// 30.
		assertEquals("30", press(calc, R.id.plus, R.id.digit3, R.id.times, R.id.digit2, R.id.equals));
		// 30 - 4.5 = 25.5, continuing from the last result.
		assertEquals("25.5", press(calc, R.id.minus, R.id.digit4, R.id.point, R.id.digit5, R.id.equals));
		// .1 + 0.2 must show exactly 0.3.
		assertEquals("0.3", press(calc, R.id.point, R.id.digit1, R.id.plus, R.id.digit0, R.id.point,
				R.id.digit2, R.id.equals));
		// Clear resets the display to 0.
		assertEquals("0", press(calc, R.id.digit9, R.id.clear));
	}

	@Test
	public void divisionByZeroShowsAnError() throws Exception {
		CalculatorActivity calc = openFromMain("Calculator", CalculatorActivity.class);
		assertEquals("Error", press(calc, R.id.digit7, R.id.divide, R.id.digit0, R.id.equals));
		// After Error the next sum starts over, so + 5 = shows 5.
		assertEquals("5", press(calc, R.id.plus, R.id.digit5, R.id.equals));
	}

	@Test
	public void aBillThatIsNoNumberIsRefused() throws Exception {
		TipCalculatorActivity tip = openFromMain("Tip Calculator", TipCalculatorActivity.class);
		// A lone dot is no number, so it is refused the same way an empty bill is.
		calculate(tip, ".", 5, 1);
		assertEquals("Enter the bill amount", toastText());
		assertEquals("", text(tip, R.id.tvTotal));
	}

	@Test
	public void inputThatIsNoNumberDoesNothing() throws Exception {
		UnitConverterActivity uc = openFromMain("Unit Converter", UnitConverterActivity.class);
		wheel(uc, R.id.p1, LENGTH);
		wheel(uc, R.id.p2, 1);
		wheel(uc, R.id.p3, 6);
		// A lone minus sign cannot be parsed, so no conversion dialog opens.
		setText(uc, R.id.textView1, "-");
		click(uc, R.id.selected);
		assertNull(ShadowDialog.getLatestDialog());
	}
}
