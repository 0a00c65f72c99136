/*
 * Robolectric tests that drive the savings part of the app through its real screens. Each test
 * passes the PIN dialog from the main wheel and reaches the Savings Wheel. It adds an account
 * there and opens that account's sheet. It enters amounts and menu choices, then checks the
 * formatted labels, toasts and stored files. Shared helpers such as write, type, click, restarted,
 * text, toast and confirm come from SavingsVehiclesSteps. Several tests rebuild SavingsActivity
 * from the same intent to show that the sheet is reloaded from storage.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.oblenia.fusionlibrary.MainWheelTest.read;
import static com.oblenia.fusionlibrary.SavingsVehiclesSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Savings: main wheel -> PIN -> Savings Wheel -> the sheet of one account. */
@RunWith(RobolectricTestRunner.class)
public class SavingsTest {

	/** Main wheel, "Savings", the PIN dialog (PIN 1234): the Savings Wheel screen. */
	static SavingsWheelActivity savingsWheel() throws Exception {
		// Stores the PIN in the form the test expects the app to read: 1234 * 48567 + 23134, which
		// is 59954812. The dialog below then accepts the plain "1234".
		write("FinancePass", String.valueOf(1234 * 48567 + 23134));
		MainActivity main = mainWheel("Savings");
		AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) pin.findViewById(R.id.et_Password)).setText("1234");
		click(pin.getButton(AlertDialog.BUTTON_POSITIVE));
		// Accepting the PIN replaces the main wheel, so the new activity is taken from the restart
		// rather than used in place.
		return restarted(main, SavingsWheelActivity.class);
	}

	/** Adds an account on the Savings Wheel and opens its sheet. */
	static SavingsActivity openAccount(String bank, String account) throws Exception {
		// Each call starts again from the main wheel, so every opened sheet goes through a fresh
		// PIN step.
		SavingsWheelActivity wheel = savingsWheel();
		type(wheel, R.id.bank_name, bank);
		type(wheel, R.id.account_name, account);
		click(wheel.findViewById(R.id.add_button));
		// Open uses the account just added, because it is the only one on the wheel.
		click(wheel.findViewById(R.id.open_button));
		return restarted(wheel, SavingsActivity.class);
	}

	/**
	 * Types into the shared amount field and presses the given button, which is deposit, withdraw
	 * or start total.
	 */
	static void entry(SavingsActivity s, int button, String amount) {
		type(s, R.id.amount_text, amount);
		click(s.findViewById(button));
	}

	@Test
	public void addOpenAndKeepAnAccountSheet() throws Exception {
		SavingsActivity s = openAccount("First Bank", "Checking");
		assertEquals("First Bank", text(s, R.id.backlabel));
		assertEquals("Checking", text(s, R.id.accountlabell));

		// A deposit before any start total is refused with a toast, and no row is written, so
		// date_1 stays empty.
		entry(s, R.id.deposit_button, "100");
		assertEquals(s.getString(R.string.total_before_deposit), toast());
		assertEquals("", text(s, R.id.date_1));

		entry(s, R.id.start_total_button, "1000");
		assertEquals("$1,000.00", text(s, R.id.start_total));
		click(s.findViewById(R.id.chgdate_button));
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2024, 0, 15);
		click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
		// updateDate takes a 0-based month, so 0 is shown as month 1. The label keeps a trailing
		// space.
		assertEquals("1-15-2024 ", text(s, R.id.datelabel));

		entry(s, R.id.deposit_button, "250");
		// Row 1 shows 1000 + 250 = 1250. Row 2 shows 1250 - 50.50 = 1199.50, which also becomes
		// the grand total.
		entry(s, R.id.withdraw_button, "50.5");
		assertEquals("1-15-2024 ", text(s, R.id.date_1));
		assertEquals("$250.00", text(s, R.id.deposit_1));
		assertEquals("$1,250.00", text(s, R.id.total_1));
		assertEquals("$50.50", text(s, R.id.amount_2));
		assertEquals("$1,199.50", text(s, R.id.total_2));
		assertEquals("$1,199.50", text(s, R.id.grand_total));
		// Once rows exist, the start total can no longer change until the sheet is cleared.
		entry(s, R.id.start_total_button, "5");
		assertEquals(s.getString(R.string.clear_sheet_before_total), toast());

		// A new activity built from the same intent must show the same labels, which proves the
		// rows were persisted.
		SavingsActivity again = Robolectric.buildActivity(SavingsActivity.class, s.getIntent()).setup().get();
		for (int id : new int[] {R.id.date_1, R.id.deposit_1, R.id.total_1, R.id.date_2, R.id.amount_2,
				R.id.total_2, R.id.grand_total, R.id.start_total, R.id.backlabel}) {
			assertEquals(text(s, id), text(again, id));
		}
	}

	@Test
	public void savingsWheelRefusesEmptyFieldsAndOpensTheChosenAccount() throws Exception {
		SavingsWheelActivity w = savingsWheel();
		click(w.findViewById(R.id.open_button));
		assertEquals(w.getString(R.string.first_add_account), toast());
		type(w, R.id.bank_name, "Zeta");
		click(w.findViewById(R.id.add_button));
		assertEquals(w.getString(R.string.enter_bank_account), toast());
		// An add with an empty account field must not create the bank's info file.
		assertFalse(Arrays.asList(w.fileList()).contains("ZetaSavingsInfo"));

		for (String[] acc : new String[][] {{"Zeta", "Z-1"}, {"Alpha", "A-1"}}) {
			type(w, R.id.bank_name, acc[0]);
			type(w, R.id.account_name, acc[1]);
			click(w.findViewById(R.id.add_button));
		}
		((WheelView) w.findViewById(R.id.p1)).setCurrentItem(1);
		click(w.findViewById(R.id.open_button));
		Intent open = shadowOf(w).getNextStartedActivity();
		assertEquals("Zeta", open.getStringExtra("bankName"));
		assertEquals("Z-1", open.getStringExtra("accountName"));
	}

	@Test
	public void clearSheetCarriesTheGrandTotalOver() throws Exception {
		SavingsActivity s = openAccount("First Bank", "Checking");
		entry(s, R.id.start_total_button, "1000");
		entry(s, R.id.deposit_button, "250");
		entry(s, R.id.withdraw_button, "50");
		RoboMenu menu = new RoboMenu(s);
		s.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(1));
		// Item 1 is the clear-sheet entry that onCreateOptionsMenu just added, and confirm()
		// accepts its dialog.
		s.onOptionsItemSelected(new RoboMenuItem(1));
		confirm();
		assertEquals("", text(s, R.id.date_2));
		assertEquals("", text(s, R.id.total_1));
		// The cleared sheet starts from the old grand total: 1000 + 250 - 50 = 1200.
		assertEquals("$1,200.00", text(s, R.id.start_total));

		entry(s, R.id.deposit_button, "100");
		assertEquals("$100.00", text(s, R.id.deposit_1));
		assertEquals("$1,300.00", text(s, R.id.total_1));
		assertEquals("$1,300.00", text(s, R.id.grand_total));
	}

	@Test
	public void clearingANewSheetLeavesAZeroStartThatRefusesADeposit() throws Exception {
		SavingsActivity s = openAccount("First Bank", "Checking");
		// Clearing a sheet that never had a total leaves "0" as its start. That start still counts
		// as no total, so the deposit is refused.
		s.onOptionsItemSelected(new RoboMenuItem(1));
		confirm();
		assertEquals("0", text(s, R.id.start_total));
		entry(s, R.id.deposit_button, "100");
		assertEquals(s.getString(R.string.total_before_deposit), toast());
		assertEquals("", text(s, R.id.date_1));
	}

	/** Picks a currency symbol, then FORMAT3 (decimal comma), through the sheet's menu. */
	private static SavingsActivity decimalComma(SavingsActivity s, int symbol) {
		s.onOptionsItemSelected(new RoboMenuItem(symbol));
		// Picking a symbol restarts the sheet, so the format choice must be made on the new
		// activity.
		s = restarted(s, SavingsActivity.class);
		s.onOptionsItemSelected(new RoboMenuItem(36));
		confirm();
		return restarted(s, SavingsActivity.class);
	}

	@Test
	public void clearSheetCarriesADecimalCommaTotalOver() throws Exception {
		SavingsActivity s = decimalComma(openAccount("First Bank", "Checking"), 12);
		entry(s, R.id.start_total_button, "1234.5");
		entry(s, R.id.deposit_button, "10");
		s.onOptionsItemSelected(new RoboMenuItem(1));
		confirm();
		// The reloaded sheet must keep the carried total in the decimal-comma form: 1234.50 + 10 =
		// 1244.50.
		s = Robolectric.buildActivity(SavingsActivity.class, s.getIntent()).setup().get();
		assertEquals("\u00a31.244,50", text(s, R.id.start_total));
		entry(s, R.id.deposit_button, "5");
		assertEquals("\u00a31.249,50", text(s, R.id.total_1));
	}

	@Test
	public void currencySymbolAndFormatChangeTheAmounts() throws Exception {
		SavingsActivity s = openAccount("First Bank", "Checking");
		entry(s, R.id.start_total_button, "1234.5");
		// Item 12 changes only the symbol, so the existing start total is kept and shown with it.
		s.onOptionsItemSelected(new RoboMenuItem(12));
		s = restarted(s, SavingsActivity.class);
		assertEquals("\u00a31,234.50", text(s, R.id.start_total));

		s.onOptionsItemSelected(new RoboMenuItem(36));
		confirm();
		s = restarted(s, SavingsActivity.class);
		// Switching the format resets the start total to "0", so the amounts are entered again
		// before checking the new form.
		assertEquals("0", text(s, R.id.start_total));
		entry(s, R.id.start_total_button, "1234.5");
		entry(s, R.id.deposit_button, "10");
		assertEquals("\u00a31.234,50", text(s, R.id.start_total));
		assertEquals("\u00a31.244,50", text(s, R.id.total_1));
	}

	@Test
	public void aSymbolWithADotKeepsItUnderADecimalCommaFormat() throws Exception {
		// The symbol from item 26 is followed by a dot. The format must keep that dot while it
		// swaps the number's separators.
		SavingsActivity s = decimalComma(openAccount("First Bank", "Checking"), 26);
		entry(s, R.id.start_total_button, "1234.5");
		entry(s, R.id.deposit_button, "10");
		entry(s, R.id.withdraw_button, "4.5");
		assertEquals("\u043B\u0432.1.234,50", text(s, R.id.start_total));
		// 1234.50 + 10 - 4.50 = 1240.00.
		assertEquals("\u043B\u0432.1.240,00", text(s, R.id.grand_total));
		s = Robolectric.buildActivity(SavingsActivity.class, s.getIntent()).setup().get();
		assertEquals("\u043B\u0432.10,00", text(s, R.id.deposit_1));
		assertEquals("\u043B\u0432.4,50", text(s, R.id.amount_2));
		assertEquals("\u043B\u0432.1.240,00", text(s, R.id.total_2));
	}

	@Test
	public void amountsThatAreNoNumberAreRefusedLikeEmptyOnes() throws Exception {
		SavingsActivity s = openAccount("First Bank", "Checking");
		// Each button has its own message for an amount that is not a number, and a bare "." or
		// "-" counts as empty.
		entry(s, R.id.start_total_button, ".");
		assertEquals(s.getString(R.string.amount_for_total), toast());
		entry(s, R.id.start_total_button, "1000");
		entry(s, R.id.deposit_button, "-");
		assertEquals(s.getString(R.string.enter_amount_payment), toast());
		entry(s, R.id.withdraw_button, ".");
		assertEquals(s.getString(R.string.enter_amount), toast());
		assertEquals("", text(s, R.id.date_1));
		assertEquals("$1,000.00", text(s, R.id.start_total));
	}

	@Test
	public void aFullSheetRefusesAnotherEntry() throws Exception {
		SavingsActivity s = openAccount("First Bank", "Checking");
		entry(s, R.id.start_total_button, "1000");
		// Twenty-five deposits fill rows 1 to 25, so the next entry, of either kind, hits the
		// limit.
		for (int i = 0; i < 25; i++) {
			entry(s, R.id.deposit_button, "1");
		}
		entry(s, R.id.withdraw_button, "5");
		assertEquals(s.getString(R.string.sheet_full), toast());
		// Clears the recorded toasts so the check below can only see a toast from the rebuilt
		// activity.
		ShadowToast.reset();
		s = Robolectric.buildActivity(SavingsActivity.class, s.getIntent()).setup().get();
		entry(s, R.id.deposit_button, "5");
		assertEquals(s.getString(R.string.sheet_full), toast());
		assertEquals("$1,025.00", text(s, R.id.total_25));
		assertEquals("$1,025.00", text(s, R.id.grand_total));
		// The date file is named from the bank name plus "SavingsDate" and holds one entry per
		// row, 25 here.
		assertEquals(25, read(s, "First BankSavingsDate").size());
	}
}
