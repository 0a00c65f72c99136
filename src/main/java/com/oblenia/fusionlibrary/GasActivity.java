/*
 * Keeps a payment log per category: a wheel lists categories read from the FusionPaymentList file,
 * and picking one loads that category's dates and amounts from two files named after it into
 * twelve on-screen rows, with a running total and an average. onCreate restores the saved
 * language, theme, currency symbol and number format from small private files, seeds the category
 * list on first run and wires the date, add and clear buttons. After that, updateStatus reloads
 * everything whenever the wheel selection changes. Each add appends one line to the category's
 * Date file and one to its Payment file, and the two are later paired by line position. Totals are
 * formatted with English marks and then characters are swapped to build the other layouts, so the
 * default locale is switched to English around that work and restored afterwards. Menu choices
 * overwrite a setting file and restart the activity so that onCreate reads it again.
 */
package com.oblenia.fusionlibrary;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Locale;

public class GasActivity extends Activity {
    /**
     * text1 shows the selected wheel category, and the add and remove actions read it. slt, slt1
     * and slt2 are the date, add and clear buttons, going by the listeners attached to them in
     * onCreate. date1 to date12 hold the row dates and are filled top-down: the first empty one
     * takes the next entry.
     */
    TextView text1,row1,row2,slt,slt1,slt2,date1,date2,date3,date4,date5,date6,date7,date8,date9,date10,date11,date12;
    /**
     * amount_1 to amount_12 pair with date1 to date12 by number. Each shows the stored amount text
     * between the prefix symbol and the suffix symbol1.
     */
    TextView amount_1,amount_2,amount_3,amount_4,amount_5,amount_6,amount_7,amount_8,amount_9,amount_10,amount_11,amount_12;
    /**
     * The amount input. Its text is parsed as a double for the total and is also written verbatim
     * to the Payment file.
     */
    EditText edttxt;
    /**
     * util is the selected category, and utildate and utilpay are the file names built from it;
     * both stay null until updateStatus first runs. rmv captures the category shown when Remove
     * was chosen, so the confirm callback compares against that value. inputString is reused as
     * the line buffer in several read loops.
     */
    String rmv,util,utildate,utilpay,inputString;
    private TextView mDateDisplay;
    /**
     * mMonth is zero-based, as Calendar and DatePicker use it; only updateDisplay adds one, and
     * only for the label.
     */
    private int mYear,mMonth,mDay;
    /**
     * dbedtxt holds the amount just added. runtotal is the sum of every Payment line read plus
     * each amount added since, and avg is runtotal divided by x.
     */
    double dbedtxt=0d;
    /**
     * Holds only the most recently parsed Payment line before it is added into runtotal.
     */
    double totalaverage=0d;
    double runtotal=0d;
    double avg=0d;
    double vshowtotal=0d;
    Context ctx;
    String value;
    /**
     * The category array the wheel adapter shows. updateStatus indexes it with the wheel's current
     * item, so it has to be the same array that was passed to initWheel1.
     */
    String[] wheelMenu1;
    /**
     * s and t carry the formatted average and total between the format step and the character-swap
     * step; strgtmp is the assembled display string.
     */
    String s,t,strgtmp;
    /**
     * clk plays the click sample whose id is kept in click.
     */
    SoundPool clk,clkk;
    /**
     * True between onScrollStarts and onScrollEnds. While it is set, changedListener skips
     * updateStatus, so a scroll produces one reload at its end instead of one per item passed.
     */
    private boolean wheelScrolled = false;
    /**
     * Accumulates the category lines joined with commas before they are split into wheelMenu1.
     */
    String strg="";
    /**
     * z counts category-file lines so that only the first is joined without a leading comma.
     * holecount is the 1-based row a read line goes to. x is the number of entries and serves as
     * the divisor for the average.
     */
    int z=0,holecount=0,x=0,tmp;
    /**
     * Menu item ids. onOptionsItemSelected switches on the item id alone, so every id used as a
     * case label must be distinct or the switch will not compile. CURRENCY_SYMBOL and
     * CURRENCY_FORMAT are passed only as group ids in onCreateOptionsMenu.
     */
    public static final int MENU_ADD = 1;
    public static final int MENU_REMOVE = 2;
    public static final int MENU_CAPTURE = 3;
    private static final int CURRENCY_FORMAT =4;
    private static final int CHANGE_BUTTONS = 6;
    private static final int CHANGE_BACKGROUND = 22;
    private static final int CURRENCY_SYMBOL = 20;
    /**
     * FORMAT1 to FORMAT4 put the symbol before the number and FORMAT5 to FORMAT8 after it. Within
     * each set, the first shows #,###.##, the second three decimals, the third #.###,## and the
     * fourth # ###,##.
     */
    private static final int FORMAT1 = 25;
    private static final int FORMAT2 = 26;
    private static final int FORMAT3 = 27;
    private static final int FORMAT4 = 28;
    private static final int FORMAT5 = 29;
    private static final int FORMAT6 = 30;
    private static final int FORMAT7 = 31;
    private static final int FORMAT8 = 32;
    /**
     * Currency-symbol item ids. The order shown in the submenu comes from the order argument in
     * onCreateOptionsMenu, not from these values.
     */
    private static final int KRONA = 49;
    private static final int SWFRANC = 50;
    private static final int DOLLAR = 7;
    private static final int PESO = 8;
    private static final int LIRA = 9;
    private static final int YEN = 10;
    private static final int RUPEE = 11;
    private static final int TURKISH = 12;
    private static final int DONG = 13;
    private static final int EURO = 14;
    private static final int POUND = 15;
    private static final int FRANC = 16;
    private static final int CRUZEIRO = 17;
    private static final int DINAR = 18;
    private static final int HRYVNIA = 19;
    private static final int WON = 35;
    private static final int COLON = 36;
    private static final int NAIRA = 37;
    private static final int RIYAL = 38;
    private static final int DINARA = 39;
    private static final int RUBLEE = 40;
    private static final int NONE = 41;
    private static final int SHECKEL = 42;
    private static final int DINARB = 43;
    private static final int LEV = 44;
    private static final int KORUNA = 45;
    private static final int ZLOTY = 46;
    private static final int T_BAHT = 47;
    private static final int REAL = 48;
    /**
     * click is the sample id returned by SoundPool.load; the playback in updateStatus requires it
     * to be nonzero.
     */
    int click=0,cam=0;
    /**
     * Flags read from the Click and Vibrate files. Only the value "1" enables the wheel click
     * sound and the wheel vibration; the button taps vibrate regardless of either flag.
     */
    String clkstrg="0",vibstrg="0";
    /**
     * The background name read from PaymentsBack. A missing or unrecognised value leaves the
     * layout's own background in place.
     */
    String strgback="";
    /**
     * symbol is the prefix and symbol1 the suffix. For any of the eight format names, onCreate
     * empties one of them, so display code can concatenate symbol, number and symbol1 without
     * checking the format.
     */
    String symbol="$";
    /**
     * Stays FORMAT1 when no CurrencyFormat file exists.
     */
    String formt="FORMAT1";
    String symbol1="";
    Configuration config;
    Locale locale;
    /**
     * The saved language code, en by default. It is reapplied after each temporary switch to
     * English.
     */
    String languageToLoad="en";
    final Context context = this;
    /**
     * The application's analytics tracker, used in onCreate to report one screen view per
     * creation.
     */
    Tracker mTracker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the Locale file. The loop keeps only the last line, so a file with several lines
        // applies the final one. A missing file raises FileNotFoundException, which is an
        // IOException, and en stays in force.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("Locale")));
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                languageToLoad = inputString;
            }
        } catch (IOException e) {

            e.printStackTrace();
        }
        // The chosen locale is pushed into the base context's resources before super.onCreate and
        // setContentView, so the inflated layout and every later getString call resolve in that
        // language.
        locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Window features must be requested before any content is set, which is why this precedes
        // setContentView. The overlay feature lets the layout draw beneath the action bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        //noinspection ConstantConditions
        ActionBar actionBar = getActionBar();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00008888")));
        //noinspection ConstantConditions,deprecation
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#008888")));
        // Hides the home icon and the title, leaving the action bar with only its menu.
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setDisplayShowTitleEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas);


        // The cast requires the application class to be AnalyticsApplication. A screen view is
        // sent on every creation, so each restart through finish and startActivity reports again.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Payments");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The views are looked up after setContentView; any lookup made before it would return
        // null.
        slt = (TextView)findViewById(R.id.cchg_datee);
        slt1 = (TextView)findViewById(R.id.payment1);
        slt2 = (TextView)findViewById(R.id.clearrbutton);
        text1= (TextView)findViewById(R.id.result);
        edttxt=(EditText) findViewById(R.id.amount_text);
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
        amount_1=(TextView)findViewById(R.id.amount_1);
        amount_2=(TextView)findViewById(R.id.amount_2);
        amount_3=(TextView)findViewById(R.id.amount_3);
        amount_4=(TextView)findViewById(R.id.amount_4);
        amount_5=(TextView)findViewById(R.id.amount_5);
        amount_6=(TextView)findViewById(R.id.amount_6);
        amount_7=(TextView)findViewById(R.id.amount_7);
        amount_8=(TextView)findViewById(R.id.amount_8);
        amount_9=(TextView)findViewById(R.id.amount_9);
        amount_10=(TextView)findViewById(R.id.amount_10);
        amount_11=(TextView)findViewById(R.id.amount_11);
        amount_12=(TextView)findViewById(R.id.amount_12);
        row1=(TextView)findViewById(R.id.blank1);
        row2=(TextView)findViewById(R.id.blank2);
        ctx = this;
        ViewAnimator viewAnimator = (ViewAnimator) findViewById(R.id.viewFlipper);
        AnimationFactory.flipTransition(viewAnimator, AnimationFactory.FlipDirection.RIGHT_LEFT);
        // A pool of up to five streams on the music stream. load returns a sample id at once while
        // decoding continues in the background.
        clk = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        click = clk.load(this, R.raw.click, 1);
        // CurrencyFormat holds one token such as FORMAT3, and as with the other setting files the
        // last line wins. A missing file keeps FORMAT1.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("CurrencyFormat")));
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                formt = inputString;
            }
        } catch (IOException e) {
            tmp = 0;
        }
        // CurrencySymbol holds the symbol text written by the menu. A missing file keeps the
        // dollar sign.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("CurrencySymbol")));
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                symbol = inputString;
            }
        } catch (IOException e) {
            tmp = 0;
        }
        // Splits the one stored symbol into a prefix and a suffix. Example: kr with FORMAT7 gives
        // symbol "" and symbol1 kr, so a total of 12.5 later shows as 12,50kr. The same symbol
        // with FORMAT1 gives symbol kr and symbol1 "", shown as kr12.50.
        symbol1 = symbol;
        if (formt.equals("FORMAT1") || formt.equals("FORMAT2") || formt.equals("FORMAT3") || formt.equals("FORMAT4")) symbol1 = "";
        if (formt.equals("FORMAT5") || formt.equals("FORMAT6") || formt.equals("FORMAT7") || formt.equals("FORMAT8")) symbol = "";
        // Receives the theme name from the button file. It starts empty, so a missing file matches
        // none of the theme branches.
        String urlstrg = "";
        String urlString;
        // PaymentsBack holds a background name; as in the other setting reads, the last line wins.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("PaymentsBack")));
            while ((urlString = inputReader.readLine()) != null) {
                strgback = urlString;

            }
        } catch (IOException e) {

            e.printStackTrace();
        }
        // Each name matches at most one branch. No match leaves the layout's default background.
        RelativeLayout lay = (RelativeLayout) findViewById(R.id.background);
        if (strgback.equals("default")) {
            lay.setBackgroundResource(R.drawable.background_);
        }
        if (strgback.equals("red")) {
            lay.setBackgroundResource(R.drawable.red_back);
        }
        if (strgback.equals("blue")) {
            lay.setBackgroundResource(R.drawable.blue_back);
        }

        if (strgback.equals("pink")) {
            lay.setBackgroundResource(R.drawable.pink_back);
        }

        if (strgback.equals("purple")) {
            lay.setBackgroundResource(R.drawable.purple_back);
        }

        if (strgback.equals("green")) {
            lay.setBackgroundResource(R.drawable.green_back);
        }

        if (strgback.equals("gold")) {
            lay.setBackgroundResource(R.drawable.gold_back);
        }

        if (strgback.equals("gray")) {
            lay.setBackgroundResource(R.drawable.gray_back);
        }
        // The button-theme file name is built from the localised payments string plus " Button";
        // the same string is sent as the Layout extra to ButtonsActivity. If that string is
        // translated, a language change alters which file is read here.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput(getString(R.string.payments)+" Button")));
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                urlstrg = inputString;

            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        // Theme names follow Colour_Shape_Trim. Each branch gives the three buttons the matching
        // shape drawable, and the banner and both blank rows get the colour's banner and row
        // drawables, so the banner and rows depend on colour alone.
        if (urlstrg.equals("Gray_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.gray_oval_s);
            slt1.setBackgroundResource(R.drawable.gray_oval_s);
            slt2.setBackgroundResource(R.drawable.gray_oval_s);
            text1.setBackgroundResource(R.drawable.gray_banner);
            row1.setBackgroundResource(R.drawable.gray_row);
            row2.setBackgroundResource(R.drawable.gray_row);
        }

        if (urlstrg.equals("Blue_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.blue_oval_s);
            slt1.setBackgroundResource(R.drawable.blue_oval_s);
            slt2.setBackgroundResource(R.drawable.blue_oval_s);
            text1.setBackgroundResource(R.drawable.blue_banner);
            row1.setBackgroundResource(R.drawable.blue_row);
            row2.setBackgroundResource(R.drawable.blue_row);
        }

        if (urlstrg.equals("Red_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.red_oval_s);
            slt1.setBackgroundResource(R.drawable.red_oval_s);
            slt2.setBackgroundResource(R.drawable.red_oval_s);
            text1.setBackgroundResource(R.drawable.red_banner);
            row1.setBackgroundResource(R.drawable.red_row);
            row2.setBackgroundResource(R.drawable.red_row);
        }

        if (urlstrg.equals("Purple_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.purple_oval_s);
            slt1.setBackgroundResource(R.drawable.purple_oval_s);
            slt2.setBackgroundResource(R.drawable.purple_oval_s);
            text1.setBackgroundResource(R.drawable.purple_banner);
            row1.setBackgroundResource(R.drawable.purple_row);
            row2.setBackgroundResource(R.drawable.purple_row);
        }
        if (urlstrg.equals("Pink_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.pink_oval_s);
            slt1.setBackgroundResource(R.drawable.pink_oval_s);
            slt2.setBackgroundResource(R.drawable.pink_oval_s);
            text1.setBackgroundResource(R.drawable.pink_banner);
            row1.setBackgroundResource(R.drawable.pink_row);
            row2.setBackgroundResource(R.drawable.pink_row);
        }

        if (urlstrg.equals("Green_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.green_oval_s);
            slt1.setBackgroundResource(R.drawable.green_oval_s);
            slt2.setBackgroundResource(R.drawable.green_oval_s);
            text1.setBackgroundResource(R.drawable.green_banner);
            row1.setBackgroundResource(R.drawable.green_row);
            row2.setBackgroundResource(R.drawable.green_row);
        }

        if (urlstrg.equals("Gold_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.gold_oval_s);
            slt1.setBackgroundResource(R.drawable.gold_oval_s);
            slt2.setBackgroundResource(R.drawable.gold_oval_s);
            text1.setBackgroundResource(R.drawable.gold_banner);
            row1.setBackgroundResource(R.drawable.gold_row);
            row2.setBackgroundResource(R.drawable.gold_row);
        }

        if (urlstrg.equals("Black_Oval_Silver")) {
            slt.setBackgroundResource(R.drawable.black_oval_s);
            slt1.setBackgroundResource(R.drawable.black_oval_s);
            slt2.setBackgroundResource(R.drawable.black_oval_s);
            text1.setBackgroundResource(R.drawable.black_banner);
            row1.setBackgroundResource(R.drawable.black_row);
            row2.setBackgroundResource(R.drawable.black_row);
        }
        if (urlstrg.equals("Gray_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.gray_square_s);
            slt1.setBackgroundResource(R.drawable.gray_square_s);
            slt2.setBackgroundResource(R.drawable.gray_square_s);
            text1.setBackgroundResource(R.drawable.gray_banner);
            row1.setBackgroundResource(R.drawable.gray_row);
            row2.setBackgroundResource(R.drawable.gray_row);
        }

        if (urlstrg.equals("Blue_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.blue_square_s);
            slt1.setBackgroundResource(R.drawable.blue_square_s);
            slt2.setBackgroundResource(R.drawable.blue_square_s);
            text1.setBackgroundResource(R.drawable.blue_banner);
            row1.setBackgroundResource(R.drawable.blue_row);
            row2.setBackgroundResource(R.drawable.blue_row);
        }

        if (urlstrg.equals("Red_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.red_square_s);
            slt1.setBackgroundResource(R.drawable.red_square_s);
            slt2.setBackgroundResource(R.drawable.red_square_s);
            text1.setBackgroundResource(R.drawable.red_banner);
            row1.setBackgroundResource(R.drawable.red_row);
            row2.setBackgroundResource(R.drawable.red_row);
        }

        if (urlstrg.equals("Purple_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.purple_square_s);
            slt1.setBackgroundResource(R.drawable.purple_square_s);
            slt2.setBackgroundResource(R.drawable.purple_square_s);
            text1.setBackgroundResource(R.drawable.purple_banner);
            row1.setBackgroundResource(R.drawable.purple_row);
            row2.setBackgroundResource(R.drawable.purple_row);
        }
        if (urlstrg.equals("Pink_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.pink_square_s);
            slt1.setBackgroundResource(R.drawable.pink_square_s);
            slt2.setBackgroundResource(R.drawable.pink_square_s);
            text1.setBackgroundResource(R.drawable.pink_banner);
            row1.setBackgroundResource(R.drawable.pink_row);
            row2.setBackgroundResource(R.drawable.pink_row);
        }

        if (urlstrg.equals("Green_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.green_square_s);
            slt1.setBackgroundResource(R.drawable.green_square_s);
            slt2.setBackgroundResource(R.drawable.green_square_s);
            text1.setBackgroundResource(R.drawable.green_banner);
            row1.setBackgroundResource(R.drawable.green_row);
            row2.setBackgroundResource(R.drawable.green_row);
        }

        if (urlstrg.equals("Gold_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.gold_square_s);
            slt1.setBackgroundResource(R.drawable.gold_square_s);
            slt2.setBackgroundResource(R.drawable.gold_square_s);
            text1.setBackgroundResource(R.drawable.gold_banner);
            row1.setBackgroundResource(R.drawable.gold_row);
            row2.setBackgroundResource(R.drawable.gold_row);
        }

        if (urlstrg.equals("Black_Square_Silver")) {
            slt.setBackgroundResource(R.drawable.black_square_s);
            slt1.setBackgroundResource(R.drawable.black_square_s);
            slt2.setBackgroundResource(R.drawable.black_square_s);
            text1.setBackgroundResource(R.drawable.black_banner);
            row1.setBackgroundResource(R.drawable.black_row);
            row2.setBackgroundResource(R.drawable.black_row);
        }

        // The gold-trim variants use the _s_g button drawables, with the same banners and rows as
        // the silver ones.
        if (urlstrg.equals("Gray_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.gray_oval_s_g);
            slt1.setBackgroundResource(R.drawable.gray_oval_s_g);
            slt2.setBackgroundResource(R.drawable.gray_oval_s_g);
            text1.setBackgroundResource(R.drawable.gray_banner);
            row1.setBackgroundResource(R.drawable.gray_row);
            row2.setBackgroundResource(R.drawable.gray_row);
        }

        if (urlstrg.equals("Blue_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.blue_oval_s_g);
            slt1.setBackgroundResource(R.drawable.blue_oval_s_g);
            slt2.setBackgroundResource(R.drawable.blue_oval_s_g);
            text1.setBackgroundResource(R.drawable.blue_banner);
            row1.setBackgroundResource(R.drawable.blue_row);
            row2.setBackgroundResource(R.drawable.blue_row);
        }

        if (urlstrg.equals("Red_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.red_oval_s_g);
            slt1.setBackgroundResource(R.drawable.red_oval_s_g);
            slt2.setBackgroundResource(R.drawable.red_oval_s_g);
            text1.setBackgroundResource(R.drawable.red_banner);
            row1.setBackgroundResource(R.drawable.red_row);
            row2.setBackgroundResource(R.drawable.red_row);
        }

        if (urlstrg.equals("Purple_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.purple_oval_s_g);
            slt1.setBackgroundResource(R.drawable.purple_oval_s_g);
            slt2.setBackgroundResource(R.drawable.purple_oval_s_g);
            text1.setBackgroundResource(R.drawable.purple_banner);
            row1.setBackgroundResource(R.drawable.purple_row);
            row2.setBackgroundResource(R.drawable.purple_row);
        }
        if (urlstrg.equals("Pink_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.pink_oval_s_g);
            slt1.setBackgroundResource(R.drawable.pink_oval_s_g);
            slt2.setBackgroundResource(R.drawable.pink_oval_s_g);
            text1.setBackgroundResource(R.drawable.pink_banner);
            row1.setBackgroundResource(R.drawable.pink_row);
            row2.setBackgroundResource(R.drawable.pink_row);
        }

        if (urlstrg.equals("Green_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.green_oval_s_g);
            slt1.setBackgroundResource(R.drawable.green_oval_s_g);
            slt2.setBackgroundResource(R.drawable.green_oval_s_g);
            text1.setBackgroundResource(R.drawable.green_banner);
            row1.setBackgroundResource(R.drawable.green_row);
            row2.setBackgroundResource(R.drawable.green_row);
        }

        if (urlstrg.equals("Gold_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.gold_oval_s_g);
            slt1.setBackgroundResource(R.drawable.gold_oval_s_g);
            slt2.setBackgroundResource(R.drawable.gold_oval_s_g);
            text1.setBackgroundResource(R.drawable.gold_banner);
            row1.setBackgroundResource(R.drawable.gold_row);
            row2.setBackgroundResource(R.drawable.gold_row);
        }

        if (urlstrg.equals("Black_Oval_Gold")) {
            slt.setBackgroundResource(R.drawable.black_oval_s_g);
            slt1.setBackgroundResource(R.drawable.black_oval_s_g);
            slt2.setBackgroundResource(R.drawable.black_oval_s_g);
            text1.setBackgroundResource(R.drawable.black_banner);
            row1.setBackgroundResource(R.drawable.black_row);
            row2.setBackgroundResource(R.drawable.black_row);
        }
        if (urlstrg.equals("Gray_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.gray_square_s_g);
            slt1.setBackgroundResource(R.drawable.gray_square_s_g);
            slt2.setBackgroundResource(R.drawable.gray_square_s_g);
            text1.setBackgroundResource(R.drawable.gray_banner);
            row1.setBackgroundResource(R.drawable.gray_row);
            row2.setBackgroundResource(R.drawable.gray_row);
        }

        if (urlstrg.equals("Blue_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.blue_square_s_g);
            slt1.setBackgroundResource(R.drawable.blue_square_s_g);
            slt2.setBackgroundResource(R.drawable.blue_square_s_g);

        }

        if (urlstrg.equals("Red_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.red_square_s_g);
            slt1.setBackgroundResource(R.drawable.red_square_s_g);
            slt2.setBackgroundResource(R.drawable.red_square_s_g);
            text1.setBackgroundResource(R.drawable.red_banner);
            row1.setBackgroundResource(R.drawable.red_row);
            row2.setBackgroundResource(R.drawable.red_row);
        }

        if (urlstrg.equals("Purple_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.purple_square_s_g);
            slt1.setBackgroundResource(R.drawable.purple_square_s_g);
            slt2.setBackgroundResource(R.drawable.purple_square_s_g);
            text1.setBackgroundResource(R.drawable.purple_banner);
            row1.setBackgroundResource(R.drawable.purple_row);
            row2.setBackgroundResource(R.drawable.purple_row);
        }
        if (urlstrg.equals("Pink_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.pink_square_s_g);
            slt1.setBackgroundResource(R.drawable.pink_square_s_g);
            slt2.setBackgroundResource(R.drawable.pink_square_s_g);
            text1.setBackgroundResource(R.drawable.pink_banner);
            row1.setBackgroundResource(R.drawable.pink_row);
            row2.setBackgroundResource(R.drawable.pink_row);
        }

        if (urlstrg.equals("Green_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.green_square_s_g);
            slt1.setBackgroundResource(R.drawable.green_square_s_g);
            slt2.setBackgroundResource(R.drawable.green_square_s_g);
            text1.setBackgroundResource(R.drawable.green_banner);
            row1.setBackgroundResource(R.drawable.green_row);
            row2.setBackgroundResource(R.drawable.green_row);
        }

        if (urlstrg.equals("Gold_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.gold_square_s_g);
            slt1.setBackgroundResource(R.drawable.gold_square_s_g);
            slt2.setBackgroundResource(R.drawable.gold_square_s_g);
            text1.setBackgroundResource(R.drawable.gold_banner);
            row1.setBackgroundResource(R.drawable.gold_row);
            row2.setBackgroundResource(R.drawable.gold_row);
        }

        if (urlstrg.equals("Black_Square_Gold")) {
            slt.setBackgroundResource(R.drawable.black_square_s_g);
            slt1.setBackgroundResource(R.drawable.black_square_s_g);
            slt2.setBackgroundResource(R.drawable.black_square_s_g);
            text1.setBackgroundResource(R.drawable.black_banner);
            row1.setBackgroundResource(R.drawable.black_row);
            row2.setBackgroundResource(R.drawable.black_row);
        }
        // Padding is set after the backgrounds because setting a background resource can replace a
        // view's padding with the drawable's own padding.
        slt.setPadding(0,20,0,20);
        slt1.setPadding(0,20,0,20);
        slt2.setPadding(0,20,0,20);
        // Reads the Vibrate flag; only "1" turns on the vibration in updateStatus.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("Vibrate")));
            String VibString;
            while ((VibString = inputReader.readLine()) != null) {
                vibstrg = VibString;

            }
        } catch (IOException e) {

            e.printStackTrace();
        }
        // Probes FusionPaymentList; the loop only drains it. If opening fails, the file is created
        // with a blank first entry followed by the gas, water and electric labels in the current
        // language. Each entry ends with CR LF except the last, which ends with a lone CR that
        // readLine still treats as a line end.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("FusionPaymentList")));
            while ((inputString = inputReader.readLine()) != null) {
                tmp=0;
            }
        } catch (IOException e) {
            try {
                FileOutputStream fos = openFileOutput("FusionPaymentList",
                        Context.MODE_APPEND);
                // The blank first entry gives the wheel a starting item that updateStatus, the add
                // action and the remove action all treat as no selection.
                fos.write(" ".getBytes());
                fos.write('\r');
                fos.write('\n');
                fos.write(getString(R.string.gas).getBytes());
                fos.write('\r');
                fos.write('\n');
                fos.write(getString(R.string.water).getBytes());
                fos.write('\r');
                fos.write('\n');
                fos.write(getString(R.string.electric).getBytes());
                fos.write('\r');
                fos.close();
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        // Builds the category array. Commas are stripped from each line because the comma is the
        // separator used to join and then split. Example: the lines " ", Gas and Wa,ter give strg
        // " ,Gas,Water" and wheelMenu1 {" ", "Gas", "Water"}.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("FusionPaymentList")));
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                x++;
                z++;
                inputString = inputString.replaceAll(",", "");
                if (z==1) {
                    strg = inputString;
                }
                else
                {
                    strg+=",";
                    strg += inputString;
                }
            }



        }
        catch(IOException e)
        {

            e.printStackTrace();
        }
        // split drops trailing empty strings, so empty lines at the end add no wheel items, while
        // empty lines in the middle do. x is reset because it only counted lines here; from now on
        // it is the entry count.
        wheelMenu1 = strg.split(",");
        initWheel1(R.id.p1);
        x=0;

        // Click flag; only "1" enables the sound played in updateStatus.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("Click")));
            String clickString;
            while ((clickString = inputReader.readLine()) != null) {
                clkstrg = clickString;

            }
        }
        catch(IOException e)
        {

            e.printStackTrace();
        }
        // Clear button. It asks for confirmation only when the first row holds a date, so when no
        // rows are shown the tap does nothing beyond the vibration.
        slt2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                x=0;
                Vibrator b = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                b.vibrate(20);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        GasActivity.this);

                // Setting Dialog Title
                alertDialog.setTitle(R.string.confirm);

                // Setting Dialog Message
                alertDialog.setMessage(R.string.are_sure_clear_sheet);

                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            // Deletes both files of the current category, blanks all twelve rows
                            // and shows zero in the average and total using the current format's
                            // decimal mark. avg, runtotal and x are reset so that the next add
                            // starts a fresh average.
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                deleteFile(utildate);
                                deleteFile(utilpay);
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
                                amount_1.setText("");
                                amount_2.setText("");
                                amount_3.setText("");
                                amount_4.setText("");
                                amount_5.setText("");
                                amount_6.setText("");
                                amount_7.setText("");
                                amount_8.setText("");
                                amount_9.setText("");
                                amount_10.setText("");
                                amount_11.setText("");
                                amount_12.setText("");
                                TextView shwavg = (TextView)findViewById(R.id.phn);
                                TextView shwtot =(TextView)findViewById(R.id.backlabel);
                                // Zero strings by format: two decimals with a dot for FORMAT1 and
                                // FORMAT5, three decimals for FORMAT2 and FORMAT6, and a comma
                                // decimal for FORMAT3, 4, 7 and 8.
                                if (formt.equals("FORMAT1")){
                                    strgtmp=symbol+"0.00"+symbol1;
                                    shwavg.setText(strgtmp);
                                    shwtot.setText(strgtmp);}
                                if (formt.equals("FORMAT2")){
                                    strgtmp=symbol+"0.000"+symbol1;
                                    shwavg.setText(strgtmp);
                                    shwtot.setText(strgtmp);}
                                if (formt.equals("FORMAT3") || formt.equals("FORMAT4")){
                                    strgtmp=symbol+"0,00"+symbol1;
                                    shwavg.setText(strgtmp);
                                    shwtot.setText(strgtmp);}
                                if (formt.equals("FORMAT5")){
                                    strgtmp=symbol+"0.00"+symbol1;
                                    shwavg.setText(strgtmp);
                                    shwtot.setText(strgtmp);}
                                if (formt.equals("FORMAT6")){
                                    strgtmp=symbol+"0.000"+symbol1;
                                    shwavg.setText(strgtmp);
                                    shwtot.setText(strgtmp);}
                                if (formt.equals("FORMAT7") || formt.equals("FORMAT8")){
                                    strgtmp=symbol+"0,00"+symbol1;
                                    shwavg.setText(strgtmp);
                                    shwtot.setText(strgtmp);}
                                avg=0d;
                                runtotal=0d;
                                x=0;
                            }
                        });

                // Setting Negative "NO" Button
                alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // Showing Alert Message

                if (date1.getText().toString().equals("")==true)
                    tmp =0;
                else
                    alertDialog.show();
            }
        });
        // Fills the rows from FusionPayDate at start-up, before any wheel selection. x counts
        // every line, including lines past the twelfth row, so the average covers all stored
        // entries and not only the visible ones.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("FusionPayDate")));
            while ((inputString = inputReader.readLine()) != null) {
                x++;
                holecount++;
                if (holecount==1) date1.setText(inputString);
                if (holecount==2) date2.setText(inputString);
                if (holecount==3) date3.setText(inputString);
                if (holecount==4) date4.setText(inputString);
                if (holecount==5) date5.setText(inputString);
                if (holecount==6) date6.setText(inputString);
                if (holecount==7) date7.setText(inputString);
                if (holecount==8) date8.setText(inputString);
                if (holecount==9) date9.setText(inputString);
                if (holecount==10) date10.setText(inputString);
                if (holecount==11) date11.setText(inputString);
                if (holecount==12) date12.setText(inputString);

            }
        }
        catch(IOException e) {

            e.printStackTrace();
        }
        holecount=0;
        // Amounts are parsed for the total but shown as the stored text. An entry of 5 therefore
        // shows in its row as 5, not 5.00.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput("FusionPayPayment")));
            while ((inputString = inputReader.readLine()) != null) {
                totalaverage=Double.parseDouble(inputString);
                runtotal=runtotal+totalaverage;
                strgtmp=symbol+inputString+symbol1;
                holecount++;
                if (holecount==1) amount_1.setText(strgtmp);
                if (holecount==2) amount_2.setText(strgtmp);
                if (holecount==3) amount_3.setText(strgtmp);
                if (holecount==4) amount_4.setText(strgtmp);
                if (holecount==5) amount_5.setText(strgtmp);
                if (holecount==6) amount_6.setText(strgtmp);
                if (holecount==7) amount_7.setText(strgtmp);
                if (holecount==8) amount_8.setText(strgtmp);
                if (holecount==9) amount_9.setText(strgtmp);
                if (holecount==10) amount_10.setText(strgtmp);
                if (holecount==11) amount_11.setText(strgtmp);
                if (holecount==12) amount_12.setText(strgtmp);
            }
        }
        catch(IOException e) {

            e.printStackTrace();
        }
        // With no date lines x is 0, and 0.0 divided by 0 is NaN in double arithmetic, which
        // String.format prints as NaN; the NaN branches below show a formatted zero instead.
        // Example: entries of 10 and 25 give runtotal 35, x 2 and avg 17.5.
        avg=runtotal/x;
        if (formt.equals("FORMAT1") || formt.equals("FORMAT3") || formt.equals("FORMAT4") || formt.equals("FORMAT5") || formt.equals("FORMAT7") || formt.equals("FORMAT8")){
            // %,.2f uses English grouping and decimal marks here. A value
            // formats as "1,234.50".
            s = String.format(Locale.US, "%,.2f", avg);
            t = String.format(Locale.US, "%,.2f", runtotal);}
        // The three-decimal formats; all the others use two decimals.
        if (formt.equals("FORMAT2") || formt.equals("FORMAT6")){
            s = String.format(Locale.US, "%,.3f", avg);
            t = String.format(Locale.US, "%,.3f", runtotal);}
        TextView shwavg = (TextView)findViewById(R.id.phn);
        TextView shwtot =(TextView)findViewById(R.id.backlabel);
        // Average display. The NaN test looks only at s, and the total below uses the same test,
        // so the total also falls back to zero whenever the average is NaN.
        if (s.equals("NaN"))
        {
            if (formt.equals("FORMAT1")){
                strgtmp=symbol+"0.00"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT2")){
                strgtmp=symbol+"0.000"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT3") || formt.equals("FORMAT4")){
                strgtmp=symbol+"0,00"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals(symbol+"FORMAT5")){
                strgtmp=symbol+"0.00"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT6")){
                strgtmp=symbol+"0.000"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT7") || formt.equals("FORMAT8")){
                strgtmp=symbol+"0,00"+symbol1;
                shwavg.setText(strgtmp);}}
        else
        {
            // FORMAT1, 2, 5 and 6 keep the English marks as formatted. The other four swap marks
            // through the placeholder letters d and c, which never occur in a formatted number.
            // Example for FORMAT3: 1,234.50 becomes 1,234d50, then 1c234d50, then 1c234,50, then
            // 1.234,50.
            strgtmp=symbol+s+symbol1;
            if (formt.equals("FORMAT1") || formt.equals("FORMAT5") || formt.equals("FORMAT2") || formt.equals("FORMAT6")) {shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT3")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", ".");
                shwavg.setText(symbol+s+symbol1);
            }

            // FORMAT4 uses the same swap but turns the grouping comma into a space, so 1,234.50
            // becomes 1 234,50.
            if (formt.equals("FORMAT4")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", " ");
                shwavg.setText(symbol+s+symbol1);
            }

            // FORMAT7 and FORMAT8 repeat the FORMAT3 and FORMAT4 swaps. The symbol side differs
            // only through which of symbol and symbol1 is empty.
            if (formt.equals("FORMAT7")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", ".");
                shwavg.setText(symbol+s+symbol1);

            }

            if (formt.equals("FORMAT8")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", " ");
                shwavg.setText(symbol+s+symbol1);
            }
        }
        // Total display, using the same scheme as the average. In the non-NaN branch every format
        // reaches the final setText, after its swap where one applies.
        if (s.equals("NaN"))
        {
            if (formt.equals("FORMAT1")){
                strgtmp=symbol+"0.00"+symbol1;
            }
            if (formt.equals("FORMAT2")){
                strgtmp=symbol+"0.000"+symbol1;
            }
            if (formt.equals("FORMAT3") || formt.equals("FORMAT4")){
                strgtmp=symbol+"0,00"+symbol1;
            }
            if (formt.equals("FORMAT5")){
                strgtmp=symbol+"0.00"+symbol1;
            }
            if (formt.equals("FORMAT6")){
                strgtmp=symbol+"0.000"+symbol1;
            }
            if (formt.equals("FORMAT7") || formt.equals("FORMAT8")){
                strgtmp=symbol+"0,00"+symbol1;
            }
            shwtot.setText(strgtmp);}
        else
        {
            strgtmp=symbol+t+symbol1;
            if (formt.equals("FORMAT1") || formt.equals("FORMAT5") || formt.equals("FORMAT2") || formt.equals("FORMAT6")) {tmp =0;}
            if (formt.equals("FORMAT3")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", ".");
            }

            if (formt.equals("FORMAT4")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", " ");
            }

            if (formt.equals("FORMAT7")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", ".");

            }

            if (formt.equals("FORMAT8")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", " ");
            }
            shwtot.setText(symbol+t+symbol1);
        }
        // Add button. It needs a selected category, then validates the amount, puts it in the
        // first empty row, appends it to the category's files and recomputes the total and
        // average.
        slt1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String payty = text1.getText().toString();
                // A blank or single-space label means the wheel sits on the blank entry. A toast
                // asks for a selection and nothing is stored.
                if (payty.equals("")==true || payty.equals(" ") ==true)
                {
                    Toast mytoast;
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));

                    TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                    text.setText(R.string.select_item_wheel_below);

                    mytoast = new Toast(getBaseContext());
                    mytoast.setView(layouttoast);
                    mytoast.setDuration(Toast.LENGTH_LONG);
                    mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                    mytoast.show();

                }
                else{

                    // Switches to English so that the default-locale String.format calls below
                    // produce comma grouping and a dot decimal, which the swap steps expect. Both
                    // the rejected and the accepted path restore languageToLoad before the
                    // listener returns.
                    locale = new Locale("en");
                    Locale.setDefault(locale);
                    config = new Configuration();
                    config.locale = locale;
                    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                    Vibrator b = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    b.vibrate(20);
                    LayoutInflater inflater = getLayoutInflater();
                    View layouttoast = inflater.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));


                    // x is raised first and lowered again if the input is rejected. On success it
                    // already counts the new entry when the average is taken.
                    x=x+1;
                    String lattNumbb = edttxt.getText().toString();
                    // Anything Double.parseDouble rejects, including an empty field, is turned
                    // into "", so a single test covers both cases.
                    try { Double.parseDouble(lattNumbb); } catch (NumberFormatException e) { lattNumbb = ""; }
                    // Rejected input shakes the field twice: once now, and again when the 500 ms
                    // timer finishes. The saved language is restored before the message is set
                    // from a string resource, so that lookup uses the user's language instead of
                    // English.
                    if (lattNumbb.equals("")==true){
                        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                        edttxt.startAnimation(hyperspaceJumpAnimation);
                        locale = new Locale(languageToLoad);
                        Locale.setDefault(locale);
                        config = new Configuration();
                        config.locale = locale;
                        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                        new CountDownTimer(500, 500) {

                            public void onTick(long millisUntilFinished) {}


                            public void onFinish() {
                                Animation hyperspaceJumpAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                                edttxt.startAnimation(hyperspaceJumpAnimationn);


                            }
                        }.start();
                        TextView text = (TextView) layouttoast.findViewById(R.id.texttoast);
                        text.setText(R.string.enter_amount_payment);
                        Toast mytoast = new Toast(getBaseContext());
                        mytoast.setView(layouttoast);
                        mytoast.setDuration(Toast.LENGTH_LONG);
                        mytoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                        mytoast.show();
                        x=x-1;

                    }
                    else
                    {
                        // strgtmp uses the raw field text, so the row shows exactly what was
                        // typed, while dbedtxt keeps the parsed value for the total.
                        dbedtxt=Double.parseDouble(edttxt.getText().toString());
                        strgtmp=symbol+edttxt.getText()+symbol1;
                        // Takes the first empty date row. When all twelve are filled the entry is
                        // not shown, but it is still written to the files and counted below, so it
                        // appears in the total and the average.
                        if (date1.getText().toString().equals("") ==true)
                        {
                            date1.setText(mDateDisplay.getText());
                            amount_1.setText(strgtmp);
                        }
                        else if (date2.getText().toString().equals("") ==true)
                        {
                            date2.setText(mDateDisplay.getText());
                            amount_2.setText(strgtmp);
                        }
                        else if (date3.getText().toString().equals("") ==true)
                        {
                            date3.setText(mDateDisplay.getText());
                            amount_3.setText(strgtmp);
                        }
                        else if (date4.getText().toString().equals("") ==true)
                        {
                            date4.setText(mDateDisplay.getText());
                            amount_4.setText(strgtmp);
                        }
                        else if (date5.getText().toString().equals("") ==true)
                        {
                            date5.setText(mDateDisplay.getText());
                            amount_5.setText(strgtmp);
                        }
                        else if (date6.getText().toString().equals("") ==true)
                        {
                            date6.setText(mDateDisplay.getText());
                            amount_6.setText(strgtmp);
                        }
                        else if (date7.getText().toString().equals("") ==true)
                        {
                            date7.setText(mDateDisplay.getText());
                            amount_7.setText(strgtmp);
                        }
                        else if (date8.getText().toString().equals("") ==true)
                        {
                            date8.setText(mDateDisplay.getText());
                            amount_8.setText(strgtmp);
                        }
                        else if (date9.getText().toString().equals("") ==true)
                        {
                            date9.setText(mDateDisplay.getText());
                            amount_9.setText(strgtmp);
                        }
                        else if (date10.getText().toString().equals("") ==true)
                        {
                            date10.setText(mDateDisplay.getText());
                            amount_10.setText(strgtmp);
                        }
                        else if (date11.getText().toString().equals("") ==true)
                        {
                            date11.setText(mDateDisplay.getText());
                            amount_11.setText(strgtmp);
                        }
                        else if (date12.getText().toString().equals("") ==true)
                        {
                            date12.setText(mDateDisplay.getText());
                            amount_12.setText(strgtmp);
                        }
                        else
                            tmp = 0;}
                    // Appends the amount and then the date, one line each. The two files are read
                    // back line by line and paired by position, so every add has to give each file
                    // exactly one new line.
                    if (lattNumbb.equals("")==false) {
                        try {
                            FileOutputStream fos = openFileOutput(utilpay,
                                    Context.MODE_APPEND);
                            // The typed text is stored as is; it has already passed
                            // Double.parseDouble, so later reads can parse it again.
                            fos.write(edttxt.getText().toString().getBytes());
                            fos.write('\r');
                            fos.write('\n');
                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                        try {
                            FileOutputStream fos = openFileOutput(utildate,
                                    Context.MODE_APPEND);
                            // The date line is the label text, including the trailing space that
                            // updateDisplay adds.
                            fos.write(mDateDisplay.getText().toString().getBytes());
                            fos.write('\r');
                            fos.write('\n');
                        } catch (Exception ex) {

                            ex.printStackTrace();

                        }
                        // Example: after entries of 10 and 25, adding 15 makes runtotal 50 and x
                        // 3, so avg is 16.666…, shown as 16.67 in the two-decimal formats or
                        // 16.667 in the three-decimal ones.
                        runtotal=dbedtxt+runtotal;
                        avg=runtotal/x;
                        if (formt.equals("FORMAT1") || formt.equals("FORMAT3") || formt.equals("FORMAT4") || formt.equals("FORMAT5") || formt.equals("FORMAT7") || formt.equals("FORMAT8")){
                            // These calls use the default locale, set to English above, so their
                            // output matches the Locale.US formatting used in onCreate.
                            s = String.format("%,.2f", avg);
                            t = String.format("%,.2f", runtotal);}
                        if (formt.equals("FORMAT2") || formt.equals("FORMAT6")){
                            s = String.format("%,.3f", avg);
                            t = String.format("%,.3f", runtotal);}
                        TextView shwavg = (TextView)findViewById(R.id.phn);
                        TextView shwtott =(TextView)findViewById(R.id.backlabel);
                        strgtmp=symbol+s+symbol1;
                        // FORMAT1, 2, 5 and 6 need no swap; the swaps below apply only to the
                        // other four.
                        if (formt.equals("FORMAT1") || formt.equals("FORMAT5") || formt.equals("FORMAT2") || formt.equals("FORMAT6")) tmp =0;
                        if (formt.equals("FORMAT3")) {
                            s=s.replace(".", "d");
                            s=s.replace(",", "c");
                            s=s.replace("d", ",");
                            s=s.replace("c", ".");
                        }
                        if (formt.equals("FORMAT4")) {
                            s=s.replace(".", "d");
                            s=s.replace(",", "c");
                            s=s.replace("d", ",");
                            s=s.replace("c", " ");
                        }
                        if (formt.equals("FORMAT7")) {
                            s=s.replace(".", "d");
                            s=s.replace(",", "c");
                            s=s.replace("d", ",");
                            s=s.replace("c", ".");
                        }
                        if (formt.equals("FORMAT8")) {
                            s=s.replace(".", "d");
                            s=s.replace(",", "c");
                            s=s.replace("d", ",");
                            s=s.replace("c", " ");
                        }
                        shwavg.setText(symbol+s+symbol1);
                        strgtmp=symbol+t+symbol1;
                        if (formt.equals("FORMAT1") || formt.equals("FORMAT5") || formt.equals("FORMAT2") || formt.equals("FORMAT6")) tmp =0;
                        if (formt.equals("FORMAT3")) {
                            t=t.replace(".", "d");
                            t=t.replace(",", "c");
                            t=t.replace("d", ",");
                            t=t.replace("c", ".");
                        }
                        if (formt.equals("FORMAT4")) {
                            t=t.replace(".", "d");
                            t=t.replace(",", "c");
                            t=t.replace("d", ",");
                            t=t.replace("c", " ");
                        }
                        if (formt.equals("FORMAT7")) {
                            t=t.replace(".", "d");
                            t=t.replace(",", "c");
                            t=t.replace("d", ",");
                            t=t.replace("c", ".");
                        }
                        if (formt.equals("FORMAT8")) {
                            t=t.replace(".", "d");
                            t=t.replace(",", "c");
                            t=t.replace("d", ",");
                            t=t.replace("c", " ");
                        }
                        shwtott.setText(symbol+t+symbol1);
                        // The field is cleared only after a successful add, so a rejected entry
                        // stays in place for correction.
                        edttxt.setText("");
                    }
                    locale = new Locale(languageToLoad);
                    Locale.setDefault(locale);
                    config = new Configuration();
                    config.locale = locale;
                    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                }}

        });
        // Found after the listeners are attached. The add listener reads it only when tapped, and
        // updateDisplay below fills it with today's date.
        mDateDisplay = (TextView) findViewById(R.id.labelDate);
        // The date button opens the managed date dialog. The Activity creates it through
        // onCreateDialog on first use and reuses the same dialog on later taps.
        slt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID);
                Vibrator b = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                b.vibrate(20);
            }
        });
        // Starts the chosen date at today, so an add made without picking a date is stamped with
        // the current day.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        updateDisplay();

    }
    /**
     * Dialog id passed to showDialog and matched in onCreateDialog.
     */
    static final int DATE_DIALOG_ID = 0;

    /**
     * Writes month-day-year followed by a trailing space. The month is held zero-based, so index 0
     * shows as 1. This label text is what the add action stores in the Date file.
     */
    private void updateDisplay() {
        this.mDateDisplay.setText(
                new StringBuilder()
                        .append(mMonth + 1).append("-")

                        .append(mDay).append("-")

                        .append(mYear).append(" "));
    }

    /**
     * Stores the picked date and refreshes the label. The add action reads the label, not these
     * fields.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDisplay();
                }
            };

    /**
     * Builds the date dialog seeded with the current fields. For any other id it returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this,
                        mDateSetListener,
                        mYear, mMonth, mDay);
        }
        return null;
    }
    /**
     * Marks the start of a scroll and reloads once when it ends; onScrollingStarted and
     * onScrollingFinished are left empty.
     */
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        public void onScrollStarts(WheelView wheel) {
            wheelScrolled = true;
        }

        public void onScrollEnds(WheelView wheel) {
            wheelScrolled = false;
            updateStatus();
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {

        }
    };
    /**
     * Reloads the screen for the category under the wheel. It clears the rows and counters,
     * derives the file names, reads both files, then recomputes and formats the average and total
     * the way onCreate does. The work runs under the English locale, and languageToLoad is
     * restored at the end.
     */
    private void updateStatus() {

        // Shows the selected category. A blank entry is shown as a single space, which the add and
        // remove actions treat as no selection.
        text1.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);
        TextView ttle = (TextView)findViewById(R.id.result);
        ttle.setText(wheelMenu1[getWheel(R.id.p1).getCurrentItem()]);

        String rlt = text1.getText().toString();
        if (rlt.equals("")==true || rlt.equals(" ") ==true)
        {
            ttle.setText(" ");
        }
        // English here makes the default-locale formatting below produce comma grouping and a dot
        // decimal, which the swap steps rely on.
        locale = new Locale("en");
        Locale.setDefault(locale);
        config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());


        // Wheel vibration is opt-in through the Vibrate file.
        if (vibstrg.equals("1")){
            Vibrator b = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            b.vibrate(15);
        }
        util = wheelMenu1 [getWheel(R.id.p1).getCurrentItem()];
        // All rows are blanked before reading, so a category with fewer entries does not keep rows
        // left over from the previous one.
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
        amount_1.setText("");
        amount_2.setText("");
        amount_3.setText("");
        amount_4.setText("");
        amount_5.setText("");
        amount_6.setText("");
        amount_7.setText("");
        amount_8.setText("");
        amount_9.setText("");
        amount_10.setText("");
        amount_11.setText("");
        amount_12.setText("");
        // The file names come straight from the category text: Gas gives GasDate and GasPayment.
        // Category lines that differ only in commas map to the same name after the comma strip,
        // and so share these files.
        utildate = util+"Date";
        utilpay = util+"Payment";
        // These counters are fields shared with the add and clear actions. Zeroing them keeps the
        // previous category's amounts out of the new total.
        avg=0d;
        runtotal=0d;
        holecount=0;
        x=0;
        totalaverage=0d;
        vshowtotal = 0d;
        // A missing file, as for a new category, leaves the rows empty. openFileInput throws
        // IllegalArgumentException for a name containing a path separator, so a category such as
        // a/b also loads nothing instead of ending the activity.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                    openFileInput(utildate)));

            while ((inputString = inputReader.readLine()) != null) {
                x++;
                holecount++;
                if (holecount == 1) date1.setText(inputString);
                if (holecount == 2) date2.setText(inputString);
                if (holecount == 3) date3.setText(inputString);
                if (holecount == 4) date4.setText(inputString);
                if (holecount == 5) date5.setText(inputString);
                if (holecount == 6) date6.setText(inputString);
                if (holecount == 7) date7.setText(inputString);
                if (holecount == 8) date8.setText(inputString);
                if (holecount == 9) date9.setText(inputString);
                if (holecount == 10) date10.setText(inputString);
                if (holecount == 11) date11.setText(inputString);
                if (holecount == 12) date12.setText(inputString);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        holecount = 0;
        // NumberFormatException is an IllegalArgumentException, so an unparsable Payment line ends
        // the read with the total of the lines before it.
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput(utilpay)));
            String inputString;
            while ((inputString = inputReader.readLine()) != null) {
                totalaverage = Double.parseDouble(inputString);
                runtotal = runtotal + totalaverage;
                holecount++;
                strgtmp = symbol+inputString+symbol1;
                if (holecount == 1) amount_1.setText(strgtmp);
                if (holecount == 2) amount_2.setText(strgtmp);
                if (holecount == 3) amount_3.setText(strgtmp);
                if (holecount == 4) amount_4.setText(strgtmp);
                if (holecount == 5) amount_5.setText(strgtmp);
                if (holecount == 6) amount_6.setText(strgtmp);
                if (holecount == 7) amount_7.setText(strgtmp);
                if (holecount == 8) amount_8.setText(strgtmp);
                if (holecount == 9) amount_9.setText(strgtmp);
                if (holecount == 10) amount_10.setText(strgtmp);
                if (holecount == 11) amount_11.setText(strgtmp);
                if (holecount == 12) amount_12.setText(strgtmp);
            }
        } catch (IOException | IllegalArgumentException e) {

            e.printStackTrace();
        }
        // x comes from the Date file alone. With no dates it is 0, and the NaN branches show zero.
        avg = runtotal / x;
        if (formt.equals("FORMAT1") || formt.equals("FORMAT3") || formt.equals("FORMAT4") || formt.equals("FORMAT5") || formt.equals("FORMAT7") || formt.equals("FORMAT8")){
            s = String.format("%,.2f", avg);
            t = String.format("%,.2f", runtotal);}
        if (formt.equals("FORMAT2") || formt.equals("FORMAT6")){
            s = String.format("%,.3f", avg);
            t = String.format("%,.3f", runtotal);}
        TextView shwavg = (TextView)findViewById(R.id.phn);
        TextView shwtot =(TextView)findViewById(R.id.backlabel);
        // Average display, the same as in onCreate. The fallback zero depends on which format is
        // selected.
        if (s.equals("NaN"))
        {
            if (formt.equals("FORMAT1")){
                strgtmp=symbol+"0.00"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT2")){
                strgtmp=symbol+"0.000"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT3") || formt.equals("FORMAT4")){
                strgtmp=symbol+"0,00"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals(symbol+"FORMAT5")){
                strgtmp=symbol+"0.00"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT6")){
                strgtmp=symbol+"0.000"+symbol1;
                shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT7") || formt.equals("FORMAT8")){
                strgtmp=symbol+"0,00"+symbol1;
                shwavg.setText(strgtmp);}}
        else
        {
            // FORMAT1, 2, 5 and 6 are displayed here as formatted. The final setText below writes
            // that same string again for them, and the swapped string for the other formats.
            strgtmp=symbol+s+symbol1;
            if (formt.equals("FORMAT1") || formt.equals("FORMAT5") || formt.equals("FORMAT2") || formt.equals("FORMAT6")) {shwavg.setText(strgtmp);}
            if (formt.equals("FORMAT3")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", ".");
            }

            if (formt.equals("FORMAT4")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", " ");
            }

            if (formt.equals("FORMAT7")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", ".");

            }

            if (formt.equals("FORMAT8")) {
                s=s.replace(".", "d");
                s=s.replace(",", "c");
                s=s.replace("d", ",");
                s=s.replace("c", " ");
            }
            shwavg.setText(symbol+s+symbol1);
        }
        // Total display. It tests s rather than t, so the total follows the average's NaN
        // fallback.
        if (s.equals("NaN"))
        {
            if (formt.equals("FORMAT1")){
                strgtmp=symbol+"0.00"+symbol1;
                shwtot.setText(strgtmp);}
            if (formt.equals("FORMAT2")){
                strgtmp=symbol+"0.000"+symbol1;
                shwtot.setText(strgtmp);}
            if (formt.equals("FORMAT3") || formt.equals("FORMAT4")){
                strgtmp=symbol+"0,00"+symbol1;
                shwtot.setText(strgtmp);}
            if (formt.equals("FORMAT5")){
                strgtmp=symbol+"0.00"+symbol1;
                shwtot.setText(strgtmp);}
            if (formt.equals("FORMAT6")){
                strgtmp=symbol+"0.000"+symbol1;
                shwtot.setText(strgtmp);}
            if (formt.equals("FORMAT7") || formt.equals("FORMAT8")){
                strgtmp=symbol+"0,00"+symbol1;
                shwtot.setText(strgtmp);}}
        else
        {
            // As for the average: the unswapped formats are written here, and every format is
            // written again after the swaps.
            strgtmp=symbol+t+symbol1;
            if (formt.equals("FORMAT1") || formt.equals("FORMAT5") || formt.equals("FORMAT2") || formt.equals("FORMAT6")) shwtot.setText(strgtmp);
            if (formt.equals("FORMAT3")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", ".");
            }

            if (formt.equals("FORMAT4")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", " ");
            }

            if (formt.equals("FORMAT7")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", ".");

            }

            if (formt.equals("FORMAT8")) {
                t=t.replace(".", "d");
                t=t.replace(",", "c");
                t=t.replace("d", ",");
                t=t.replace("c", " ");
            }
            shwtot.setText(symbol+t+symbol1);
            // The click plays only when the sound flag is on and the category has entries, because
            // this sits in the non-NaN branch.
            if (clkstrg.equals("1") && click != 0) clk.play(click, 1, 1, 0, 0, 1);
        }
        // Restores the saved language after the English formatting.
        locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
    /**
     * Binds the category array to the wheel with two visible items. The start position is set
     * before the listeners are added, so setup sends no change callback to updateStatus and the
     * rows keep what onCreate loads.
     */
    private void initWheel1(int id) {
        WheelView wheel = (WheelView) findViewById(id);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(ctx, wheelMenu1));
        wheel.setVisibleItems(2);
        wheel.setCurrentItem(0);
        wheel.addChangingListener(changedListener);
        wheel.addScrollingListener(scrolledListener);

    }
    /**
     * Looks the wheel up by id on each call; updateStatus calls it several times per update.
     */
    private WheelView getWheel(int id) {
        return (WheelView) findViewById(id);
    }
    /**
     * Reloads on each selection change made outside a scroll. During a scroll the reload waits for
     * onScrollEnds.
     */
    private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!wheelScrolled) {
                updateStatus();
            }
        }
    };
    /**
     * Current index of the wheel with the given id.
     */
    private int getWheelValue(int id) {
        return getWheel(id).getCurrentItem();
    }
    /**
     * Add-category dialog. It forces the soft keyboard up first and toggles it again from either
     * button. setCancelable(false) keeps back presses and outside taps from closing the dialog, so
     * every close passes through one of those toggles.
     */
    protected void showInputDialog() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.app_entry, null);
        TextView lblpass2 = (TextView) promptView.findViewById(R.id.lblpass2);
        lblpass2.setText(R.string.type);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setTitle(R.string.add_payment_type);
        final EditText prvname = (EditText) promptView.findViewById(R.id.et_prvname);
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(R.string.ok_button,
                        new DialogInterface.OnClickListener() {
                            // Reads the typed name when OK is pressed.
                            public void onClick(DialogInterface dialog,int id) {
                                String no1 = prvname.getText().toString();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);

                                // A blank or single-space name is ignored; any other name is
                                // appended as a new line. The activity restarts in both cases, and
                                // onCreate rebuilds wheelMenu1 from the file, which is how a new
                                // name reaches the wheel.
                                if (no1.equals("") == true || no1.equals(" ") == true) {
                                    tmp = 0;
                                }
                                else
                                {try {
                                    FileOutputStream fos = openFileOutput("FusionPaymentList",
                                            Context.MODE_APPEND);
                                    fos.write(no1.getBytes());
                                    fos.write('\r');
                                    fos.write('\n');
                                    fos.close();
                                } catch (Exception e) {
                                    tmp=0;}
                                }
                                // finish followed by startActivity with the same intent recreates
                                // the activity, which reruns onCreate.
                                finish();
                                startActivity(getIntent());
                            }
                        }
                )
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // The cancel path toggles the keyboard too, undoing the forced
                                // show made when the dialog opened.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
                                dialog.cancel();
                            }
                        });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Adds items on top of the main menu resource. The format labels preview the current symbol on
     * its side by using symbol plus symbol1, since one of the two is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        menu.add(0, MENU_ADD, 0, R.string.add_item);
        menu.add(0, MENU_REMOVE, 0, R.string.remove_item);
        menu.add(0, CHANGE_BUTTONS, 0, R.string.button_change);
        menu.add(0, CHANGE_BACKGROUND, 0, R.string.background_change);
        SubMenu currencySymbol = menu.addSubMenu(R.string.currency_symbols);

        // Each label gives a currency name and its symbol; the order argument sets the listing
        // order.
        currencySymbol.add(CURRENCY_SYMBOL, NONE, 0, "None");
        currencySymbol.add(CURRENCY_SYMBOL, DOLLAR, 1, "Dollar        -   $");
        currencySymbol.add(CURRENCY_SYMBOL, PESO, 2, "Peso          -   "+'\u20B1');
        currencySymbol.add(CURRENCY_SYMBOL, EURO, 3, "Euro           -   "+'\u20AC');
        currencySymbol.add(CURRENCY_SYMBOL, LIRA, 4, "Lira            -   "+'\u20A4');
        currencySymbol.add(CURRENCY_SYMBOL, POUND, 5, "Pound        -   "+'\u00A3');
        currencySymbol.add(CURRENCY_SYMBOL, FRANC, 6, "Franc         -   "+'\u20A3');
        currencySymbol.add(CURRENCY_SYMBOL, DINAR, 7, "Dinar          -  "+'\u062F'+'\u002E'+'\u0639');
        currencySymbol.add(CURRENCY_SYMBOL, YEN, 8, "Yen/Yuan  -  "+'\u00A5');
        currencySymbol.add(CURRENCY_SYMBOL, RUPEE, 9, "Rupee        -   "+'\u20B9');
        currencySymbol.add(CURRENCY_SYMBOL, TURKISH, 10, "Turkish      -   "+'\u20BA');
        currencySymbol.add(CURRENCY_SYMBOL, DONG, 11, "Dong          -  "+'\u20AB');
        currencySymbol.add(CURRENCY_SYMBOL, CRUZEIRO, 12, "Cruzeiro     -  "+'\u20A2');
        currencySymbol.add(CURRENCY_SYMBOL, HRYVNIA, 13, "Hrynia        -  "+'\u20B4');
        currencySymbol.add(CURRENCY_SYMBOL, WON, 14, "Won            -  "+'\u20A9');
        currencySymbol.add(CURRENCY_SYMBOL, COLON, 15, "Colon          -  "+'\u20A1');
        currencySymbol.add(CURRENCY_SYMBOL, NAIRA, 16, "Naira           -  "+'\u20A6');
        currencySymbol.add(CURRENCY_SYMBOL, RIYAL, 17, "Riyal            -  "+'\uFDFC');
        currencySymbol.add(CURRENCY_SYMBOL, DINARA, 18, "Dinar(a)      -  "+'\u062F'+'\u064A'+'\u0646'+'\u0627'+'\u0631'+" ");
        currencySymbol.add(CURRENCY_SYMBOL, RUBLEE, 19, "Ruble           -   "+'\u20BD');
        currencySymbol.add(CURRENCY_SYMBOL, SHECKEL, 20, "Shekel         -   "+'\u20AA');
        currencySymbol.add(CURRENCY_SYMBOL, DINARB, 21, "Dinar(B)      -   "+'\u0414'+'\u0438'+'\u043D'+'\u002E');
        currencySymbol.add(CURRENCY_SYMBOL, LEV, 22, "Lev               -   "+'\u043B'+'\u0432'+'\u002E');
        currencySymbol.add(CURRENCY_SYMBOL, KORUNA, 23, "Koruna        -   K"+'\u010D');
        currencySymbol.add(CURRENCY_SYMBOL, ZLOTY, 24, "Zloty            -   z"+'\u0142');
        currencySymbol.add(CURRENCY_SYMBOL, T_BAHT, 25, "T-Baht         -   "+'\u0E3F');
        currencySymbol.add(CURRENCY_SYMBOL, REAL, 26, "Real             -  R"+'\u0024');
        currencySymbol.add(CURRENCY_SYMBOL, KRONA, 27, "Krona          -    kr");
        currencySymbol.add(CURRENCY_SYMBOL, SWFRANC, 28, "SwFranc     -   fr"+'\u002E');

        SubMenu currencyFormat = menu.addSubMenu(R.string.currency_format);
        // The pattern text only labels the choice. The actual rendering is done by the format and
        // swap code in onCreate and updateStatus.
        currencyFormat.add(CURRENCY_FORMAT, FORMAT1, 0, symbol+symbol1+" #,###.##");
        currencyFormat.add(CURRENCY_FORMAT, FORMAT2, 1, symbol+symbol1+" #,###.###");
        currencyFormat.add(CURRENCY_FORMAT, FORMAT3, 2, symbol+symbol1+" #.###,##");
        currencyFormat.add(CURRENCY_FORMAT, FORMAT4, 3, symbol+symbol1+" # ###,##");
        currencyFormat.add(CURRENCY_FORMAT, FORMAT5, 4, " #,###.## "+symbol+symbol1);
        currencyFormat.add(CURRENCY_FORMAT, FORMAT6, 5, " #,###.### "+symbol+symbol1);
        currencyFormat.add(CURRENCY_FORMAT, FORMAT7, 6, " #.###,## "+symbol+symbol1);
        currencyFormat.add(CURRENCY_FORMAT, FORMAT8, 7, " # ###,## "+symbol+symbol1);

        return true;
    }

    /**
     * Handles menu actions. Setting items overwrite one file in MODE_PRIVATE and restart the
     * activity, because symbol and format are read only in onCreate.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {



            // Add opens the new-category dialog.
            case MENU_ADD:
                showInputDialog();
                return true;
            // Remove takes the label now, before the dialog opens, so the confirm callback removes
            // the category that was selected when the item was chosen.
            case MENU_REMOVE:
                rmv = text1.getText().toString();
                AlertDialog.Builder alertDialogG = new AlertDialog.Builder(GasActivity.this);
                alertDialogG.setTitle(R.string.are_sure_remove);
                alertDialogG.setMessage(""+rmv+" ?");
                alertDialogG.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Rewrites the list without the category. Lines whose comma-stripped text
                        // equals rmv are skipped, the rest go to temp, the list is deleted and
                        // temp is copied back. Every matching line is dropped, so all duplicates
                        // of a name go together.
                        try {
                            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                                    openFileInput("FusionPaymentList")));
                            String inputString;
                            while ((inputString = inputReader.readLine()) != null) {
                                if (inputString.replaceAll(",", "").equals(rmv)==true)
                                {
                                    tmp=0;
                                }
                                else
                                {    try {
                                    // temp is opened in append mode once per line, so it must not
                                    // exist beforehand; it is deleted after the copy back.
                                    FileOutputStream fos = GasActivity.this.openFileOutput("temp",
                                            Context.MODE_APPEND);
                                    fos.write(inputString.getBytes());
                                    fos.write('\r');
                                    fos.write('\n');
                                    fos.close();
                                } catch (Exception g) {
                                    g.printStackTrace();
                                }
                                }

                            }
                        }
                        catch(IOException e) {
                            e.printStackTrace();
                        }
                        // Deleting before the copy back matters because the copy also appends;
                        // otherwise the kept lines would follow the old contents.
                        GasActivity.this.deleteFile("FusionPaymentList");
                        try {
                            BufferedReader inputReader = new BufferedReader(new InputStreamReader(
                                    GasActivity.this.openFileInput("temp")));
                            String inputString;
                            while ((inputString = inputReader.readLine()) != null) {

                                try {
                                    FileOutputStream fos = GasActivity.this.openFileOutput("FusionPaymentList",
                                            Context.MODE_APPEND);
                                    fos.write(inputString.getBytes());
                                    fos.write('\r');
                                    fos.write('\n');
                                    fos.close();
                                } catch (Exception g) {
                                    g.printStackTrace();
                                }

                            }
                        }
                        catch(IOException e) {
                            e.printStackTrace();
                        }
                        // Also drops the category's Date and Payment files, then restarts so the
                        // wheel is rebuilt from the new list.
                        try {
                            GasActivity.this.deleteFile(utildate);
                            GasActivity.this.deleteFile(utilpay);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        GasActivity.this.deleteFile("temp");
                        finish();
                        startActivity(getIntent());

                    }
                });
                alertDialogG.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });

                // With the blank entry selected, a toast asks for a selection. break leaves the
                // switch, and the method returns the superclass result.
                if(rmv.equals(" ")==true){
                    Toast mytoastt;
                    LayoutInflater inflaterr = getLayoutInflater();
                    View layouttoastt = inflaterr.inflate(R.layout.errortoast, (ViewGroup) findViewById(R.id.toastcustom));

                    TextView textt = (TextView) layouttoastt.findViewById(R.id.texttoast);
                    textt.setText(R.string.select_item_wheel_below);

                    mytoastt = new Toast(getBaseContext());
                    mytoastt.setView(layouttoastt);
                    mytoastt.setDuration(Toast.LENGTH_LONG);
                    mytoastt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 140);
                    mytoastt.show();
                    break;
                }
                else
                    alertDialogG.show();
                return true;
            // Opens the button-theme chooser with the Layout extra; request code 1 is handled in
            // onActivityResult.
            case CHANGE_BUTTONS:

                Intent i = new Intent(getApplicationContext(), ButtonsActivity.class);
                i.putExtra("Layout", getString(R.string.payments));
                startActivityForResult(i, 1);
                return true;

            // Each symbol case writes its symbol as the whole CurrencySymbol file and restarts so
            // that onCreate reads it. Writing and reading both use the platform default charset.
            case DOLLAR:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("$").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case REAL:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("R$").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case KRONA:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("kr").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case SWFRANC:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("fr.").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case PESO:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20b1").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case EURO:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20AC").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case LIRA:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20A4").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case POUND:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u00A3").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FRANC:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20A3").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case DINAR:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u062F"+"\u002E"+"\u0639").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case YEN:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u00A5").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case RUPEE:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20B9").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case TURKISH:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20BA").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case DONG:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20AB").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case CRUZEIRO:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20A2").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case HRYVNIA:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20B4").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            // Opens the background chooser with Background set to Payments; onCreate reads the
            // background name from the PaymentsBack file.
            case CHANGE_BACKGROUND:
                Intent ii = new Intent(getApplicationContext(), BackgroundActivity.class);
                ii.putExtra("Background", "Payments");

                startActivityForResult(ii, 1);
                return true;
            case WON:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20A9").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case COLON:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20A1").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case NAIRA:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20A6").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case RIYAL:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\uFDFC").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case DINARA:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u062F"+"\u064A"+"\u0646"+"\u0627"+"\u0631").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case RUBLEE:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20BD").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case SHECKEL:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u20AA").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            // None stores a single space, so the file is never empty and the symbol position shows
            // a space.
            case NONE:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write((" ").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case DINARB:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u0414"+"\u0438"+"\u043D"+"\u002E").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case LEV:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("\u043B"+"\u0432"+"\u002E").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case KORUNA:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write(("K"+'\u010D').getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case ZLOTY:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write((""+'\u007A'+'\u0142').getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case T_BAHT:
                try {
                    FileOutputStream fos = openFileOutput("CurrencySymbol", Context.MODE_PRIVATE);
                    fos.write((""+'\u0E3F').getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            // Each format case stores the exact token that onCreate compares against; any other
            // text would match none of the format checks.
            case FORMAT1:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT1").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FORMAT2:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT2").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FORMAT3:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT3").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FORMAT4:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT4").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FORMAT5:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT5").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FORMAT6:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT6").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FORMAT7:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT7").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;
            case FORMAT8:
                try {
                    FileOutputStream fos = openFileOutput("CurrencyFormat", Context.MODE_PRIVATE);
                    fos.write(("FORMAT8").getBytes());
                    fos.close();
                } catch (Exception g) {
                    g.printStackTrace();
                }
                finish();
                startActivity(getIntent());
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A RESULT_OK for request 1, from either chooser, starts a fresh instance and finishes this
     * one so that onCreate rereads the theme files. Any other result leaves the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    Intent refresh = new Intent(this, GasActivity.class);
                    startActivity(refresh);
                    GasActivity.this.finish();
                }
                break;
        }

    }
}
