/*
 * Runs a savings ledger screen with at most 25 dated rows, each holding a deposit or a withdrawal
 * and the running total after it. Every entry appends one line to each of four private files named
 * by the bank name plus SavingsDate, SavingsDeposit, SavingsWithdraw and SavingsSubTotal, so line
 * N of each file is row N; onCreate reads them back into the row views. A starting total, the last
 * total, a currency sign, a number format, a language and a button style are also read from files
 * at start. Menu choices rewrite those settings and restart the activity so that onCreate applies
 * them.
 */
package com.oblenia.fusionlibrary;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Locale;

/**
 * Keeps all sheet state in instance fields shared by the click handlers. start_tot, dep1,
 * sum_total1 and x are set afresh by each entry, while symbol, symbol1 and formt are fixed in
 * onCreate and change only when the activity restarts.
 */
public class SavingsActivity extends Activity {

    /**
     * Analytics tracker taken from the application object in onCreate; it sends one screen-view
     * hit named Savings per creation of the screen.
     */
    Tracker mTracker;
    /**
     * Id passed to showDialog by the date button and matched in onCreateDialog; any other id gets
     * no dialog.
     */
    static final int DATE_DIALOG_ID = 0;
    /**
     * Menu item ids for the currency signs run from 4 (DOLLAR) to 32 (SWFRANC), and FORMAT1 to
     * FORMAT8 below are 34 to 41. onOptionsItemSelected switches on these ids, so each must stay
     * distinct from CLEAR_SHEET (1) and from every other id in that switch.
     */
    private static final int LIRA = 6;
    private static final int YEN = 7;
    private static final int RUPEE = 8;
    private static final int TURKISH = 9;
    private static final int DONG = 10;
    private static final int EURO = 11;
    private static final int POUND = 12;
    private static final int FRANC = 13;
    private static final int CRUZEIRO = 14;
    private static final int DINAR = 15;
    private static final int HRYVNIA = 16;
    private static final int WON = 17;
    private static final int COLON = 18;
    private static final int NAIRA = 19;
    private static final int RIYAL = 20;
    private static final int DINARA = 21;
    private static final int RUBLEE = 22;
    /**
     * NONE is a menu id like the others; its case stores a single space as the sign, not a number
     * of any kind.
     */
    private static final int NONE = 23;
    private static final int SHECKEL = 24;
    private static final int DINARB = 25;
    private static final int LEV = 26;
    private static final int KORUNA = 27;
    private static final int ZLOTY = 28;
    private static final int T_BAHT = 29;
    private static final int REAL = 30;
    private static final int KRONA = 31;
    private static final int SWFRANC = 32;
    /**
     * Date given to new rows. It is set to today at the end of onCreate and changed by
     * mDateSetListener. mMonth is 0-based, as Calendar returns it, and updateDisplay adds 1 when
     * it shows it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Label showing the chosen date. Each new row copies its text into the row's date cell and
     * into the SavingsDate file, so the stored date form is exactly what updateDisplay wrote.
     */
    private TextView mDateDisplay;

    int tmp;
    String rmv;
    String stedttxt;
    /**
     * dbedtxt and amount both hold the parsed amount of the current entry; amount feeds the
     * formatted cell text and dbedtxt feeds the running total.
     */
    double dbedtxt;
    double amount;
    /**
     * New running total of the row being filled: the previous total plus a deposit or minus a
     * withdrawal.
     */
    double total1;
    /**
     * Raw amount text read from the input field at the moment an entry is made.
     */
    String amtt;

    /**
     * locale and config are rebuilt on every switch between the saved language and English, so
     * they only hold the most recent switch.
     */
    Locale locale;

    Configuration config;
    /**
     * Scratch string for a value wrapped in symbol and symbol1 just before it is put into a view.
     */
    String strgtmp;
    /**
     * DOLLAR and PESO are declared apart from the other sign ids but belong to the same menu
     * switch.
     */
    private static final int DOLLAR = 4;
    private static final int PESO = 5;
    /**
     * CURRENCY_SYMBOL and CURRENCY_FORMAT are both 3. They are used only as menu group ids for the
     * two submenus, so both submenus share group 3.
     */
    private static final int CURRENCY_SYMBOL = 3;
    private static final int CURRENCY_FORMAT = 3;
    /**
     * Ids of the eight number-format menu items; each case stores the matching tag "FORMAT1" to
     * "FORMAT8", not these numbers.
     */
    private static final int FORMAT1 = 34;
    private static final int FORMAT2 = 35;
    private static final int FORMAT3 = 36;
    private static final int FORMAT4 = 37;
    private static final int FORMAT5 = 38;
    private static final int FORMAT6 = 39;
    private static final int FORMAT7 = 40;
    private static final int FORMAT8 = 41;
    SoundPool clkk;
    /**
     * Copy of the input text used only for validation: it is set to "" when Double.parseDouble
     * rejects it, so an empty string marks input that is missing or not a number.
     */
    String lattNumbb;
    /**
     * Line counter shared by the file-loading loops in onCreate. Each loop maps line N to row N,
     * so it is set back to 0 before the deposit, subtotal and withdrawal loops.
     */
    int holecount = 0;
    final Context context = this;

    public static final int MENU_CAPTURE = 2;
    /**
     * Item id of the clear-sheet menu entry; it must differ from every sign and format id in the
     * same switch.
     */
    public static final int CLEAR_SHEET = 1;
    /**
     * Prefix of every per-sheet file name: a bank name B gives files such as BSavingsDate. It is
     * taken from the bankName intent extra in onCreate, so sheets opened with the same bankName
     * read and write the same files.
     */
    String strBankName = "";


    /**
     * edttxt and amt both end up as the amount_text input; amt is set in onCreate, edttxt again on
     * each withdraw click.
     */
    EditText edttxt, amt;

    /**
     * Date cells of rows 1 to 25. An empty date marks a free row, and the first empty one takes
     * the next entry. start_tot starts as the starting-total view, though the entry handlers
     * repoint it.
     */
    TextView date1, date2, date3, date4, date5, date6, date7, date8, date9, date10;
    TextView date11, date12, date13, date14, date15, date16, date17, date18, date19, date20;
    TextView date21, date22, date23,date24, date25, start_tot;

    /**
     * Deposit cells of rows 1 to 25, filled by the deposit button and, at start, from the
     * SavingsDeposit file.
     */
    TextView deposit1, deposit2, deposit3, deposit4, deposit5, deposit6, deposit7, deposit8, deposit9, deposit10;
    TextView deposit11, deposit12, deposit13, deposit14, deposit15, deposit16, deposit17, deposit18, deposit19, deposit20;
    TextView deposit21, deposit22, deposit23, deposit24, deposit25;

    /**
     * Withdrawal cells of rows 1 to 25; the withdraw handler writes here, and the SavingsWithdraw
     * file fills them at start.
     */
    TextView amount1, amount2, amount3, amount4, amount5, amount6, amount7, amount8, amount9, amount10;
    TextView amount11, amount12, amount13, amount14, amount15, amount16, amount17, amount18, amount19, amount20;
    TextView amount21,amount22, amount23, amount24, amount25;

    /**
     * Running-total cells of rows 1 to 25, one per entry, filled at start from SavingsSubTotal.
     */
    TextView ttotal1, ttotal2, ttotal3, ttotal4, ttotal5, ttotal6, ttotal7, ttotal8, ttotal9, ttotal10;
    TextView ttotal11, ttotal12, ttotal13, ttotal14, ttotal15, ttotal16, ttotal17, ttotal18, ttotal19, ttotal20;
    TextView ttotal21, ttotal22, ttotal23, ttotal24, ttotal25;


    /**
     * dep1 and sum_total1 are set on each click to the amount cell and the total cell of the row
     * being filled. slt, slt1, slt2 and slt3 are the date, withdraw, deposit and starting-total
     * buttons.
     */
    TextView dep1, slt, slt1, slt2, slt3;
    /**
     * Format pattern for the current entry: "%,.2f" for two decimals, or "%,.3f" for FORMAT2 and
     * FORMAT6; the comma flag adds grouping.
     */
    String cmpformat = "%,.2f";

    String st;

    int cam = 0;
    /**
     * symbol goes before the number and symbol1 after it. onCreate clears one of them by format,
     * so with the "$" default and FORMAT5, symbol is "" and symbol1 is "$".
     */
    String symbol = "$";
    String symbol1 = "";
    /**
     * Previous running total as a number, parsed from stStartTot once symbols and separators are
     * stripped.
     */
    double start_tot1;
    String stStartTot;
    /**
     * sum_total1 is the total cell of the row being filled; sum_var is the grand_total view at the
     * foot of the sheet.
     */
    TextView sum_total1, sum_var;
    /**
     * Tag of the number format, "FORMAT1" to "FORMAT8", read from CurrencyFormatSavings; FORMAT1
     * stays when that file cannot be read.
     */
    String formt = "FORMAT1";



    /**
     * Row-claim flag for one click: set to 0 at the start of each entry and to 1 once a row is
     * taken, so only one row matches.
     */
    int x = 1;


    /**
     * Formatted text of the entry amount and of the new total. The signs are stripped off before
     * these are written to files.
     */
    String tipam = "";
    String tipam1 = "";

    /**
     * Replaced in onCreate by the last line of the Locale file, or by the device language when
     * that file cannot be read.
     */
    String languageToLoad  = "en"; // your language


    // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                // Called by the date picker. It stores the picked date and redraws the label, so
                // rows entered afterwards get this date; rows already entered keep their text.
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDisplay();
                }
            };

	/**
	 * Builds the screen in a fixed order: window flags and action bar, the saved language, the
	 * layout, the settings files, the button listeners and finally the saved rows. The language is
	 * applied before setContentView so that the layout's strings resolve in the chosen locale.
	 */
	@SuppressLint({ "DefaultLocale", "InlinedApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Fullscreen and FEATURE_ACTION_BAR_OVERLAY are set before setContentView, since window
		// features must be requested before content is added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().requestFeature(  Window.FEATURE_ACTION_BAR_OVERLAY);

		ActionBar actionBar = getActionBar();
		assert actionBar != null;
		// Black background is the default action bar; a matching button style further down may
		// replace it.
		actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
		// Only the custom view is shown, so the title comes from custom_actionbar rather than from
		// the activity label.
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.custom_actionbar);
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.FILL_PARENT,
				ActionBar.LayoutParams.FILL_PARENT);
		lp.gravity = Gravity.CENTER;
		// R.id.title is looked up before setContentView, so it has to come from the custom action
		// bar view set just above.
		TextView ttle = (TextView)findViewById(R.id.title);
		ttle.setText(R.string.saving);
		ttle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
		// Keeps only the last line of the Locale file as the language code.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("Locale")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null) {
				languageToLoad = inputString;
			}
		} catch (IOException ioe) {
			// When the Locale file cannot be opened, the device language is used and then saved,
			// so later starts read it from the file.
			languageToLoad = Locale.getDefault().getLanguage();
			FileOutputStream fp;
			try {
				fp = this.openFileOutput("Locale", Context.MODE_PRIVATE);
				fp.write(languageToLoad.getBytes());
				fp.close();
			} catch (Exception e) {
				tmp=0;
			}
		}

		// Switching the default locale and the base resources makes every string resource, the
		// layout's included, resolve in languageToLoad.
		locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		// super.onCreate follows the window setup, and setContentView follows the locale change,
		// so the layout is inflated with the updated resources.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_savings);

		// The cast works only if the application class in use is AnalyticsApplication.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();

		mTracker.setScreenName("Savings");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// Each row has four cells numbered 1 to 25: date, deposit, withdrawal (amount_N) and
		// running total (total_N).
		date1=(TextView)findViewById(R.id.date_1);
		date2=(TextView)findViewById(R.id.date_2);
		date3=(TextView)findViewById(R.id.date_3);
		date4=(TextView)findViewById(R.id.date_4);
		date5=(TextView)findViewById(R.id.date_5);
		date6=(TextView)findViewById(R.id.date_6);
		date7=(TextView)findViewById(R.id.date_7);
		date8=(TextView)findViewById(R.id.date_8);
		date9=(TextView)findViewById(R.id.date_9);
		date10=(TextView)findViewById(R.id.date_10);
		date11=(TextView)findViewById(R.id.date_11);
		date12=(TextView)findViewById(R.id.date_12);
		date13=(TextView)findViewById(R.id.date_13);
		date14=(TextView)findViewById(R.id.date_14);
		date15=(TextView)findViewById(R.id.date_15);
		date16=(TextView)findViewById(R.id.date_16);
		date17=(TextView)findViewById(R.id.date_17);
		date18=(TextView)findViewById(R.id.date_18);
		date19=(TextView)findViewById(R.id.date_19);
		date20=(TextView)findViewById(R.id.date_20);
		date21=(TextView)findViewById(R.id.date_21);
		date22=(TextView)findViewById(R.id.date_22);
		date23=(TextView)findViewById(R.id.date_23);
		date24=(TextView)findViewById(R.id.date_24);
		date25=(TextView)findViewById(R.id.date_25);
		deposit1=(TextView)findViewById(R.id.deposit_1);
		deposit2=(TextView)findViewById(R.id.deposit_2);
		deposit3=(TextView)findViewById(R.id.deposit_3);
		deposit4=(TextView)findViewById(R.id.deposit_4);
		deposit5=(TextView)findViewById(R.id.deposit_5);
		deposit6=(TextView)findViewById(R.id.deposit_6);
		deposit7=(TextView)findViewById(R.id.deposit_7);
		deposit8=(TextView)findViewById(R.id.deposit_8);
		deposit9=(TextView)findViewById(R.id.deposit_9);
		deposit10=(TextView)findViewById(R.id.deposit_10);
		deposit11=(TextView)findViewById(R.id.deposit_11);
		deposit12=(TextView)findViewById(R.id.deposit_12);
		deposit13=(TextView)findViewById(R.id.deposit_13);
		deposit14=(TextView)findViewById(R.id.deposit_14);
		deposit15=(TextView)findViewById(R.id.deposit_15);
		deposit16=(TextView)findViewById(R.id.deposit_16);
		deposit17=(TextView)findViewById(R.id.deposit_17);
		deposit18=(TextView)findViewById(R.id.deposit_18);
		deposit19=(TextView)findViewById(R.id.deposit_19);
		deposit20=(TextView)findViewById(R.id.deposit_20);
		deposit21=(TextView)findViewById(R.id.deposit_21);
		deposit22=(TextView)findViewById(R.id.deposit_22);
		deposit23=(TextView)findViewById(R.id.deposit_23);
		deposit24=(TextView)findViewById(R.id.deposit_24);
		deposit25=(TextView)findViewById(R.id.deposit_25);
		amount1=(TextView)findViewById(R.id.amount_1);
		amount2=(TextView)findViewById(R.id.amount_2);
		amount3=(TextView)findViewById(R.id.amount_3);
		amount4=(TextView)findViewById(R.id.amount_4);
		amount5=(TextView)findViewById(R.id.amount_5);
		amount6=(TextView)findViewById(R.id.amount_6);
		amount7=(TextView)findViewById(R.id.amount_7);
		amount8=(TextView)findViewById(R.id.amount_8);
		amount9=(TextView)findViewById(R.id.amount_9);
		amount10=(TextView)findViewById(R.id.amount_10);
		amount11=(TextView)findViewById(R.id.amount_11);
		amount12=(TextView)findViewById(R.id.amount_12);
		amount13=(TextView)findViewById(R.id.amount_13);
		amount14=(TextView)findViewById(R.id.amount_14);
		amount15=(TextView)findViewById(R.id.amount_15);
		amount16=(TextView)findViewById(R.id.amount_16);
		amount17=(TextView)findViewById(R.id.amount_17);
		amount18=(TextView)findViewById(R.id.amount_18);
		amount19=(TextView)findViewById(R.id.amount_19);
		amount20=(TextView)findViewById(R.id.amount_20);
		amount21=(TextView)findViewById(R.id.amount_21);
		amount22=(TextView)findViewById(R.id.amount_22);
		amount23=(TextView)findViewById(R.id.amount_23);
		amount24=(TextView)findViewById(R.id.amount_24);
		amount25=(TextView)findViewById(R.id.amount_25);
		ttotal1=(TextView)findViewById(R.id.total_1);
		ttotal2=(TextView)findViewById(R.id.total_2);
		ttotal3=(TextView)findViewById(R.id.total_3);
		ttotal4=(TextView)findViewById(R.id.total_4);
		ttotal5=(TextView)findViewById(R.id.total_5);
		ttotal6=(TextView)findViewById(R.id.total_6);
		ttotal7=(TextView)findViewById(R.id.total_7);
		ttotal8=(TextView)findViewById(R.id.total_8);
		ttotal9=(TextView)findViewById(R.id.total_9);
		ttotal10=(TextView)findViewById(R.id.total_10);
		ttotal11=(TextView)findViewById(R.id.total_11);
		ttotal12=(TextView)findViewById(R.id.total_12);
		ttotal13=(TextView)findViewById(R.id.total_13);
		ttotal14=(TextView)findViewById(R.id.total_14);
		ttotal15=(TextView)findViewById(R.id.total_15);
		ttotal16=(TextView)findViewById(R.id.total_16);
		ttotal17=(TextView)findViewById(R.id.total_17);
		ttotal18=(TextView)findViewById(R.id.total_18);
		ttotal19=(TextView)findViewById(R.id.total_19);
		ttotal20=(TextView)findViewById(R.id.total_20);
		ttotal21=(TextView)findViewById(R.id.total_21);
		ttotal22=(TextView)findViewById(R.id.total_22);
		ttotal23=(TextView)findViewById(R.id.total_23);
		ttotal24=(TextView)findViewById(R.id.total_24);
		ttotal25=(TextView)findViewById(R.id.total_25);
		// These four buttons are TextViews with click listeners; their backgrounds come from the
		// saved button style below.
		slt=(TextView)findViewById(R.id.chgdate_button);
		slt1=(TextView)findViewById(R.id.withdraw_button);
		slt2=(TextView)findViewById(R.id.deposit_button);
		slt3=(TextView)findViewById(R.id.start_total_button);
		// start_total shows the opening balance; it is also the base total that row 1 adds to or
		// subtracts from.
		start_tot=(TextView)findViewById(R.id.start_total);
		amt=(EditText)findViewById(R.id.amount_text);

		// Bank and account names come from the intent extras; the bank label's text becomes
		// strBankName a few lines down.
		TextView lbgrp = (TextView)findViewById(R.id.backlabel);
		lbgrp.setText(getIntent().getExtras().getString("bankName"));
		TextView lbgrpp = (TextView)findViewById(R.id.accountlabell);
		lbgrpp.setText(getIntent().getExtras().getString("accountName"));

		TextView bk = (TextView)findViewById(R.id.bank_lbl);
		bk.setPaintFlags(bk.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		TextView acc = (TextView)findViewById(R.id.account_lbl);
		acc.setPaintFlags(acc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		// strBankName is captured now, before the SavingsInfo file may overwrite the bank label,
		// so file names key on the intent's bankName rather than on SavingsInfo.
		strBankName = lbgrp.getText().toString();

		// Keeps the last line of CurrencyFormatSavings as the format tag; with no file, formt
		// stays FORMAT1.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrencyFormatSavings")));
			String urlString;

			while ((urlString = inputReader.readLine()) != null)
			{
				formt=urlString;
			}

		} catch (IOException ioe) {
			tmp=0;
		}

		// Keeps the last line of CurrencySymbol as the sign; with no file, symbol stays "$".
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("CurrencySymbol")));
			String urlString;

			while ((urlString = inputReader.readLine()) != null)
			{
				symbol=urlString;
			}

		} catch (IOException ioe) {
			tmp=0;
		}
		// FORMAT1 to FORMAT4 put the sign before the number, so symbol1 is cleared; FORMAT5 to
		// FORMAT8 put it after, so symbol is cleared and symbol1 keeps it. Example: "€" with
		// FORMAT7 gives symbol "" and symbol1 "€", so 1234.5 shows as "1.234,50€".
		symbol1=symbol;
		if (formt.equals("FORMAT1")||formt.equals("FORMAT2")||formt.equals("FORMAT3")||formt.equals("FORMAT4"))
		{
			symbol1="";
		}
		if (formt.equals("FORMAT5")||formt.equals("FORMAT6")||formt.equals("FORMAT7")||formt.equals("FORMAT8"))
		{
			symbol=""; 
		}

		// Reads the saved button style. Its file name is the localized saving string followed by "
		// Button", so the name read depends on the language set above.
		String urlString, urlstrgc="";
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(getString(R.string.saving)+" Button")));
			while ((urlString = inputReader.readLine()) != null)
			{
				urlstrgc=urlString;
			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// Each of the 32 style names picks one drawable for all four buttons. The action bar
		// always gets the plain square drawable of the same color, for oval and gold styles too.
		// No match, a missing file included, keeps the layout's button backgrounds and the black
		// action bar.
		if (urlstrgc.equals("Gray_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_s);
			slt1.setBackgroundResource(R.drawable.gray_oval_s);
			slt2.setBackgroundResource(R.drawable.gray_oval_s);
			slt3.setBackgroundResource(R.drawable.gray_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));
		}

		if (urlstrgc.equals("Blue_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_s);
			slt1.setBackgroundResource(R.drawable.blue_oval_s);
			slt2.setBackgroundResource(R.drawable.blue_oval_s);
			slt3.setBackgroundResource(R.drawable.blue_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));
		}

		if (urlstrgc.equals("Red_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_s);
			slt1.setBackgroundResource(R.drawable.red_oval_s);
			slt2.setBackgroundResource(R.drawable.red_oval_s);
			slt3.setBackgroundResource(R.drawable.red_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));
		}

		if (urlstrgc.equals("Purple_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_s);
			slt1.setBackgroundResource(R.drawable.purple_oval_s);
			slt2.setBackgroundResource(R.drawable.purple_oval_s);
			slt3.setBackgroundResource(R.drawable.purple_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));

		}

		if (urlstrgc.equals("Pink_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_s);
			slt1.setBackgroundResource(R.drawable.pink_oval_s);
			slt2.setBackgroundResource(R.drawable.pink_oval_s);
			slt3.setBackgroundResource(R.drawable.pink_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_s);
			slt1.setBackgroundResource(R.drawable.green_oval_s);
			slt2.setBackgroundResource(R.drawable.green_oval_s);
			slt3.setBackgroundResource(R.drawable.green_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_s);
			slt1.setBackgroundResource(R.drawable.gold_oval_s);
			slt2.setBackgroundResource(R.drawable.gold_oval_s);
			slt3.setBackgroundResource(R.drawable.gold_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Oval_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_s);
			slt1.setBackgroundResource(R.drawable.black_oval_s);
			slt2.setBackgroundResource(R.drawable.black_oval_s);
			slt3.setBackgroundResource(R.drawable.black_oval_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		if (urlstrgc.equals("Gray_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_s);
			slt1.setBackgroundResource(R.drawable.gray_square_s);
			slt2.setBackgroundResource(R.drawable.gray_square_s);
			slt3.setBackgroundResource(R.drawable.gray_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (urlstrgc.equals("Blue_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_s);
			slt1.setBackgroundResource(R.drawable.blue_square_s);
			slt2.setBackgroundResource(R.drawable.blue_square_s);
			slt3.setBackgroundResource(R.drawable.blue_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (urlstrgc.equals("Red_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.red_square_s);
			slt1.setBackgroundResource(R.drawable.red_square_s);
			slt2.setBackgroundResource(R.drawable.red_square_s);
			slt3.setBackgroundResource(R.drawable.red_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));

		}

		if (urlstrgc.equals("Purple_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_s);
			slt1.setBackgroundResource(R.drawable.purple_square_s);
			slt2.setBackgroundResource(R.drawable.purple_square_s);
			slt3.setBackgroundResource(R.drawable.purple_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));
		}

		if (urlstrgc.equals("Pink_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_s);
			slt1.setBackgroundResource(R.drawable.pink_square_s);
			slt2.setBackgroundResource(R.drawable.pink_square_s);
			slt3.setBackgroundResource(R.drawable.pink_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.green_square_s);
			slt1.setBackgroundResource(R.drawable.green_square_s);
			slt2.setBackgroundResource(R.drawable.green_square_s);
			slt3.setBackgroundResource(R.drawable.green_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_s);
			slt1.setBackgroundResource(R.drawable.gold_square_s);
			slt2.setBackgroundResource(R.drawable.gold_square_s);
			slt3.setBackgroundResource(R.drawable.gold_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Square_Silver"))
		{
			slt.setBackgroundResource(R.drawable.black_square_s);
			slt1.setBackgroundResource(R.drawable.black_square_s);
			slt2.setBackgroundResource(R.drawable.black_square_s);
			slt3.setBackgroundResource(R.drawable.black_square_s);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		// The gold variants use the _s_g drawables for the buttons but the same _square_s action
		// bar drawable as the silver ones.
		if (urlstrgc.equals("Gray_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt2.setBackgroundResource(R.drawable.gray_oval_s_g);
			slt3.setBackgroundResource(R.drawable.gray_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (urlstrgc.equals("Blue_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt1.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt2.setBackgroundResource(R.drawable.blue_oval_s_g);
			slt3.setBackgroundResource(R.drawable.blue_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (urlstrgc.equals("Red_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_oval_s_g);
			slt1.setBackgroundResource(R.drawable.red_oval_s_g);
			slt2.setBackgroundResource(R.drawable.red_oval_s_g);
			slt3.setBackgroundResource(R.drawable.red_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));

		}

		if (urlstrgc.equals("Purple_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt1.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt2.setBackgroundResource(R.drawable.purple_oval_s_g);
			slt3.setBackgroundResource(R.drawable.purple_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));
		}

		if (urlstrgc.equals("Pink_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt1.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt2.setBackgroundResource(R.drawable.pink_oval_s_g);
			slt3.setBackgroundResource(R.drawable.pink_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_oval_s_g);
			slt1.setBackgroundResource(R.drawable.green_oval_s_g);
			slt2.setBackgroundResource(R.drawable.green_oval_s_g);
			slt3.setBackgroundResource(R.drawable.green_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt1.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt2.setBackgroundResource(R.drawable.gold_oval_s_g);
			slt3.setBackgroundResource(R.drawable.gold_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Oval_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_oval_s_g);
			slt1.setBackgroundResource(R.drawable.black_oval_s_g);
			slt2.setBackgroundResource(R.drawable.black_oval_s_g);
			slt3.setBackgroundResource(R.drawable.black_oval_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		if (urlstrgc.equals("Gray_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gray_square_s_g);
			slt1.setBackgroundResource(R.drawable.gray_square_s_g);
			slt2.setBackgroundResource(R.drawable.gray_square_s_g);
			slt3.setBackgroundResource(R.drawable.gray_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gray_square_s));

		}

		if (urlstrgc.equals("Blue_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.blue_square_s_g);
			slt1.setBackgroundResource(R.drawable.blue_square_s_g);
			slt2.setBackgroundResource(R.drawable.blue_square_s_g);
			slt3.setBackgroundResource(R.drawable.blue_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.blue_square_s));

		}

		if (urlstrgc.equals("Red_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.red_square_s_g);
			slt1.setBackgroundResource(R.drawable.red_square_s_g);
			slt2.setBackgroundResource(R.drawable.red_square_s_g);
			slt3.setBackgroundResource(R.drawable.red_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.red_square_s));

		}

		if (urlstrgc.equals("Purple_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.purple_square_s_g);
			slt1.setBackgroundResource(R.drawable.purple_square_s_g);
			slt2.setBackgroundResource(R.drawable.purple_square_s_g);
			slt3.setBackgroundResource(R.drawable.purple_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.purple_square_s));
		}

		if (urlstrgc.equals("Pink_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.pink_square_s_g);
			slt1.setBackgroundResource(R.drawable.pink_square_s_g);
			slt2.setBackgroundResource(R.drawable.pink_square_s_g);
			slt3.setBackgroundResource(R.drawable.pink_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.pink_square_s));
		}

		if (urlstrgc.equals("Green_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.green_square_s_g);
			slt1.setBackgroundResource(R.drawable.green_square_s_g);
			slt2.setBackgroundResource(R.drawable.green_square_s_g);
			slt3.setBackgroundResource(R.drawable.green_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.green_square_s));

		}

		if (urlstrgc.equals("Gold_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.gold_square_s_g);
			slt1.setBackgroundResource(R.drawable.gold_square_s_g);
			slt2.setBackgroundResource(R.drawable.gold_square_s_g);
			slt3.setBackgroundResource(R.drawable.gold_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.gold_square_s));

		}

		if (urlstrgc.equals("Black_Square_Gold"))
		{
			slt.setBackgroundResource(R.drawable.black_square_s_g);
			slt1.setBackgroundResource(R.drawable.black_square_s_g);
			slt2.setBackgroundResource(R.drawable.black_square_s_g);
			slt3.setBackgroundResource(R.drawable.black_square_s_g);
			actionBar.setBackgroundDrawable( getResources().getDrawable(R.drawable.black_square_s));

		}

		// Padding is set after the backgrounds because setting a background can replace a view's
		// padding with the drawable's own.
		slt.setPadding(0, 20, 0, 20);
		slt1.setPadding(0, 20, 0, 20);
		slt2.setPadding(0, 20, 0, 20);
		slt3.setPadding(0, 20, 0, 20);

		// Deposit: needs a starting total, then checks the input, claims the first free row, adds
		// the amount to the previous total, formats both numbers, shows them and appends them to
		// the row files.
		slt2.setOnClickListener(new OnClickListener(){
			@SuppressLint({ "Recycle", "DefaultLocale" })
			public void onClick(View v){
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
				LayoutInflater inflater = getLayoutInflater();
				// The errortoast layout supplies the message view; it is inflated anew on each
				// click.
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
				// Reset so that this click can claim exactly one row.
				x=0;

				// After earlier entries start_tot may point at a row's total view, so this check
				// reads whichever base total view it currently holds.
				String no1 = start_tot.getText().toString();

				// Text "0" or the sign-wrapped "0" counts as no starting total; with the "$"
				// prefix that is "$0".
				if (no1.equals("0") || no1.equals(symbol+"0"+symbol1))
				{
					// The saved language is set before the toast so the message resolves in it;
					// the entry branch switches to English later.
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					View layoutttoast=inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layoutttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.total_before_deposit);

					// A Toast with a custom view, shown near the top of the screen and 140 pixels
					// down.
					final Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layoutttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
					mytoast.show();
				}
				else
				{
					// grand_total is the view that receives the new running total at the end of
					// the entry.
					sum_var=(TextView)findViewById(R.id.grand_total);
					lattNumbb=amt.getText().toString();
					// Text such as "12.5" passes; "" or "abc" makes parseDouble throw and
					// lattNumbb becomes "", which selects the amount message below. Exponent text
					// such as "1e3" also parses, as 1000.
					try { Double.parseDouble(lattNumbb); } catch (NumberFormatException e) { lattNumbb = ""; }
					// Rows fill strictly in order, so a dated row 25 leaves no free row: the
					// entry is refused before anything is formatted or written.
					if (lattNumbb.equals("") || !date25.getText().toString().equals(""))
					{
						locale = new Locale(languageToLoad);
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
						// Picks the message: a missing or invalid amount first, otherwise the full
						// sheet.
						text.setText(lattNumbb.equals("") ? R.string.enter_amount_payment : R.string.sheet_full);

						final Toast mytoast = new Toast(getBaseContext());
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
						mytoast.show();
					}
					else
					{
						// English is set as the default before String.format, so "%,.2f" gives ","
						// for grouping and "." for decimals; the FORMAT3, 4, 7 and 8 swaps and the
						// parsing below rely on exactly that form.
						locale = new Locale("en");
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						amtt=amt.getText().toString();
						// Empty input and text that Double.parseDouble cannot read are rejected
						// above.
						amount=Double.parseDouble(amtt);
						// dbedtxt parses the same text a second time; it feeds the running total
						// while amount feeds the cell.
						dbedtxt=Double.parseDouble(amt.getText().toString());
						stedttxt=amt.getText().toString();

						// x was reset to 0 on click, and the first row with an empty date takes
						// this entry. Setting x=1 stops the later rows from matching. Only the
						// first 25 rows exist; a full sheet was refused above.
						// mDateDisplay is assigned near the end of onCreate, which works because
						// this code runs only on a click after onCreate returns.
						if (date1.getText().toString().equals("")&&x==0)
						{date1.setText(mDateDisplay.getText());dep1=(TextView)findViewById(R.id.deposit_1);
						// Row 1 has no previous row, so start_tot is left as it is, and the base
						// is the view it already holds, normally start_total.
						sum_total1=(TextView)findViewById(R.id.total_1);x=1;
						}

						// For rows 2 to 25 the base total is the previous row's total cell, so
						// start_tot is repointed to total_(N-1). The field stays repointed after
						// the click, until the sheet is cleared or the activity restarts.
						if (date2.getText().toString().equals("")&&x==0)
						{date2.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_1);
						dep1=(TextView)findViewById(R.id.deposit_2);
						sum_total1=(TextView)findViewById(R.id.total_2);x=1;
						}

						if (date3.getText().toString().equals("")&&x==0)
						{date3.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_2);
						dep1=(TextView)findViewById(R.id.deposit_3);
						sum_total1=(TextView)findViewById(R.id.total_3);x=1;
						}

						if (date4.getText().toString().equals("")&&x==0)
						{date4.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_3);
						dep1=(TextView)findViewById(R.id.deposit_4);
						sum_total1=(TextView)findViewById(R.id.total_4);x=1;
						}

						if (date5.getText().toString().equals("")&&x==0)
						{date5.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_4);
						dep1=(TextView)findViewById(R.id.deposit_5);
						sum_total1=(TextView)findViewById(R.id.total_5);x=1;
						}

						if (date6.getText().toString().equals("")&&x==0)
						{date6.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_5);
						dep1=(TextView)findViewById(R.id.deposit_6);
						sum_total1=(TextView)findViewById(R.id.total_6);x=1;
						}

						if (date7.getText().toString().equals("")&&x==0)
						{date7.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_6);
						dep1=(TextView)findViewById(R.id.deposit_7);
						sum_total1=(TextView)findViewById(R.id.total_7);x=1;
						}

						if (date8.getText().toString().equals("")&&x==0)
						{date8.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_7);
						dep1=(TextView)findViewById(R.id.deposit_8);
						sum_total1=(TextView)findViewById(R.id.total_8);x=1;
						}

						if (date9.getText().toString().equals("")&&x==0)
						{date9.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_8);
						dep1=(TextView)findViewById(R.id.deposit_9);
						sum_total1=(TextView)findViewById(R.id.total_9);x=1;
						}

						if (date10.getText().toString().equals("")&&x==0)
						{date10.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_9);
						dep1=(TextView)findViewById(R.id.deposit_10);
						sum_total1=(TextView)findViewById(R.id.total_10);x=1;
						}

						if (date11.getText().toString().equals("")&&x==0)
						{date11.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_10);
						dep1=(TextView)findViewById(R.id.deposit_11);
						sum_total1=(TextView)findViewById(R.id.total_11);x=1;
						}

						if (date12.getText().toString().equals("")&&x==0)
						{date12.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_11);
						dep1=(TextView)findViewById(R.id.deposit_12);
						sum_total1=(TextView)findViewById(R.id.total_12);x=1;
						}

						if (date13.getText().toString().equals("")&&x==0)
						{date13.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_12);
						dep1=(TextView)findViewById(R.id.deposit_13);
						sum_total1=(TextView)findViewById(R.id.total_13);x=1;
						}

						if (date14.getText().toString().equals("")&&x==0)
						{date14.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_13);
						dep1=(TextView)findViewById(R.id.deposit_14);
						sum_total1=(TextView)findViewById(R.id.total_14);x=1;
						}

						if (date15.getText().toString().equals("")&&x==0)
						{date15.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_14);
						dep1=(TextView)findViewById(R.id.deposit_15);
						sum_total1=(TextView)findViewById(R.id.total_15);x=1;
						}

						if (date16.getText().toString().equals("")&&x==0)
						{date16.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_15);
						dep1=(TextView)findViewById(R.id.deposit_16);
						sum_total1=(TextView)findViewById(R.id.total_16);x=1;
						}

						if (date17.getText().toString().equals("")&&x==0)
						{date17.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_16);
						dep1=(TextView)findViewById(R.id.deposit_17);
						sum_total1=(TextView)findViewById(R.id.total_17);x=1;
						}

						if (date18.getText().toString().equals("")&&x==0)
						{date18.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_17);
						dep1=(TextView)findViewById(R.id.deposit_18);
						sum_total1=(TextView)findViewById(R.id.total_18);x=1;
						}

						if (date19.getText().toString().equals("")&&x==0)
						{date19.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_18);
						dep1=(TextView)findViewById(R.id.deposit_19);
						sum_total1=(TextView)findViewById(R.id.total_19);x=1;
						}

						if (date20.getText().toString().equals("")&&x==0)
						{date20.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_19);
						dep1=(TextView)findViewById(R.id.deposit_20);
						sum_total1=(TextView)findViewById(R.id.total_20);x=1;
						}

						if (date21.getText().toString().equals("")&&x==0)
						{date21.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_20);
						dep1=(TextView)findViewById(R.id.deposit_21);
						sum_total1=(TextView)findViewById(R.id.total_21);x=1;
						}

						if (date22.getText().toString().equals("")&&x==0)
						{date22.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_21);
						dep1=(TextView)findViewById(R.id.deposit_22);
						sum_total1=(TextView)findViewById(R.id.total_22);
						x=1;
						}

						if (date23.getText().toString().equals("")&&x==0)
						{date23.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_22);
						dep1=(TextView)findViewById(R.id.deposit_23);
						sum_total1=(TextView)findViewById(R.id.total_23);
						x=1;
						}

						if (date24.getText().toString().equals("")&&x==0)
						{date24.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_23);
						dep1=(TextView)findViewById(R.id.deposit_24);
						sum_total1=(TextView)findViewById(R.id.total_24);x=1;
						}

						if (date25.getText().toString().equals("")&&x==0)
						{date25.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_24);
						dep1=(TextView)findViewById(R.id.deposit_25);
						sum_total1=(TextView)findViewById(R.id.total_25);x=1;
						}

						// Turns the base total's text back into a number. For FORMAT1, "$1,234.50"
						// loses "$" here and the comma below, giving "1234.50".
						stStartTot=start_tot.getText().toString().replace(symbol, "");
						stStartTot=stStartTot.replace(symbol1, "");

						// Decimal-comma formats: drop the "." or space grouping, then make the
						// comma a point. "1.234,50" becomes "1234,50" and then "1234.50"; "1
						// 234,50" goes the same way.
						if (formt.equals("FORMAT3")||formt.equals("FORMAT4")||formt.equals("FORMAT7")||formt.equals("FORMAT8"))
						{
							stStartTot=stStartTot.replace(".", "");
							stStartTot=stStartTot.replace(" ", "");
							stStartTot=stStartTot.replace(",", ".");
						}

						// Removes grouping commas for the point formats; after the block above no
						// comma is left in the others.
						stStartTot=stStartTot.replace(",", "");
						start_tot1=Double.parseDouble(stStartTot);
						// Example: a base of "1,234.50" and an input of 100 give start_tot1 1234.5
						// and total1 1334.5.
						total1=start_tot1+dbedtxt;

						// FORMAT1 and FORMAT5 keep two decimals. The signs are part of the format
						// string, so one call gives "$1,334.50" or "1,334.50$".
						if (formt.equals("FORMAT1")||formt.equals("FORMAT5"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						// FORMAT2 and FORMAT6 use three decimals: a total of 1334.5 gives
						// "1,334.500".
						if (formt.equals("FORMAT2")||formt.equals("FORMAT6"))
						{
							cmpformat="%,.3f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						// These four formats are shown as formatted, since tipam and tipam1
						// already carry the signs.
						if (formt.equals("FORMAT1")||formt.equals("FORMAT2")||formt.equals("FORMAT5")||formt.equals("FORMAT6"))
						{
							dep1.setText(tipam);
							sum_total1.setText(tipam1);
						}
						// This swaps '.' and ',' using "d" and "c" as placeholders. Example:
						// "1,234.50" -> "1,234d50" -> "1c234d50" -> "1c234,50" -> "1.234,50".
						// symbol and symbol1 are added after the swap, so "fr." keeps its dot.
						if (formt.equals("FORMAT3"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", ".");
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						// FORMAT4 turns the grouping comma into a space: "1,334.50" becomes "1
						// 334,50".
						if (formt.equals("FORMAT4"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						// FORMAT7 and FORMAT8 repeat FORMAT3 and FORMAT4; the difference lies in
						// symbol being empty and symbol1 holding the sign, so the sign trails the
						// number.
						if (formt.equals("FORMAT7"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", "."); 
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						if (formt.equals("FORMAT8"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						
						st=sum_total1.getText().toString().replace(symbol,"");
						st=st.replace(symbol1,"");
						st=st.replace(",","");
						// Files store bare numbers, so the signs are stripped from tipam and
						// tipam1; FORMAT1, 2, 5 and 6 had put them inside the formatted text.
						tipam=tipam.replace(symbol, "");
						tipam=tipam.replace(symbol1, "");
						tipam1=tipam1.replace(symbol, "");
						tipam1=tipam1.replace(symbol1, "");
						// MODE_APPEND adds one line per entry. Each line ends with bytes 13 and 10
						// (CR LF), which readLine strips when the rows are loaded.
						try {
							FileOutputStream fp1 = openFileOutput(strBankName+"SavingsDeposit", MODE_APPEND);
							fp1.write(tipam.getBytes());
							fp1.write(13);
							fp1.write(10);
							fp1.close();
						} catch (Exception e) {
							e.printStackTrace();
						}

						// The date appended is the label text, trailing space included; onCreate
						// puts it back into dateN unchanged.
						try {
							FileOutputStream fp11 = openFileOutput(strBankName+"SavingsDate", MODE_APPEND);
							fp11.write(mDateDisplay.getText().toString().getBytes());
							fp11.write(13);
							fp11.write(10);
							fp11.close();
						} catch (Exception e11) {
							e11.printStackTrace();
						}

						// The withdrawal file gets an empty line so that line N stays row N in all
						// four files; loading turns that empty line into a blank cell.
						try {
							FileOutputStream fp3 = openFileOutput(strBankName+"SavingsWithdraw", MODE_APPEND);
							fp3.write(13);
							fp3.write(10);
							fp3.close();
						} catch (Exception e3) {
							e3.printStackTrace();
						}

						// The running total is appended in display form without signs, e.g.
						// "1.334,50" under FORMAT3; onCreate puts it back into total_N with the
						// signs around it.
						try {
							FileOutputStream fp2 = openFileOutput(strBankName+"SavingsSubTotal", MODE_APPEND);
							fp2.write(tipam1.getBytes());
							fp2.write(13);
							fp2.write(10);
							fp2.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The grand total at the foot of the sheet shows the new running total.
						strgtmp=symbol+tipam1+symbol1;
						sum_var.setText(strgtmp);
						// SavingsLastRow is overwritten, not appended, so it holds only the latest
						// total; onCreate shows it in grand_total.
						try {
							FileOutputStream fp6 = openFileOutput(strBankName+"SavingsLastRow", Context.MODE_PRIVATE);
							fp6.write(tipam1.getBytes());
							fp6.close();
						} catch (Exception e6) {
							e6.printStackTrace();
						}
						// Clearing the input lets the next entry start from an empty field.
						amt.setText("");
					}
					// The saved language is restored whether or not an entry was made.
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
				}
			}});				
		
		// SavingsInfo holds pairs of lines, bank then account. Each pair overwrites the two
		// labels, so the last pair is what shows; strBankName was captured earlier, so these
		// labels do not change the file names.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsInfo")));
			String totalString;
			while ((totalString = inputReader.readLine()) != null)
			{
				holecount++;

				// holecount goes 1, 2 and then back to 0, matching the two-line pairs.
				if (holecount==1)
				{
					TextView bank_rd = (TextView)findViewById(R.id.backlabel);
					bank_rd.setText(totalString);
				}

				if (holecount==2)
				{
					TextView account_rd = (TextView)findViewById(R.id.accountlabell);
					account_rd.setText(totalString);
					holecount=0;
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Only the last line of SavingsTotal is shown as the starting total, wrapped in the signs.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsTotal")));
			String totalString;
			while ((totalString = inputReader.readLine()) != null)
			{
				strgtmp=symbol+totalString+symbol1;
				start_tot.setText(strgtmp);
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// grand_total shows the last saved running total, wrapped in the signs.
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsLastRow")));
			String totalString;
			while ((totalString = inputReader.readLine()) != null)
			{
				TextView bank_rd = (TextView)findViewById(R.id.grand_total);
				strgtmp=symbol+totalString+symbol1;
				bank_rd.setText(strgtmp);
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// The input field gets the tot_start string; the handlers' parse check decides whether
		// that text can be used as an amount.
		amt.setText(R.string.tot_start);

//Starting total - only while the sheet is clear
		slt3.setOnClickListener(new OnClickListener(){
			// The check below is date1 being empty, so any row entry blocks a new starting total.
			// On success it shows the amount in start_tot and grand_total and overwrites
			// SavingsTotal and SavingsLastRow.
			@SuppressLint({ "Recycle", "DefaultLocale" })
			public void onClick(View v){
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
				// An empty date1 means no row has been entered; otherwise the user is told to
				// clear the sheet first.
				if (date1.getText().toString().equals(""))
				{
					lattNumbb=amt.getText().toString();
					// Same validation as for entries: missing or unparsable text becomes "" and
					// shows the amount_for_total message.
					try { Double.parseDouble(lattNumbb); } catch (NumberFormatException e) { lattNumbb = ""; }
					if (lattNumbb.equals(""))
					{
						locale = new Locale(languageToLoad);
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

						TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
						text.setText(R.string.amount_for_total);
						final Toast mytoast = new Toast(getBaseContext());
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
						mytoast.show();
					}
					else
					{
						// English again, so the format patterns and the placeholder swaps below
						// work on "," grouping and "." decimals.
						locale = new Locale("en");
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						sum_var=(TextView)findViewById(R.id.grand_total);
						amtt=amt.getText().toString();
						amount=Double.parseDouble(amtt);

						if (formt.equals("FORMAT1")||formt.equals("FORMAT5"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
						}
						if (formt.equals("FORMAT2")||formt.equals("FORMAT6"))
						{
							cmpformat="%,.3f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
						}
						// FORMAT1, 2, 5 and 6 show tipam as formatted, since it already holds the
						// signs.
						if (formt.equals("FORMAT1")||formt.equals("FORMAT2"))
						{
							sum_var.setText(tipam);
							// In this branch start_tot is the start_total view: it is repointed
							// only by entries in rows 2 and up, and date1 is emptied only by the
							// clear handler, which points it back.
							start_tot.setText(tipam);
						}
						if (formt.equals("FORMAT5")||formt.equals("FORMAT6"))
						{
							sum_var.setText(tipam);
							start_tot.setText(tipam);
						}
						if (formt.equals("FORMAT3"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", ".");
							sum_var.setText(symbol+tipam+symbol1);
							start_tot.setText(symbol+tipam+symbol1);
						}
						if (formt.equals("FORMAT4"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", " ");
							sum_var.setText(symbol+tipam+symbol1);
							start_tot.setText(symbol+tipam+symbol1);
						}
						if (formt.equals("FORMAT7"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", ".");
							sum_var.setText(symbol+tipam+symbol1);
							start_tot.setText(symbol+tipam+symbol1);
						}
						if (formt.equals("FORMAT8"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", " ");
							sum_var.setText(symbol+tipam+symbol1);
							start_tot.setText(symbol+tipam+symbol1);
						}

						// Signs are stripped so the file holds the bare formatted number, e.g.
						// "1.234,50" under FORMAT3.
						tipam=tipam.replace(symbol, "");
						tipam=tipam.replace(symbol1, "");

						try {
							// MODE_PRIVATE replaces the file, so a new starting total discards any
							// earlier line.
							FileOutputStream fp1 = openFileOutput(strBankName+"SavingsTotal", MODE_PRIVATE);
							fp1.write(tipam.getBytes());
							fp1.close();
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							FileOutputStream fp6 = openFileOutput(strBankName+"SavingsLastRow", Context.MODE_PRIVATE);
							// SavingsLastRow gets the text as typed, e.g. "1234.5", rather than
							// the formatted tipam.
							fp6.write(amt.getText().toString().getBytes());
							fp6.close();
						} catch (Exception e6) {
							e6.printStackTrace();
						}
						amt.setText("");
					}
					// The saved language is restored after either outcome of the input check.
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
				}
				else
				{
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					TextView text1 = (TextView) layouttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.clear_sheet_before_total);

					final Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
					mytoast.show();
				}
			}});	
					
//Set data
		try {
			// Line N of SavingsDate fills dateN; lines after the 25th are read but shown nowhere.
			// holecount is not reset before this loop; it continues from the SavingsInfo loop,
			// which returns it to 0 after each full pair of lines.
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsDate")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				if (holecount==1)
				{
					date1.setText(inputString);
				}

				if (holecount==2)
				{
					date2.setText(inputString);
				}

				if (holecount==3)
				{
					date3.setText(inputString);
				}

				if (holecount==4)
				{
					date4.setText(inputString);
				}

				if (holecount==5)
				{
					date5.setText(inputString);
				}

				if (holecount==6)
				{
					date6.setText(inputString);
				}

				if (holecount==7)
				{
					date7.setText(inputString);
				}

				if (holecount==8)
				{
					date8.setText(inputString);
				}

				if (holecount==9)
				{
					date9.setText(inputString);
				}

				if (holecount==10)
				{
					date10.setText(inputString);
				}

				if (holecount==11)
				{
					date11.setText(inputString);
				}

				if (holecount==12)
				{
					date12.setText(inputString);
				}

				if (holecount==13)
				{
					date13.setText(inputString);
				}

				if (holecount==14)
				{
					date14.setText(inputString);
				}

				if (holecount==15)
				{
					date15.setText(inputString);
				}

				if (holecount==16)
				{
					date16.setText(inputString);
				}

				if (holecount==17)
				{
					date17.setText(inputString);
				}

				if (holecount==18)
				{
					date18.setText(inputString);
				}

				if (holecount==19)
				{
					date19.setText(inputString);
				}

				if (holecount==20)
				{
					date20.setText(inputString);
				}

				if (holecount==21)
				{
					date21.setText(inputString);
				}

				if (holecount==22)
				{
					date22.setText(inputString);
				}

				if (holecount==23)
				{
					date23.setText(inputString);
				}

				if (holecount==24)
				{
					date24.setText(inputString);
				}

				if (holecount==25)
				{
					date25.setText(inputString);
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Reset so that the deposit file again starts at row 1.
		holecount=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsDeposit")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				// Each line is wrapped in the signs; an empty line, written for a withdrawal row,
				// leaves the cell blank instead of showing a bare sign.
				strgtmp=symbol+inputString+symbol1;
				if (holecount==1)
				{
					deposit1.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit1.setText("");
					}
				}

				if (holecount==2)
				{
					deposit2.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit2.setText("");
					}
				}

				if (holecount==3)
				{
					deposit3.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit3.setText("");
					}
				}

				if (holecount==4)
				{
					deposit4.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit4.setText("");
					}
				}

				if (holecount==5)
				{
					deposit5.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit5.setText("");
					}
				}

				if (holecount==6)
				{
					deposit6.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit6.setText("");
					}
				}

				if (holecount==7)
				{
					deposit7.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit7.setText("");
					}
				}

				if (holecount==8)
				{
					deposit8.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit8.setText("");
					}
				}

				if (holecount==9)
				{
					deposit9.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit9.setText("");
					}
				}

				if (holecount==10)
				{
					deposit10.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit10.setText("");
					}
				}

				if (holecount==11)
				{
					deposit11.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit11.setText("");
					}
				}

				if (holecount==12)
				{
					deposit12.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit12.setText("");
					}
				}

				if (holecount==13)
				{
					deposit13.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit13.setText("");
					}
				}

				if (holecount==14)
				{
					deposit14.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit14.setText("");
					}
				}

				if (holecount==15)
				{
					deposit15.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit15.setText("");
					}
				}

				if (holecount==16)
				{
					deposit16.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit16.setText("");
					}
				}

				if (holecount==17)
				{
					deposit17.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit17.setText("");
					}
				}

				if (holecount==18)
				{
					deposit18.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit18.setText("");
					}
				}

				if (holecount==19)
				{
					deposit19.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit19.setText("");
					}
				}

				if (holecount==20)
				{
					deposit20.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit20.setText("");
					}
				}

				if (holecount==21)
				{
					deposit21.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit21.setText("");
					}
				}

				if (holecount==22)
				{
					deposit22.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit22.setText("");
					}
				}

				if (holecount==23)
				{
					deposit23.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit23.setText("");
					}
				}

				if (holecount==24)
				{
					deposit24.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit24.setText("");
					}
				}

				if (holecount==25)
				{
					deposit25.setText(strgtmp);

					if (inputString.equals(""))
					{
						deposit25.setText("");
					}
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		holecount=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsSubTotal")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				// Every entry writes a total line, so subtotal lines are shown without an
				// empty-line check.
				strgtmp=symbol+inputString+symbol1;
				if (holecount==1)
				{
					ttotal1.setText(strgtmp);
				}

				if (holecount==2)
				{
					ttotal2.setText(strgtmp);
				}

				if (holecount==3)
				{
					ttotal3.setText(strgtmp);
				}

				if (holecount==4)
				{
					ttotal4.setText(strgtmp);
				}

				if (holecount==5)
				{
					ttotal5.setText(strgtmp);
				}

				if (holecount==6)
				{
					ttotal6.setText(strgtmp);
				}

				if (holecount==7)
				{
					ttotal7.setText(strgtmp);
				}

				if (holecount==8)
				{
					ttotal8.setText(strgtmp);
				}

				if (holecount==9)
				{
					ttotal9.setText(strgtmp);
				}

				if (holecount==10)
				{
					ttotal10.setText(strgtmp);
				}

				if (holecount==11)
				{
					ttotal11.setText(strgtmp);
				}

				if (holecount==12)
				{
					ttotal12.setText(strgtmp);
				}

				if (holecount==13)
				{
					ttotal13.setText(strgtmp);
				}

				if (holecount==14)
				{
					ttotal14.setText(strgtmp);
				}

				if (holecount==15)
				{
					ttotal15.setText(strgtmp);
				}

				if (holecount==16)
				{
					ttotal16.setText(strgtmp);
				}

				if (holecount==17)
				{
					ttotal17.setText(strgtmp);
				}

				if (holecount==18)
				{
					ttotal18.setText(strgtmp);
				}

				if (holecount==19)
				{
					ttotal19.setText(strgtmp);
				}

				if (holecount==20)
				{
					ttotal20.setText(strgtmp);
				}

				if (holecount==21)
				{
					ttotal21.setText(strgtmp);
				}

				if (holecount==22)
				{
					ttotal22.setText(strgtmp);
				}

				if (holecount==23)
				{
					ttotal23.setText(strgtmp);
				}

				if (holecount==24)
				{
					ttotal24.setText(strgtmp);
				}

				if (holecount==25)
				{
					ttotal25.setText(strgtmp);
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Withdrawal lines are empty for deposit rows and are handled the same way as the deposit
		// file.
		holecount=0;
		try {
			BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(strBankName+"SavingsWithdraw")));
			String inputString;
			while ((inputString = inputReader.readLine()) != null)
			{
				holecount++;

				strgtmp=symbol+inputString+symbol1;
				if (holecount==1)
				{
					amount1.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount1.setText("");
					}
				}

				if (holecount==2)
				{
					amount2.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount2.setText("");
					}
				}

				if (holecount==3)
				{
					amount3.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount3.setText("");
					}
				}

				if (holecount==4)
				{
					amount4.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount4.setText("");
					}
				}

				if (holecount==5)
				{
					amount5.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount5.setText("");
					}
				}

				if (holecount==6)
				{
					amount6.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount6.setText("");
					}
				}

				if (holecount==7)
				{
					amount7.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount7.setText("");
					}
				}

				if (holecount==8)
				{
					amount8.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount8.setText("");
					}
				}

				if (holecount==9)
				{
					amount9.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount9.setText("");
					}
				}

				if (holecount==10)
				{
					amount10.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount10.setText("");
					}
				}

				if (holecount==11)
				{
					amount11.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount11.setText("");
					}
				}

				if (holecount==12)
				{
					amount12.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount12.setText("");
					}
				}

				if (holecount==13)
				{
					amount13.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount13.setText("");
					}
				}

				if (holecount==14)
				{
					amount14.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount14.setText("");
					}
				}

				if (holecount==15)
				{
					amount15.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount15.setText("");
					}
				}

				if (holecount==16)
				{
					amount16.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount16.setText("");
					}
				}

				if (holecount==17)
				{
					amount17.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount17.setText("");
					}
				}

				if (holecount==18)
				{
					amount18.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount18.setText("");
					}
				}

				if (holecount==19)
				{
					amount19.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount19.setText("");
					}
				}

				if (holecount==20)
				{
					amount20.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount20.setText("");
					}
				}

				if (holecount==21)
				{
					amount21.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount21.setText("");
					}
				}

				if (holecount==22)
				{
					amount22.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount22.setText("");
					}
				}

				if (holecount==23)
				{
					amount23.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount23.setText("");
					}
				}

				if (holecount==24)
				{
					amount24.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount24.setText("");
					}
				}

				if (holecount==25)
				{
					amount25.setText(strgtmp);

					if (inputString.equals(""))
					{
						amount25.setText("");
					}
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

//Withdraw
		slt1.setOnClickListener(new OnClickListener(){
			// Withdraw: same steps as the deposit handler, but the amount goes into the row's
			// amount_N cell, the total is the previous total minus the amount, and the deposit
			// file gets the empty line.
			@SuppressLint({ "Recycle", "DefaultLocale" })
			public void onClick(View v){
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
				x=0;

				String no1 = start_tot.getText().toString();

				// Same zero check as for deposits, on whichever view start_tot holds.
				if (no1.equals("0") || no1.equals(symbol+"0"+symbol1))
				{
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					View layoutttoast=inflater.inflate(R.layout.errortoast,(ViewGroup)findViewById(R.id.toastcustom));
					TextView text1 = (TextView) layoutttoast.findViewById(R.id.texttoast);
					text1.setText(R.string.enter_total_before_withdraw);

					final Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layoutttoast);
					mytoast.setDuration(Toast.LENGTH_LONG);
					mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
					mytoast.show();
				}
				else
				{
					// English is set before validation here as well; the invalid branch switches
					// back to the saved language for its toast.
					locale = new Locale("en");
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
					// edttxt and amt look up the same amount_text view, so the text validated here
					// is the text parsed below.
					edttxt=(EditText)findViewById(R.id.amount_text);
					// This local sum_var hides the field of the same name; only this click uses
					// it.
					TextView sum_var=(TextView)findViewById(R.id.grand_total);
					lattNumbb=edttxt.getText().toString();
					try { Double.parseDouble(lattNumbb); } catch (NumberFormatException e) { lattNumbb = ""; }
					// As in the deposit handler, a full sheet refuses the entry.
					if (lattNumbb.equals("") || !date25.getText().toString().equals(""))
					{
						locale = new Locale(languageToLoad);
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
						// enter_amount for a missing or invalid amount, sheet_full for a dated row
						// 25.
						text.setText(lattNumbb.equals("") ? R.string.enter_amount : R.string.sheet_full);
						final Toast mytoast = new Toast(getBaseContext());
						mytoast.setView(layouttoast);
						mytoast.setDuration(Toast.LENGTH_LONG);
						mytoast.setGravity(Gravity.TOP|Gravity.CENTER,0,140);
						mytoast.show();
					}
					else
					{
						locale = new Locale("en");
						Locale.setDefault(locale);
						config = new Configuration();
						config.locale = locale;
						getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
						amtt=amt.getText().toString();
						amount=Double.parseDouble(amtt);
						dbedtxt=Double.parseDouble(amt.getText().toString());
						stedttxt=amt.getText().toString();

						// Same row claim as for deposits, but dep1 points at the withdrawal cell
						// amount_N.
						if (date1.getText().toString().equals("")&&x==0)
						{date1.setText(mDateDisplay.getText());dep1=(TextView)findViewById(R.id.amount_1);
						sum_total1=(TextView)findViewById(R.id.total_1);x=1;
						}

						if (date2.getText().toString().equals("")&&x==0)
						{date2.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_1);
						dep1=(TextView)findViewById(R.id.amount_2);
						sum_total1=(TextView)findViewById(R.id.total_2);x=1;
						}

						if (date3.getText().toString().equals("")&&x==0)
						{date3.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_2);
						dep1=(TextView)findViewById(R.id.amount_3);
						sum_total1=(TextView)findViewById(R.id.total_3);x=1;
						}

						if (date4.getText().toString().equals("")&&x==0)
						{date4.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_3);
						dep1=(TextView)findViewById(R.id.amount_4);
						sum_total1=(TextView)findViewById(R.id.total_4);x=1;
						}

						if (date5.getText().toString().equals("")&&x==0)
						{date5.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_4);
						dep1=(TextView)findViewById(R.id.amount_5);
						sum_total1=(TextView)findViewById(R.id.total_5);x=1;
						}

						if (date6.getText().toString().equals("")&&x==0)
						{date6.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_5);
						dep1=(TextView)findViewById(R.id.amount_6);
						sum_total1=(TextView)findViewById(R.id.total_6);x=1;
						}

						if (date7.getText().toString().equals("")&&x==0)
						{date7.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_6);
						dep1=(TextView)findViewById(R.id.amount_7);
						sum_total1=(TextView)findViewById(R.id.total_7);x=1;
						}

						if (date8.getText().toString().equals("")&&x==0)
						{date8.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_7);
						dep1=(TextView)findViewById(R.id.amount_8);
						sum_total1=(TextView)findViewById(R.id.total_8);x=1;
						}

						if (date9.getText().toString().equals("")&&x==0)
						{date9.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_8);
						dep1=(TextView)findViewById(R.id.amount_9);
						sum_total1=(TextView)findViewById(R.id.total_9);x=1;
						}

						if (date10.getText().toString().equals("")&&x==0)
						{date10.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_9);
						dep1=(TextView)findViewById(R.id.amount_10);
						sum_total1=(TextView)findViewById(R.id.total_10);x=1;
						}

						if (date11.getText().toString().equals("")&&x==0)
						{date11.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_10);
						dep1=(TextView)findViewById(R.id.amount_11);
						sum_total1=(TextView)findViewById(R.id.total_11);x=1;
						}

						if (date12.getText().toString().equals("")&&x==0)
						{date12.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_11);
						dep1=(TextView)findViewById(R.id.amount_12);
						sum_total1=(TextView)findViewById(R.id.total_12);x=1;
						}

						if (date13.getText().toString().equals("")&&x==0)
						{date13.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_12);
						dep1=(TextView)findViewById(R.id.amount_13);
						sum_total1=(TextView)findViewById(R.id.total_13);x=1;
						}

						if (date14.getText().toString().equals("")&&x==0)
						{date14.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_13);
						dep1=(TextView)findViewById(R.id.amount_14);
						sum_total1=(TextView)findViewById(R.id.total_14);x=1;
						}

						if (date15.getText().toString().equals("")&&x==0)
						{date15.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_14);
						dep1=(TextView)findViewById(R.id.amount_15);
						sum_total1=(TextView)findViewById(R.id.total_15);x=1;
						}

						if (date16.getText().toString().equals("")&&x==0)
						{date16.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_15);
						dep1=(TextView)findViewById(R.id.amount_16);
						sum_total1=(TextView)findViewById(R.id.total_16);x=1;
						}

						if (date17.getText().toString().equals("")&&x==0)
						{date17.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_16);
						dep1=(TextView)findViewById(R.id.amount_17);
						sum_total1=(TextView)findViewById(R.id.total_17);x=1;
						}

						if (date18.getText().toString().equals("")&&x==0)
						{date18.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_17);
						dep1=(TextView)findViewById(R.id.amount_18);
						sum_total1=(TextView)findViewById(R.id.total_18);x=1;
						}

						if (date19.getText().toString().equals("")&&x==0)
						{date19.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_18);
						dep1=(TextView)findViewById(R.id.amount_19);
						sum_total1=(TextView)findViewById(R.id.total_19);x=1;
						}

						if (date20.getText().toString().equals("")&&x==0)
						{date20.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_19);
						dep1=(TextView)findViewById(R.id.amount_20);
						sum_total1=(TextView)findViewById(R.id.total_20);x=1;
						}

						if (date21.getText().toString().equals("")&&x==0)
						{date21.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_20);
						dep1=(TextView)findViewById(R.id.amount_21);
						sum_total1=(TextView)findViewById(R.id.total_21);x=1;
						}

						if (date22.getText().toString().equals("")&&x==0)
						{date22.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_21);
						dep1=(TextView)findViewById(R.id.amount_22);
						sum_total1=(TextView)findViewById(R.id.total_22);
						x=1;
						}

						if (date23.getText().toString().equals("")&&x==0)
						{date23.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_22);
						dep1=(TextView)findViewById(R.id.amount_23);
						sum_total1=(TextView)findViewById(R.id.total_23);
						x=1;
						}

						if (date24.getText().toString().equals("")&&x==0)
						{date24.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_23);
						dep1=(TextView)findViewById(R.id.amount_24);
						sum_total1=(TextView)findViewById(R.id.total_24);x=1;
						}

						if (date25.getText().toString().equals("")&&x==0)
						{date25.setText(mDateDisplay.getText());start_tot=(TextView)findViewById(R.id.total_24);
						dep1=(TextView)findViewById(R.id.amount_25);
						sum_total1=(TextView)findViewById(R.id.total_25);x=1;
						}

						stStartTot=start_tot.getText().toString().replace(symbol, "");
						stStartTot=stStartTot.replace(symbol1, "");

						if (formt.equals("FORMAT3")||formt.equals("FORMAT4")||formt.equals("FORMAT7")||formt.equals("FORMAT8"))
						{
							stStartTot=stStartTot.replace(".", "");
							stStartTot=stStartTot.replace(" ", "");
							stStartTot=stStartTot.replace(",", ".");
						}

						stStartTot=stStartTot.replace(",", "");
						start_tot1=Double.parseDouble(stStartTot);
						// Subtracting can take the total below zero: a base of 100 and a
						// withdrawal of 150 give -50, formatted as "-50.00", which parses back on
						// the next entry.
						total1=start_tot1-dbedtxt;

						if (formt.equals("FORMAT1")||formt.equals("FORMAT5"))
						{
							cmpformat="%,.2f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						if (formt.equals("FORMAT2")||formt.equals("FORMAT6"))
						{
							cmpformat="%,.3f";
							tipam=String.format(symbol+cmpformat+symbol1,amount);
							tipam1=String.format(symbol+cmpformat+symbol1,total1);
						}
						if (formt.equals("FORMAT1")||formt.equals("FORMAT2")||formt.equals("FORMAT5")||formt.equals("FORMAT6"))
						{
							dep1.setText(tipam);
							sum_total1.setText(tipam1);
						}
						// The decimal-comma branches match those of the deposit handler, with the
						// withdrawal amount in tipam.
						if (formt.equals("FORMAT3"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", ".");
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ","); 
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						if (formt.equals("FORMAT4"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ","); 
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						if (formt.equals("FORMAT7"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ",");
							tipam=tipam.replace("c", "."); 
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ",");
							tipam1=tipam1.replace("c", ".");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						if (formt.equals("FORMAT8"))
						{
							cmpformat="%,.2f";
							tipam=String.format(cmpformat,amount);
							tipam=tipam.replace(".", "d");
							tipam=tipam.replace(",", "c");
							tipam=tipam.replace("d", ","); 
							tipam=tipam.replace("c", " ");
							dep1.setText(symbol+tipam+symbol1);
							tipam1=String.format(cmpformat,total1);
							tipam1=tipam1.replace(".", "d");
							tipam1=tipam1.replace(",", "c");
							tipam1=tipam1.replace("d", ","); 
							tipam1=tipam1.replace("c", " ");
							sum_total1.setText(symbol+tipam1+symbol1);
						}
						
						st=sum_total1.getText().toString().replace(symbol,"");
						st=st.replace(symbol1,"");
						st=st.replace(",","");
						// Signs are stripped before writing, as for deposits.
						tipam=tipam.replace(symbol, "");
						tipam=tipam.replace(symbol1, "");
						tipam1=tipam1.replace(symbol, "");
						tipam1=tipam1.replace(symbol1, "");

						// The order of appends differs from the deposit handler, but each of the
						// four files still gains one line when the writes succeed, which keeps the
						// rows aligned.
						try {
							FileOutputStream fp3 = openFileOutput(strBankName+"SavingsWithdraw", MODE_APPEND);
							fp3.write(tipam.getBytes());
							fp3.write(13);
							fp3.write(10);
							fp3.close();
						} catch (Exception e3) {
							e3.printStackTrace();
						}

						try {
							FileOutputStream fp1 = openFileOutput(strBankName+"SavingsDate", MODE_APPEND);
							fp1.write(mDateDisplay.getText().toString().getBytes());
							fp1.write(13);
							fp1.write(10);
							fp1.close();
						} catch (Exception f) {
							f.printStackTrace();
						}

						// The deposit file gets the empty line for this row.
						try {
							FileOutputStream fp2 = openFileOutput(strBankName+"SavingsDeposit", MODE_APPEND);
							fp2.write(13);
							fp2.write(10);
							fp2.close();
						} catch (Exception g) {
							g.printStackTrace();
						}

						try {
							FileOutputStream fp2 = openFileOutput(strBankName+"SavingsSubTotal", MODE_APPEND);
							fp2.write(tipam1.getBytes());
							fp2.write(13);
							fp2.write(10);
							fp2.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						strgtmp=symbol+tipam1+symbol1;
						sum_var.setText(strgtmp);
						// The latest total replaces SavingsLastRow, as for deposits.
						try {
							FileOutputStream fp6 = openFileOutput(strBankName+"SavingsLastRow", Context.MODE_PRIVATE);
							fp6.write(tipam1.getBytes());
							fp6.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						amt.setText("");
					}
					// Restores the saved language after the entry.
					locale = new Locale(languageToLoad);
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
				}
			}});

//Date
		mDateDisplay = (TextView) findViewById(R.id.datelabel);

		// showDialog with DATE_DIALOG_ID leads to onCreateDialog, which builds the picker from
		// mYear, mMonth and mDay.
		slt.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
			}
		});

		// Today's date is the default for new rows.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

//display the current date
		updateDisplay();
	}

	/**
	 * Writes the date label as month-day-year with a trailing space; mMonth 0 and mDay 9 give a
	 * label starting "1-9-". New rows copy this text, so it is also the stored date form.
	 */
	private void updateDisplay() {
	        this.mDateDisplay.setText(
	            new StringBuilder()
	                    // Month is 0 based so add 1
	                    .append(mMonth + 1).append("-")
	                    .append(mDay).append("-")
	                    .append(mYear).append(" "));

	    }

	/**
	 * The deprecated showDialog calls this once per id and reuses the dialog afterwards, so the
	 * picker is seeded with the date current when it first opens and then keeps its own last
	 * choice.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
	    switch (id) {
	    case DATE_DIALOG_ID:
	        return new DatePickerDialog(this,
	                    mDateSetListener,
	                    mYear, mMonth, mDay);
	    }
	    // Any other id yields null, so no dialog is made for it.
	    return null;
	}
	
	
    /**
     * Builds the menu from R.menu.main plus a clear item and two submenus. The format labels are
     * built from symbol and symbol1 when the menu is created; one of the two is empty, so each
     * label carries the current sign once, e.g. "$ #,###.##" under FORMAT1.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 MenuInflater inflater = getMenuInflater();
		 inflater.inflate(R.menu.main, menu);
		 // Group 0, order 0; CLEAR_SHEET is the id that onOptionsItemSelected switches on.
		 menu.add(0, CLEAR_SHEET, 0, R.string.clear_sheet);
		 SubMenu currency_symbol = menu.addSubMenu(R.string.currency_symbols);
		 // Item ids are not in display order; the third argument sets the order, so "None" shows first.
		 currency_symbol.add(CURRENCY_SYMBOL, NONE,0, "None");
         // Each sign item's id is what its case in onOptionsItemSelected matches; the label text
         // is only shown, never stored.
         currency_symbol.add(CURRENCY_SYMBOL, DOLLAR, 1, "Dollar        -   $");
         currency_symbol.add(CURRENCY_SYMBOL, PESO, 2, "Peso          -   \u20B1");
         currency_symbol.add(CURRENCY_SYMBOL, EURO, 3, "Euro           -   \u20AC");
         currency_symbol.add(CURRENCY_SYMBOL, LIRA, 4, "Lira            -   \u20A4");
         currency_symbol.add(CURRENCY_SYMBOL, POUND, 5, "Pound        -   \u00A3");
         currency_symbol.add(CURRENCY_SYMBOL, FRANC, 6, "Franc         -   \u20A3");
         currency_symbol.add(CURRENCY_SYMBOL, DINAR, 7, "Dinar          -  \u062F.\u0639");
         currency_symbol.add(CURRENCY_SYMBOL, YEN, 8, "Yen/Yuan  -  \u00A5");
         currency_symbol.add(CURRENCY_SYMBOL, RUPEE, 9, "Rupee        -   \u20B9");
         currency_symbol.add(CURRENCY_SYMBOL, TURKISH, 10, "Turkish      -   \u20BA");
         currency_symbol.add(CURRENCY_SYMBOL, DONG, 11, "Dong          -  \u20AB");
         currency_symbol.add(CURRENCY_SYMBOL, CRUZEIRO, 12, "Cruzeiro     -  \u20AC");
         currency_symbol.add(CURRENCY_SYMBOL, HRYVNIA, 13, "Hrynia        -  \u20B4");
         currency_symbol.add(CURRENCY_SYMBOL, WON, 14, "Won            -  \u20A9");
         currency_symbol.add(CURRENCY_SYMBOL, COLON, 15, "Colon          -  \u20A1");
         currency_symbol.add(CURRENCY_SYMBOL, NAIRA, 16, "Naira           -  \u20A6");
         currency_symbol.add(CURRENCY_SYMBOL, RIYAL, 17, "Riyal            -  \uFDFC");
         currency_symbol.add(CURRENCY_SYMBOL, DINARA, 18, "Dinar(a)       -  \u062F\u064A\u0646\u0627\u0631 ");
         currency_symbol.add(CURRENCY_SYMBOL, RUBLEE, 19, "Ruble           -   \u20BD");
         currency_symbol.add(CURRENCY_SYMBOL, SHECKEL, 20, "Shekel          -   \u20AA");
         currency_symbol.add(CURRENCY_SYMBOL, DINARB, 21, "Dinar(B)       -   \u0414\u0438\u043D.");
         currency_symbol.add(CURRENCY_SYMBOL, LEV, 22, "Lev                -   \u043B\u0432.");
         currency_symbol.add(CURRENCY_SYMBOL, KORUNA, 23, "Koruna          -   K\u010D");
         currency_symbol.add(CURRENCY_SYMBOL, ZLOTY, 24, "Zloty              -   z\u0142");
         currency_symbol.add(CURRENCY_SYMBOL, T_BAHT, 25, "T-Baht           -   \u0E3F");
         currency_symbol.add(CURRENCY_SYMBOL, REAL, 26, "Real               -  R$");
         currency_symbol.add(CURRENCY_SYMBOL, KRONA, 27, "Krona            -    kr");
         currency_symbol.add(CURRENCY_SYMBOL, SWFRANC, 28, "SwFranc       -   fr.");
         // Order values 0 to 7 follow FORMAT1 to FORMAT8; the first four show the sign before the
         // pattern and the last four after it, matching where symbol and symbol1 place it.
         SubMenu currency_format = menu.addSubMenu(R.string.currency_format);
         currency_format.add(CURRENCY_FORMAT, FORMAT1, 0, symbol+symbol1+" #,###.##");
         currency_format.add(CURRENCY_FORMAT, FORMAT2, 1, symbol+symbol1+" #,###.###");
         currency_format.add(CURRENCY_FORMAT, FORMAT3, 2, symbol+symbol1+" #.###,##");
         currency_format.add(CURRENCY_FORMAT, FORMAT4, 3, symbol+symbol1+" # ###,##");
         currency_format.add(CURRENCY_FORMAT, FORMAT5, 4, " #,###.## "+symbol+symbol1);
         currency_format.add(CURRENCY_FORMAT, FORMAT6, 5, " #,###.### "+symbol+symbol1);
         currency_format.add(CURRENCY_FORMAT, FORMAT7, 6, " #.###,## "+symbol+symbol1);
         currency_format.add(CURRENCY_FORMAT, FORMAT8, 7, " # ###,## "+symbol+symbol1);
		// Returning true lets the menu be shown.
		return true;
	}

   // Options menu: clears the saved savings data, or stores the chosen currency symbol or number format.
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
	      
	      boolean dispatcher = false;
	      
	      
	      switch (item.getItemId()) {
			// The confirmation runs after this method returns; the case returns true at once and
			// the clearing happens only on Yes.
			case CLEAR_SHEET:
				
				AlertDialog.Builder alertDialogG = new AlertDialog.Builder(SavingsActivity.this);
				alertDialogG.setTitle(R.string.are_sure_clear_sheet);
				alertDialogG.setPositiveButton(R.string.yes, new
				    DialogInterface.OnClickListener()
				    {
				        public void onClick(DialogInterface dialog, int which)
				        {
				        	// Deletes the per-sheet files of this bank name; deleteFile simply
				        	// returns false for a file that was never written, so no error arises.
				        	// SavingsTotal is written again below with the carried total.
				        	deleteFile(strBankName + "GrandTotal");
				     		deleteFile(strBankName + "SavingsDeposit");
				     		deleteFile(strBankName + "SavingsDate");
				     		deleteFile(strBankName + "SavingsWithdraw");
				     		deleteFile(strBankName + "SavingsSubTotal");
				     		deleteFile(strBankName + "SavingsTotal");
				     		
				     		// Blanks all 25 rows in each of the four columns; an empty date1 again
				     		// allows the starting-total button.
				     		date1.setText("");
							date2.setText("");
							date3.setText("");
							date4.setText("");
							date5.setText("");
							date6.setText("");
							date7.setText("");
							date8.setText("");
							date9.setText("");
							date10.setText("");
							date11.setText("");
							date12.setText("");
							date13.setText("");
							date14.setText("");
							date15.setText("");
							date16.setText("");
							date17.setText("");
							date18.setText("");
							date19.setText("");
							date20.setText("");
							date21.setText("");
							date22.setText("");
							date23.setText("");
							date24.setText("");
							date25.setText("");
				     		
				     		amount1.setText("");
							amount2.setText("");
							amount3.setText("");
							amount4.setText("");
							amount5.setText("");
							amount6.setText("");
							amount7.setText("");
							amount8.setText("");
							amount9.setText("");
							amount10.setText("");
							amount11.setText("");
							amount12.setText("");
							amount13.setText("");
							amount14.setText("");
							amount15.setText("");
							amount16.setText("");
							amount17.setText("");
							amount18.setText("");
							amount19.setText("");
							amount20.setText("");
							amount21.setText("");
							amount22.setText("");
							amount23.setText("");
							amount24.setText("");
							amount25.setText("");
					   		
							deposit1.setText("");
							deposit2.setText("");
							deposit3.setText("");
							deposit4.setText("");
							deposit5.setText("");
							deposit6.setText("");
							deposit7.setText("");
							deposit8.setText("");
							deposit9.setText("");
							deposit10.setText("");
							deposit11.setText("");
							deposit12.setText("");
							deposit13.setText("");
							deposit14.setText("");
							deposit15.setText("");
							deposit16.setText("");
							deposit17.setText("");
							deposit18.setText("");
							deposit19.setText("");
							deposit20.setText("");
							deposit21.setText("");
							deposit22.setText("");
							deposit23.setText("");
							deposit24.setText("");
							deposit25.setText("");
					   		
							ttotal1.setText("");
							ttotal2.setText("");
							ttotal3.setText("");
							ttotal4.setText("");
							ttotal5.setText("");
							ttotal6.setText("");
							ttotal7.setText("");
							ttotal8.setText("");
							ttotal9.setText("");
							ttotal10.setText("");
							ttotal11.setText("");
							ttotal12.setText("");
							ttotal13.setText("");
							ttotal14.setText("");
							ttotal15.setText("");
							ttotal16.setText("");
							ttotal17.setText("");
							ttotal18.setText("");
							ttotal19.setText("");
							ttotal20.setText("");
							ttotal21.setText("");
							ttotal22.setText("");
							ttotal23.setText("");
							ttotal24.setText("");
							ttotal25.setText("");
				     		
				     		// This amt is a local for grand_total and hides the EditText field;
				     		// sum_var is the start_total view.
				     		TextView amt = (TextView)findViewById(R.id.grand_total);
				     		TextView sum_var = (TextView)findViewById(R.id.start_total);
				     		// start_tot goes back to start_total, undoing the repointing done by
				     		// row entries, so the next row 1 entry uses the carried total as its
				     		// base.
				     		start_tot = sum_var;
				     		// The old grand total, signs included, becomes the starting total
				     		// shown.
				     		sum_var.setText(amt.getText());
				     		// Turns the displayed total into the text to store. For example,
				     		// "$ 1,250.00" becomes "1,250.00" once the spaces and both symbols are
				     		// removed. Commas stay, as they may be the decimal comma; an empty
				     		// total (a sheet with no rows) carries over as "0".
				     		String gt = amt.getText().toString().replace(" ", "");
				     		gt = gt.replace(symbol1, "");
							gt = gt.replace(symbol, "");
							if (gt.equals(""))
							{ gt = "0"; sum_var.setText(gt); }
				     		
				     		// amount_total and deposit_total show "0", and grand_total is blanked
				     		// until the next entry.
				     		String empty = "0";
				     		TextView am = (TextView)findViewById(R.id.amount_total);
				     		am.setText(empty);
				     		amt.setText("");
				     		TextView dep = (TextView)findViewById(R.id.deposit_total);
				     		dep.setText(empty);
				     		
				     		  
				    		 // SavingsTotal was deleted above, so MODE_APPEND creates it anew
				    		 // holding only gt; onCreate shows it as the starting total.
				    		 try {
								FileOutputStream fos = openFileOutput(strBankName + "SavingsTotal", MODE_APPEND);
								fos.write(gt.getBytes());
								fos.close();
							} catch (Exception e) {
								e.printStackTrace();
							}   
				    		  
				        }
				    });
				   // No closes the dialog and leaves files and views as they are.
				   alertDialogG.setNegativeButton(R.string.no, new
				    DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which)
				        {
				        	dialog.cancel();
				        }
				    });
				   alertDialogG.show();
				return true;
				
			// Each sign case overwrites CurrencySymbol with one sign, then restarts the activity
			// with its own intent so onCreate reloads the sign and the bankName and accountName
			// extras go along. Stored rows are bare numbers, so they show the new sign on reload.
			case DOLLAR:
				try {
					
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("$".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  // finish followed by startActivity with the same intent replaces this screen
				  // with a fresh one.
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case PESO:
				try {
					
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					// String.getBytes uses the platform charset, UTF-8 on Android, and the
					// InputStreamReader in onCreate decodes with the same default, so multi-byte
					// signs read back intact.
					fos.write("₱".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case LIRA:
				try {
					
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₤".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case YEN:
				try {
					
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("¥".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case RUPEE:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₹".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case TURKISH:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₺".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case DONG:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₫".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case EURO:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("€".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case POUND:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("£".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case FRANC:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₣".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case CRUZEIRO:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₢".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case DINAR:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					// A sign of several characters is removed as a whole by the replace calls, so
					// totals using it parse back like those with a one-character sign.
					fos.write("د.ع".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case HRYVNIA:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₴".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case WON:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₩".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case COLON:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₡".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case NAIRA:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₦".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case RIYAL:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("﷼".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case DINARA:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("دينار".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case RUBLEE:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₽".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case NONE:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					// An empty file would give no line to read, so symbol would keep its "$"
					// default; a single space is stored instead, and the space is dropped when
					// totals are parsed.
					fos.write(" ".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case SHECKEL:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("₪".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case DINARB:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("Дин.".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case LEV:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("лв.".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case KORUNA:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("Kč".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case ZLOTY:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("zł".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case T_BAHT:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("฿".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case REAL:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("R$".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case KRONA:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					fos.write("kr".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;
				  
			case SWFRANC:
				try {
					FileOutputStream fos = openFileOutput("CurrencySymbol", MODE_PRIVATE);
					// Signs are stripped before the separators are, so the dot of "fr." is not
					// taken as a grouping dot by the decimal-comma formats.
					fos.write("fr.".getBytes());
					fos.close();
					
				} catch (Exception g) {
					g.printStackTrace();
				}				  
				  finish();
				  startActivity(getIntent());
				  dispatcher = true;
				  return dispatcher;

			// The format cases differ only in the tag they store, from "FORMAT1" to
			// "FORMAT8". A format change wipes the sheet's data, so it asks for confirmation
			// first.
			case FORMAT1:
				// Shows a confirmation and returns true at once; files change only when Yes is
				// pressed.
				AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(SavingsActivity.this);

				alertDialog1.setTitle(R.string.format_will_clear);

				alertDialog1.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	// This also deletes SavingsLastRow and keeps no starting total.
					        	// Stored numbers use the old format's separators: "1.234,50" read
					        	// under FORMAT1 would lose only the comma and parse as 1.2345.
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        
						        try {
						        	// The tag written here is what onCreate compares formt
						        	// against, so it must match one of the eight strings exactly.
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT1".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        // Restarting rebuilds the screen with the new format and an empty
						        // sheet.
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   // No only closes the dialog; the format stays as it was.
					   alertDialog1.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog1.show();
					   
				return true;
				
			// FORMAT2 values carry three decimals, so cells read like "$1,234.500".
			case FORMAT2:
				   AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog2.setTitle(R.string.format_will_clear);

				   alertDialog2.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT2".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog2.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog2.show();
				return true;
				
			// FORMAT3 gives cells like "$1.234,50", with the sign in front.
			case FORMAT3:
				   AlertDialog.Builder alertDialog3 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog3.setTitle(R.string.format_will_clear);


				   alertDialog3.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT3".getBytes());
									fos.close();

								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog3.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog3.show();
					   
				return true;

			// FORMAT4 gives cells like "$1 234,50", with a space for grouping.
			case FORMAT4:
				   AlertDialog.Builder alertDialog4 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog4.setTitle(R.string.format_will_clear);

				   alertDialog4.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     	        
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT4".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog4.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog4.show();
				return true;
				
			// FORMAT5 gives cells like "1,234.50$", with the sign after the number.
			case FORMAT5:
				   AlertDialog.Builder alertDialog5 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog5.setTitle(R.string.format_will_clear);

				   alertDialog5.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT5".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog5.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog5.show();
				return true;
				
			// FORMAT6 gives cells like "1,234.500$".
			case FORMAT6:
				   AlertDialog.Builder alertDialog6 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog6.setTitle(R.string.format_will_clear);

				   alertDialog6.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT6".getBytes());
									fos.close();

								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog6.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog6.show();
					   
				return true;

			// FORMAT7 gives cells like "1.234,50$".
			case FORMAT7:
				   AlertDialog.Builder alertDialog7 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog7.setTitle(R.string.format_will_clear);

				   alertDialog7.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     	        
						        try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT7".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
						        
						        finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog7.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog7.show();
				return true;
				
			// FORMAT8 gives cells like "1 234,50$".
			case FORMAT8:
				   AlertDialog.Builder alertDialog8 = new AlertDialog.Builder(SavingsActivity.this);

				   alertDialog8.setTitle(R.string.format_will_clear);

				   alertDialog8.setPositiveButton(R.string.yes, new
					    DialogInterface.OnClickListener()
					    {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	deleteFile(strBankName + "GrandTotal");
					     		deleteFile(strBankName + "SavingsDeposit");
					     		deleteFile(strBankName + "SavingsDate");
					     		deleteFile(strBankName + "SavingsWithdraw");
					     		deleteFile(strBankName + "SavingsSubTotal");
					     		deleteFile(strBankName + "SavingsTotal");
					     		deleteFile(strBankName + "SavingsLastRow");
					     		
					     		try {
						        	FileOutputStream fos = openFileOutput("CurrencyFormatSavings", MODE_PRIVATE);
									fos.write("FORMAT8".getBytes());
									fos.close();
								} catch (Exception g) {
									g.printStackTrace();
								}
					     		
					     		finish();
					     		startActivity(getIntent());
					        }
					    });
					   alertDialog8.setNegativeButton(R.string.no, new
					    DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which)
					        {
					        	dialog.cancel();
					        }
					    });
					   alertDialog8.show();
				return true;
			// Other ids, items from R.menu.main included, go to the base class.
			default:
				return super.onOptionsItemSelected(item);
			}
			
	   
			
	   }


}
