package com.oblenia.fusionlibrary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.media.SoundPool;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.gms.analytics.Tracker;
import java.util.Locale;

public class SavingsActivity extends Activity {

    Tracker mTracker;
    static final int DATE_DIALOG_ID = 0;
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
    private int mYear;
    private int mMonth;
    private int mDay;

    private TextView mDateDisplay;

    int tmp;
    String rmv;
    String stedttxt;
    double dbedtxt;
    double amount;
    double total1;
    String amtt;

    Locale locale;

    Configuration config;
    String strgtmp;
    /**
     * The currency identifiers run from 4 to 32 with no gaps, and the format identifiers run from
     * 34 to 41, so the two sets never share a value.
     */
    private static final int DOLLAR = 4;
    private static final int PESO = 5;
    private static final int CURRENCY_SYMBOL = 3;
    private static final int CURRENCY_FORMAT = 3;
    private static final int FORMAT1 = 34;
    private static final int FORMAT2 = 35;
    private static final int FORMAT3 = 36;
    private static final int FORMAT4 = 37;
    private static final int FORMAT5 = 38;
    private static final int FORMAT6 = 39;
    private static final int FORMAT7 = 40;
    private static final int FORMAT8 = 41;
    SoundPool clkk;
    String lattNumbb;
    int holecount = 0;
    /**
     * Holds the activity itself, because inside an anonymous inner class "this" would name the
     * inner object instead.
     */
    final Context context = this;

    public static final int MENU_CAPTURE = 2;
    public static final int CLEAR_SHEET = 1;
    String strBankName = "";


    EditText edttxt, amt;

    TextView date1, date2, date3, date4, date5, date6, date7, date8, date9, date10;
    TextView date11, date12, date13, date14, date15, date16, date17, date18, date19, date20;
    TextView date21, date22, date23,date24, date25, start_tot;

    TextView deposit1, deposit2, deposit3, deposit4, deposit5, deposit6, deposit7, deposit8, deposit9, deposit10;
    TextView deposit11, deposit12, deposit13, deposit14, deposit15, deposit16, deposit17, deposit18, deposit19, deposit20;
    TextView deposit21, deposit22, deposit23, deposit24, deposit25;

    TextView amount1, amount2, amount3, amount4, amount5, amount6, amount7, amount8, amount9, amount10;
    TextView amount11, amount12, amount13, amount14, amount15, amount16, amount17, amount18, amount19, amount20;
    TextView amount21,amount22, amount23, amount24, amount25;

    TextView ttotal1, ttotal2, ttotal3, ttotal4, ttotal5, ttotal6, ttotal7, ttotal8, ttotal9, ttotal10;
    TextView ttotal11, ttotal12, ttotal13, ttotal14, ttotal15, ttotal16, ttotal17, ttotal18, ttotal19, ttotal20;
    TextView ttotal21, ttotal22, ttotal23, ttotal24, ttotal25;


    TextView dep1, slt, slt1, slt2, slt3;
    /**
     * Two decimals with grouping separators: in an English locale 1234.5 formats as "1,234.50".
     * The grouping and decimal characters follow the locale passed to the formatter.
     */
    String cmpformat = "%,.2f";

    String st;

    int cam = 0;
    String symbol = "$";
    String symbol1 = "";
    double start_tot1;
    String stStartTot;
    TextView sum_total1, sum_var;
    String formt = "FORMAT1";



    int x = 1;


    String tipam = "";
    String tipam1 = "";

    String languageToLoad  = "en"; // your language


    // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                // The dialog calls this on the UI thread once the user confirms a date.
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    mYear = year;
                    // DatePickerDialog reports the month zero-based (0 is January), so mMonth
                    // keeps that range and must have one added wherever it is shown as a calendar
                    // month.
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    // All three fields are assigned before the display refresh, so updateDisplay
                    // always reads a complete date from the same pick.
                    updateDisplay();
                }
            };


}
